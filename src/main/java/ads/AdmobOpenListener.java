/*
 * Receives app-open ad load results for one placement and follows the same steps as the
 * interstitial listener. A loaded ad is stored as an AdModel under the place name,
 * AdManager.loadListener is given the place, and an Adjust event with the same token records
 * network, place and id. A failure is logged and passed to AdManager.handleLoadFailure.
 */
package ads;

import adsdk.LoadError;

import appopen.OpenAd;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.obrenia.proxy.http.AdSource;

import java.util.function.Consumer;

import java.util.Map;

import logging.Logger;

public final class AdmobOpenListener extends OpenAd.LoadCallback {
    public final AdSource $adSource;
    public final String $placeId;
    public final String $placeName;

    public AdmobOpenListener(String placeName, AdSource adSource, String placeId) {
        this.$placeName = placeName;
        this.$adSource = adSource;
        this.$placeId = placeId;
    }

    @Override
    public final void onLoaded(OpenAd ad) {
        Map<String, AdModel> map = AdManager.loadedAds;
        String str = this.$placeName;
        String adNumber = this.$adSource.getAdNumber();
        String advFormat = this.$adSource.getAdvFormat();
        int percentAdv = this.$adSource.getPercentAdv();
        long currentTimeMillis = System.currentTimeMillis();
        boolean upload = AdManager.isUploadEnabled();
        // Flag 64 clears none of the default bits, so all values pass through unchanged; any
        // earlier entry for this place is replaced.
        map.put(str, new AdModel(ad, adNumber, advFormat, percentAdv, currentTimeMillis, upload, 64));
        Logger.INSTANCE.log("Open loaded successfully --- place=" + this.$placeName + ", id=" + this.$placeId);
        Consumer listener = AdManager.loadListener;
        if (listener != null) {
            listener.accept(this.$placeName);
        }
        String str2 = this.$placeName;
        String str3 = this.$placeId;
        AdjustEvent adjustEvent = new AdjustEvent("nc2v5r");
        adjustEvent.addCallbackParameter("bj_chr", "admob");
        adjustEvent.addCallbackParameter("bj_spr", str2);
        adjustEvent.addCallbackParameter("bj_ads", str3);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        // Only the place name goes to the failure handler; the LoadError is not read.
        Logger.INSTANCE.log("Open loading failed --- place=" + this.$placeName + ", id=" + this.$placeId);
        AdManager.handleLoadFailure(this.$placeName);
    }
}
