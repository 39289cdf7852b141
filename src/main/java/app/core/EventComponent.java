/*
 * Graph node type that keeps its construction arguments in parts.
 */
package app.core;

public final class EventComponent extends GraphNode {
    public EventComponent(Object... p) { super(p); }
}
