package app.core;

/** Gives the layout of the message types it supports. */
public interface MessageInfoSource {
  boolean isSupported(Class<?> messageType);

  /**
   * Pair each call with isSupported for the same type.
   */
  MessageLayout messageInfoFor(Class<?> messageType);
}
