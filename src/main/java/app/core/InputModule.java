/*
 * Graph node type that keeps its construction arguments in parts.
 */
package app.core;

public final class InputModule extends GraphNode {
    public InputModule(Object... p) { super(p); }
}
