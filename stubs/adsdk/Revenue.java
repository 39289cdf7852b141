// Stands in for the ad SDK's paid-event value: micros of a currency and the precision type.
package adsdk;

public final class Revenue {
    public final String currencyCode;
    public final int precision;
    public final long value;

    public Revenue(String currencyCode, int precision, long value) {
        this.currencyCode = currencyCode;
        this.precision = precision;
        this.value = value;
    }
}
