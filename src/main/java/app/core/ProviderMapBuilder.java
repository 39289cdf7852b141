/*
 * Insertion-ordered map from stage to provider. build wraps this same map as a read-only view, so
 * entries put into the builder afterwards still show through.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;

public final class ProviderMapBuilder extends LinkedHashMap<PipelineStage, ValueProvider> {
    public ProviderMapBuilder(int size) {
        super(size);
    }

    public ProviderMap build() {
        return new ProviderMap(Collections.unmodifiableMap(this));
    }
}
