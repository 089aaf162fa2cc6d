/*
 * Shows a bottom sheet that lists the coupons passed to newInstance. From it the user can either
 * close the sheet or, with the OK button, ask the host screen's presenter to cancel coupon codes
 * for the logged-in registration id. The list is stored in the fragment's arguments Bundle, read
 * back in onViewCreated, and bound row by row through ItemAdapter and ViewHolder. At attach time
 * the host is the parent fragment if there is one, otherwise the activity, and whichever it is
 * must implement Listener.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.walletsupercash.CreateSuperCashActivity;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.DataItem;
import com.elsaria.sangeethacare.sangeetha_care.wallet.WalletActivity;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * You activity (or fragment) needs to implement {@link CouponListDialogFragment.Listener}.
 */
public class CouponListDialogFragment extends BottomSheetDialogFragment {

    /**
     * This key stores the coupon list itself, which onViewCreated reads back under the same key.
     */
    private static final String ARG_ITEM_COUNT = "item_count";
    private Listener mListener;

    /**
     * data must be an ArrayList at runtime, because it is cast before being stored; any other List
     * implementation throws ClassCastException here.
     */
    public static CouponListDialogFragment newInstance(List<DataItem> data) {
        final CouponListDialogFragment fragment = new CouponListDialogFragment();
        final Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_ITEM_COUNT, (ArrayList<DataItem>) data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast throws ClassCastException if the parent fragment, or the context when there is no
     * parent, does not implement Listener. mListener is set only between attach and detach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            mListener = (Listener) parent;
        } else {
            mListener = (Listener) context;
        }
    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {


        final RecyclerView recyclerView = view.findViewById(R.id.list);

        final AppCompatTextView headerText = view.findViewById(R.id.appCompatTextView2);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getArguments() is assumed to be non-null, which holds when the fragment was created
        // through newInstance.
        recyclerView.setAdapter(new ItemAdapter(getArguments().getParcelableArrayList(ARG_ITEM_COUNT)));

        final MaterialButton cancelButton = view.findViewById(R.id.button_cancel);
        // Cancel only dismisses the sheet; nothing is sent to a presenter.
        cancelButton.setOnClickListener(v -> {
            dismiss();
        });
        final MaterialButton okButton = view.findViewById(R.id.button_ok);
        // Each branch sends couponCodeCancel to that activity's presenter with the stored
        // registration id and then dismisses. If the host is none of the three types, the click
        // does nothing and the sheet stays open.
        okButton.setOnClickListener(v -> {
            if(getActivity() instanceof SuperCashActivity) {
                 final SuperCashActivity superCashActivity = (SuperCashActivity) getActivity();
                 superCashActivity.superCashPresenter.couponCodeCancel(superCashActivity.appPreference.getLoginData().getRegistrationId());
                 dismiss();
            }else if(getActivity() instanceof WalletActivity) {
                final WalletActivity walletActivity = (WalletActivity) getActivity();
                walletActivity.walletPresenter.couponCodeCancel(walletActivity.appPreference.getLoginData().getRegistrationId());
                dismiss();
            }else if(getActivity() instanceof CreateSuperCashActivity) {
                final CreateSuperCashActivity createSuperCashActivity = (CreateSuperCashActivity) getActivity();
                createSuperCashActivity.salePresenter.couponCodeCancel(createSuperCashActivity.appPreference.getLoginData().getRegistrationId());
                dismiss();
            }
        });
    }

    /**
     * The host must implement this interface for the cast in onAttach to succeed.
     */
    public interface Listener {
        void onItemClicked(int position);
    }

    /**
     * The row views are looked up in field initializers, which run after super() has set itemView
     * from the inflated row layout.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView offerName = itemView.findViewById(R.id.offer_name);
        private AppCompatTextView couponCode = itemView.findViewById(R.id.coupon_code);
        private AppCompatTextView couponAmount = itemView.findViewById(R.id.coupon_amount);
        LinearLayout linearLayout = itemView.findViewById(R.id.linear);

        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.fragment_item_list_dialog_item, parent, false));
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

        private List<DataItem> data;

        ItemAdapter(List<DataItem> itemCount) {
            data = itemCount;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Offer type, coupon code and amount come from the DataItem at this position. The amount
         * is formatted with the rs_symbol string resource used as a format pattern, and every row
         * gets a newly built stroked background from button_bg.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.offerName.setText(String.valueOf(data.get(position).getOfferType()));
            holder.couponCode.setText(String.valueOf(data.get(position).getCouponCode()));
            holder.couponAmount.setText(String.format(getString(R.string.rs_symbol), data.get(position).getAmount()));
            Drawable drawable = AppConstants.setStroke(getResources().getDrawable(R.drawable.button_bg), Color.parseColor("#CF8F71"));
            holder.linearLayout.setBackground(drawable);
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }
    }
}
