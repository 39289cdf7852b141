// Stands in for a renamed kotlin.ranges.IntRange; hands on to it.
package ranges;

import java.util.Iterator;

import kotlin.ranges.IntRange;

public final class IntSpan implements Iterable<Integer> {
   private final IntRange range;

   public IntSpan(int first, int last) {
      range = new IntRange(first, last);
   }

   @Override
   public Iterator<Integer> iterator() {
      return range.iterator();
   }
}
