/*
 * Observes a String value and, when it is non-empty, restarts the home activity in place by
 * finishing it and relaunching the same intent.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import in.dortavel.exchange.home.ui.HomeActivity;

public final class HomeActivityRestartObserver<T> implements Observer {

    public final HomeActivity activity;

    public HomeActivityRestartObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onChanged(Object obj) {
        String it = (String) obj;
        // An empty string leaves the activity alone; a null value throws on length().
        if (it.length() > 0) {
            this.activity.finish();
            // Passing 0 for both animations turns off the exit and enter transitions, here and
            // after the relaunch.
            this.activity.overridePendingTransition(0, 0);
            this.activity.startActivity(this.activity.getIntent());
            this.activity.overridePendingTransition(0, 0);
        }
    }
}
