/*
 * A fragment that on start takes the pending profile list, if one is set, and clears it. It then
 * starts OpenVPNService and binds to it, passing the profiles' hosts, ports and UDP flags as
 * parallel arrays.
 */
package vpn

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import de.blinkt.openvpn.core.OpenVPNService

/** Added to the home screen to start the VPN with the pending profiles once it starts. */
class ProfileFragment : Fragment() {
    override fun onStart() {
        super.onStart()
        val list = pending ?: return
        // The list is cleared before use, so a later onStart does not launch the engine again with
        // the same profiles.
        pending = null
        val context = VpnContext.context
        // The three extras are index-aligned: entry i of hosts, ports and udp describes profile i.
        // Ports are parsed from strings here, so a non-numeric port throws NumberFormatException.
        val intent = Intent(context, OpenVPNService::class.java)
            .putExtra("hosts", list.profiles.map { it.host }.toTypedArray())
            .putExtra("ports", list.profiles.map { it.port.toInt() }.toIntArray())
            .putExtra("udp", list.profiles.map { it.udp }.toBooleanArray())
        context.startService(intent)
        context.bindService(intent, VpnContext.connection, Context.BIND_AUTO_CREATE)
    }

    companion object {
        var pending: VpnProfileList? = null
    }
}
