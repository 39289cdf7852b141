/*
 * Writes debug messages to logcat under the LogUtil tag.
 */
package log

import android.util.Log

object LogUtil {
    fun printsD(message: String) {
        Log.d("LogUtil", message)
    }
}
