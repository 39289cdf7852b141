/*
 * An InstanceProvider subtype that adds no methods of its own.
 */
package app.core;

public interface AppContextProvider extends InstanceProvider {
}
