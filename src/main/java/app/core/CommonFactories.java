/*
 * schedulerSource yields the default thread factory on each get; newListWithCapacity returns a
 * presized ArrayList, throwing on negative capacity.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public final class CommonFactories {
    public static final InstanceProvider schedulerSource = Executors::defaultThreadFactory;

    public static List newListWithCapacity(int capacity) {
        return new ArrayList(capacity);
    }
}
