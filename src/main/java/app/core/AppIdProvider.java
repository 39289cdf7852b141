package app.core;

/** The analytics SDK's ids, as registered with a SignalGenerator. */
public interface AppIdProvider {
    String getInstanceId();

    String getAppId();

    String getSessionId();

    String getAppIdOrigin();
}
