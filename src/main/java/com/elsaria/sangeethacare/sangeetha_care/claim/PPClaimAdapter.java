/*
 * Binds each PpCashItem in a caller-supplied list to a pp_cash_item row, showing model, coupon
 * code, validity dates, status and invoice details. The list is held by reference. Its owner
 * changes it and calls notifyDataSetChanged, and getItemCount always reads the current size.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.PpCashItem;

import java.util.ArrayList;

public class PPClaimAdapter extends RecyclerView.Adapter<PPClaimAdapter.PPClaimHolder> {

    private ArrayList<PpCashItem> ppCash;
    /**
     * This is captured in onCreateViewHolder from the parent. onBindViewHolder depends on it,
     * which works because RecyclerView creates a holder before it binds one.
     */
    private Context context;

    public PPClaimAdapter(ArrayList<PpCashItem> ppCash) {
        this.ppCash = ppCash;
    }

    @NonNull
    @Override
    public PPClaimHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pp_cash_item, parent, false);
        context = parent.getContext();
        return new PPClaimHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PPClaimHolder holder, int position) {
        holder.model.setText(ppCash.get(position).getModel());
        holder.couponCode.setText(ppCash.get(position).getCouponCode());
        holder.fromDate.setText(ppCash.get(position).getFromdate());
        holder.toDate.setText(ppCash.get(position).getTodate());
        // The match ignores case, so "expired" and "EXPIRED" also turn red. Any other status
        // restores the holder's original colours. That matters because holders are recycled: a row
        // once bound as Expired would otherwise stay red when reused for another coupon.
        // getCouponStatus must not return null here.
        if (ppCash.get(position).getCouponStatus().equalsIgnoreCase("Expired"))
            holder.couponStatus.setTextColor(context.getResources().getColor(R.color.red));
        else
            holder.couponStatus.setTextColor(holder.statusColors);
        holder.couponStatus.setText(ppCash.get(position).getCouponStatus());
        holder.usedInvoice.setText(ppCash.get(position).getUsedInvoice());
        holder.usedInvoiceDate.setText(ppCash.get(position).getUsedInvoiceDate());
    }

    @Override
    public int getItemCount() {
        return ppCash.size();
    }

    class PPClaimHolder extends RecyclerView.ViewHolder{
        private AppCompatTextView model,couponCode,fromDate,toDate,couponStatus,usedInvoice,usedInvoiceDate;
        private ColorStateList statusColors;

        public PPClaimHolder(@NonNull View itemView) {
            super(itemView);
            model=itemView.findViewById(R.id.model);
            couponCode=itemView.findViewById(R.id.coupon_code);
            fromDate=itemView.findViewById(R.id.fromdate);
            toDate=itemView.findViewById(R.id.todate);
            couponStatus=itemView.findViewById(R.id.coupon_status);
            // This is read when the holder is created, before any bind can change the colour. It
            // therefore holds the layout's default colour state for restoring non-expired rows.
            statusColors=couponStatus.getTextColors();
            usedInvoice=itemView.findViewById(R.id.used_invoice);
            usedInvoiceDate=itemView.findViewById(R.id.used_invoice_date);
        }
    }
}
