/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class PairFactory extends GraphFactory {
    public PairFactory(Object... p) { super(p); }
}
