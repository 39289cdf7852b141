// Stands in for Google's UMP consent SDK: the entry point to the consent information.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
   public interface OnConsentFormLoadFailureListener {
      void onConsentFormLoadFailure(FormError formError);
   }

   public static ConsentInformation getConsentInformation(Context context) {
      return new ConsentInformation(context.getSharedPreferences("ump", Context.MODE_PRIVATE));
   }
}
