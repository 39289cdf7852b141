/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class AuthFactory extends GraphFactory {
    public AuthFactory(Object... p) { super(p); }
}
