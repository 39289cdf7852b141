// Stands in for the renamed kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas (its function type comes from the subclass).
package runtime;

public abstract class Lambda {
   public Lambda(int arity) {
   }
}
