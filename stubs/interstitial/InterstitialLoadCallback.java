// Stands in for the ad SDK's interstitial load callback.
package interstitial;

import adsdk.LoadError;

public abstract class InterstitialLoadCallback {
    public void onLoaded(Interstitial ad) {
    }

    public void onLoadFailed(LoadError error) {
    }
}
