/*
 * Delegates to the first source that supports a message type, checking the array in order.
 */
package app.core;

/** {@link MessageInfoSource} that asks two others in turn. */
public final class MessageFactoryChain implements MessageInfoSource {

  public final MessageInfoSource[] factories;

  public MessageFactoryChain(MessageInfoSource... factories) {
    this.factories = factories;
  }

  @Override
  public boolean isSupported(Class<?> messageType) {
    // Only the first two entries are checked, so the array must hold at least two or an
    // ArrayIndexOutOfBoundsException is thrown.
    for (int i = 0; i < 2; i++) {
      if (factories[i].isSupported(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public MessageLayout messageInfoFor(Class<?> messageType) {
    for (int i = 0; i < 2; i++) {
      MessageInfoSource factory = factories[i];
      // The first match wins; if neither source supports the type, UnsupportedOperationException
      // is thrown.
      if (factory.isSupported(messageType)) {
        return factory.messageInfoFor(messageType);
      }
    }
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + messageType.getName());
  }
}
