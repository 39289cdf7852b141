// Stands in for the key-value store library's double writer.
package kv;

import ads.l_2;
import java.util.function.Consumer;
import tuples.KeyValuePair;

public final class KvValueWriter implements Consumer<KeyValuePair<String, Object>> {
   private final l_2 owner;

   public KvValueWriter(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public void accept(KeyValuePair<String, Object> pair) {
      owner.getStore().writeDouble(pair.first, ((Number) pair.second).doubleValue());
   }
}
