/*
 * Throws IllegalStateException unless called on the main looper's thread; a thread with no looper
 * fails too.
 */
package consent;

import android.os.Looper;

public final class MainThread {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
