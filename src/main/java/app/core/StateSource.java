/*
 * A class with no members; common.Checks keeps one shared instance of it.
 */
package app.core;

public final class StateSource {
}
