// Stands in for the Adjust SDK: attribution events are written to the log, not sent.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    public static void onCreate(AdjustConfig config) {
        Log.i("Adjust", "start " + config.appToken + " " + config.environment);
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", event.eventToken + " " + event.callbackParameters);
    }
}
