/*
 * Protobuf-lite message with two string fields, both starting empty, whose dispatchMethod answers
 * the runtime's numbered requests.
 */
package app.core;

public final class StringPairMessage extends LiteMessage implements LiteMessageOrBuilder {
  private static final StringPairMessage defaultInstance;
  private int bitField;
  private String label = "";
  private String value = "";

  static {
    // The default instance is built and registered in the static block, before any dispatchMethod
    // call can return it.
    StringPairMessage stringPairMessage = new StringPairMessage();
    defaultInstance = stringPairMessage;
    LiteMessage.registerDefaultInstance(StringPairMessage.class, stringPairMessage);
  }

  @Override
  public final Object dispatchMethod(LiteMessage message, int method) {
    // Requests are 1-based: method 1 returns 1, while method 2 and unknown numbers return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        Object[] objArr = {"", "", ""};
        return new MessageInfo(defaultInstance, "", objArr);
      case 3:
        return new StringPairMessage();
      case 4:
        return new StringPairMessageBuilder();
      case 5:
        return defaultInstance;
    }
  }

  public static StringPairMessage getDefaultInstance() {
    return defaultInstance;
  }
}
