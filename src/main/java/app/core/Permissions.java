/*
 * Graph node type that keeps its construction arguments in parts.
 */
package app.core;

public final class Permissions extends GraphNode {
    public Permissions(Object... p) { super(p); }
}
