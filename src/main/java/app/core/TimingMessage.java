/*
 * Protobuf-lite message holding an event count and a total duration as longs, with a shared
 * registered default instance and static setters that write its fields directly.
 */
package app.core;

public final class TimingMessage extends LiteMessage implements LiteMessageOrBuilder {
  private static final TimingMessage defaultInstance;
  private int bitField;
  private long eventCount_;
  private long totalDuration_;

  static {
    TimingMessage timingMessage = new TimingMessage();
    defaultInstance = timingMessage;
    LiteMessage.registerDefaultInstance(TimingMessage.class, timingMessage);
  }

  @Override
  public final Object dispatchMethod(LiteMessage message, int method) {
    // Request 1 returns 1, 4 a new instance, 5 a builder and 6 the default instance; 2 and unknown
    // numbers return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        Object[] objArr = {
          "", "", ""
        };
        return new MessageInfo(defaultInstance, "", objArr);
      case 3:
        return new TimingMessage();
      case 4:
        return new TimingMessageBuilder(0);
      case 5:
        return defaultInstance;
    }
  }

  /**
   * These setters change only their own field; bitField changes only through setBitField.
   */
  public static void setEventCount(TimingMessage message, long value) {
    message.eventCount_ = value;
  }

  public static void setTotalDuration(TimingMessage message, long value) {
    message.totalDuration_ = value;
  }

  public static TimingMessageBuilder newBuilder() {
    // The result of createBuilder is cast, so anything other than a TimingMessageBuilder throws
    // here.
    return (TimingMessageBuilder) defaultInstance.createBuilder();
  }

  public static TimingMessage getDefaultInstance() {
    return defaultInstance;
  }

  public static void setBitField(TimingMessage message, int value) {
    message.bitField = value;
  }
}
