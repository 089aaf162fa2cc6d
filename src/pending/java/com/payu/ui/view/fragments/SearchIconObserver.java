/*
 * Adds a search hint icon and padding to the PaymentSearchFragment search field when a Boolean
 * LiveData emits true. A false value changes nothing, so the icon is never removed once added.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.payu.ui.R;

public final class SearchIconObserver<T> implements Observer {

    public final PaymentSearchFragment fragment;

    public SearchIconObserver(PaymentSearchFragment paymentSearchFragment) {
        this.fragment = paymentSearchFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // A null value fails on unboxing.
        if (((Boolean) obj).booleanValue()) {
            EditText text = this.fragment.searchEditText;
            if (text != null) {
                // The icon goes on the left (start) side; 0 for the other three sides means no
                // drawable there.
                text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payu_search_hint, 0, 0, 0);
                // getDimension returns pixels as a float, and the cast drops the fraction. The
                // fragment's activity must be non-null here.
                text.setCompoundDrawablePadding((int) this.fragment.getLifecycleActivity().getResources().getDimension(R.dimen.payu_dimen_8dp));
            }
        }
    }
}
