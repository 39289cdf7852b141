package app.core;

/** A message's layout in its encoded form: the info string and the objects it refers to. */
public final class MessageInfo implements MessageLayout {
  /**
   * All three are fixed at construction; the objects array is stored, not copied.
   */
  public final LiteMessage defaultInstance;
  public final String info;
  public final Object[] objects;

  public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
