/*
 * Holds one shared default ParcelSource instance.
 */
package app.core;

public final class SignalDefaults {
    public static final ParcelSource parcelSource = new ParcelSource();
}
