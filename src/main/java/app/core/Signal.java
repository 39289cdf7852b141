/*
 * Interface for a value that writes itself into a target object.
 */
package app.core;

public interface Signal {
    void writeTo(Object target);
}
