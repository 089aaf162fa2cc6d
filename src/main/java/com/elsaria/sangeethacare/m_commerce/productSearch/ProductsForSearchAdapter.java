/*
 * Binds product search items to one of two data-bound row layouts. The layout is fixed for each
 * adapter by the source string given at construction: "recent_search" gives the recent-item
 * layout, and any other value, null included, gives the product-list layout. Each row receives the
 * item and the ProductListClick as binding variables, so the click handling sits with the layout
 * and not in this class.
 */
package com.elsaria.sangeethacare.m_commerce.productSearch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.SearchProductListItemBinding;
import com.elsaria.sangeethacare.databinding.SearchRecentItemBinding;
import com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem;

import java.util.List;

/**
 * The live search suggestions ("search": a name per row) or the recent searches
 * ("recent_search": image cards); a tap hands the product to the click listener.
 */
public class ProductsForSearchAdapter extends RecyclerView.Adapter<ProductsForSearchAdapter.ProductHolder> {

    private final List<DataItem> products;
    private final ProductListClick productListClick;
    private final String from;

    public ProductsForSearchAdapter(List<DataItem> products, ProductListClick productListClick, String from) {
        this.products = products;
        this.productListClick = productListClick;
        this.from = from;
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ProductHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The choice depends only on from, so viewType is ignored and every row of one adapter
        // uses the same layout.
        int layout = "recent_search".equals(from) ? R.layout.search_recent_item : R.layout.search_product_list_item;
        return new ProductHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        DataItem item = products.get(position);
        // The runtime binding class shows which layout onCreateViewHolder inflated, so each cast
        // matches that choice.
        if (holder.binding instanceof SearchRecentItemBinding) {
            ((SearchRecentItemBinding) holder.binding).setProductItem(item);
            ((SearchRecentItemBinding) holder.binding).setProductClick(productListClick);
        } else {
            ((SearchProductListItemBinding) holder.binding).setProductItem(item);
            ((SearchProductListItemBinding) holder.binding).setProductClick(productListClick);
        }
        // Evaluates the new variables at once, so a recycled row is measured with its new item and
        // not the one it showed before.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and shows no rows.
        return products == null ? 0 : products.size();
    }
}
