/*
 * A Flag whose default value is the given boolean, passed up to Flag.
 */
package app.core;

public final class BooleanFlag extends Flag {
    public BooleanFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
