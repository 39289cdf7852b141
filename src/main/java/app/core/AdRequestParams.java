/*
 * Holds a request's extras bundle, by reference, and a server-side signals flag, both fixed at
 * construction.
 */
package app.core;

import android.os.Bundle;

public final class AdRequestParams {
    public final Bundle extras;
    public final boolean serverSideSignals;

    public AdRequestParams(Bundle extras, boolean serverSideSignals) {
        this.extras = extras;
        this.serverSideSignals = serverSideSignals;
    }
}
