package base;

import com.google.android.ump.ConsentInformation;
import com.obrenia.proxy.widget.activity.StartActivity;

/**
 * The consent information answered: ads are initialised once they may be requested.
 */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
   private final ConsentInformation consentInformation;
   private final StartActivity activity;

   public ConsentSuccessListener(ConsentInformation consentInformation, StartActivity activity) {
      this.consentInformation = consentInformation;
      this.activity = activity;
   }

   @Override
   public void onConsentInfoUpdateSuccess() {
      if (consentInformation.canRequestAds()) {
         activity.initializeAds();
      }
   }
}
