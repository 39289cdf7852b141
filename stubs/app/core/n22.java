// Stands in for Tink's AesEaxKeyFormat proto (params = 1, key_size = 2), written in protobuf wire format.
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public final class n22 extends j62.M {
   private p22 a;
   private int b;

   public static j62 y() {
      return new j62(new n22());
   }

   public static void C(n22 format, p22 params) {
      format.a = params;
   }

   public static void D(n22 format, int keySize) {
      format.b = keySize;
   }

   public ByteString b() {
      ByteString.Output out = ByteString.newOutput();
      CodedOutputStream o = CodedOutputStream.newInstance(out);
      try {
         if (a != null) {
            o.writeTag(1, 2);
            o.writeUInt32NoTag(a.a == 0 ? 0 : CodedOutputStream.computeUInt32Size(1, a.a));
            if (a.a != 0) {
               o.writeUInt32(1, a.a);
            }
         }
         if (b != 0) {
            o.writeUInt32(2, b);
         }
         o.flush();
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
      return out.toByteString();
   }
}
