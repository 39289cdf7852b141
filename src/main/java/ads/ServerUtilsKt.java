package ads;

import app.core.ListHelper;

import collections.CollectionHelpers;

import java.util.Collections;
import java.util.List;

import random.Randoms;

import ranges.IntSpan;

public final class ServerUtilsKt {
   public static final List shuffledNumbers() {
      // Builds a new shuffled mutable list on every call, so callers may change it.
      List numbers = CollectionHelpers.toMutableList(CollectionHelpers.toList(new IntSpan(1, 99)));
      Collections.shuffle(numbers);
      return numbers;
   }

   public static final String randomLabel() {
      List list = ListHelper.asList(new String[]{"Line", "Supercharged", "10G"});
      // The bound 3 must equal the number of labels above.
      return (String)list.get(Randoms.DEFAULT.nextInt(3));
   }
}
