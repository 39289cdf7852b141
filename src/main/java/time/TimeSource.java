/*
 * A GraphNode whose constructor passes all its arguments to the parent.
 */
package time;

import app.core.GraphNode;

public final class TimeSource extends GraphNode {
    public TimeSource(Object... p) { super(p); }
}
