/*
 * A GraphNode that hands all its constructor arguments to GraphNode unchanged.
 */
package app.core;

public final class CallbackModule extends GraphNode {
    public CallbackModule(Object... p) { super(p); }
}
