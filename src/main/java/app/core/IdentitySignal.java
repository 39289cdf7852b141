/*
 * Stateless singleton reached through the shared INSTANCE field.
 */
package app.core;

public final class IdentitySignal {
    public static final IdentitySignal INSTANCE = new IdentitySignal();
}
