/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class EndpointFactory extends GraphFactory {
    public EndpointFactory(Object... p) { super(p); }
}
