/*
 * Pairs a ping sender with a list of signals; completedCount and firstSignalTime start at zero and
 * nothing in this class changes them.
 */
package app.core;

import java.util.List;

public final class SignalTimer {
    public final PingSender pingFactory;
    public final List signals;
    public int completedCount;
    public long firstSignalTime;

    public SignalTimer(PingSender pingFactory, List signals) {
        this.pingFactory = pingFactory;
        this.signals = signals;
    }
}
