/*
 * identitySource builds a new DeviceInfo on each get; the other defaults are graph nodes and
 * factories.
 */
package app.core;

public final class ProvidedDefaults {
    public static final Object clockSource = new GraphNode();
    public static final InstanceProvider identitySource = DeviceInfo::new;
    public static final InstanceProvider logSinkSource = new GraphFactory();
}
