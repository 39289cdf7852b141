// Stands in for kotlinx.coroutines' package-private Empty job state (active or new).
package wa;

public final class l0_2 {
   private final boolean a;

   public l0_2(boolean a) {
      this.a = a;
   }
}
