/*
 * Wraps any value, null included, in a SignalResult with code 0; INSTANCE can be shared because
 * the function keeps no state.
 */
package app.core;

import java.util.function.Function;

public final class SignalTransform implements Function<Object, Object> {
    public static final SignalTransform INSTANCE = new SignalTransform();

    @Override
    public Object apply(Object value) {
        return new SignalResult(value, 0);
    }
}
