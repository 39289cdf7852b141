/*
 * of wraps a source so it is asked only once and its first result is reused.
 */
package app.core;

public final class ScopedProviders {
    public static InstanceProvider of(InstanceProvider source) {
        return Memoized.of(source);
    }
}
