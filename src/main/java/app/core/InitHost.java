/*
 * Holds an untyped delegate object, set once at construction.
 */
package app.core;

public final class InitHost {
    public final Object delegate;

    public InitHost(Object delegate) {
        this.delegate = delegate;
    }
}
