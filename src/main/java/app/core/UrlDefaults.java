/*
 * Holds shared statics: a UrlSignalSource and a plain GraphFactory typed as an InstanceProvider.
 */
package app.core;

public final class UrlDefaults {
    public static final UrlSignalSource urlSignalSource = new UrlSignalSource();
    public static final InstanceProvider buildUrlTask = new GraphFactory();
}
