/*
 * Pairs a SignalGenerator with the Context that its per-context getters take.
 */
package app.core;

import android.content.Context;

public final class SignalRequest {
    public final SignalGenerator generator;
    public final Context context;

    public SignalRequest(SignalGenerator generator, Context context) {
        this.generator = generator;
        this.context = context;
    }
}
