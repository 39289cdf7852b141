/*
 * A GraphNode whose constructor forwards all its arguments to the parent unchanged.
 */
package events;

import app.core.GraphNode;

public final class ListenerEvent extends GraphNode {
    public ListenerEvent(Object... p) { super(p); }
}
