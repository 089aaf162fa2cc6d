/*
 * On each broadcast it reads connectivity once through InternetConnection, then calls every
 * registered listener with networkAvailable or networkUnavailable. Listeners are kept in a set, so
 * adding the same listener twice registers it once, and a removed listener gets no further calls.
 */
package com.pelnenix.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells its listeners whether the network is up each time connectivity changes.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    private final Set<NetworkStateReceiverListener> listeners = new HashSet<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = InternetConnection.checkInternetConnection(context);
        // A HashSet has no defined order, so a listener must not rely on being called before or
        // after another one.
        for (NetworkStateReceiverListener listener : listeners) {
            if (connected) {
                listener.networkAvailable();
            } else {
                listener.networkUnavailable();
            }
        }
    }

    public void addListener(NetworkStateReceiverListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NetworkStateReceiverListener listener) {
        listeners.remove(listener);
    }

    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }
}
