/*
 * Holds one shared default SignalConfig instance.
 */
package app.core;

public final class SignalConfigs {
    public static final SignalConfig DEFAULT = new SignalConfig();
}
