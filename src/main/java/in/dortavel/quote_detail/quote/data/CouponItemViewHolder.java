/*
 * Shows one coupon row with its code, description and a radio button, and reports a tap on either
 * the row or the radio button to the CouponSelectListener, passing the coupon and its adapter
 * position. The listener may be null, in which case taps do nothing.
 */
package in.dortavel.quote_detail.quote.data;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import in.dortavel.quote_detail.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CouponItemViewHolder extends CouponViewHolder implements View.OnClickListener {
    @NotNull
    private TextView codeText;
    @NotNull
    private TextView descText;
    @NotNull
    private RadioButton selectButton;
    @Nullable
    private CouponSelectListener listener;

    public CouponItemViewHolder(@NotNull View itemView, @Nullable CouponSelectListener listener) {
        super(itemView);
        this.listener = listener;
        this.codeText = (TextView) itemView.findViewById(R.id.tv_coupon_code);
        this.descText = (TextView) itemView.findViewById(R.id.tv_coupon_desc);
        this.selectButton = (RadioButton) itemView.findViewById(R.id.rd_select);
        // The row listener is set once here, while the radio button listener is replaced on every
        // bind.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(@NotNull Coupon model, @Nullable String selectedCode) {
        // Stored first so that a row tap in onClick reports the coupon bound most recently.
        setCoupon(model);
        this.codeText.setText(model.getCouponCode());
        this.descText.setText(model.getCouponDescription());
        // The check state comes from the model's own flag; selectedCode is not consulted.
        this.selectButton.setChecked(model.isSelected());
        this.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CouponItemViewHolder.this.getListener() != null) {
                    CouponSelectListener selectListener = CouponItemViewHolder.this.getListener();
                    if (selectListener != null) {
                        selectListener.onCouponSelected(model, CouponItemViewHolder.this.getAdapterPosition());
                    }
                }
            }
        });
    }

    @Nullable
    public final CouponSelectListener getListener() {
        return this.listener;
    }

    @Override
    public void onClick(@Nullable View v) {
        CouponSelectListener couponSelectListener = this.listener;
        if (couponSelectListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is being removed
            // or not yet laid out.
            couponSelectListener.onCouponSelected(getCoupon(), getAdapterPosition());
        }
    }
}
