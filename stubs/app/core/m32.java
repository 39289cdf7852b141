// Stands in for Tink's KeyTemplate proto: type URL, serialized key format, output prefix type.
package app.core;

import com.google.protobuf.ByteString;

public final class m32 extends j62.M {
   String a = "";
   ByteString b = ByteString.EMPTY;
   e42 c;

   public static l32 x() {
      return new l32();
   }

   /**
    * Unset, this gives null in this stub; the proto gives UNKNOWN_PREFIX.
    */
   public e42 B() {
      return c;
   }

   public ByteString C() {
      return b;
   }

   public String D() {
      return a;
   }
}
