// Stands in for Tink's AesEaxProtoSerialization: the bytes of its type URL.
package app.core;

public final class dw1 {
   public static final kz1 a = new kz1("type.googleapis.com/google.crypto.tink.AesEaxKey");
}
