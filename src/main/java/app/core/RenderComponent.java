/*
 * Graph node type that keeps its construction arguments in parts.
 */
package app.core;

public final class RenderComponent extends GraphNode {
    public RenderComponent(Object... p) { super(p); }
}
