/*
 * A single callback, complete, taking no arguments and returning nothing.
 */
package app.core;

public interface CompletionListener {
    void complete();
}
