/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class ScopeBinder extends GraphFactory {
    public ScopeBinder(Object... p) { super(p); }
}
