/*
 * Holds one measurement lifecycle handler, set once at construction.
 */
package app.core;

import measurement.LifecycleHandler;

public final class LifecycleHolder {
    public final LifecycleHandler handler;

    public LifecycleHolder(LifecycleHandler handler) {
        this.handler = handler;
    }
}
