package app.core;

/**
 * A GraphFactory that forwards all its constructor arguments to the superclass.
 */
public final class TaskRunnerFactory extends GraphFactory {
    public TaskRunnerFactory(Object... p) { super(p); }
}
