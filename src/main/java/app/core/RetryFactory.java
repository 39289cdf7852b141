/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class RetryFactory extends GraphFactory {
    public RetryFactory(Object... p) { super(p); }
}
