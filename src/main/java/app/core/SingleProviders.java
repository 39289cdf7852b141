/*
 * Returns the provider wrapped by Memoized.of and adds nothing of its own.
 */
package app.core;

public final class SingleProviders {
    public static InstanceProvider of(InstanceProvider source) {
        return Memoized.of(source);
    }
}
