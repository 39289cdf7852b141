package vpn

/** One way to reach the server: its address and port, over UDP or TCP, with the account's name and password. */
data class VpnProfile(val name: String, val password: String, val host: String, val port: String, val udp: Boolean)

/** The profiles of one connect, tried in order. */
data class VpnProfileList(val profiles: List<VpnProfile>)
