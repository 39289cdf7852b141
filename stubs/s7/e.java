// Stands in for the consent SDK's form error: a is its message.
package s7;

public final class e {
   public final String a;

   public e(String a) {
      this.a = a;
   }
}
