/*
 * Callback reporting a load's url, code, description and whether it failed.
 */
package app.core;

public interface LoadListener {
    void onLoaded(String url, int code, String description, boolean failed);
}
