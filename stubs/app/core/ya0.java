// Stands in for an obfuscated merged ads-SDK class; the number picks which of the merged classes an instance is.
package app.core;

public final class ya0 {
   private final int a;

   public ya0(int a) {
      this.a = a;
   }
}
