package vpn

import de.blinkt.openvpn.core.OpenVPNService

/** The engine's per-port counters (port, count, traffic, mode) for the status report. */
object AppPorts {
    /**
     * Read from the engine once, when AppPorts is first used.
     */
    val list: List<OpenVPNService.PortStats> = OpenVPNService.portStats
}
