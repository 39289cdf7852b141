// Stands in for the build-variant flag: which built-in configuration this build carries.
package config;

public final class Variant {
   public static final boolean isPrimary = true;

   private Variant() {
   }
}
