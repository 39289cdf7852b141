package app.core;

/**
 * A GraphFactory whose constructor arguments go unchanged to the superclass constructor.
 */
public final class SourceSignalFactory extends GraphFactory {
    public SourceSignalFactory(Object... p) { super(p); }
}
