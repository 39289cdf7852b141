/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class DispatchFactory extends GraphFactory {
    public DispatchFactory(Object... p) { super(p); }
}
