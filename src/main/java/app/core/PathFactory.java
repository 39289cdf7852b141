/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class PathFactory extends GraphFactory {
    public PathFactory(Object... p) { super(p); }
}
