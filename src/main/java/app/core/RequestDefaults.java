/*
 * Shared default request source and thread-pool provider, both graph factories.
 */
package app.core;

public final class RequestDefaults {
    public static final RequestSource requestSource = new RequestSource();
    public static final InstanceProvider threadPoolSource = new GraphFactory();
}
