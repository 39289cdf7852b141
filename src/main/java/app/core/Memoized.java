package app.core;

/** Asks its source once and then always gives that same object. */
public final class Memoized implements ValueProvider {
    private InstanceProvider source;
    private Object value;

    private Memoized(InstanceProvider source) {
        this.source = source;
    }

    public static ValueProvider of(InstanceProvider source) {
        return new Memoized(source);
    }

    @Override
    public synchronized Object get() {
        if (source != null) {
            value = source.get();
            // Clearing source marks the value as cached; later calls return it, even when it is
            // null.
            source = null;
        }
        return value;
    }
}
