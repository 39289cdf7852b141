/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class AdapterSetFactory extends GraphFactory {
    public AdapterSetFactory(Object... p) { super(p); }
}
