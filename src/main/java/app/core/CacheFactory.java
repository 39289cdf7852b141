/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class CacheFactory extends GraphFactory {
    public CacheFactory(Object... p) { super(p); }
}
