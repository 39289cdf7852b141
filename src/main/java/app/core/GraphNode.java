package app.core;

/** An object of the graph that holds the parts it was built from. */
public class GraphNode {
    public final Object[] parts;

    public GraphNode(Object... parts) {
        // Stores the array itself, so a caller that passes an array shares it.
        this.parts = parts;
    }
}
