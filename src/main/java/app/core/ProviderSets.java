package app.core;

import java.util.List;

public final class ProviderSets {
    /** Adds the provider to target (one of the two lists) and makes the set. */
    public static ProviderSet build(List target, InstanceProvider provider, List individual, List collections) {
        // Mutates target; the set sees the provider only if target is individual or collections.
        target.add(provider);
        return new ProviderSet(individual, collections);
    }
}
