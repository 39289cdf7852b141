/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class PrefsFactory extends GraphFactory {
    public PrefsFactory(Object... p) { super(p); }
}
