/*
 * Inner adapter for the attribute list: binds each AttributeDataItem to a child row that shows its
 * attribute name beside its value. The constructor is package-private. The outer attribute adapter
 * creates one instance per group row and passes it that group's attribute list.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ListItemChildBinding;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.AttributeDataItem;

import java.util.List;

public class AdditionalAttributeItemAdapter extends RecyclerView.Adapter<AdditionalAttributeItemAdapter.MyViewHolder> {


    private List<AttributeDataItem> data;

    /**
     * Holds the caller's list by reference rather than a copy, so row count and binding follow its
     * current contents. An empty list yields zero child rows.
     */
    AdditionalAttributeItemAdapter(List<AttributeDataItem> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Both texts are set on every bind because holders are reused across positions. Skipping
        // either one would leave the previous item's text showing in a recycled row.
        holder.reviewsListItemBinding.name.setText(data.get(position).getAttributesName());
        holder.reviewsListItemBinding.value.setText(data.get(position).getValues());
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemChildBinding specialItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_child, parent, false);
        return new MyViewHolder(specialItemBinding);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private ListItemChildBinding reviewsListItemBinding;

        MyViewHolder(@NonNull ListItemChildBinding reviewsListItemBinding) {
            super(reviewsListItemBinding.getRoot());
            this.reviewsListItemBinding = reviewsListItemBinding;
        }
    }
}
