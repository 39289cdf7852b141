/*
 * A GraphFactory with one shared instance, created when the class loads.
 */
package support;

import app.core.GraphFactory;

public final class DefaultSource extends GraphFactory {
    public static final DefaultSource INSTANCE = new DefaultSource();
}
