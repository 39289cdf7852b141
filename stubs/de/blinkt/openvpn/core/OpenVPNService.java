// Stands in for OpenVPN's OpenVPNService: binds like it and "connects" to the first server address that
// resolves, without building a tunnel.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.net.InetAddress;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class OpenVPNService extends Service {
    // Apps routed through the VPN (all when empty).
    public static Set<String> allowedApps;
    // Per-port counters: connection attempts and bytes moved (none without a tunnel).
    public static final List<PortStats> portStats = new CopyOnWriteArrayList<>();
    private Thread worker;

    public static final class PortStats {
        public final int port;
        public final String mode;
        public int count;
        public long traffic;

        PortStats(int port, String mode) {
            this.port = port;
            this.mode = mode;
        }
    }

    public class LocalBinder extends Binder {
        public OpenVPNService getService() {
            return OpenVPNService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    // Extras: "hosts" (String[]), "ports" (int[]) and "udp" (boolean[]), one entry per connection to try.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String[] hosts = intent.getStringArrayExtra("hosts");
        int[] ports = intent.getIntArrayExtra("ports");
        boolean[] udp = intent.getBooleanArrayExtra("udp");
        worker = new Thread(() -> {
            VpnStatus.updateState("CONNECTING", VpnStatus.ConnectionStatus.LEVEL_START);
            String state = "NONETWORK";
            VpnStatus.ConnectionStatus level = VpnStatus.ConnectionStatus.LEVEL_NONETWORK;
            for (int i = 0; i < hosts.length; i++) {
                count(ports[i], udp[i] ? "udp" : "tcp");
                try {
                    InetAddress.getByName(hosts[i]);
                } catch (Exception e) {
                    continue;
                }
                state = "CONNECTED " + hosts[i] + ":" + ports[i] + " apps " + allowedApps;
                level = VpnStatus.ConnectionStatus.LEVEL_CONNECTED;
                break;
            }
            // A stop while resolving wins over the result.
            if (!Thread.currentThread().isInterrupted()) {
                VpnStatus.updateState(state, level);
            }
        });
        worker.start();
        return START_NOT_STICKY;
    }

    private static void count(int port, String mode) {
        for (PortStats stats : portStats) {
            if (stats.port == port && stats.mode.equals(mode)) {
                stats.count++;
                return;
            }
        }
        PortStats stats = new PortStats(port, mode);
        stats.count = 1;
        portStats.add(stats);
    }

    /**
     * Always true here; OpenVPN's stopVPN returns false without a management connection.
     */
    public boolean stopVPN(boolean replaceConnection) {
        if (worker != null) {
            worker.interrupt();
        }
        VpnStatus.updateState("NOPROCESS", VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED);
        stopSelf();
        return true;
    }
}
