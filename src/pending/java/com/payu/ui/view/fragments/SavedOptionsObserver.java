/*
 * Reacts to each SavedOptionsState emitted for a SavedCardsFragment. Each state leads to one of
 * three outcomes. A state with nothing to show hides both the no-options and lock layouts. A
 * locked state turns the lock layout into a single row with a lock icon, an unlock prompt and a
 * line built from the customer's phone number. An unlocked state with options is handed to the
 * fragment's showOptions.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.SavedOptionsState;

import java.util.Collection;

public final class SavedOptionsObserver<T> implements Observer {

    public final SavedCardsFragment fragment;

    public SavedOptionsObserver(SavedCardsFragment savedCardsFragment) {
        this.fragment = savedCardsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // True when there are no options to display.
        boolean z;
        SavedOptionsState savedOptionsState = (SavedOptionsState) obj;
        // A null state, a null options collection and an empty collection are all treated the same
        // way.
        if (savedOptionsState == null) {
            z = true;
        } else {
            Collection collection = savedOptionsState.options;
            if (collection != null) {
                z = collection.isEmpty();
            } else {
                z = true;
            }
        }
        // This check comes before the locked flag, so a locked state with no options shows neither
        // the lock row nor a list.
        if (z) {
            LinearLayout linearLayout = this.fragment.noOptionsLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
            }
            RelativeLayout relativeLayout = this.fragment.lockLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(8);
            }
        } else if (savedOptionsState != null) {
            SavedCardsFragment savedCardsFragment = this.fragment;
            // str is reused: it first holds the phone number, then the formatted details text. It
            // stays null when no context is available, so the details text is cleared.
            String str = null;
            // A locked state never reaches showOptions; it only fills in the lock layout and then
            // returns.
            if (savedOptionsState.locked) {
                RelativeLayout relativeLayout2 = savedCardsFragment.lockLayout;
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(0);
                }
                TextView textView = savedCardsFragment.emptyText;
                if (textView != null) {
                    textView.setVisibility(8);
                }
                RelativeLayout relativeLayout3 = savedCardsFragment.lockLayout;
                if (relativeLayout3 != null) {
                    // The lock row is given a white background.
                    relativeLayout3.setBackgroundColor(ContextCompat.getColor(savedCardsFragment.getContext(), R.color.payu_color_ffffff));
                }
                RelativeLayout relativeLayout4 = savedCardsFragment.lockLayout;
                if (relativeLayout4 != null) {
                    ImageView imageView = (ImageView) relativeLayout4.findViewById(R.id.ivPaymentOptionIcon);
                    if (imageView != null) {
                        Context context = savedCardsFragment.getContext();
                        // Without a context the icon is set to null, which clears it.
                        imageView.setImageDrawable(context != null ? context.getDrawable(R.drawable.payu_lock) : null);
                    }
                }
                RelativeLayout relativeLayout5 = savedCardsFragment.lockLayout;
                if (relativeLayout5 != null) {
                    TextView textView2 = (TextView) relativeLayout5.findViewById(R.id.tvPaymentOptionName);
                    if (textView2 != null) {
                        Context context2 = savedCardsFragment.getContext();
                        // Without a context the name text is set to null, which clears it.
                        textView2.setText(context2 != null ? context2.getString(R.string.payu_unlock_saved_options) : null);
                    }
                }
                RelativeLayout relativeLayout6 = savedCardsFragment.lockLayout;
                if (relativeLayout6 != null) {
                    TextView textView3 = (TextView) relativeLayout6.findViewById(R.id.tvPaymentOptionDetails);
                    if (textView3 != null) {
                        Context context3 = savedCardsFragment.getContext();
                        if (context3 != null) {
                            int i = R.string.of_user;
                            Object[] objArr = new Object[1];
                            // The phone comes from the SDK's API layer; if the layer or its
                            // payment params are null, null is passed as the format argument.
                            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                            if (apiLayer != null) {
                                PayUPaymentParams payUPaymentParams = apiLayer.getPayUPaymentParams();
                                if (payUPaymentParams != null) {
                                    str = payUPaymentParams.getPhone();
                                }
                            }
                            objArr[0] = str;
                            // The phone is the only argument given to the of_user format string.
                            str = context3.getString(i, objArr);
                        }
                        textView3.setText(str);
                    }
                }
                RelativeLayout relativeLayout7 = savedCardsFragment.lockLayout;
                if (relativeLayout7 != null) {
                    TextView textView4 = (TextView) relativeLayout7.findViewById(R.id.tvOfferText);
                    if (textView4 != null) {
                        // The offer line is hidden in the lock row; both returns end the locked
                        // branch.
                        textView4.setVisibility(8);
                        return;
                    }
                }
                return;
            }
            // Only an unlocked, non-empty state gets this far.
            savedCardsFragment.showOptions(savedOptionsState);
        }
    }
}
