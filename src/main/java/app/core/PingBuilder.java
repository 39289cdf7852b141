/*
 * Collects ping parameters in insertion order for its sender. Putting a repeated key replaces the
 * value but keeps the key's first position.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PingBuilder {
    public final PingSender sender;
    public final Map<String, String> params = new LinkedHashMap<>();

    public PingBuilder(PingSender sender) {
        this.sender = sender;
    }

    public void put(String key, String value) {
        params.put(key, value);
    }
}
