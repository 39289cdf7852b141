// Stands in for an obfuscated copy of Kotlin's platform implementations (kotlin.internal.PlatformImplementations).
package ia;

public class b_2 {
   public static final b_2 a = new b_2();

   public void a(Throwable cause, Throwable exception) {
      cause.addSuppressed(exception);
   }
}
