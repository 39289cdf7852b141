package app.core;

/** Builds a TimingMessage: its fields are written on instance through TimingMessage's static setters. */
public final class TimingMessageBuilder implements LiteMessageOrBuilder {
  public final TimingMessage instance = new TimingMessage();

  /**
   * The int is ignored; each builder starts with its own fresh TimingMessage.
   */
  TimingMessageBuilder(int unused) {
  }
}
