/*
 * Binds saved items to one of two data-bound layouts, fixed for each adapter by from: "search"
 * gives the compact card, and any other value gives the full row. In the full row, the radio
 * button tracks a single choice. Its position is kept in checkedPosition, the tapped item goes to
 * onItemClickWishlist.getSavedData, and every row is rebound so the old tick clears. Delete calls
 * EventInterface.removeItem with the item's cart id. The other actions reach EventInterface
 * through the binding variable.
 */
package com.elsaria.sangeethacare.m_commerce.saveForLaterItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.SavedItemLayoutBinding;
import com.elsaria.sangeethacare.databinding.SearchSavedItemListBinding;
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.DataItem;
import com.elsaria.sangeethacare.m_commerce.wishListItems.onItemClickWishlist;

import java.util.List;

/**
 * The saved-for-later rows. On the saved items screen ("save_item") each row can be picked for
 * "add to cart" and deleted; in the search screen ("search") rows are compact cards that open the
 * product.
 */
public class SaveForLaterAdapter extends RecyclerView.Adapter<SaveForLaterAdapter.SavedHolder> {

    private final List<DataItem> savedItems;
    private final EventInterface eventInterface;
    private final String from;
    private final onItemClickWishlist itemClickListener;
    /**
     * RecyclerView.NO_POSITION (-1) matches no row, so nothing starts out checked.
     */
    private int checkedPosition = RecyclerView.NO_POSITION;

    public SaveForLaterAdapter(List<DataItem> savedItems, EventInterface eventInterface, String from,
                               onItemClickWishlist itemClickListener) {
        this.savedItems = savedItems;
        this.eventInterface = eventInterface;
        this.from = from;
        this.itemClickListener = itemClickListener;
    }

    static class SavedHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        SavedHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public SavedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = "search".equals(from) ? R.layout.search_saved_item_list : R.layout.saved_item_layout;
        return new SavedHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SavedHolder holder, int position) {
        DataItem item = savedItems.get(position);
        // The binding class shows which layout was inflated, so only the full row gets the radio
        // and delete handlers.
        if (holder.binding instanceof SavedItemLayoutBinding) {
            SavedItemLayoutBinding binding = (SavedItemLayoutBinding) holder.binding;
            binding.setSavedItem(item);
            binding.setEventInteface(eventInterface);
            // Set on every bind because rows are recycled. A reused view would otherwise keep the
            // tick of the row it showed before.
            binding.rbCheckSavedItem.setChecked(position == checkedPosition);
            binding.rbCheckSavedItem.setOnClickListener(view -> {
                // Reads the holder's current position rather than the captured one, because
                // position may be out of date after items move.
                checkedPosition = holder.getAdapterPosition();
                itemClickListener.getSavedData(item);
                // Rebinding every row is what clears the old tick. For example, ticking row 2
                // after row 0 rebinds row 0 with checked false.
                notifyDataSetChanged();
            });
            binding.deleteSavedItem.setOnClickListener(view -> eventInterface.removeItem(item.getCartId()));
        } else {
            SearchSavedItemListBinding binding = (SearchSavedItemListBinding) holder.binding;
            binding.setSavedItem(item);
            binding.setEventInteface(eventInterface);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Unlike the search adapter, this has no null check, so the list passed in must not be
        // null.
        return savedItems.size();
    }
}
