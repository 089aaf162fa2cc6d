/*
 * Runnable, run on the UI thread, that reveals the screen's content view and hides its progress
 * view while keeping the progress view's layout space.
 */
package diagnostics.sdk.core.common.ui;

import android.view.View;

public final class ToggleVisibilityTask implements Runnable {
    public final LoadingScreen screen;

    public ToggleVisibilityTask(LoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        this.screen.contentView.setVisibility(View.VISIBLE);
        this.screen.progressView.setVisibility(View.INVISIBLE);
    }
}
