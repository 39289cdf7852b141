package app.core;

/** TextUtil under the name DeferredRunnable uses. */
public final class StringUtil extends TextUtil {
}
