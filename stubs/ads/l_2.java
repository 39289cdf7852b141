// Stands in for the obfuscated owner interface of the key-value store library: whatever holds a store.
package ads;

import kv.KvStore;

public interface l_2 {
   KvStore getStore();
}
