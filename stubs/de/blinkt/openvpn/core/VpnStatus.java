// Stands in for OpenVPN's status hub (de.blinkt.openvpn.core.VpnStatus): state listeners and the log.
package de.blinkt.openvpn.core;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VpnStatus {
    public enum ConnectionStatus { LEVEL_START, LEVEL_CONNECTED, LEVEL_NOTCONNECTED, LEVEL_NONETWORK }

    public interface StateListener {
        void updateState(String state, ConnectionStatus level);
    }

    private static final List<StateListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Unlike OpenVPN's, this neither skips duplicates nor sends a new listener the last state.
     */
    public static void addStateListener(StateListener listener) {
        listeners.add(listener);
    }

    static void updateState(String state, ConnectionStatus level) {
        Log.i("OpenVPN", state);
        for (StateListener listener : listeners) {
            listener.updateState(state, level);
        }
    }

    public static void logException(String context, Exception e) {
        Log.e("OpenVPN", String.valueOf(context), e);
    }
}
