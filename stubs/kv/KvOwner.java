// Stands in for the key-value store library's owner base class (an MMKV owner); the store lives in the app's SharedPreferences.
package kv;

import android.content.Context;

import ads.l_2;
import common.AppContextHolder;

public abstract class KvOwner implements l_2 {
   @Override
   public KvStore getStore() {
      return new KvStore(AppContextHolder.context.getSharedPreferences("kv", Context.MODE_PRIVATE));
   }
}
