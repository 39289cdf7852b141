package app.core;

public class TextUtil {
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
