// Stands in for the ad SDK's paid-event listener.
package adsdk;

public interface RevenueListener {
    void onResult(Revenue revenue);
}
