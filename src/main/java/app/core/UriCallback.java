package app.core;

/** Marks a request to act on a URI. */
public interface UriCallback {
}
