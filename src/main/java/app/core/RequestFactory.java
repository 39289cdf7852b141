/*
 * Overrides get so that each call builds a new RequestLog from its parts.
 */
package app.core;

public final class RequestFactory extends GraphFactory {
    public RequestFactory(Object... p) { super(p); }

    @Override
    public Object get() {
        return new RequestLog(parts);
    }
}
