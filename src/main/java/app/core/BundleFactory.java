/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class BundleFactory extends GraphFactory {
    public BundleFactory(Object... p) { super(p); }
}
