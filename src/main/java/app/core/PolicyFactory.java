/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class PolicyFactory extends GraphFactory {
    public PolicyFactory(Object... p) { super(p); }
}
