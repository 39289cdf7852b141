/*
 * Single-method source of objects, implemented by the graph factories and providers.
 */
package app.core;

public interface InstanceProvider {
    Object get();
}
