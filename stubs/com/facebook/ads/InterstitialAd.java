// Stands in for the Facebook Audience Network interstitial: shows by reporting displayed, then dismissed.
package com.facebook.ads;

import adsdk.PlaceholderAd;

import android.content.Context;

public final class InterstitialAd extends PlaceholderAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void loadAd(InterstitialAdListener listener) {
        this.listener = listener;
        deliver(() -> listener.onAdLoaded(this), () -> listener.onError(this, new AdError(1001, "No fill")));
    }

    /**
     * Returns true even when nothing has loaded, whereas Audience Network's show returns false
     * before a load.
     */
    public boolean show() {
        post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
