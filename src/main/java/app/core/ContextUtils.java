package app.core;

import android.content.Context;

public final class ContextUtils {
    /** The application context, or the context itself when it has none. */
    public static Context resolve(Context context) {
        Context app = context.getApplicationContext();
        // getApplicationContext can be null before the app is attached, hence the fallback.
        return app != null ? app : context;
    }
}
