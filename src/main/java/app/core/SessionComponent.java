/*
 * Graph node type that keeps its construction arguments in parts.
 */
package app.core;

public final class SessionComponent extends GraphNode {
    public SessionComponent(Object... p) { super(p); }
}
