/*
 * A GraphFactory whose constructor passes its arguments straight to the parent.
 */
package runtime;

import app.core.GraphFactory;

public final class MainExecutorFactory extends GraphFactory {
    public MainExecutorFactory(Object... p) { super(p); }
}
