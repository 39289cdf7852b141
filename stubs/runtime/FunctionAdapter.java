// Stands in for the renamed kotlin.jvm.internal.FunctionAdapter (a SAM wrapper around a Kotlin function).
package runtime;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
}
