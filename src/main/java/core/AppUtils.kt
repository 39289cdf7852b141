package core

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.fragment.app.FragmentActivity
import common.AppContextHolder

object AppUtils {
    /** The home screen, set when it is created; the VPN is started on it. */
    lateinit var homeActivity: FragmentActivity

    /**
     * Read fresh each time; it throws if AppContextHolder.context is still null.
     */
    val debug: Boolean
        get() = appContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * Reads the holder on each call rather than keeping its own copy.
     */
    @JvmStatic
    fun appContext(): Context = AppContextHolder.context
}
