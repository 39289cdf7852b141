package app.core;

/** What to ask the ads service once connected; the reply completes the connection's result. */
public interface ServiceRequest {
    /**
     * May throw any Exception while sending.
     */
    Object send(ServiceClient client) throws Exception;
}
