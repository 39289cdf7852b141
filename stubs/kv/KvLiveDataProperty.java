// Stands in for the key-value store library's LiveData delegate: one MutableLiveData per property, saved on each change.
package kv;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import kotlin.reflect.KProperty;

public class KvLiveDataProperty {
   private final KvProperty<Object> property;
   private MutableLiveData<Object> liveData;

   public KvLiveDataProperty(KvProperty<Object> property) {
      this.property = property;
   }

   public synchronized MutableLiveData<Object> getValue(Object thisRef, KProperty<?> key) {
      if (liveData == null) {
         liveData = new MutableLiveData<Object>(property.getValue(thisRef, key)) {
            @Override
            public void setValue(Object value) {
               property.setValue(thisRef, key, value);
               // Writers on other threads are posted to the main thread, as LiveData requires.
               if (Looper.myLooper() == Looper.getMainLooper()) {
                  super.setValue(value);
               } else {
                  super.postValue(value);
               }
            }
         };
      }
      return liveData;
   }
}
