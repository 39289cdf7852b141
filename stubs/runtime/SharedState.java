// Stands in for a renamed kotlin.jvm.internal.Ref.IntRef: a counter shared by the code that captures it.
package runtime;

public final class SharedState {
   public int element;
}
