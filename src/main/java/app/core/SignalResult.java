/*
 * Holds a signal's outcome in one of two shapes: a value with an int code, or analytics ids with a
 * timeout.
 */
package app.core;

public final class SignalResult {
    public final Object value;
    public final int code;

    public SignalResult(Object value, int code) {
        this.value = value;
        this.code = code;
    }

    /** The analytics ids of a signal request (CallableTask kind 3). */
    public String instanceId;
    public String appId;
    public String sessionId;
    public String appIdOrigin;
    public Long timeout;

    public SignalResult(String instanceId, String appId, String sessionId, String appIdOrigin, Long timeout) {
        // Chaining to the first constructor sets the final value and code fields, to null and 0,
        // before the id fields are filled.
        this(null, 0);
        this.instanceId = instanceId;
        this.appId = appId;
        this.sessionId = sessionId;
        this.appIdOrigin = appIdOrigin;
        this.timeout = timeout;
    }
}
