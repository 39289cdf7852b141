/*
 * build always wraps null, so every key it builds equals every other.
 */
package app.core;

public final class KeyBuilder {
    public KeyValue build() {
        return new KeyValue(null);
    }
}
