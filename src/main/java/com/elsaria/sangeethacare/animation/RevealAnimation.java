/*
 * The constructor decides once whether a reveal is set up. If it is, the constructor hides the
 * view and waits for the first layout, because the circle's radius needs the view's size, and then
 * revealActivity grows the circle. unRevealActivity reuses the stored centre and the same radius
 * to shrink the view. It finishes the activity when the shrink ends, or at once if no reveal was
 * set up or the view is detached.
 */
package com.elsaria.sangeethacare.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

/**
 * Opens a screen as a circle growing from the point the opener put in the extras
 * EXTRA_CIRCULAR_REVEAL_X / _Y, and closes it by shrinking the circle back before finishing.
 * Without those extras the screen shows and closes plainly.
 */
public class RevealAnimation {

    public static final String EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X";
    public static final String EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y";
    private static final long DURATION = 400;

    private final View view;
    private final Activity activity;
    private int revealX;
    private int revealY;
    private final boolean animated;

    public RevealAnimation(View view, Intent intent, Activity activity) {
        this.view = view;
        this.activity = activity;
        // Both extras are required; only one of them counts as no animation.
        this.animated = intent.hasExtra(EXTRA_CIRCULAR_REVEAL_X) && intent.hasExtra(EXTRA_CIRCULAR_REVEAL_Y);
        if (animated) {
            view.setVisibility(View.INVISIBLE);
            revealX = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_X, 0);
            revealY = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_Y, 0);
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the reveal runs on the first
                        // layout pass only.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        revealActivity(revealX, revealY);
                    }
                });
            }
        }
    }

    private float radius() {
        // The radius is 10% larger than the longer side; for example, a 1080 by 1920 view gives
        // 2112 pixels.
        return (float) (Math.max(view.getWidth(), view.getHeight()) * 1.1);
    }

    public void revealActivity(int x, int y) {
        Animator reveal = ViewAnimationUtils.createCircularReveal(view, x, y, 0, radius());
        reveal.setDuration(DURATION);
        view.setVisibility(View.VISIBLE);
        reveal.start();
    }

    public void unRevealActivity() {
        // Finishes at once when there is no stored centre or no window to animate in.
        if (!animated || !view.isAttachedToWindow()) {
            activity.finish();
            return;
        }
        Animator hide = ViewAnimationUtils.createCircularReveal(view, revealX, revealY, radius(), 0);
        hide.setDuration(DURATION);
        hide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                activity.finish();
                // Passing 0, 0 turns off the default closing transition, so the shrink is the last
                // thing seen.
                activity.overridePendingTransition(0, 0);
            }
        });
        hide.start();
    }
}
