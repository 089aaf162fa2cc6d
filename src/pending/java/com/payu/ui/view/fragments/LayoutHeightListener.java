/*
 * Runs on every global layout pass of a SavedOptionsFragment. It passes a height to the fragment's
 * PaymentOptionsViewModel and then subscribes the fragment to that view model's LiveData. For the
 * current orientation, a positive height cached in SdkUtils is used if there is one; otherwise the
 * measured height of the content layout is used. All of this is skipped while the fragment has no
 * context.
 */
package com.payu.ui.view.fragments;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import com.payu.ui.model.utils.SdkUtils;
import com.payu.ui.viewmodel.PaymentOptionsViewModel;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SavedOptionsFragment fragment;

    public LayoutHeightListener(SavedOptionsFragment savedOptionsFragment) {
        this.fragment = savedOptionsFragment;
    }

    @Override
    public void onGlobalLayout() {
        // No context means the fragment is not attached, so the pass does nothing.
        if (this.fragment.getContext() != null) {
            SavedOptionsFragment savedOptionsFragment = this.fragment;
            // Records this listener on the fragment before any height is pushed.
            savedOptionsFragment.layoutListener = this;
            if (savedOptionsFragment.isPortrait) {
                int i = SdkUtils.portraitHeight;
                // A cached height greater than 0 wins; 0 or a negative value falls back to
                // measuring. E.g. portraitHeight 0 with contentLayout measuring 900 gives
                // setHeight(900).
                if (i > 0) {
                    PaymentOptionsViewModel viewModel = savedOptionsFragment.viewModel;
                    if (viewModel != null) {
                        viewModel.setHeight(i);
                    }
                } else {
                    PaymentOptionsViewModel viewModel2 = savedOptionsFragment.viewModel;
                    if (viewModel2 != null) {
                        RelativeLayout relativeLayout = savedOptionsFragment.contentLayout;
                        // The fallback needs a non-null contentLayout; a null one yields a null
                        // Integer, and intValue then throws.
                        viewModel2.setHeight((relativeLayout != null ? Integer.valueOf(relativeLayout.getMeasuredHeight()) : null).intValue());
                    }
                }
            } else {
                // Landscape follows the same rule with SdkUtils.landscapeHeight.
                int i2 = SdkUtils.landscapeHeight;
                if (i2 > 0) {
                    PaymentOptionsViewModel viewModel3 = savedOptionsFragment.viewModel;
                    if (viewModel3 != null) {
                        viewModel3.setHeight(i2);
                    }
                } else {
                    PaymentOptionsViewModel viewModel4 = savedOptionsFragment.viewModel;
                    if (viewModel4 != null) {
                        RelativeLayout relativeLayout2 = savedOptionsFragment.contentLayout;
                        viewModel4.setHeight((relativeLayout2 != null ? Integer.valueOf(relativeLayout2.getMeasuredHeight()) : null).intValue());
                    }
                }
            }
            SavedOptionsFragment savedOptionsFragment2 = this.fragment;
            PaymentOptionsViewModel viewModel5 = savedOptionsFragment2.viewModel;
            if (viewModel5 != null) {
                LiveData liveData = viewModel5.liveData;
                if (liveData != null) {
                    // The new observer is tied to the fragment's lifecycle, so it stops receiving
                    // values when the fragment is destroyed.
                    liveData.observe(savedOptionsFragment2, new LiveDataFragmentObserver(savedOptionsFragment2));
                }
            }
        }
    }
}
