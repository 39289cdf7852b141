package heartbeat;

import android.content.Context;
import android.os.Build;

import androidx.core.os.UserManagerCompat;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import platform.UserAgentSource;
import providers.Provider;
import tasks.Task;
import tasks.TaskUtils;

/**
 * The primary class responsible for managing logic around HeartBeat stores and grabbing data from
 * them.
 *
 */
public final class HeartBeatController implements HeartBeatTaskProvider, HeartBeatService {
  public final Context context;

  public final Provider<HeartBeatInfo> heartBeatInfoProvider;

  public final Set<HeartBeatPublisher> publishers;

  public final Executor executor;

  public final Provider<UserAgentSource> userAgentProvider;

  public static final BackgroundThreadFactory THREAD_FACTORY = new BackgroundThreadFactory();

  public HeartBeatController(final Context ctx, final String persistenceKey,
      Set<HeartBeatPublisher> publishers, Provider<UserAgentSource> userAgentProvider) {
    // Each get() builds a new HeartBeatInfo for the same context and key.
    Provider<HeartBeatInfo> heartBeatInfoProvider =
        () -> new HeartBeatInfo(ctx, persistenceKey);
    // At most one thread, so queued tasks run one at a time in submission order; the idle thread
    // ends after 30 seconds.
    Executor executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS,
        new LinkedBlockingQueue<>(),
        THREAD_FACTORY);
    this.heartBeatInfoProvider = heartBeatInfoProvider;
    this.publishers = publishers;
    this.executor = executor;
    this.userAgentProvider = userAgentProvider;
    this.context = ctx;
  }

  public HeartBeatController() {
    // Always throws a NullPointerException, so instances come only from the four-argument
    // constructor.
    throw null;
  }

  /**
   * Asynchronously stores a heartbeat on the executor.
   */
  public void storeHeartBeat() {
    // With no publishers registered nothing is stored.
    if (this.publishers.size() <= 0) {
      TaskUtils.forResult(null);
      return;
    } 
    // Storage is skipped while the user is locked.
    if (!isUserUnlocked(this.context)) {
      TaskUtils.forResult(null);
      return;
    } 
    TaskUtils.call(new StoreHeartBeatTask(this), this.executor);
  }

  /**
   * Returns a base64 encoded, gzipped string representing a Heart Beat Header String.
   *
   * <p>This returns an empty string if the user state check fails.
   */
  @Override
  public Task getHeartBeatTask() {
    // Completes at once with an empty string instead of reading storage.
    if (!isUserUnlocked(this.context))
      return TaskUtils.forResult(""); 
    return TaskUtils.call(new SerializeHeartBeatTask(this), this.executor);
  }

  // Below API 24 the check is skipped and treated as passed.
  private static boolean isUserUnlocked(final Context ctx) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? UserManagerCompat.isUserUnlocked(ctx) : true;
  }
}
