/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class SettingsProviderFactory extends GraphFactory {
    public SettingsProviderFactory(Object... p) { super(p); }
}
