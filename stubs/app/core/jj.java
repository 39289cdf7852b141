// Stands in for the ads SDK's offline-signal proto: parsing checks the protobuf wire format and keeps the bytes.
package app.core;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class jj {
   public final byte[] a;

   private jj(byte[] a) {
      this.a = a;
   }

   public static jj H(byte[] data) throws InvalidProtocolBufferException {
      CodedInputStream in = CodedInputStream.newInstance(data);
      try {
         for (int tag; (tag = in.readTag()) != 0 && in.skipField(tag); ) {
         }
      } catch (IOException e) {
         // An array's stream fails only with InvalidProtocolBufferException.
         throw (InvalidProtocolBufferException) e;
      }
      return new jj(data);
   }
}
