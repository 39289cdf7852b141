/*
 * Callback interface that takes one event object of any type.
 */
package app.core;

public interface EventHandler {
    void handle(Object event);
}
