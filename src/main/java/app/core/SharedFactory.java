/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class SharedFactory extends GraphFactory {
    public SharedFactory(Object... p) { super(p); }
}
