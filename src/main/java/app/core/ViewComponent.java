/*
 * A GraphNode that passes its constructor arguments straight to its superclass.
 */
package app.core;

public final class ViewComponent extends GraphNode {
    public ViewComponent(Object... p) { super(p); }
}
