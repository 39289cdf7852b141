package consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.obrenia.proxy.widget.activity.StartActivity;

/**
 * The consent request failed: the failure is logged and the start screen goes on to initialise ads.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
   private final StartActivity activity;

   public ConsentFailureListener(StartActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onConsentInfoUpdateFailure(FormError error) {
      Log.w("Consent", error.getMessage());
      // Going on after a failure keeps the start screen from waiting on consent info that will not
      // come.
      activity.initializeAds();
   }
}
