// Stands in for the builder of Tink's KeyTemplate proto.
package app.core;

import com.google.protobuf.ByteString;

public final class l32 extends j62 {
   l32() {
      super(new m32());
   }

   public void m(e42 type) {
      l();
      ((m32) b).c = type;
   }

   public void n(String typeUrl) {
      l();
      ((m32) b).a = typeUrl;
   }

   public void o(ByteString value) {
      l();
      ((m32) b).b = value;
   }
}
