// Stands in for renamed kotlin.collections functions; hands on to kotlin.collections.CollectionsKt.
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
   private CollectionHelpers() {
   }

   public static <T> List<T> toList(Iterable<? extends T> items) {
      return CollectionsKt.toList(items);
   }

   public static <T> List<T> toMutableList(Collection<? extends T> items) {
      return CollectionsKt.toMutableList(items);
   }
}
