/*
 * Graph node type that keeps its construction arguments in parts.
 */
package app.core;

public final class SignalComponent extends GraphNode {
    public SignalComponent(Object... p) { super(p); }
}
