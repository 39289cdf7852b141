/*
 * Graph node type that keeps its construction arguments in parts.
 */
package app.core;

public final class RequestComponent extends GraphNode {
    public RequestComponent(Object... p) { super(p); }
}
