/*
 * A single callback, onComplete, taking no arguments and returning nothing.
 */
package app.core;

public interface ClientCallback {
    void onComplete();
}
