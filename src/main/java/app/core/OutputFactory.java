/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class OutputFactory extends GraphFactory {
    public OutputFactory(Object... p) { super(p); }
}
