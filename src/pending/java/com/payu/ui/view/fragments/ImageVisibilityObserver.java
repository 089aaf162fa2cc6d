/*
 * Shows or hides the SearchOptionsFragment icon according to a Boolean LiveData value.
 */
package com.payu.ui.view.fragments;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

public final class ImageVisibilityObserver<T> implements Observer {

    public final SearchOptionsFragment fragment;

    public ImageVisibilityObserver(SearchOptionsFragment searchnOptionsFragment) {
        this.fragment = searchnOptionsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // A null value fails on unboxing.
        if (((Boolean) obj).booleanValue()) {
            ImageView imageView = this.fragment.icon;
            if (imageView != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon takes no layout space.
                imageView.setVisibility(0);
            }
        } else {
            ImageView imageView2 = this.fragment.icon;
            if (imageView2 != null) {
                imageView2.setVisibility(8);
            }
        }
    }
}
