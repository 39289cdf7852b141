// Stands in for an obfuscated copy of kotlin.jvm.internal.Intrinsics; hands on to it.
package na;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
   private h_2() {
   }

   public static void e(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void f(Object value, String name) {
      Intrinsics.checkNotNullParameter(value, name);
   }
}
