/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class PipelineFactory extends GraphFactory {
    public PipelineFactory(Object... p) { super(p); }
}
