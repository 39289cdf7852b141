/*
 * Immutable record pairing a name with a thread id and a time value.
 */
package app.core;

public final class Marker {
    public final String name;
    public final long threadId;
    public final long time;

    public Marker(String name, long threadId, long time) {
        this.name = name;
        this.threadId = threadId;
        this.time = time;
    }
}
