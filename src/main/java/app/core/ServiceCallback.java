/*
 * Callback carrying a client name, result code, error message and error flag.
 */
package app.core;

public interface ServiceCallback {
    void onEvent(String clientName, int resultCode, String errorMessage, boolean isError);
}
