/*
 * get builds a new ClientState from this factory's parts on each call.
 */
package app.core;

public final class ClientProviderFactory extends GraphFactory {
    public ClientProviderFactory(Object... p) { super(p); }

    @Override
    public Object get() {
        return new ClientState(parts);
    }
}
