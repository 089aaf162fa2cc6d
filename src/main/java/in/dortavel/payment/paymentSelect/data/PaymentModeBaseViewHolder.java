/*
 * Base holder for payment-mode rows. Subclasses implement bindMode, which also receives the screen
 * code, and store the bound mode with setMode so click handling can read it through getMode.
 */
package in.dortavel.payment.paymentSelect.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.payment.paymentSelect.response.PaymentMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PaymentModeBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until setMode runs in the first bind.
     */
    @NotNull
    public PaymentMode mode;

    public PaymentModeBaseViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bindMode(@NotNull PaymentMode paymentMode, @Nullable String searchFilter, int sourceScreen);

    @NotNull
    public final PaymentMode getMode() {
        return mode;
    }

    public final void setMode(@NotNull PaymentMode paymentMode) {
        mode = paymentMode;
    }
}
