/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class RequestExtrasProvider extends GraphFactory {
    public RequestExtrasProvider(Object... p) { super(p); }
}
