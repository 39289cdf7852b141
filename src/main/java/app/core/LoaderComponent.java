/*
 * Graph node type that keeps its construction arguments in parts.
 */
package app.core;

public final class LoaderComponent extends GraphNode {
    public LoaderComponent(Object... p) { super(p); }
}
