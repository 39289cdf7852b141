// Stands in for the ads SDK's logger.
package app.core;

import android.util.Log;

public final class j30 {
   public static void d(String message) {
      Log.d("Ads", message);
   }
}
