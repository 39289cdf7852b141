/*
 * A GraphNode that hands all its constructor arguments to GraphNode unchanged.
 */
package app.core;

public final class DeviceInfo extends GraphNode {
    public DeviceInfo(Object... p) { super(p); }
}
