/*
 * Holds shared statics: an ExecutorSource and a plain GraphFactory typed as an InstanceProvider.
 */
package app.core;

public final class TaskDefaults {
    public static final ExecutorSource executor = new ExecutorSource();
    public static final InstanceProvider preProcessTask = new GraphFactory();
}
