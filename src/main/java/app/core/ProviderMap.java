/*
 * Stores the map it is given as is, without copying it.
 */
package app.core;

import java.util.Map;

public final class ProviderMap {
    public final Map map;

    public ProviderMap(Map map) {
        this.map = map;
    }
}
