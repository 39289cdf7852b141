/*
 * Overrides get so that each call builds a UnitSource from its parts.
 */
package app.core;

public final class NotifierFactory extends GraphFactory {
    public NotifierFactory(Object... p) { super(p); }

    @Override
    public Object get() {
        return new UnitSource(parts);
    }
}
