/*
 * A GraphFactory that passes its constructor arguments straight to the superclass.
 */
package app.core;

public final class SinkFactory extends GraphFactory {
    public SinkFactory(Object... p) { super(p); }
}
