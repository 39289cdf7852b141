/*
 * When run, sends a built ping by passing its params to its sender's transport. The kind argument
 * is not kept.
 */
package tasks;

import app.core.PingBuilder;

public final class PingTask implements Runnable {
    public final PingBuilder ping;

    public PingTask(int kind, PingBuilder ping) {
        this.ping = ping;
    }

    @Override
    public void run() {
        ping.sender.transport.accept(ping.params);
    }
}
