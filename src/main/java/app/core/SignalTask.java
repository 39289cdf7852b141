/*
 * Declares one computation that returns an object each time compute is called.
 */
package app.core;

public interface SignalTask {
    Object compute();
}
