/*
 * Shows one offered payment mode in a list row and reports taps on it to an optional listener.
 * bind stores the item through setItem before it fills the row. onClick later reads that item
 * through getItem(), so bind must run before any tap is handled. Taps on the row, the radio button
 * and the terms link all go to the single onClick.
 */
package in.dortavel.quote_detail.quote.data;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import in.dortavel.core.util.MathUtil;
import in.dortavel.quote_detail.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One payment-mode offer: its title, the amount it pays and its offer text, a radio button that
 * picks it, and a terms link that opens the offer's terms by its master id link.
 */
public final class OfferedPaymentModeSelectViewHolder extends OfferedPaymentModeViewHolder implements View.OnClickListener {
    @NotNull
    private final TextView titleText;
    @NotNull
    private final TextView amountText;
    @NotNull
    private final TextView offerText;
    @NotNull
    private final TextView termsText;
    @NotNull
    private final RadioButton selectButton;
    @Nullable
    private final PaymentModeSelectListener listener;

    public OfferedPaymentModeSelectViewHolder(@NotNull View itemView, @Nullable PaymentModeSelectListener listener) {
        super(itemView);
        this.listener = listener;
        this.titleText = (TextView) itemView.findViewById(R.id.tv_offer_title);
        this.amountText = (TextView) itemView.findViewById(R.id.tv_offer_amount);
        this.offerText = (TextView) itemView.findViewById(R.id.tv_offer_text);
        this.termsText = (TextView) itemView.findViewById(R.id.tv_offer_tnc);
        this.selectButton = (RadioButton) itemView.findViewById(R.id.rd_offer_select);
        // The row and the radio button share this listener, so a tap anywhere on the row picks the
        // offer, not only a tap on the button.
        itemView.setOnClickListener(this);
        this.selectButton.setOnClickListener(this);
        this.termsText.setOnClickListener(this);
    }

    @Override
    public void bind(@NotNull OfferedPaymentModeItem item, @Nullable String selectedCode) {
        setItem(item);
        this.titleText.setText(item.getTitle());
        this.amountText.setText(MathUtil.formatAmount(item.getAmount(), itemView.getContext()));
        this.offerText.setText(item.getOfferText());
        // The checked state follows item.isSelected(), and the selectedCode argument plays no part
        // in this bind.
        this.selectButton.setChecked(item.isSelected());
        // The link is GONE when the master id link is null or empty, so the terms branch in
        // onClick only runs for items that have one.
        this.termsText.setVisibility(TextUtils.isEmpty(item.getMasterIdLink()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(@Nullable View v) {
        // With no listener, taps are ignored here.
        if (this.listener == null) {
            return;
        }
        if (v == this.termsText) {
            // The terms link sends the master id link through onCodeSelected, together with the
            // row's adapter position.
            this.listener.onCodeSelected(getItem().getMasterIdLink(), getAdapterPosition());
        } else {
            // Any other tap, on the row or the radio button, reports the whole item as picked.
            this.listener.onItemSelected(getItem(), getAdapterPosition());
        }
    }
}
