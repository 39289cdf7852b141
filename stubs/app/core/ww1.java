// Stands in for Tink's AesGcmSivProtoSerialization: the output prefix to variant map.
package app.core;

import java.security.GeneralSecurityException;

public final class ww1 {
   public static bw1 a(e42 type) throws GeneralSecurityException {
      if (type == e42.TINK) {
         return bw1.b;
      }
      if (type == e42.CRUNCHY) {
         return bw1.c;
      }
      if (type == e42.RAW) {
         return bw1.d;
      }
      // LEGACY throws here; Tink maps a LEGACY prefix to CRUNCHY.
      throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
   }
}
