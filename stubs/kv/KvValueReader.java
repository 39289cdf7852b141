// Stands in for the key-value store library's double reader (0.0 when nothing is stored).
package kv;

import ads.l_2;
import kotlin.jvm.functions.Function1;

public final class KvValueReader implements Function1<String, Object> {
   private final l_2 owner;

   public KvValueReader(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public Object invoke(String key) {
      return owner.getStore().readDouble(key, 0.0);
   }
}
