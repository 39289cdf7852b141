// Stands in for Tink's AesEaxParams proto (iv_size = 1).
package app.core;

public final class p22 extends j62.M {
   int a;

   public static j62 y() {
      return new j62(new p22());
   }

   public static void B(p22 params, int ivSize) {
      params.a = ivSize;
   }
}
