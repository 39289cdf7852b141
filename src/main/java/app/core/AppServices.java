/*
 * A GraphNode that hands all its constructor arguments to GraphNode unchanged.
 */
package app.core;

public final class AppServices extends GraphNode {
    public AppServices(Object... p) { super(p); }
}
