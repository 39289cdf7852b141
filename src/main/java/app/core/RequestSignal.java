/*
 * Node whose parts are the signal config followed by its string value.
 */
package app.core;

public final class RequestSignal extends GraphNode {
    public RequestSignal(SignalConfig config, String value) {
        super(config, value);
    }
}
