/*
 * Tracks the lifecycle of one Facebook interstitial for a placement. A load stores an AdModel
 * typed fb_int in AdManager.loadedAds and notifies AdManager.loadListener. A click increments
 * AdManager.clickCount, and a dismissal runs the callback saved on whatever model is then stored
 * for the place. Errors are only logged and never reach AdManager.handleLoadFailure.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.obrenia.proxy.http.AdSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.function.Consumer;
import logging.Logger;

public final class FbInterstitialListener implements InterstitialAdListener {
    public final AdSource $adSource;
    public final String $placeName;

    public FbInterstitialListener(String placeName, AdSource adSource) {
        this.$placeName = placeName;
        this.$adSource = adSource;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        AdManager.clickCount++;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Logger.INSTANCE.log("FbInt loaded successfully --- place=" + this.$placeName + ", id=" + this.$adSource.getAdNumber());
        // Upload is passed as false, and 96 also sets bit 32, which forces false, so the model
        // always starts with upload off.
        AdManager.loadedAds.put(this.$placeName, new AdModel(ad, this.$adSource.getAdNumber(), "fb_int", this.$adSource.getPercentAdv(), System.currentTimeMillis(), false, 96));
        Consumer listener = AdManager.loadListener;
        if (listener != null) {
            listener.accept(this.$placeName);
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Logger.INSTANCE.log("FbInt loading failed --- place=" + this.$placeName + ", id=" + this.$adSource.getAdNumber() + "  " + (adError != null ? adError.getErrorMessage() : null) + ' ' + (adError != null ? Integer.valueOf(adError.getErrorCode()) : null));
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Function0<Unit> callback;
        AdModel adModel = AdManager.loadedAds.get(this.$placeName);
        // Nothing runs when no model is stored for the place or when its callback was never set.
        if (adModel != null && (callback = adModel.callback) != null) {
            callback.invoke();
        }
    }
}
