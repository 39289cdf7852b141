/*
 * A GraphFactory that passes its constructor parts straight to GraphFactory.
 */
package app.core;

public final class ConfigProviderFactory extends GraphFactory {
    public ConfigProviderFactory(Object... p) { super(p); }
}
