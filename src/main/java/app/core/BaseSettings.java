/*
 * Holds one int value, fixed at construction and never changed.
 */
package app.core;

public class BaseSettings {
    public final int value;

    public BaseSettings(int value) {
        this.value = value;
    }
}
