/*
 * Shows one saved account as a card. The constructor looks up the name, detail and two end-icon
 * views once and registers the holder as the row's click handler. bindAccount stores the account
 * and fills the views. A tap reports the stored account and the row's current adapter position to
 * the listener.
 */
package in.dortavel.payment.paymentSelect.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.dortavel.payment.R;
import in.dortavel.payment.paymentSelect.response.AddedAccount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddedAccountItemViewHolder extends AddedAccountViewHolder
        implements View.OnClickListener{

    @NotNull
    private ImageView endIcon;

    @NotNull
    private ImageView selectedIcon;

    @NotNull
    private TextView nameText;

    @NotNull
    private TextView detailText;

    @Nullable
    private AccountSelectionListener listener;

    public AddedAccountItemViewHolder(@NotNull View itemView, @Nullable AccountSelectionListener listener) {
        super(itemView);
        this.listener = listener;
        this.endIcon = (ImageView)itemView.findViewById(R.id.iv_end);
        this.selectedIcon = (ImageView)itemView.findViewById(R.id.iv_end_selected);
        this.nameText = (TextView)itemView.findViewById(R.id.tv_account_name);
        this.detailText = (TextView)itemView.findViewById(R.id.tv_account_detail);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindAccount(@NotNull AddedAccount account, @Nullable String searchFilter) {
        setAccount(account);
        // A null bank name hides the name line instead of leaving an empty gap.
        nameText.setVisibility(account.getBankName()==null ? View.GONE : View.VISIBLE);
        nameText.setText(account.getBankName());
        detailText.setText(account.getAccountNumber());
        // Exactly one of the two end icons is visible: iv_end_selected for a selected account,
        // iv_end otherwise. Both branches set both views because a recycled holder keeps the
        // previous row's visibility.
        if (account.isSelected()) {
            endIcon.setVisibility(View.GONE);
            selectedIcon.setVisibility(View.VISIBLE);
        } else {
            selectedIcon.setVisibility(View.GONE);
            endIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        if (listener != null) {
            // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or after a
            // full data reset. That value is passed on unchanged.
            listener.onAddedAccountSelected(getAccount(), getAdapterPosition());
        }
    }
}
