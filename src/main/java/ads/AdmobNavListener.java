/*
 * Handles two events for a native ad at one placement. A failed load is logged and passed to
 * AdManager.handleLoadFailure, and each display increments AdManager.shownCount and sends an
 * Adjust event with the network, place and id.
 */
package ads;

import adsdk.AdCallbacks;
import adsdk.LoadError;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;


import logging.Logger;

public final class AdmobNavListener extends AdCallbacks {
    public final String $placeId;
    public final String $placeName;

    public AdmobNavListener(String placeName, String placeId) {
        this.$placeName = placeName;
        this.$placeId = placeId;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        Logger.INSTANCE.log("Nav loading failed --- place=" + this.$placeName + ", id=" + this.$placeId);
        AdManager.handleLoadFailure(this.$placeName);
    }

    @Override
    public final void onShown() {
        AdManager.shownCount++;
        String str = this.$placeName;
        String str2 = this.$placeId;
        // This event token differs from the one the interstitial and open listeners send after a
        // successful load.
        AdjustEvent adjustEvent = new AdjustEvent("m6iyht");
        adjustEvent.addCallbackParameter("bj_chr", "admob");
        adjustEvent.addCallbackParameter("bj_spr", str);
        adjustEvent.addCallbackParameter("bj_ads", str2);
        Adjust.trackEvent(adjustEvent);
    }
}
