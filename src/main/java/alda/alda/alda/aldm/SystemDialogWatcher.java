/*
 * Listens for the system broadcast sent when system dialogs close and passes the home-key and
 * recent-apps cases on to a SystemDialogListener. setListener must come before register, because
 * it is what creates the receiver; register and unregister do nothing while no receiver exists.
 * Calling unregister on a receiver that was never registered makes Android throw.
 */
package alda.alda.alda.aldm;

import alda.alda.alda.alde.SystemDialogListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

/*
 * Watches for system dialogs being closed by the recent apps or home key and notifies the listener.
 * */

public class SystemDialogWatcher {
    public SystemDialogListener listener;
    public SystemDialogWatcher.SystemDialogReceiver receiver;
    public Context context;
    public IntentFilter filter;

    public SystemDialogWatcher(Context context) {
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void register() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    public void setListener(SystemDialogListener listener) {
        this.listener = listener;
        receiver = new SystemDialogWatcher.SystemDialogReceiver();
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public class SystemDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (!action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                    return;
                }

                // The "reason" extra names what closed the dialogs; broadcasts without it are
                // ignored.
                String reason = intent.getStringExtra("reason");
                if (reason == null) {
                    return;
                }

                // Logged at error level under tag "hg" for every broadcast that carries a reason,
                // even when no listener is set.
                Log.e("hg", "action:" + action + ",reason:" + reason);
                if (SystemDialogWatcher.this.listener == null) {
                    return;
                }

                // Only "recentapps" (to onRecentAppsKey) and "homekey" (to onHomeKey) reach the
                // listener. Other reasons are dropped.
                if (reason.equals("recentapps")) {
                    SystemDialogWatcher.this.listener.onRecentAppsKey();
                } else if (reason.equals("homekey")) {
                    SystemDialogWatcher.this.listener.onHomeKey();
                }

            }
        }
    }
}
