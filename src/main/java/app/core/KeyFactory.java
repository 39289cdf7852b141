/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class KeyFactory extends GraphFactory {
    public KeyFactory(Object... p) { super(p); }
}
