/*
 * Starts and stops the VPN connection for the selected best server and tracks its status. The init
 * block hooks VpnContext status changes: each change updates connected and statusLiveData. A
 * connection starts a timer that later calls stop, and both connection and disconnection send a
 * status report. startProxy builds one VpnProfile per connection config from the best server's
 * ports and hands them to ProfileFragment, while stop clears the saved profile and shuts down the
 * bound service.
 */
package ads

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.obrenia.proxy.widget.dialog.LimitDialog
import core.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.LogUtil
import net.AppScope
import app.http.HttpManager
import util.LocaleUtils
import vpn.AllowedPackages
import vpn.ProfileFragment
import vpn.VpnContext
import vpn.VpnProfile
import vpn.VpnProfileList
import vpn.VpnStatus

object ProxyProvider {

    @JvmField
    val statusLiveData: MutableLiveData<VpnStatus> = MutableLiveData()

    init {
        VpnContext.init(AppUtils.appContext())
        VpnContext.onStatusChanged = { status ->
            connected = status == VpnStatus.Connected
            LogUtil.printsD("status---$status")
            when (status) {
                VpnStatus.Connected -> {
                    // Only one connection timer runs at a time, so repeated Connected events do
                    // not stack disconnects.
                    if (disconnectJob?.isActive != true) {
                        disconnectJob =
                            AppScope.launch {
                                SetMaxCoroutine.run()
                            }
                    }
                    reportStatus()
                }

                VpnStatus.Disconnected -> {
                    reportStatus()
                }

                else -> {
                }
            }
            statusLiveData.value = status
        }
    }

    private var disconnectJob: Job? = null
    private fun reportStatus() {
        // Each call starts an independent report on the IO dispatcher with CrashLogger in the
        // coroutine context; the report itself waits five seconds before reading state.
        AppScope.launch(CrashLogger()) {
            withContext(Dispatchers.IO) {
                ReportStatusCoroutine.run()
            }
        }
    }

    @JvmStatic
    fun startProxy() {

        if (LocaleUtils.country() == "cn") {
            LimitDialog(AppUtils.homeActivity).showPopupWindow()
            return
        }

        // Requires the best server to have been published already; a null value throws here.
        val bestServer = ServerStore.getBestServer().value!!
        // An empty IP means there is no usable server yet, so a fresh server fetch is started and
        // no connection is attempted.
        if (bestServer.serversIp.isEmpty()) {
            Toast.makeText(
                AppUtils.appContext(),
                "The server is responding, please wait.",
                Toast.LENGTH_SHORT
            ).show()
            AppScope.launch(Dispatchers.IO) {
                HttpManager.server()
            }
            return

        }

        // Debug builds and the blkBundle setting both give the same four package names; otherwise
        // the set is empty.
        val packages = if (AppUtils.debug) {
            linkedSetOf(
                "com.google.android.gms",
                "com.google.android.gsf",
                "com.android.vending",
                AppUtils.appContext().packageName
            )
        } else {
            if (ServerStore.getGlobal().blkBundle) {
                linkedSetOf(
                    "com.google.android.gms",
                    "com.google.android.gsf",
                    "com.android.vending",
                    AppUtils.appContext().packageName
                )
            } else {
                emptySet<String>().toMutableSet()
            }
        }
        // AllowedPackages.set is emptied, refresh is called, and only then are the new packages
        // added.
        val allowedPackages = AllowedPackages.set
        allowedPackages.clear()
        AllowedPackages.refresh()
        allowedPackages.addAll(packages)

        val profiles = mutableListOf<VpnProfile>()
        // privatePort is a comma-separated list of prefixed entries, for example tcp:8443,udp:53.
        val ports = bestServer.privatePort.split(",")

        val connects = ServerStore.getGlobal().connects
        connects.forEach { strategy ->

            strategy.connConfigs.forEach { connConfig ->

                // 按协议从端口列表中随机取一个，没有则用默认端口
                val port = if (connConfig.protocol == 1) {
                    // With tcp:8443,udp:53, protocol 1 yields 8443 and any other protocol yields
                    // 53; with no tcp entries, protocol 1 falls back to 443.
                    ports.filter { it.startsWith("tcp:") }
                        .map { it.replace("tcp:", "") }
                        .randomOrNull() ?: "443"
                } else {
                    ports.filter { it.startsWith("udp:") }
                        .map { it.replace("udp:", "") }
                        .randomOrNull() ?: "107"
                }
                // One profile is added per connection config across all strategies, in order; the
                // last argument is true only for protocol 2.
                profiles.add(
                    VpnProfile(
                        bestServer.vpName,
                        bestServer.ownerPwd,
                        bestServer.serversIp,
                        port,
                        connConfig.protocol == 2
                    )
                )
            }
        }

        val activity = AppUtils.homeActivity
        val profile = VpnProfileList(profiles)
        val fragment = ProfileFragment()
        // The transaction is scheduled rather than run at once, so pending, set below, is in place
        // before the fragment is attached; commitAllowingStateLoss also does not throw if the
        // activity state is already saved.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commitAllowingStateLoss()
        ProfileFragment.pending = profile
    }

    @JvmStatic
    fun stop() {
        // Sets lastConnectedProfile to null before the service is stopped.
        androidx.databinding.a_2.l(VpnContext.context).edit().also {
            it.putString("lastConnectedProfile", null)
            it.apply()
        }

        // Nothing more happens when no service is bound; an exception from stopVPN skips
        // unbindService and is only logged.
        VpnContext.service?.let {
            try {
                it.stopVPN(false)
                VpnContext.context.unbindService(VpnContext.connection)
            } catch (e: Exception) {
                de.blinkt.openvpn.core.VpnStatus.logException(null, e)
            }
        }
    }

    /**
     * Set from every status callback; true only while the last status was Connected.
     */
    var connected: Boolean = false

}
