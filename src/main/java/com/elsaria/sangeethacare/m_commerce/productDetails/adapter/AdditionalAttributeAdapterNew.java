/*
 * Shows product attributes as a two-level list. Each row of this outer adapter shows one group's
 * main attribute name and hosts its own nested RecyclerView. An AdditionalAttributeItemAdapter
 * fills that nested list with the group's name/value pairs. The Context captured while creating
 * holders is reused during binding to build each nested list's layout manager.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ListItemParentBinding;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductAdditionalAttributeItem;

import java.util.List;

public class AdditionalAttributeAdapterNew extends RecyclerView.Adapter<AdditionalAttributeAdapterNew.MyViewHolder> {


    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before it binds it, so this is
     * already filled in by the time onBindViewHolder reads it.
     */
    private Context context;
    private List<ProductAdditionalAttributeItem> data;

    public AdditionalAttributeAdapterNew(List<ProductAdditionalAttributeItem> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.reviewsListItemBinding.name.setText(data.get(position).getMainAttributeName());
        // A new vertical layout manager and child adapter are built on every bind, so a recycled
        // row never keeps the previous group's items. For example, with 3 groups, scrolling back
        // to group 0 rebuilds its inner list from that group's getAttributeData().
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.reviewsListItemBinding.recycle.setLayoutManager(layoutManager);
        AdditionalAttributeItemAdapter adapter = new AdditionalAttributeItemAdapter(data.get(position).getAttributeData());
        holder.reviewsListItemBinding.recycle.setAdapter(adapter);
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ListItemParentBinding specialItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_parent, parent, false);
        return new MyViewHolder(specialItemBinding);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private ListItemParentBinding reviewsListItemBinding;

        MyViewHolder(@NonNull ListItemParentBinding reviewsListItemBinding) {
            super(reviewsListItemBinding.getRoot());
            this.reviewsListItemBinding = reviewsListItemBinding;
        }
    }
}
