/*
 * A GraphNode that hands all its constructor arguments to GraphNode unchanged.
 */
package app.core;

public final class ClientState extends GraphNode {
    public ClientState(Object... p) { super(p); }
}
