package heartbeat;

import java.util.concurrent.Callable;

/**
 * Stores a heartbeat for the current time.
 * Used to create a Task that runs on the Controller's executor.
 *
 */
public final class StoreHeartBeatTask implements Callable<Void> {

    public final HeartBeatController controller;

    public StoreHeartBeatTask(HeartBeatController controller) {
        this.controller = controller;
    }

    /**
     * Stores a heartbeat with the current time and the current user agent.
     */
    @Override
    public Void call() {

        // Locks the controller so a store cannot interleave with SerializeHeartBeatTask reading
        // and clearing entries.
        synchronized (controller) {
            controller.heartBeatInfoProvider.get()
                    .store(System.currentTimeMillis(), controller.userAgentProvider.get().getUserAgent());
        }

        return null;
    }
}
