/*
 * A GraphNode that passes its constructor arguments straight to the parent.
 */
package modules;

import app.core.GraphNode;

public final class ModuleSet extends GraphNode {
    public ModuleSet(Object... p) { super(p); }
}
