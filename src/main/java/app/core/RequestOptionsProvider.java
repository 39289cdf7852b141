/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class RequestOptionsProvider extends GraphFactory {
    public RequestOptionsProvider(Object... p) { super(p); }
}
