/*
 * Holds the extras bundle of a request, set once at construction.
 */
package app.core;

import android.os.Bundle;

public final class RequestParcel {
    public final Bundle extras;

    public RequestParcel(Bundle extras) {
        this.extras = extras;
    }
}
