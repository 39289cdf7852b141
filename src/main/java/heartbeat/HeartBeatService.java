package heartbeat;

/** Marks the class that stores heartbeats for the app. */
public interface HeartBeatService {
}
