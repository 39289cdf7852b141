/*
 * A GraphNode that hands its constructor arguments to the superclass unchanged.
 */
package app.core;

public final class UnitSource extends GraphNode {
    public UnitSource(Object... p) { super(p); }
}
