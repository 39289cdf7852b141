// Stands in for an obfuscated holder of ads-graph defaults: an error mapper and the cache signal source.
package androidx.lifecycle;

import app.core.CacheSource;
import app.core.ErrorMapper;

public final class g0_2 {
    public static final ErrorMapper x = new ErrorMapper();
    public static final CacheSource y = new CacheSource();
}
