/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class RequestParcelProvider extends GraphFactory {
    public RequestParcelProvider(Object... p) { super(p); }
}
