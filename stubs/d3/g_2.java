// Stands in for the obfuscated boolean writer of the key-value store library.
package d3;

import ads.l_2;
import java.util.function.Consumer;
import kotlin.Pair;

public final class g_2 implements Consumer<Pair<String, Object>> {
   private final l_2 owner;

   public g_2(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public void accept(Pair<String, Object> pair) {
      owner.getStore().writeBoolean(pair.getFirst(), (Boolean) pair.getSecond());
   }
}
