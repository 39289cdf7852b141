/*
 * Turns a null string into the empty string and returns any other string unchanged.
 */
package app.core;

public final class TextUtil {
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
