/*
 * Mirrors a Boolean LiveData onto a SearchOptionsFragment button. A true value enables the button
 * and colours its text with the primary colour, and a false value disables it and switches to a
 * muted colour. Either way the text colour is read from the fragment's context at that moment.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.ui.R;

public final class ButtonEnabledObserver<T> implements Observer {

    public final SearchOptionsFragment fragment;

    public ButtonEnabledObserver(SearchOptionsFragment searchnOptionsFragment) {
        this.fragment = searchnOptionsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Expects a non-null Boolean; a null value fails when it is unboxed.
        if (((Boolean) obj).booleanValue()) {
            TextView text = this.fragment.button;
            if (text != null) {
                text.setEnabled(true);
            }
            SearchOptionsFragment searchnOptionsFragment = this.fragment;
            TextView text2 = searchnOptionsFragment.button;
            if (text2 != null) {
                // The enabled state and the colour are set separately, and each step is skipped on
                // its own if the button field is null.
                text2.setTextColor(ContextCompat.getColor(searchnOptionsFragment.getContext(), R.color.one_payu_colorPrimary));
            }
        } else {
            TextView text3 = this.fragment.button;
            if (text3 != null) {
                text3.setEnabled(false);
            }
            SearchOptionsFragment searchnOptionsFragment2 = this.fragment;
            TextView text4 = searchnOptionsFragment2.button;
            if (text4 != null) {
                // Disabling also changes the colour, so the two states look different even when
                // the theme is the same.
                text4.setTextColor(ContextCompat.getColor(searchnOptionsFragment2.getContext(), R.color.payu_color_8f9dbd));
            }
        }
    }
}
