package app.network;

import app.dispatch.NetworkStateTracker;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Forwards network availability changes to its tracker.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /** Tracker that receives the availability changes. */
    public final NetworkStateTracker owner;

    /**
     * Constructs the connectivity callback bound to its owning tracker.
     *
     * @param owner network state tracker.
     */
    public NetworkStateCallback(NetworkStateTracker owner) {
        super();
        this.owner = owner;
    }

    /**
     * The tracker is passed explicitly because onNetworkChanged is static.
     */
    @Override
    public final void onAvailable(Network network) {
        // Availability is reported as true and loss as false, so both callbacks share one handler.
        NetworkStateTracker.onNetworkChanged(this.owner, network, true);
    }

    @Override
    public final void onLost(Network network) {
        NetworkStateTracker.onNetworkChanged(this.owner, network, false);
    }
}
