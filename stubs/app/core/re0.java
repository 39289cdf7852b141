// Stands in for the builder of Tink's AesGcmSivParameters (key size, variant c).
package app.core;

public final class re0 {
   public bw1 c;
   private int a;

   public void e(int keySize) {
      a = keySize;
   }

   /**
    * Unchecked here; Tink's build throws when key size or variant is unset.
    */
   public ru1 j() {
      return new P(a, c);
   }

   // Tink's AesGcmSivParameters.
   public static final class P extends ru1 {
      public final int a;
      public final bw1 c;

      P(int a, bw1 c) {
         this.a = a;
         this.c = c;
      }
   }
}
