package app.core;

import java.util.Map;

public final class ProviderMap {
    public static final int defaultSize = 0;
    public final Map map;

    public ProviderMap(Map map) {
        this.map = map;
    }
}
