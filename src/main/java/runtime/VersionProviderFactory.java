/*
 * A GraphFactory whose constructor hands every argument to the parent.
 */
package runtime;

import app.core.GraphFactory;

public final class VersionProviderFactory extends GraphFactory {
    public VersionProviderFactory(Object... p) { super(p); }
}
