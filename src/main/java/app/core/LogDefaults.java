/*
 * Two default providers, each a GraphFactory built with no parts.
 */
package app.core;

public final class LogDefaults {
    public static final InstanceProvider logSource = new GraphFactory(),
            profileSource = new GraphFactory();
}
