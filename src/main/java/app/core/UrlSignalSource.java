/*
 * A class with no fields or methods; UrlDefaults keeps one shared instance of it.
 */
package app.core;

public final class UrlSignalSource {
}
