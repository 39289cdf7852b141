package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** A result computed once, possibly on an executor; get() waits for it. */
public final class Task<T> extends FutureTask<T> {
  public Task(Callable<T> callable) {
    // FutureTask runs the callable at most once; later run() calls do nothing.
    super(callable);
  }
}
