/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class ChannelFactory extends GraphFactory {
    public ChannelFactory(Object... p) { super(p); }
}
