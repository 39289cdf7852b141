// Stands in for the ad SDK's app-open ad.
package appopen;

import adsdk.LoadError;
import adsdk.PlaceholderAd;

import android.content.Context;

public final class OpenAd extends PlaceholderAd {
    public abstract static class LoadCallback {
        public void onLoaded(OpenAd ad) {
        }

        public void onLoadFailed(LoadError error) {
        }
    }

    private OpenAd(String unitId) {
        super(unitId);
    }

    /**
     * The context goes unused here, unlike in the SDK, which loads with it.
     */
    public static void load(Context context, String unitId, LoadCallback callback) {
        OpenAd ad = new OpenAd(unitId);
        ad.deliver(() -> callback.onLoaded(ad), () -> callback.onLoadFailed(new LoadError()));
    }
}
