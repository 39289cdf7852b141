// Stands in for an obfuscated helper that starts a StringBuilder with the given text.
package androidx.activity;

public final class f_2 {
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
