package util

import java.util.Locale

/**
 * Lowercasing uses Locale.ROOT, so the device language can't change letters.
 */
object LocaleUtils {
    /** The device's country code in lower case, e.g. "cn". */
    fun country(): String = Locale.getDefault().country.lowercase(Locale.ROOT)
}
