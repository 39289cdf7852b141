/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class HttpSignalFactory extends GraphFactory {
    public HttpSignalFactory(Object... p) { super(p); }
}
