// Stands in for Tink's immutable byte sequence (Bytes).
package app.core;

import java.nio.charset.StandardCharsets;

public final class kz1 {
   private final byte[] a;

   kz1(String ascii) {
      a = ascii.getBytes(StandardCharsets.US_ASCII);
   }
}
