/*
 * Graph factory whose inherited get builds a new GraphNode per call.
 */
package app.core;

public final class LoggerFactory extends GraphFactory {
    public LoggerFactory(Object... p) { super(p); }
}
