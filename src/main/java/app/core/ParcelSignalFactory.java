/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class ParcelSignalFactory extends GraphFactory {
    public ParcelSignalFactory(Object... p) { super(p); }
}
