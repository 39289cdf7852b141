// Stands in for a renamed Kotlin array helper (kotlin.collections.ArraysKt.asList); hands on to it.
package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ListHelper {
   private ListHelper() {
   }

   public static <T> List<T> asList(T[] items) {
      return ArraysKt.asList(items);
   }
}
