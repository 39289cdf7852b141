/*
 * Wrapper whose equality and hash follow the wrapped value, null included. Two keys wrapping null
 * are equal and both hash to 0.
 */
package app.core;

import java.util.Objects;

public final class KeyValue {
    public final Object value;

    public KeyValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KeyValue && Objects.equals(value, ((KeyValue) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
