/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class SettingsFactory extends GraphFactory {
    public SettingsFactory(Object... p) { super(p); }
}
