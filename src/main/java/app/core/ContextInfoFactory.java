/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class ContextInfoFactory extends GraphFactory {
    public ContextInfoFactory(Object... p) { super(p); }
}
