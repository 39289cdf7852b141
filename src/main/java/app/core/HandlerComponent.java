/*
 * Graph node type that keeps its construction arguments in parts.
 */
package app.core;

public final class HandlerComponent extends GraphNode {
    public HandlerComponent(Object... p) { super(p); }
}
