/*
 * Binds a list of referral coupons to referral_coupon_item rows, showing each coupon's code, dates
 * and status. It chooses which sections and buttons appear from the coupon's referred flag,
 * invoice number and status. A cancel tap goes to the hosting ReferFriend screen's presenter with
 * the stored registration id. A refer tap opens MakeModuleActivity carrying the coupon's referral
 * id and code. The list is kept as it was passed in, and its size gives the row count.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.SuperReferralDetailsItem;

import java.util.List;

public class ReferralCouponAdapter extends RecyclerView.Adapter<ReferralCouponAdapter.CouponHolder> {
    private List<SuperReferralDetailsItem> superReferralDetails;
    private Context context;
    /**
     * Forwarded unchanged to cancelReferralCoupon, where an empty value produces a login prompt.
     */
    private String regId;

    /**
     * context must be a ReferFriend activity, because cancel taps cast it to reach its presenter.
     */
    ReferralCouponAdapter(List<SuperReferralDetailsItem> superReferralDetails, Context context, String regId) {
        this.superReferralDetails = superReferralDetails;
        this.context = context;
        this.regId = regId;
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.referral_coupon_item, viewGroup, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHolder couponHolder, int i) {
        couponHolder.couponCode.setText(superReferralDetails.get(i).getCouponCode());
        couponHolder.startDate.setText(superReferralDetails.get(i).getFromDate());
        couponHolder.endDate.setText(superReferralDetails.get(i).getEndDate());
        couponHolder.couponStatus.setText(superReferralDetails.get(i).getCouponCodeStatus());

        // Each branch sets every affected view's visibility explicitly, because recycled rows
        // would otherwise keep the previous coupon's state.
        if (superReferralDetails.get(i).isIsrefered()){
            couponHolder.dateLayout.setVisibility(View.VISIBLE);
            couponHolder.cancelCoupon.setVisibility(View.VISIBLE);
            couponHolder.referCoupon.setVisibility(View.GONE);
        }
        else {
            couponHolder.cancelCoupon.setVisibility(View.GONE);
            couponHolder.referCoupon.setVisibility(View.VISIBLE);
            couponHolder.dateLayout.setVisibility(View.GONE);
        }

        if (superReferralDetails.get(i).isIsrefered()) {
            couponHolder.referLayout.setVisibility(View.VISIBLE);
            couponHolder.customerName.setText(superReferralDetails.get(i).getBCustomerName());
            couponHolder.customerNumber.setText(superReferralDetails.get(i).getBCustomerMobile());
        }
        else
            couponHolder.referLayout.setVisibility(View.GONE);

        // getCouponInvoiceNo must not be null here; an empty string hides the invoice section.
        if (!superReferralDetails.get(i).getCouponInvoiceNo().isEmpty()){
            couponHolder.invoiceNo.setText(superReferralDetails.get(i).getCouponInvoiceNo());
            couponHolder.invoiceDate.setText(superReferralDetails.get(i).getCouponInvoiceDate());
            couponHolder.invoiceLayout.setVisibility(View.VISIBLE);
        }
        else
            couponHolder.invoiceLayout.setVisibility(View.GONE);

        // This runs after the referred check so that a used coupon loses both buttons whichever
        // branch ran. For example, a referred coupon with status "USED" and an invoice number
        // shows the date, referral and invoice sections with no buttons.
        if (superReferralDetails.get(i).getCouponCodeStatus().equalsIgnoreCase("used"))
        {
            couponHolder.cancelCoupon.setVisibility(View.GONE);
            couponHolder.referCoupon.setVisibility(View.GONE);
        }

        // The lambda captures the position i from this bind, so it acts on whatever item was at
        // that index when the row was bound.
        couponHolder.cancelCoupon.setOnClickListener(v-> ((ReferFriend) context).referFriendPresenter.cancelReferralCoupon(regId,superReferralDetails.get(i).getReferralId()));
        couponHolder.referCoupon.setOnClickListener(v-> {
            Intent intent = new Intent(context, MakeModuleActivity.class);
            // The referral id, not the coupon code, is sent as COUPON_ID; isSuperCash is always
            // true when the launch comes from this adapter.
            intent.putExtra("COUPON_ID", superReferralDetails.get(i).getReferralId());
            intent.putExtra("COUPON_CODE", superReferralDetails.get(i).getCouponCode());
            intent.putExtra("isSuperCash", true);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return superReferralDetails.size();
    }

    /**
     * Looks up every child view once per holder, so binding only has to set text and visibility.
     */
    class CouponHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView couponCode,startDate,endDate,couponStatus,customerName,customerNumber,invoiceNo,invoiceDate;
        private LinearLayout referLayout,invoiceLayout,dateLayout;
        private MaterialButton cancelCoupon,referCoupon;

        CouponHolder(@NonNull View itemView) {
            super(itemView);
            couponCode = itemView.findViewById(R.id.coupon_code);
            startDate = itemView.findViewById(R.id.coupon_start_date);
            endDate = itemView.findViewById(R.id.coupon_end_date);
            couponStatus = itemView.findViewById(R.id.coupon_status);
            customerName = itemView.findViewById(R.id.coupon_referred);
            customerNumber = itemView.findViewById(R.id.mobile_no);
            invoiceNo = itemView.findViewById(R.id.coupon_invoice);
            invoiceDate = itemView.findViewById(R.id.coupon_invoice_date);
            referLayout = itemView.findViewById(R.id.refer_layout);
            invoiceLayout = itemView.findViewById(R.id.invoice_layout);
            cancelCoupon = itemView.findViewById(R.id.cancel_coupon);
            referCoupon = itemView.findViewById(R.id.refer_coupon);
            dateLayout = itemView.findViewById(R.id.date_layout);
        }
    }
}
