/*
 * A GraphFactory whose get builds a new BuildInfo from the inherited parts on every call.
 */
package util;

import app.core.GraphFactory;
import runtime.BuildInfo;

public final class ContextFactory extends GraphFactory {
    public ContextFactory(Object... p) { super(p); }

    @Override
    public Object get() {
        return new BuildInfo(parts);
    }
}
