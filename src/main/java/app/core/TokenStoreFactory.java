package app.core;

/**
 * A GraphFactory that sends its constructor arguments straight to its superclass.
 */
public final class TokenStoreFactory extends GraphFactory {
    public TokenStoreFactory(Object... p) { super(p); }
}
