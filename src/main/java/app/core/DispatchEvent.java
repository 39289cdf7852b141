/*
 * A GraphNode that hands all its constructor arguments to GraphNode unchanged.
 */
package app.core;

public final class DispatchEvent extends GraphNode {
    public DispatchEvent(Object... p) { super(p); }
}
