package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskUtils {
  /** A task already completed with the given result. */
  public static <T> Task<T> forResult(T result) {
    Task<T> task = new Task<>(() -> result);
    // The callable runs at once on this thread, so get() returns without waiting.
    task.run();
    return task;
  }

  /** Runs the callable on the executor; the task completes with its result or exception. */
  public static <T> Task<T> call(Callable<T> callable, Executor executor) {
    Task<T> task = new Task<>(callable);
    // If the executor rejects the task, the exception is thrown out of call() and no task is
    // returned.
    executor.execute(task);
    return task;
  }
}
