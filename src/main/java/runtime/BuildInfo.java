/*
 * A GraphNode that forwards its constructor arguments to the parent unchanged.
 */
package runtime;

import app.core.GraphNode;

public final class BuildInfo extends GraphNode {
    public BuildInfo(Object... p) { super(p); }
}
