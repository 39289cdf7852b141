/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class SessionFactory extends GraphFactory {
    public SessionFactory(Object... p) { super(p); }
}
