/*
 * A GraphNode that hands all its constructor arguments to GraphNode unchanged.
 */
package app.core;

public final class AppContextModule extends GraphNode {
    public AppContextModule(Object... p) { super(p); }
}
