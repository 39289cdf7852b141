/*
 * Holds the application context, the bound OpenVPNService and a status callback. init stores the
 * context and registers an engine state listener that maps levels to the app's VpnStatus and posts
 * them to the main looper. connection sets service when the bind completes and clears it on
 * disconnect. context is lateinit, so init must run before it is read.
 */
package vpn

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus.ConnectionStatus

/** Glue to the VPN engine: the bound service and the engine's states, handed on the main thread. */
object VpnContext {
    lateinit var context: Context
    var service: OpenVPNService? = null
    var onStatusChanged: ((VpnStatus) -> Unit)? = null

    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // The cast expects the engine's in-process LocalBinder; any other binder type throws
            // ClassCastException.
            service = (binder as OpenVPNService.LocalBinder).service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    fun init(context: Context) {
        this.context = context
        val main = Handler(Looper.getMainLooper())
        de.blinkt.openvpn.core.VpnStatus.addStateListener { _, level ->
            val status = when (level) {
                // Only the START, CONNECTED and NOTCONNECTED levels have their own status; every
                // other level becomes Failed.
                ConnectionStatus.LEVEL_START -> VpnStatus.Connecting
                ConnectionStatus.LEVEL_CONNECTED -> VpnStatus.Connected
                ConnectionStatus.LEVEL_NOTCONNECTED -> VpnStatus.Disconnected
                else -> VpnStatus.Failed
            }
            // Posting delivers onStatusChanged on the main thread whatever thread the engine
            // reports from. The callback is looked up at delivery, so one set after the report but
            // before delivery still gets it.
            main.post { onStatusChanged?.invoke(status) }
        }
    }
}
