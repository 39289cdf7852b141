package app.core;

import java.util.List;

public final class ProviderSet extends GraphNode {
    public static final int baseSize = 0;
    public static final int defaultSize = 0;

    public ProviderSet(List individual, List collections) {
        super(individual, collections);
    }
}
