package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The ads SDK's executors: a background pool, the main thread, and the calling thread. */
public final class ExecutorHolder {
    /**
     * Unbounded cached pool: idle threads are reused, and new ones are made when all are busy.
     */
    public static TaskExecutor background = Executors.newCachedThreadPool()::execute;
    public static TaskExecutor foreground = new Handler(Looper.getMainLooper())::post;
    /**
     * Runs the task inline on the calling thread, before execute returns.
     */
    public static final Executor direct = Runnable::run;
}
