/*
 * Flag whose long default is boxed into the inherited defaultValue.
 */
package app.core;

public final class LongFlag extends Flag {
    public LongFlag(long defaultValue) {
        super(defaultValue);
    }
}
