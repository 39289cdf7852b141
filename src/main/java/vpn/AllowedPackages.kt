package vpn

import de.blinkt.openvpn.core.OpenVPNService

/** Apps routed through the VPN; an empty set routes all apps. */
object AllowedPackages {
    val set: MutableSet<String> = LinkedHashSet()

    /** Points the engine at this set, which it reads when it connects. */
    fun refresh() {
        // Call this after changing the set and before connecting.
        OpenVPNService.allowedApps = set
    }
}
