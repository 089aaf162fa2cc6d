/*
 * Base holder for payment mode rows: PaymentModeAdapter calls bind with each item and the selected
 * code, and subclasses may keep the item through setItem.
 */
package in.dortavel.quote_detail.quote.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OfferedPaymentModeViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stays unset until a subclass calls setItem, so getItem before that returns null.
     */
    @NotNull
    public OfferedPaymentModeItem item;

    public abstract void bind(@NotNull OfferedPaymentModeItem item, @Nullable String selectedCode);

    public OfferedPaymentModeViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @NotNull
    public final OfferedPaymentModeItem getItem() {
        return this.item;
    }

    public final void setItem(@NotNull OfferedPaymentModeItem offeredPaymentModeItem) {
        this.item = offeredPaymentModeItem;
    }
}
