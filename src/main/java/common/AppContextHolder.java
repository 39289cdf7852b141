package common;

import android.content.Context;

/**
 * The application context, kept by App.onCreate, and whether the lead dialog was shown.
 */
public final class AppContextHolder {
    /**
     * Null until set; reading it earlier gives null.
     */
    public static Context context;
    public static boolean leadShown;

    private AppContextHolder() {
    }
}
