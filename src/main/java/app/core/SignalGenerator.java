package app.core;

import android.content.Context;

import app.ads.ResourceHolder;

import java.util.concurrent.atomic.AtomicReference;

/** Reads the analytics ids from the registered provider; CallableTask caches the app-id origin here. */
public final class SignalGenerator {
    public final Object lock = new Object();
    /**
     * Atomic so the provider can be set on one thread and read on others; it is null until set.
     */
    public final AtomicReference<AppIdProvider> providerRef = new AtomicReference<>();
    public String appIdOrigin;
    private final boolean enabled;

    public SignalGenerator(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether the app is set up for the analytics SDK, i.e. has a google_app_id string. */
    public static boolean hasProvider(Context context) {
        // Returns false when the resource lookup gives null.
        return new ResourceHolder(context).getStringResource("google_app_id") != null;
    }

    public boolean isEnabled(Context context) {
        // Fixed at construction; every context gives the same answer.
        return enabled;
    }

    public String getInstanceId(Context context) {
        // Reads the reference once, so a concurrent change cannot swap it between the null check
        // and the call.
        AppIdProvider provider = providerRef.get();
        return provider == null ? null : provider.getInstanceId();
    }

    public String getAppId(Context context) {
        // Same single read as above; returns null while no provider is set.
        AppIdProvider provider = providerRef.get();
        return provider == null ? null : provider.getAppId();
    }

    public String getSessionId(Context context) {
        // Same single read as above; returns null while no provider is set.
        AppIdProvider provider = providerRef.get();
        return provider == null ? null : provider.getSessionId();
    }

    public void reportFailure(String method, boolean fatal) {
        // Only logs a warning; nothing is thrown, whatever fatal is.
        AdLog.warning("Invoke analytics method " + method + " error.", null);
    }
}
