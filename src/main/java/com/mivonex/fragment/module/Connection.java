/*
 * Publishes as LiveData whether the device has an internet-capable network. While it is observed,
 * it posts the active network's state once and then tracks networks from a registered callback.
 * Each network that becomes available is added to a set and each one lost is removed; the posted
 * value is whether any remain. When the last observer leaves, the callback is unregistered and the
 * set cleared, so the next activation starts fresh.
 */
package com.mivonex.fragment.module;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.HashSet;
import java.util.Set;

/**
 * Network availability as LiveData: true while the device has a connected network. It listens to
 * the system's connectivity service only while someone observes it.
 */
public class Connection extends LiveData<Boolean> {
    private final ConnectivityManager connectivityManager;
    /**
     * Networks reported available since the callback was registered; the device is online while
     * one is left.
     */
    private final Set<Network> networks = new HashSet<>();

    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            synchronized (networks) {
                networks.add(network);
            }
            // postValue is used because these callbacks run off the main thread; LiveData delivers
            // the value on the main thread, and only the latest of several quick posts.
            postValue(true);
        }

        @Override
        public void onLost(@NonNull Network network) {
            boolean available;
            synchronized (networks) {
                networks.remove(network);
                // Example: wifi and mobile are both available and wifi is lost; one network
                // remains, so true is posted.
                available = !networks.isEmpty();
            }
            postValue(available);
        }
    };

    public Connection(Application application) {
        connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (connectivityManager == null) {
            return;
        }
        // This gives observers an answer before any callback arrives; with no connected active
        // network it posts false.
        postValue(isConnected());
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(request, callback);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (connectivityManager == null) {
            return;
        }
        // The set must be cleared here, because networks left in it would keep reporting online
        // after the next registration.
        connectivityManager.unregisterNetworkCallback(callback);
        synchronized (networks) {
            networks.clear();
        }
    }

    private boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
