/*
 * Holds one shared GraphFactory with no parts as a default provider.
 */
package app.core;

public final class GmsDefaults {
    public static final InstanceProvider gmsSignalsTask = new GraphFactory();
}
