package heartbeat;

/** A component that sends heartbeats; the controller stores them only while one is registered. */
public interface HeartBeatPublisher {
}
