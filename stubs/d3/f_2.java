// Stands in for the obfuscated boolean reader of the key-value store library (false when nothing is stored).
package d3;

import ads.l_2;
import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1<String, Object> {
   private final l_2 owner;

   public f_2(l_2 owner) {
      this.owner = owner;
   }

   @Override
   public Object invoke(String key) {
      return owner.getStore().readBoolean(key, false);
   }
}
