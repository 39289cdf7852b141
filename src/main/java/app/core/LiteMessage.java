package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the lite messages: default instances by class, and the generated methods behind dispatchMethod. */
public abstract class LiteMessage {
  /**
   * Concurrent so that classes can register from any thread without extra locking.
   */
  private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

  protected static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
    // A second registration for the same class replaces the first.
    defaultInstances.put(type, instance);
  }

  /** method: 1 is-initialized, 2 set-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance. */
  public abstract Object dispatchMethod(LiteMessage message, int method);

  protected final Object createBuilder() {
    // Method 5 asks for a new builder, per the codes listed above.
    return dispatchMethod(this, 5);
  }
}
