/*
 * A Flag whose default value is a string, passed on to the Flag constructor.
 */
package app.core;

public final class StringFlag extends Flag {
    public StringFlag(String defaultValue) {
        super(defaultValue);
    }
}
