/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class MetadataFactory extends GraphFactory {
    public MetadataFactory(Object... p) { super(p); }
}
