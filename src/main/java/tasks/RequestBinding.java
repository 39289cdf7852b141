/*
 * A GraphFactory whose constructor forwards its arguments to the parent unchanged.
 */
package tasks;

import app.core.GraphFactory;

public final class RequestBinding extends GraphFactory {
    public RequestBinding(Object... p) { super(p); }
}
