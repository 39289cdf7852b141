/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class MonitorFactory extends GraphFactory {
    public MonitorFactory(Object... p) { super(p); }
}
