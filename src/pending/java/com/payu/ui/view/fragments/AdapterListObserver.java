/*
 * Observes a list of payment options for a SavedCardsFragment and updates its views on each
 * emission. A null list hides the loading layout and finishes the host activity if it is still
 * alive. A non-null list shows the list layout and installs a fresh PaymentOptionsAdapter built
 * from that list.
 */
package com.payu.ui.view.fragments;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.model.adapters.PaymentOptionsAdapter;

import java.util.ArrayList;

public final class AdapterListObserver<T> implements Observer {

    public final SavedCardsFragment fragment;

    public AdapterListObserver(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Null is the only value treated as a failure; an empty list takes the else branch and
        // shows an empty list.
        if (((ArrayList) obj) == null) {
            LinearLayout linearLayout = this.fragment.loadingLayout;
            if (linearLayout != null) {
                // 8 is View.GONE.
                linearLayout.setVisibility(8);
            }
            // Finishing is skipped when the activity is gone, already finishing or destroyed, so
            // the call runs at most once per live activity.
            if (this.fragment.getLifecycleActivity() != null && !this.fragment.getLifecycleActivity().isFinishing() && !this.fragment.getLifecycleActivity().isDestroyed()) {
                Activity lifecycleActivity = this.fragment.getLifecycleActivity();
                if (lifecycleActivity != null) {
                    lifecycleActivity.finish();
                }
            }
        } else {
            RelativeLayout relativeLayout = this.fragment.listLayout;
            if (relativeLayout != null) {
                // 0 is View.VISIBLE.
                relativeLayout.setVisibility(0);
            }
            SavedCardsFragment savedCardsFragment = this.fragment;
            RecyclerView recyclerView = savedCardsFragment.recyclerView;
            if (recyclerView != null) {
                // Each emission replaces the adapter, so the rows always match the latest list
                // rather than being merged with earlier ones.
                recyclerView.setAdapter(new PaymentOptionsAdapter(savedCardsFragment.context, (ArrayList) obj));
            }
        }
    }
}
