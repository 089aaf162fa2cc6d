/*
 * Binds a list of accessory categories into RecyclerView rows built with data binding, and opens
 * the phone listing screen for the tapped category. Each row's binding gets its DataItem, and a
 * click on the row's category view starts ViewAllPhonesActivity with that item's name and category
 * id.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.AccessoriesListItemBinding;
import com.elsaria.sangeethacare.m_commerce.model.accessories.DataItem;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity;

import java.util.List;

/**
 * Rows come from the list passed to the constructor; getItemCount and onBindViewHolder index it
 * directly, so it must not be null.
 */
public class AccessoriesAdapter extends RecyclerView.Adapter<AccessoriesAdapter.MyViewHolder> {

    private Context context;

    private List<DataItem> data;

    public AccessoriesAdapter( List<DataItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Handing the item to the binding lets the layout's own expressions fill the row's views.
        holder.accessoriesListItemBinding.setDataItem(data.get(position));
        // The listing is opened as a plain category list with brand_id and brand_selected set to
        // "0", so no brand filter is applied, and isAPiCall set to "0".
        holder.accessoriesListItemBinding.categoryView.setOnClickListener(view -> context.startActivity(new Intent(context, ViewAllPhonesActivity.class).putExtra("name", data.get(position).getName())
                .putExtra("category_id", data.get(position).getCategoryId())
                .putExtra("page_name", "category_list")
                .putExtra("brand_id","0")
                .putExtra("brand_selected", "0")
                .putExtra("storedeals", "")
                .putExtra("from", "accessories")
                .putExtra("isAPiCall", "0")
                .putExtra("uniqueName","")));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attachToParent is false because
        // RecyclerView adds the row itself.
        AccessoriesListItemBinding accessoriesListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.accessories_list_item, parent, false);
        return new MyViewHolder(accessoriesListItemBinding);
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set data and listeners without looking up
     * views again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private AccessoriesListItemBinding accessoriesListItemBinding;

        MyViewHolder(@NonNull AccessoriesListItemBinding accessoriesListItemBinding) {
            super(accessoriesListItemBinding.getRoot());
            this.accessoriesListItemBinding = accessoriesListItemBinding;
        }

    }
}
