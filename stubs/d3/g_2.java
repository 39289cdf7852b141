// Stands in for the obfuscated boolean writer of the key-value store library.
package d3;

import ads.l_2;
import java.util.function.Consumer;
import tuples.KeyValuePair;

public final class g_2 implements Consumer<KeyValuePair<String, Object>> {
   private final l_2 owner;

   public g_2(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public void accept(KeyValuePair<String, Object> pair) {
      owner.getStore().writeBoolean(pair.first, (Boolean) pair.second);
   }
}
