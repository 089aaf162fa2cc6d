/*
 * Runs a one-second countdown on a java.util.Timer: each tick raises elapsed, and the remaining
 * count, limit minus elapsed, is posted to the TextView on the activity's UI thread. pause cancels
 * the timer and sets pendingStart, which turns start into a no-op until resume reschedules from
 * the current elapsed value. When elapsed reaches limit, the task cancels its timer and the
 * callback fires.
 */
package alda.alda.alda.aldm;

import android.app.Activity;
import android.widget.TextView;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
 * Counts seconds up to a limit, shows the remaining seconds on a TextView and notifies the callback at the limit.
 * */

public final class SecondsCounter {
    public int limit;
    public Timer timer;
    public int elapsed;
    public boolean pendingStart;
    public Callback listener;
    public TextView textView;
    public final Activity activity;

    public final void resume() {
        if (pendingStart) {
            scheduleTimer(0L, 1000L);
            pendingStart = false;
        }
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Calls stopTimer first, so a repeated call replaces the running timer instead of adding a
     * second one. The task runs on the timer's own thread, which is why UI updates go through
     * runOnUiThread and why onFinished is called off the UI thread.
     */
    public final void scheduleTimer(long delay, long period) {
        stopTimer();
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                elapsed += 1;
                if (elapsed >= limit) {
                    if (timer != null) {
                        timer.cancel();
                    }

                    if (listener != null) {
                        listener.onFinished();
                    }
                }

                // With limit 30, the first tick runs at once because delay is 0 and shows "29s";
                // the tick that brings elapsed to 30 shows "0s".
                final String text = String.valueOf(limit - elapsed);
                setText(text);
            }
        };
        timer.scheduleAtFixedRate(timerTask, delay, period);
    }

    public final void setListener(@NotNull Callback listener) {
        this.listener = listener;
    }

    public final void setTextView(@NotNull TextView textView) {
        this.textView = textView;
    }

    public final void setText(final String text) {
        if (textView != null && activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    textView.setText(MessageFormat.format("{0}s", text));
                }
            });
        }
    }

    public final void pause() {
        pendingStart = true;
        stopTimer();
    }

    public final void start() {
        if (pendingStart) {
            return;
        }
        // A run that already reached the limit restarts from zero; otherwise counting carries on
        // from elapsed.
        if (elapsed >= limit) {
            elapsed = 0;
        }
        scheduleTimer(0L, 1000L);
        // 0 is View.VISIBLE.
        show(0);
    }

    public final void show(final int visibility) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (textView != null) {
                    textView.setText(MessageFormat.format("{0}s", String.valueOf(limit - elapsed)));
                    textView.setVisibility(visibility);
                }
            }
        });
    }

    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public SecondsCounter(@Nullable Activity activity) {
        super();
        this.activity = activity;
    }

    public interface Callback {
        void onFinished();
    }
}
