/*
 * Shows or hides the SearchOptionsFragment progress bar according to a Boolean LiveData value.
 */
package com.payu.ui.view.fragments;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

public final class ProgressVisibilityObserver<T> implements Observer {

    public final SearchOptionsFragment fragment;

    public ProgressVisibilityObserver(SearchOptionsFragment searchnOptionsFragment) {
        this.fragment = searchnOptionsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // A null value fails on unboxing.
        if (((Boolean) obj).booleanValue()) {
            ProgressBar progressBar = this.fragment.progressBar;
            if (progressBar != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar frees its space in the
                // layout.
                progressBar.setVisibility(0);
            }
        } else {
            ProgressBar progressBar2 = this.fragment.progressBar;
            if (progressBar2 != null) {
                progressBar2.setVisibility(8);
            }
        }
    }
}
