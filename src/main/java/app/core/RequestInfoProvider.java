/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class RequestInfoProvider extends GraphFactory {
    public RequestInfoProvider(Object... p) { super(p); }
}
