/*
 * Base holder for account rows. Subclasses implement bindAccount and call setAccount in it,
 * because getAccount, which click handling reads, returns whatever was last stored.
 */
package in.dortavel.payment.paymentSelect.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.payment.paymentSelect.response.AddedAccount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AddedAccountViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds null until setAccount runs during the first bind.
     */
    @NotNull
    public AddedAccount account;

    public AddedAccountViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bindAccount(@NotNull AddedAccount addedAccount, @Nullable String searchFilter);

    @NotNull
    public final AddedAccount getAccount() {
        return account;
    }

    public final void setAccount(@NotNull AddedAccount addedAccount) {
        account = addedAccount;
    }
}
