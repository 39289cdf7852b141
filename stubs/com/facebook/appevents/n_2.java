// Stands in for the Facebook SDK's obfuscated app-events logger: its background executor and app activation, logged only.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class n_2 {
    public static final ScheduledThreadPoolExecutor c = new ScheduledThreadPoolExecutor(1);

    public static final class a_2 {
        public static void b(Application application, String applicationId) {
            Log.i("AppEvents", "activateApp " + application.getPackageName());
        }
    }
}
