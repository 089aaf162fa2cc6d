/*
 * Infers power-button use from screen broadcasts: the screen turning off is reported as a press
 * and turning on as a release. setListener creates the receiver, so it must be called before
 * register for any broadcast to arrive.
 */
package diagnose.sdk.core.button;

import diagnose.sdk.core.listener.PowerButtonListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/*
 * Keeps a watch on ScreenState (the power button test).
 * Is On/Off
 * */

public class PowerButtonTest {
    public PowerButtonListener listener;
    public PowerButtonTest.ScreenStateReceiver receiver;
    public Context context;
    public IntentFilter filter;

    public PowerButtonTest(Context context) {
        this.context = context;
        // Both actions go in one filter so a single receiver sees both transitions.
        filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    public void register() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    public void setListener(PowerButtonListener listener) {
        this.listener = listener;
        receiver = new PowerButtonTest.ScreenStateReceiver();
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen off is the press and screen on the release. Any other action is ignored.
            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                // Runs on the main thread, the default for receivers registered with
                // registerReceiver without a handler.
                listener.onPowerButtonPressed();
            } else if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                listener.onPowerButtonReleased();
            }

        }
    }
}
