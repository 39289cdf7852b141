// Stands in for the Facebook SDK's initializer (FacebookSdk.sdkInitialize): keeps the application context.
package ads;

import android.content.Context;

public final class AdsInitializer {
   private static Context context;

   private AdsInitializer() {
   }

   public static synchronized void initialize(Context appContext) {
      context = appContext.getApplicationContext();
   }
}
