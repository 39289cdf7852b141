// Stands in for the Facebook Audience Network native banner ad.
package com.facebook.ads;

import adsdk.PlaceholderAd;

import android.content.Context;

public final class NativeBannerAd extends PlaceholderAd implements Ad {
    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }

    public void loadAd(NativeAdListener listener) {
        deliver(() -> listener.onAdLoaded(this), () -> listener.onError(this, new AdError(1001, "No fill")));
    }
}
