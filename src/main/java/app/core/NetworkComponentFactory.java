/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class NetworkComponentFactory extends GraphFactory {
    public NetworkComponentFactory(Object... p) { super(p); }
}
