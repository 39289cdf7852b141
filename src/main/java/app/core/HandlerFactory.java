/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class HandlerFactory extends GraphFactory {
    public HandlerFactory(Object... p) { super(p); }
}
