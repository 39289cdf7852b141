package app.core;

/** A call waiting to deliver its payload to the target. */
public final class PendingCall {
    public final Target target;

    public PendingCall(Target target) {
        this.target = target;
    }

    public interface Target {
        /**
         * Receives the payload that the pending call carries.
         */
        void deliver(CallPayload payload);
    }
}
