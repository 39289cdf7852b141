/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class CookieFactory extends GraphFactory {
    public CookieFactory(Object... p) { super(p); }
}
