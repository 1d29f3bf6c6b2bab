package com.lorvilia.mobikul;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.helper.ErrorHandler;

import java.util.HashSet;
import java.util.Set;

/**
 * Registered for ConnectivityManager.CONNECTIVITY_ACTION; tells its listeners whether a network is
 * connected each time the connectivity changes.
 */
public class NetworkStateReciever extends BroadcastReceiver {

    private final Set<NetworkStateListener> listeners = new HashSet<>();
    private Boolean connected;

    @Override
    public void onReceive(Context context, Intent intent) {
        connected = ErrorHandler.isNetworkAvailable(context);
        notifyStateToAll();
    }

    private void notifyStateToAll() {
        for (NetworkStateListener listener : new HashSet<>(listeners)) {
            notifyState(listener);
        }
    }

    private void notifyState(NetworkStateListener listener) {
        if (connected == null || listener == null) {
            return;
        }
        if (connected) {
            listener.networkAvailable();
        } else {
            listener.networkUnavailable();
        }
    }

    /**
     * A listener added after the first broadcast hears the last known state at once.
     */
    public void addListener(NetworkStateListener listener) {
        listeners.add(listener);
        notifyState(listener);
    }

    public void removeListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    public interface NetworkStateListener {
        void networkAvailable();

        void networkUnavailable();
    }
}
