/*
 * Holds a single GraphFactory, shared through one static provider field.
 */
package pipeline;

import app.core.GraphFactory;
import app.core.InstanceProvider;

public final class DispatchDefaults {
    public static final InstanceProvider dispatchSource = new GraphFactory();
}
