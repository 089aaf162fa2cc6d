/*
 * A broadcast receiver that turns connectivity broadcasts into connected or disconnected calls on
 * a single static listener. Every instance forwards to whichever listener was set last.
 */
package in.dortavel.udid_core.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * An extension of a BroadcastReceiver to detect changes in Internet Connectivity.
 */

public class NetworkConnectivityReceiver extends BroadcastReceiver {

    /**
     * A single static listener shared by all receiver instances. Each new registration replaces
     * the previous one.
     */
    private static NetworkConnectivityListener connectivityListener;

    /**
     * Set Connectivity Receiver Listener
     *
     * @param connectivityListener {@link NetworkConnectivityListener} instance to listen to changes in internet connectivity
     */
    public static void setConnectivityListener(NetworkConnectivityListener connectivityListener) {
        // Passing null stops forwarding, and onReceive then does nothing.
        NetworkConnectivityReceiver.connectivityListener = connectivityListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("app", "Network connectivity change");
        // An intent without extras is ignored entirely.
        if (intent.getExtras() != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                // A connection still being set up counts as connected. No active network counts as
                // disconnected.
                boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

                if (connectivityListener != null) {
                    if (isConnected) {
                        connectivityListener.whenConnected();
                    } else {
                        connectivityListener.whenDisconnected();
                    }
                }
            }
        }
    }
}
