// Stands in for the ad SDK's interstitial ad.
package interstitial;

import adsdk.LoadError;
import adsdk.PlaceholderAd;

import android.content.Context;

public final class Interstitial extends PlaceholderAd {
    private Interstitial(String unitId) {
        super(unitId);
    }

    /**
     * The context goes unused, unlike in the SDK's load.
     */
    public static void load(Context context, String unitId, InterstitialLoadCallback callback) {
        Interstitial ad = new Interstitial(unitId);
        ad.deliver(() -> callback.onLoaded(ad), () -> callback.onLoadFailed(new LoadError()));
    }
}
