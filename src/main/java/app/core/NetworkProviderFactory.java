/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class NetworkProviderFactory extends GraphFactory {
    public NetworkProviderFactory(Object... p) { super(p); }
}
