/*
 * Graph node type that keeps its construction arguments in parts.
 */
package app.core;

public final class RequestLog extends GraphNode {
    public RequestLog(Object... p) { super(p); }
}
