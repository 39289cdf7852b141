/*
 * Helpers that return either a newly shuffled mutable list of 1 to 99 or one of three fixed labels
 * picked uniformly at random.
 */
package ads;

import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

public final class ServerUtilsKt {
   public static final List shuffledNumbers() {
      // Both ends are inclusive, so the list holds 99 numbers.
      List numbers = CollectionsKt.toMutableList(CollectionsKt.toList(new IntRange(1, 99)));
      Collections.shuffle(numbers);
      return numbers;
   }

   public static final String randomLabel() {
      List list = ArraysKt.asList(new String[]{"Line", "Supercharged", "10G"});
      return (String)list.get(Random.Default.nextInt(3));
   }
}
