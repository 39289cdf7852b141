// Stands in for the Facebook SDK's initializer (FacebookSdk.sdkInitialize); the placeholder ads need no set-up.
package ads;

import android.content.Context;

public final class AdsInitializer {
   public static void initialize(Context appContext) {
   }
}
