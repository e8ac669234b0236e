/*
 * Declares a connectivity query and a shutdown call for implementations to provide.
 */
package app.network;

public interface ConnectionMonitor {
    boolean isConnected();

    void shutdown();
}
