/*
 * A GraphFactory whose get builds a new TimeSource from the inherited parts on each call.
 */
package app.core;

import time.TimeSource;

public final class TimeSourceFactory extends GraphFactory {
    public TimeSourceFactory(Object... p) { super(p); }

    @Override
    public Object get() {
        return new TimeSource(parts);
    }
}
