/*
 * Registers a callback for networks that offer internet access when it is constructed, and tells
 * the listener whether any network has internet. isConnected checks every network's capabilities
 * when it is asked. onNetworkChanged gives the same answer, except that it uses the given flag for
 * the changed network instead of what the system reports for it. The callback is built with this
 * tracker, and it stays registered until shutdown is called.
 */
package app.dispatch;

// Stand-in for Coil's RealNetworkObserver (coil.network, private to the library): watches the
// networks that offer internet access and tells its listener whether any of them is up.

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.network.ConnectionMonitor;
import app.network.NetworkStateCallback;

import coil.network.NetworkObserver;

public final class NetworkStateTracker implements ConnectionMonitor {
    public final ConnectivityManager connectivityManager;
    public final NetworkObserver.Listener listener;
    /**
     * Field initialisers run before the constructor body, so the callback gets this tracker while
     * connectivityManager and listener are still unassigned.
     */
    public final NetworkStateCallback callback = new NetworkStateCallback(this);

    public NetworkStateTracker(ConnectivityManager connectivityManager, NetworkObserver.Listener listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        // Registration comes after both fields are assigned, so any callback the system delivers
        // finds them set.
        connectivityManager.registerNetworkCallback(request, callback);
    }

    @Override
    public boolean isConnected() {
        // Returns true at the first network with internet; with no networks it returns false.
        for (Network network : connectivityManager.getAllNetworks()) {
            if (hasInternet(network)) return true;
        }
        return false;
    }

    @Override
    public void shutdown() {
        connectivityManager.unregisterNetworkCallback(callback);
    }

    /** The changed network counts as [online]; the others as the system reports them. */
    public static void onNetworkChanged(NetworkStateTracker tracker, Network changed, boolean online) {
        boolean anyOnline = false;
        for (Network network : tracker.connectivityManager.getAllNetworks()) {
            // Example: Wi-Fi is reported lost (online false) while cellular still has INTERNET, so
            // the loop goes on to cellular and anyOnline becomes true.
            if (network.equals(changed) ? online : tracker.hasInternet(network)) {
                anyOnline = true;
                break;
            }
        }
        // Called on every change, even when the answer is the same as last time.
        tracker.listener.onConnectivityChange(anyOnline);
    }

    private boolean hasInternet(Network network) {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        // Null capabilities, as for a network that is already gone, count as no internet.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
