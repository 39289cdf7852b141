/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class OrchestratorFactory extends GraphFactory {
    public OrchestratorFactory(Object... p) { super(p); }
}
