package app.compat;

/** Caps notification text at 5120 characters, as NotificationCompat does. */
final class NotificationCompatText {
    static CharSequence asCharSequence(CharSequence text) {
        // Null passes through unchanged. For example, 6000 characters become the first 5120.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }
}
