/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class ServicePrefsFactory extends GraphFactory {
    public ServicePrefsFactory(Object... p) { super(p); }
}
