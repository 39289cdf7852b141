// Stands in for the variant of Tink's AES parameters: the output prefix its keys get.
package app.core;

public final class bw1 {
   public static final bw1 b = new bw1("TINK");
   public static final bw1 c = new bw1("CRUNCHY");
   public static final bw1 d = new bw1("NO_PREFIX");
   private final String a;

   private bw1(String a) {
      this.a = a;
   }

   @Override
   public String toString() {
      return a;
   }
}
