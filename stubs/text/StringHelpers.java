// Stands in for renamed kotlin.text string functions; hands on to kotlin.text.StringsKt.
package text;

import kotlin.text.StringsKt;

public final class StringHelpers {
   private StringHelpers() {
   }

   public static boolean equals(String first, String second, boolean ignoreCase) {
      return StringsKt.equals(first, second, ignoreCase);
   }
}
