/*
 * Holds the connection state it works with, set once at construction.
 */
package app.core;

public final class ServiceConnector {
    public final ConnectionState connection;

    public ServiceConnector(ConnectionState connection) {
        this.connection = connection;
    }
}
