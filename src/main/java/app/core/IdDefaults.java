/*
 * Two default providers, each a GraphFactory built with no parts.
 */
package app.core;

public final class IdDefaults {
    public static final InstanceProvider idSource = new GraphFactory(),
            sanitizerSource = new GraphFactory();
}
