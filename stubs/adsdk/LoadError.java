// Stands in for the ad SDK's load error.
package adsdk;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
