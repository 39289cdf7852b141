/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class OptionsSignalFactory extends GraphFactory {
    public OptionsSignalFactory(Object... p) { super(p); }
}
