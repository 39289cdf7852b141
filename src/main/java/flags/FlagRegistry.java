package flags;

import app.core.Flag;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public final Store store = new Store();

    /** Values set for flags; a flag with none reads as its default. */
    public static final class Store {
        /**
         * ConcurrentHashMap rejects null values; remove a flag's entry to fall back to its
         * default.
         */
        public final Map<Flag, Object> values = new ConcurrentHashMap<>();

        public Object read(Flag flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }
    }
}
