// Stands in for kotlinx.coroutines' package-private IncompleteStateBox: a is the boxed state.
package wa;

public final class s0_2 {
   public final Object a;

   public s0_2(Object a) {
      this.a = a;
   }
}
