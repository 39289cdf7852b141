/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class MetricsFactory extends GraphFactory {
    public MetricsFactory(Object... p) { super(p); }
}
