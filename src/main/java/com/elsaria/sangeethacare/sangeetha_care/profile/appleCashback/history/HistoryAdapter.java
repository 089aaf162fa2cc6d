/*
 * Binds each buyback history record to a card inflated from buy_back_history_item. The activity
 * builds one adapter per response and hands it the list directly; the adapter only reads from it.
 * Rows for the refund amount and coupon appear only for approved records. Rows for bank account,
 * name and IFSC appear only when the payment type is bank.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.history.BuybackHistroyItem;
import com.elsaria.sangeethacare.utils.CalendarUtils;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.CouponHistoryItem> {

    /**
     * The list is held as given; the item count and each bind read it directly.
     */
    private List<BuybackHistroyItem> buybackHistroy;

    HistoryAdapter(List<BuybackHistroyItem> buybackHistroy) {
        this.buybackHistroy = buybackHistroy;
    }

    @Override
    public int getItemCount() {
        return buybackHistroy.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHistoryItem holder, int position) {
        holder.invoiceNoText.setText(buybackHistroy.get(position).getInvoiceNo());
        // The raw invoice date is reformatted through CalendarUtils before display.
        holder.invoiceDateText.setText(CalendarUtils.changeDateFormat(buybackHistroy.get(position).getInvoiceDate()));
        holder.buybackModelText.setText(buybackHistroy.get(position).getBuybackModel());
        holder.buybackValueText.setText(buybackHistroy.get(position).getBuybackValue());
        holder.paymentTypeText.setText(buybackHistroy.get(position).getPaymentType());
        holder.ticketIdText.setText(buybackHistroy.get(position).getTicket_id());
        holder.customerRefundAmountText.setText(buybackHistroy.get(position).getCus_req_refund_amount());
        holder.statusText.setText(buybackHistroy.get(position).getStatus());
        // The match ignores case, so "APPROVED" or "approved" shows the refund amount and coupon.
        // Any other status, such as "Pending", collapses both rows.
        if(buybackHistroy.get(position).getStatus().equalsIgnoreCase("Approved")){
            holder.refundAmountText.setText(buybackHistroy.get(position).getRefund_amount());
            holder.refundCouponText.setText(buybackHistroy.get(position).getRefund_coupon());
            holder.amountLayout.setVisibility(View.VISIBLE);
            holder.couponLayout.setVisibility(View.VISIBLE);
        } else {
            holder.amountLayout.setVisibility(View.GONE);
            holder.couponLayout.setVisibility(View.GONE);
        }
        // Only a payment type equal to "bank", ignoring case, reveals the three bank-detail rows.
        // Other types hide them.
        if(buybackHistroy.get(position).getPaymentType().equalsIgnoreCase("bank")){
            holder.accountLayout.setVisibility(View.VISIBLE);
            holder.nameLayout.setVisibility(View.VISIBLE);
            holder.ifscLayout.setVisibility(View.VISIBLE);
            holder.bankAccountNoText.setText(buybackHistroy.get(position).getBankAccountNo());
            holder.bankNameText.setText(buybackHistroy.get(position).getBankName());
            holder.bankIfscCodeText.setText(buybackHistroy.get(position).getBankIfscCode());
        } else{
            holder.accountLayout.setVisibility(View.GONE);
            holder.nameLayout.setVisibility(View.GONE);
            holder.ifscLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public CouponHistoryItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the row's layout params are resolved against the list.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.buy_back_history_item, parent, false);
        return new CouponHistoryItem(view);
    }

    /**
     * Caches every text view and toggled layout of one row, so binding does no view lookups.
     */
    class CouponHistoryItem extends RecyclerView.ViewHolder {

        AppCompatTextView invoiceNoText, invoiceDateText, buybackModelText, buybackValueText, paymentTypeText;
        AppCompatTextView bankAccountNoText, bankNameText, bankIfscCodeText;
        AppCompatTextView statusText, ticketIdText, refundAmountText, refundCouponText, customerRefundAmountText;
        LinearLayout nameLayout, accountLayout, ifscLayout, amountLayout, couponLayout;

        /**
         * Each field maps to a fixed id in buy_back_history_item. For example, the payment type
         * shows in the view with id cash_back_mechanism.
         */
        CouponHistoryItem(@NonNull View itemView) {
            super(itemView);
            invoiceNoText = itemView.findViewById(R.id.invoice_no);
            invoiceDateText = itemView.findViewById(R.id.invoice_date);
            buybackModelText = itemView.findViewById(R.id.buy_back_model);
            buybackValueText = itemView.findViewById(R.id.buy_back_value);
            paymentTypeText = itemView.findViewById(R.id.cash_back_mechanism);
            bankAccountNoText = itemView.findViewById(R.id.bank_account_no);
            bankNameText = itemView.findViewById(R.id.bank_name);
            bankIfscCodeText = itemView.findViewById(R.id.bank_ifsc_code);
            statusText = itemView.findViewById(R.id.statusTxt);
            ticketIdText = itemView.findViewById(R.id.ticket_id);
            refundAmountText = itemView.findViewById(R.id.refund_amount);
            refundCouponText = itemView.findViewById(R.id.refund_coupon);
            customerRefundAmountText = itemView.findViewById(R.id.refund_amount_customer);
            nameLayout = itemView.findViewById(R.id.name_ll);
            accountLayout = itemView.findViewById(R.id.account_ll);
            ifscLayout = itemView.findViewById(R.id.ifsc_ll);
            amountLayout = itemView.findViewById(R.id.amount_ll);
            couponLayout = itemView.findViewById(R.id.coupon_ll);
        }
    }
}
