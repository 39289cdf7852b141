/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class CallbackFactory extends GraphFactory {
    public CallbackFactory(Object... p) { super(p); }
}
