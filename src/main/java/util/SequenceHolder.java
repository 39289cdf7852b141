/*
 * One mutable, untyped value slot that any code holding the same instance can read and replace.
 */
package util;

public final class SequenceHolder {
    public Object value;
}
