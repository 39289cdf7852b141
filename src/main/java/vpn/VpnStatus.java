package vpn;

// The app's view of the VPN state; ReportActivity reads the ordinals (0 disconnected, 2 connected, 3 failed).
public enum VpnStatus {
    /**
     * Don't reorder or insert constants, because that shifts the ordinals read as numbers.
     */
    Disconnected, Connecting, Connected, Failed
}
