/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class AccountFactory extends GraphFactory {
    public AccountFactory(Object... p) { super(p); }
}
