/*
 * Node whose parts are the individual list followed by the collections list.
 */
package app.core;

import java.util.List;

public final class ProviderSet extends GraphNode {
    public ProviderSet(List individual, List collections) {
        super(individual, collections);
    }
}
