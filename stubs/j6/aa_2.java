// Stands in for a flag set of the measurement SDK, which is absent: b is its shared instance, m() its flag, off.
package j6;

public final class aa_2 {
   public static final aa_2 b = new aa_2();

   public aa_2 a_8() {
      return this;
   }

   public Object m() {
      return false;
   }
}
