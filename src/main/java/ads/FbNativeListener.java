/*
 * Records a Facebook native banner ad for one placement once it loads, storing an AdModel typed
 * fb_nav in AdManager.loadedAds; errors are only logged. Clicks, impressions and media downloads
 * are ignored, and no load listener is notified.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.obrenia.proxy.http.AdSource;

import logging.Logger;

public final class FbNativeListener implements NativeAdListener {
    public final NativeBannerAd $bannerAd;
    public final AdSource $adSource;
    public final String $placeName;

    public FbNativeListener(String placeName, AdSource adSource, NativeBannerAd nativeBannerAd) {
        this.$placeName = placeName;
        this.$adSource = adSource;
        this.$bannerAd = nativeBannerAd;
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Logger.INSTANCE.log("FbNav loaded successfully --- place=" + this.$placeName + ", id=" + this.$adSource.getAdNumber());
        // The stored ad is the NativeBannerAd given at construction, not the Ad argument. Flag 96
        // forces upload to false.
        AdManager.loadedAds.put(this.$placeName, new AdModel(this.$bannerAd, this.$adSource.getAdNumber(), "fb_nav", this.$adSource.getPercentAdv(), System.currentTimeMillis(), false, 96));
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Each part of the error is null-checked, so a missing AdError prints null twice instead
        // of throwing.
        Logger.INSTANCE.log("FbNav loading failed --- place=" + this.$placeName + ", id=" + this.$adSource.getAdNumber() + "  " + (adError != null ? adError.getErrorMessage() : null) + ' ' + (adError != null ? Integer.valueOf(adError.getErrorCode()) : null));
    }
}
