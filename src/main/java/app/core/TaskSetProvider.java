package app.core;

/**
 * A GraphFactory that passes its constructor arguments on to the superclass untouched.
 */
public final class TaskSetProvider extends GraphFactory {
    public TaskSetProvider(Object... p) { super(p); }
}
