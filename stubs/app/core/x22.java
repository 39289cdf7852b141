// Stands in for Tink's AesGcmSivKeyFormat proto (version = 1, key_size = 2), read from protobuf wire format.
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class x22 {
   private int a;
   private int b;

   public static x22 B(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      x22 format = new x22();
      CodedInputStream in = data.newCodedInput();
      try {
         for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag == 8) {
               format.a = in.readUInt32();
            } else if (tag == 16) {
               format.b = in.readUInt32();
            } else if (!in.skipField(tag)) {
               // A stray end-group tag ends the read here; protobuf's parser throws instead.
               break;
            }
         }
      } catch (IOException e) {
         // A ByteString's stream fails only with InvalidProtocolBufferException.
         throw (InvalidProtocolBufferException) e;
      }
      return format;
   }

   public int x() {
      return b;
   }

   public int y() {
      return a;
   }
}
