/*
 * Returns the text unchanged when it has at least one character; null or empty text throws
 * IllegalArgumentException.
 */
package checks;

public final class Checks {
    public static String notEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
