/*
 * Base holder for group rows. Subclasses implement bindGroup and record the bound group with
 * setGroup, which getGroup returns for click callbacks. The shimmer subclass never calls setGroup,
 * so its getGroup stays null.
 */
package in.dortavel.payment.paymentSelect.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.payment.paymentSelect.response.PaymentModeGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PaymentModeGroupBaseViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public PaymentModeGroup group;

    public PaymentModeGroupBaseViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bindGroup(@NotNull PaymentModeGroup paymentModeGroup, @Nullable String searchFilter);

    @NotNull
    public final PaymentModeGroup getGroup() {
        return group;
    }

    public final void setGroup(@NotNull PaymentModeGroup paymentModeGroup) {
        group = paymentModeGroup;
    }
}
