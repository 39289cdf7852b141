/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class LifecycleBinder extends GraphFactory {
    public LifecycleBinder(Object... p) { super(p); }
}
