/*
 * A GraphNode that hands all its constructor arguments to GraphNode unchanged.
 */
package app.core;

public final class AppHelpers extends GraphNode {
    public AppHelpers(Object... p) { super(p); }
}
