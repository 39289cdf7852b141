/*
 * Graph factory whose inherited get builds a new GraphNode from these parts.
 */
package app.core;

public final class ExecutorSignalFactory extends GraphFactory {
    public ExecutorSignalFactory(Object... p) { super(p); }
}
