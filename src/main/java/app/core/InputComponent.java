/*
 * Graph node type that keeps its construction arguments in parts.
 */
package app.core;

public final class InputComponent extends GraphNode {
    public InputComponent(Object... p) { super(p); }
}
