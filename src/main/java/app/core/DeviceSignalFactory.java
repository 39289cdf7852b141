/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class DeviceSignalFactory extends GraphFactory {
    public DeviceSignalFactory(Object... p) { super(p); }
}
