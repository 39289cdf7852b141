// Stands in for the key-value store library's double writer.
package kv;

import ads.l_2;
import java.util.function.Consumer;
import kotlin.Pair;

public final class KvValueWriter implements Consumer<Pair<String, Object>> {
   private final l_2 owner;

   public KvValueWriter(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public void accept(Pair<String, Object> pair) {
      owner.getStore().writeDouble(pair.getFirst(), ((Number) pair.getSecond()).doubleValue());
   }
}
