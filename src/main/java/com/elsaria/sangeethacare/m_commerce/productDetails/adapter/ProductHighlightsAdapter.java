/*
 * Lists a product's highlight entries. Each ProductHighlightsItem is handed to the item binding.
 * Its highlight value is then parsed as HTML into the text view, so markup in the value renders as
 * styling instead of appearing as tags.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ProductHighLightsItemBinding;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductHighlightsItem;

import java.util.List;

public class ProductHighlightsAdapter extends RecyclerView.Adapter<ProductHighlightsAdapter.MyViewHolder> {

    private List<ProductHighlightsItem> items;

    /**
     * Keeps the caller's list by reference. Later changes to it appear only after the adapter is
     * notified.
     */
    public ProductHighlightsAdapter(List<ProductHighlightsItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.productHighLightsItemBinding.setProductHighlightsItem(items.get(position));
        // Parses the value as HTML, so tags become formatting. For example, "<b>6 GB</b> RAM"
        // shows 6 GB in bold rather than the raw tags.
        holder.productHighLightsItemBinding.text.setText(Html.fromHtml(items.get(position).getHighlightValue()));
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductHighLightsItemBinding productHighLightsItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_high_lights_item, parent, false);
        return new MyViewHolder(productHighLightsItemBinding);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ProductHighLightsItemBinding productHighLightsItemBinding;

        MyViewHolder(@NonNull ProductHighLightsItemBinding productHighLightsItemBinding) {
            super(productHighLightsItemBinding.getRoot());
            this.productHighLightsItemBinding = productHighLightsItemBinding;
        }
    }
}
