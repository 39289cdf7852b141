/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class ServiceFactory extends GraphFactory {
    public ServiceFactory(Object... p) { super(p); }
}
