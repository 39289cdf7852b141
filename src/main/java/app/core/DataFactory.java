/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class DataFactory extends GraphFactory {
    public DataFactory(Object... p) { super(p); }
}
