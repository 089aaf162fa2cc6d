package alda.alda.alda.aldm;

import alda.alda.alda.alde.aldf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/*
 * Keeps a watch on ScreenState.
 * Is On/Off
 * */

public class ScreenStateMonitor {
    public aldf listener;
    public ScreenStateMonitor.ScreenStateReceiver receiver;
    public Context context;
    public IntentFilter filter;

    public ScreenStateMonitor(Context context) {
        this.context = context;
        // Screen on/off broadcasts reach only receivers registered at runtime, which is why
        // register goes through the context.
        filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    public void register() {
        // Nothing is registered until setListener has created the receiver.
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    public void setListener(aldf listener) {
        this.listener = listener;
        receiver = new ScreenStateMonitor.ScreenStateReceiver();
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen off goes to aldf and screen on to aldc. Any other action is ignored.
            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                listener.aldf();
            } else if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                listener.aldc();
            }

        }
    }
}
