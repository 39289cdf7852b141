// Stands in for the obfuscated boolean property of the key-value store library: a reader/writer pair.
package d3;

import kv.KvProperty;

public final class j_2 extends KvProperty<Object> {
   public j_2(f_2 reader, g_2 writer) {
      super(reader, writer);
   }
}
