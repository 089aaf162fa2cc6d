/*
 * Turns a list of coupon history records into clickable rows. onCreateViewHolder inflates a row,
 * and CouponHistoryItem looks up its text views once. onBindViewHolder copies the date, amount,
 * coupon code, mobile, model, reference id and status of the record at that position into those
 * views. Tapping a row's card opens DiscountDetailActivity for that row's reference id.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.CouponHistoryData;

import java.util.ArrayList;

public class DiscountHistoryAdapter extends RecyclerView.Adapter<DiscountHistoryAdapter.CouponHistoryItem> {
    /**
     * This is the caller's list itself, not a copy. getItemCount reads its size on every call, so
     * the list must not be null.
     */
    private ArrayList<CouponHistoryData> couponHistoryData;
    /**
     * Used to start the detail screen from row clicks.
     */
    private Context context;

    public DiscountHistoryAdapter(ArrayList<CouponHistoryData> couponHistoryData, Context context) {
        this.couponHistoryData = couponHistoryData;
        this.context = context;
    }

    @NonNull
    @Override
    public CouponHistoryItem onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.store_history_item,viewGroup,false);
        return new CouponHistoryItem(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHistoryItem couponHistoryItem, int i) {
        couponHistoryItem.dateText.setText(couponHistoryData.get(i).getCreated());
        couponHistoryItem.amountText.setText(couponHistoryData.get(i).getDiscountAmount());
        couponHistoryItem.couponCodeText.setText(couponHistoryData.get(i).getCouponCode());
        couponHistoryItem.mobileText.setText(couponHistoryData.get(i).getCustomerMobile());
        couponHistoryItem.modelText.setText(couponHistoryData.get(i).getModelId());
        couponHistoryItem.referenceText.setText(couponHistoryData.get(i).getReferenceId());
        couponHistoryItem.statusText.setText(couponHistoryData.get(i).getStatus());
        // The click handler reads the id from the row's text view at click time, so a recycled
        // holder opens whatever record it was last bound to.
        couponHistoryItem.discountCardView.setOnClickListener(v -> {
            Intent detailIntent=new Intent(context,DiscountDetailActivity.class);
            // Only reference_id is passed, without the "data" list or "position", so swiping on a
            // detail screen opened from here loads no other entry.
            detailIntent.putExtra("reference_id",couponHistoryItem.referenceText.getText().toString());
            context.startActivity(detailIntent);
        });
    }

    @Override
    public int getItemCount() {
        return couponHistoryData.size();
    }

    /**
     * Holds the view lookups of one inflated row, so binding does not search the layout again.
     */
    class CouponHistoryItem extends RecyclerView.ViewHolder{
        AppCompatTextView dateText;
        AppCompatTextView referenceText;
        AppCompatTextView mobileText;
        AppCompatTextView modelText;
        AppCompatTextView couponCodeText;
        AppCompatTextView amountText;
        AppCompatTextView statusText;
        CardView discountCardView;
        CouponHistoryItem(@NonNull View itemView) {
            super(itemView);
            dateText=itemView.findViewById(R.id.dateTxt);
            referenceText=itemView.findViewById(R.id.referenceTxt);
            mobileText=itemView.findViewById(R.id.mobileNoTxt);
            modelText=itemView.findViewById(R.id.modelTxt);
            couponCodeText=itemView.findViewById(R.id.apxCodeTxt);
            amountText=itemView.findViewById(R.id.amountTxt);
            statusText=itemView.findViewById(R.id.statusTxt);
            discountCardView=itemView.findViewById(R.id.discountCardView);
        }
    }
}
