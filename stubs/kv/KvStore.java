// Stands in for the key-value store library's store (MMKV): values by key, kept in SharedPreferences.
package kv;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public final class KvStore {
   private final SharedPreferences prefs;

   public KvStore(SharedPreferences prefs) {
      this.prefs = prefs;
   }

   public <T extends Parcelable> T readParcelable(String key, Class<T> type) {
      String text = prefs.getString(key, null);
      if (text == null) {
         return null;
      }
      byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
      Parcel parcel = Parcel.obtain();
      try {
         parcel.unmarshall(bytes, 0, bytes.length);
         parcel.setDataPosition(0);
         return type.cast(parcel.readParcelable(type.getClassLoader()));
      } finally {
         parcel.recycle();
      }
   }

   public boolean writeParcelable(String key, Parcelable value) {
      Parcel parcel = Parcel.obtain();
      try {
         // Parcel.writeParcelable puts the class name before the fields, so these bytes differ
         // from MMKV's, which keeps only writeToParcel's output and reads it back through CREATOR.
         parcel.writeParcelable(value, 0);
         return prefs.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit();
      } finally {
         parcel.recycle();
      }
   }

   public double readDouble(String key, double defaultValue) {
      return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToRawLongBits(defaultValue)));
   }

   public boolean writeDouble(String key, double value) {
      return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
   }

   public boolean readBoolean(String key, boolean defaultValue) {
      return prefs.getBoolean(key, defaultValue);
   }

   public boolean writeBoolean(String key, boolean value) {
      return prefs.edit().putBoolean(key, value).commit();
   }
}
