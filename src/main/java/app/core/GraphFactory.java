package app.core;

/** Builds a new graph object from the dependencies it holds. */
public class GraphFactory extends GraphNode implements InstanceProvider {
    public GraphFactory(Object... p) { super(p); }

    @Override
    public Object get() {
        // A new node on every call, each sharing this factory's parts array.
        return new GraphNode(parts);
    }
}
