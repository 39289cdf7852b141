/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class SchedulerFactory extends GraphFactory {
    public SchedulerFactory(Object... p) { super(p); }
}
