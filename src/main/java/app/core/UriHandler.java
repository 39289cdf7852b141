package app.core;

/** Handles the URIs of UriCallback requests. */
public interface UriHandler {
}
