/*
 * TimerTask that, when the timer fires, moves to the screen's activity UI thread to run
 * ToggleVisibilityTask, because views must not be touched from the timer thread.
 */
package diagnostics.sdk.core.common.ui;

import android.app.Activity;

import java.util.TimerTask;

public final class DelayedUiTask extends TimerTask {
    public final LoadingScreen screen;

    public DelayedUiTask(LoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        LoadingScreen loadingScreen = this.screen;
        // When no activity is available, the toggle is skipped; the activity is read again below
        // and checked again.
        if (loadingScreen.getLifecycleActivity() != null) {
            Activity lifecycleActivity = loadingScreen.getLifecycleActivity();
            if (lifecycleActivity != null) {
                lifecycleActivity.runOnUiThread(new ToggleVisibilityTask(loadingScreen));
            }
        }
    }
}
