/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class LifecycleProviderFactory extends GraphFactory {
    public LifecycleProviderFactory(Object... p) { super(p); }
}
