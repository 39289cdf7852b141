package heartbeat;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes the controller's executor thread, run at background priority. */
public final class BackgroundThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(Runnable r) {
    return new Thread(() -> {
      // The priority is set inside the new thread, because setThreadPriority without a tid applies
      // to the calling thread.
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
      r.run();
    }, "heartbeat-background");
  }
}
