/*
 * A GraphFactory subclass that passes its constructor arguments through unchanged.
 */
package runtime;

import app.core.GraphFactory;

public final class ThreadSourceFactory extends GraphFactory {
    public ThreadSourceFactory(Object... p) { super(p); }
}
