package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorFactory extends GraphFactory {
    public ScheduledExecutorFactory(Object... p) { super(p); }

    /** deps: the kind, then the provider of the thread factory. */
    @Override
    public Object get() {
        // parts[1] must be an InstanceProvider of a ThreadFactory, or the casts fail; each call
        // makes a new executor.
        return Executors.newSingleThreadScheduledExecutor((ThreadFactory) ((InstanceProvider) parts[1]).get());
    }
}
