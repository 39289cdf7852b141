// Stands in for renamed kotlin.text string functions; hands on to kotlin.text.StringsKt.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class Strings {
   private Strings() {
   }

   // Bit 4 of defaults replaces limit by its default, 0 (no limit).
   public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
      return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
   }
}
