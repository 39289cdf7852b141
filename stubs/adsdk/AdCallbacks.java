// Stands in for the ad SDK's ad event callbacks (load failed, shown, closed).
package adsdk;

public abstract class AdCallbacks {
    public void onLoadFailed(LoadError error) {
    }

    public void onShown() {
    }

    public void onClosed() {
    }
}
