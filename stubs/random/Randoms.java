// Stands in for the renamed kotlin.random.Random companion; hands on to kotlin.random.Random.Default.
package random;

import kotlin.random.Random;

public final class Randoms {
   public static final Random DEFAULT = Random.Default;

   private Randoms() {
   }
}
