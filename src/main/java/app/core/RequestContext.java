/*
 * Holds one untyped request object, set once at construction.
 */
package app.core;

public final class RequestContext {
    public final Object request;

    public RequestContext(Object request) {
        this.request = request;
    }
}
