/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class RenderFactory extends GraphFactory {
    public RenderFactory(Object... p) { super(p); }
}
