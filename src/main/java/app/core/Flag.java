package app.core;

import flags.FlagRegistry;

/** A setting read from the flag registry, with its default value. */
public class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Read from the registry's store on each call; defaultValue is not returned directly.
     */
    public Object getValue() {
        return FlagRegistry.INSTANCE.store.read(this);
    }
}
