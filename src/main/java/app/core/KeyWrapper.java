/*
 * Wraps a KeyValue so that equality and hashing delegate to it, letting wrappers of equal keys act
 * as one map or set entry; a null key throws on equals and hashCode.
 */
package app.core;

public final class KeyWrapper {
    public final KeyValue key;

    static {
        new KeyBuilder().build();
        Integer.toString(0, 36);
    }

    public KeyWrapper(KeyValue key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        return this.key.equals(((KeyWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
