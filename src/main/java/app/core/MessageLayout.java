package app.core;

/** How a message type's fields are laid out, as a MessageInfoSource gives it. */
public interface MessageLayout {
}
