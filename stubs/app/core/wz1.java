// Stands in for Tink's ProtoParametersSerialization: parameters held as a KeyTemplate proto.
package app.core;

public final class wz1 {
   public final m32 b;

   private wz1(m32 b) {
      this.b = b;
   }

   public static wz1 a(m32 template) {
      return new wz1(template);
   }
}
