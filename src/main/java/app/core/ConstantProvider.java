/*
 * Made only through of; get returns the same object on every call, null included if null was
 * given.
 */
package app.core;

public final class ConstantProvider implements InstanceProvider {
    private final Object value;

    private ConstantProvider(Object value) {
        this.value = value;
    }

    public static ConstantProvider of(Object value) {
        return new ConstantProvider(value);
    }

    @Override
    public Object get() {
        return value;
    }
}
