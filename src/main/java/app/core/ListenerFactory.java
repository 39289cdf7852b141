/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class ListenerFactory extends GraphFactory {
    public ListenerFactory(Object... p) { super(p); }
}
