// Stands in for Google's UMP consent SDK: the stored consent information; an update is answered on the main thread
// (no consent form is needed here) and from then on ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation implements app.core2.Tags {
   public interface OnConsentInfoUpdateSuccessListener {
      void onConsentInfoUpdateSuccess();
   }

   public interface OnConsentInfoUpdateFailureListener {
      void onConsentInfoUpdateFailure(FormError error);
   }

   private final SharedPreferences prefs;

   ConsentInformation(SharedPreferences prefs) {
      this.prefs = prefs;
   }

   /**
    * Never fails here; UMP calls the failure listener when the request fails.
    */
   public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
         OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
      new Handler(Looper.getMainLooper()).post(() -> {
         prefs.edit().putBoolean("answered", true).apply();
         success.onConsentInfoUpdateSuccess();
      });
   }

   public boolean canRequestAds() {
      return prefs.getBoolean("answered", false);
   }
}
