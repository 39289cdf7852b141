/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class RequestSource extends GraphFactory {
    public RequestSource(Object... p) { super(p); }
}
