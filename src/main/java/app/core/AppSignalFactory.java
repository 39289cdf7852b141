/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class AppSignalFactory extends GraphFactory {
    public AppSignalFactory(Object... p) { super(p); }
}
