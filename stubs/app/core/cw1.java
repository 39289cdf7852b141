// Stands in for Tink's AesEaxParameters: key size a, IV size b, variant c.
package app.core;

public final class cw1 extends ru1 {
   public final int a;
   public final int b;
   public final bw1 c;

   public cw1(int a, int b, bw1 c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
