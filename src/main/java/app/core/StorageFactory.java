package app.core;

/**
 * A GraphFactory that hands every constructor argument to its superclass unchanged.
 */
public final class StorageFactory extends GraphFactory {
    public StorageFactory(Object... p) { super(p); }
}
