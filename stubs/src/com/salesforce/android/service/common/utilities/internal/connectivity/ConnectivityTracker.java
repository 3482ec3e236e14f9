// Stand-in for the Salesforce Service SDK's service-common ConnectivityTracker (over ConnectivityManager callbacks).
package com.salesforce.android.service.common.utilities.internal.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Follows the default network and tells the listener when connectivity changes. */
public class ConnectivityTracker {

    public interface Listener {
        void onConnectivityChanged(ConnectionInfo connectionInfo, ConnectivityState currentState,
                                   ConnectivityState previousState);
    }

    private final ConnectivityManager mManager;
    private final Listener mListener;
    private ConnectivityState mState;
    private final ConnectivityManager.NetworkCallback mCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            update();
        }

        @Override
        public void onLost(Network network) {
            update();
        }
    };

    ConnectivityTracker(Context context, Listener listener) {
        mManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        mListener = listener;
        mState = readState();
        mManager.registerDefaultNetworkCallback(mCallback);
    }

    private ConnectivityState readState() {
        return mManager.getActiveNetwork() != null ? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED;
    }

    private void update() {
        ConnectivityState previous = mState;
        mState = readState();
        if (previous != mState) {
            mListener.onConnectivityChanged(getConnectionInfo(), mState, previous);
        }
    }

    public ConnectionInfo getConnectionInfo() {
        Network network = mManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : mManager.getNetworkCapabilities(network);
        return ConnectionInfo.from(capabilities);
    }

    public ConnectivityState getConnectivityState() {
        return mState;
    }

    public void teardown() {
        mManager.unregisterNetworkCallback(mCallback);
    }

    public static class Builder {
        public ConnectivityTracker build(Context context, Listener listener) {
            return new ConnectivityTracker(context, listener);
        }
    }
}
