package app.core;

/** What a PendingCall delivers to its target. */
public final class CallPayload {
}
