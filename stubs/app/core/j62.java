// Stands in for the protobuf-lite message builder of the ads SDK's shaded protobuf: b is the message being built.
package app.core;

public class j62 {
   public Object b;
   private boolean a;

   j62(M b) {
      this.b = b;
   }

   // Copy-on-write: a message already handed out by j() is copied before it is written again.
   public void l() {
      if (a) {
         b = ((M) b).copy();
         a = false;
      }
   }

   public Object j() {
      a = true;
      return b;
   }

   // The messages built here.
   static class M implements Cloneable {
      M copy() {
         try {
            return (M) clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }
      }
   }
}
