package diagnose.sdk.core.button;

import diagnose.sdk.core.listener.PowerButtonListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/*
 * The power button test: keeps a watch on ScreenState (On/Off); the power button turns the screen
 * off (pressed) and on again (released).
 * */

public class PowerButtonTest {
    public PowerButtonListener listener;
    public PowerButtonTest.ScreenStateReceiver receiver;
    public Context context;
    public IntentFilter filter;

    public PowerButtonTest(Context context) {
        this.context = context;
        // Screen on/off broadcasts reach only receivers registered at runtime, which is why
        // register goes through the context.
        filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    public void start() {
        // Nothing is registered until attach has created the receiver.
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    public void attach(PowerButtonListener listener) {
        this.listener = listener;
        receiver = new PowerButtonTest.ScreenStateReceiver();
    }

    public void stop() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen off is a press and screen on a release. Any other action is ignored.
            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                listener.onPowerButtonPressed();
            } else if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                listener.onPowerButtonReleased();
            }

        }
    }
}
