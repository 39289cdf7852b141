/*
 * Holds the Android Context of a request, set once at construction.
 */
package app.core;

import android.content.Context;

public final class RequestInfo {
    public final Context context;

    public RequestInfo(Context context) {
        this.context = context;
    }
}
