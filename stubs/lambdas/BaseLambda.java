// Stands in for a renamed kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas.
package lambdas;

public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
   public BaseLambda(int arity) {
      super(arity);
   }
}
