/*
 * A GraphNode that passes its constructor arguments straight to its superclass.
 */
package config;

import app.core.GraphNode;

public final class ConfigModule extends GraphNode {
    public ConfigModule(Object... p) { super(p); }
}
