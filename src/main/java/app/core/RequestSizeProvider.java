/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class RequestSizeProvider extends GraphFactory {
    public RequestSizeProvider(Object... p) { super(p); }
}
