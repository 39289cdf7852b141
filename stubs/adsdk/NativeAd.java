// Stands in for the ad SDK's native ad and its loader.
package adsdk;

import android.content.Context;

import java.util.function.Consumer;

public final class NativeAd extends PlaceholderAd {
    private NativeAd(String unitId) {
        super(unitId);
    }

    public static void load(Context context, String unitId, AdCallbacks callbacks, Consumer<NativeAd> onLoaded) {
        NativeAd ad = new NativeAd(unitId);
        ad.callbacks = callbacks;
        ad.deliver(() -> onLoaded.accept(ad), () -> callbacks.onLoadFailed(new LoadError()));
    }
}
