/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class CacheSignalFactory extends GraphFactory {
    public CacheSignalFactory(Object... p) { super(p); }
}
