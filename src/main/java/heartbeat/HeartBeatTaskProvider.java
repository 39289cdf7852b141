package heartbeat;

import tasks.Task;

/**
 * Provides the task used to create the heartbeat header string.
 *
 */
public interface HeartBeatTaskProvider {

  /**
   * HeartBeatController's version completes with an empty string while the user is locked.
   */
  Task getHeartBeatTask();
}
