/*
 * Holds the executor and transport a ping goes through. create returns a fresh PingBuilder on each
 * call, each with its own parameter map linked back to this sender.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class PingSender {
    public final Executor executor;
    public final Consumer<Map<String, String>> transport;

    public PingSender(Executor executor, Consumer<Map<String, String>> transport) {
        this.executor = executor;
        this.transport = transport;
    }

    public PingBuilder create() {
        return new PingBuilder(this);
    }
}
