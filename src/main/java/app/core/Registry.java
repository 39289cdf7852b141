/*
 * Holds the shared device signal source, plus a helper returning an empty ArrayList of a given
 * capacity.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class Registry {
    public static final DeviceSignalSource deviceSource = new DeviceSignalSource();

    /**
     * A negative size makes the ArrayList constructor throw IllegalArgumentException.
     */
    public static List presizedList(int size) {
        return new ArrayList(size);
    }
}
