/*
 * Shows small banners in a RecyclerView, one data-bound row per DataItem. The binding is created
 * once per holder, and each bind only swaps the DataItem variable. Drawing the row is left to the
 * layout's binding expressions.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.HomeScreenSmallBannerListItemBinding;
import com.elsaria.sangeethacare.m_commerce.model.smallBanner.DataItem;

import java.util.List;

/**
 * The row of small category banners at the top of the home feed; each row is bound to its
 * DataItem through data binding.
 */
public class SmallBannersAdapter extends RecyclerView.Adapter<SmallBannersAdapter.MyViewHolder> {

    private List<DataItem> data;

    public SmallBannersAdapter(List<DataItem> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the banners have loaded.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Only the data variable changes here. The binding applies it to the views on its next
        // pass.
        holder.binding.setDataItem(data.get(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params be resolved.
        HomeScreenSmallBannerListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_screen_small_banner_list_item, parent, false);
        return new MyViewHolder(binding);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set the item without any findViewById calls.
         */
        private HomeScreenSmallBannerListItemBinding binding;

        MyViewHolder(@NonNull HomeScreenSmallBannerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
