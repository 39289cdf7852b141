/*
 * get builds a new Permissions from this factory's parts on each call.
 */
package app.core;

public final class AdapterFactory extends GraphFactory {
    public AdapterFactory(Object... p) { super(p); }

    @Override
    public Object get() {
        return new Permissions(parts);
    }
}
