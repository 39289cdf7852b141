/*
 * get ignores its context and returns the single reporter held by AdsRuntime.instance; report logs
 * at error level as Error in followed by where.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import adsruntime.AdsRuntime;

/** Reports errors caught inside the ads SDK. */
public final class CrashReporter {
    public static CrashReporter get(Context context) {
        return AdsRuntime.instance.errorReporter;
    }

    public void report(String where, Throwable error) {
        Log.e("Ads", "Error in " + where, error);
    }
}
