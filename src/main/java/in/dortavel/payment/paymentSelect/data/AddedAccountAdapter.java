/*
 * Feeds a list of saved accounts into a RecyclerView. setData replaces the list and redraws every
 * row. onCreateViewHolder inflates one card per row and hands it the listener. onBindViewHolder
 * passes each account and the current filter to its holder.
 */
package in.dortavel.payment.paymentSelect.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.payment.R;
import in.dortavel.payment.paymentSelect.response.AddedAccount;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapter for saved accounts. accounts starts empty, so a layout before setData shows no rows.
 * Set listener before holders are created, because each holder captures it once.
 */
public final class AddedAccountAdapter extends RecyclerView.Adapter<AddedAccountViewHolder>  implements CoreBindingAdapterUtil.BindableAdapter {

    @NotNull
    public List<AddedAccount> accounts = CollectionsKt.emptyList();

    @NotNull
    public AccountSelectionListener listener;

    @Nullable
    private String currentFilter;

    @Override
    public void setData(@Nullable Object data) {
        // Entry point for the generic binding call. The unchecked cast sends the value to the
        // typed overload, so null there becomes an empty list, while an argument that is not a
        // List throws ClassCastException here.
        setData((List<AddedAccount>)data);
    }

    public final void setListener(@NotNull AccountSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(@NotNull AddedAccountViewHolder addedAccountViewHolder, int i) {
        addedAccountViewHolder.bindAccount(accounts.get(i), currentFilter);
    }

    @NotNull
    @Override
    public AddedAccountViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Every viewType gets the same card layout. The listener is read at this moment, so if it
        // is still null the holder ignores its taps.
        return new AddedAccountItemViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.csh_payment_account_select_item_card, parent, false),
                listener);
    }

    public void setData(@Nullable List<AddedAccount> accounts) {
        // A null argument becomes an empty list, so getItemCount and onBindViewHolder never
        // dereference null. The given list is stored as passed in.
        this.accounts = accounts != null ? accounts : CollectionsKt.emptyList();
        // Full refresh: every visible row is rebound, with no per-item change animations.
        notifyDataSetChanged();
    }
}
