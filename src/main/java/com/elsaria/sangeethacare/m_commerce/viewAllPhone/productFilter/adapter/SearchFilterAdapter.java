/*
 * Shows one card per CommonFilterModel search filter group using the
 * activity_product_search_filter layout, and highlights the last tapped card. A tap records the
 * adapter position in selectedPosition, notifies the FilterClickListener, then passes that group's
 * price list, option list and name to ProductFilterListClick. The highlight updates only when the
 * owner calls selectedItem. setOnItemClickListener must be set before the first tap.
 */
package com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityProductSearchFilterBinding;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.ProductFilterInterface;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.ProductFilterListClick;

import java.util.List;

public class SearchFilterAdapter extends RecyclerView.Adapter<SearchFilterAdapter.MyViewHolder> {

    private List<CommonFilterModel> list;
    private Context context;
    private ProductFilterInterface productFilterInterface;
    FilterClickListener itemClickListener;
    ProductFilterListClick listClickListener;
    /**
     * -1 means no card is selected yet, so every card binds with the plain colours.
     */
    int selectedPosition = -1;

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ActivityProductSearchFilterBinding filterItemLayoutBinding;

        MyViewHolder(@NonNull ActivityProductSearchFilterBinding filterItemLayoutBinding) {
            super(filterItemLayoutBinding.getRoot());
            this.filterItemLayoutBinding = filterItemLayoutBinding;
            filterItemLayoutBinding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when tapped, so it reflects the current list order rather than
            // the position at bind time.
            selectedPosition = getAdapterPosition();
            itemClickListener.onItemFilterClick(getAdapterPosition(), filterItemLayoutBinding.getRoot());
            // Forwards the group's data as it stands, including a null price or option list, with
            // no branching.
            listClickListener.getClickedData(selectedPosition, list.get(selectedPosition).getFilterPriceDataList()
                    , list.get(selectedPosition).getFilterList(), list.get(selectedPosition).getFilterName());

        }
    }

    public SearchFilterAdapter(List<CommonFilterModel> filterModels, ProductFilterInterface productFilterInterface
            , ProductFilterListClick listClick) {
        this.productFilterInterface = productFilterInterface;
        // The list is kept by reference and not copied, so the caller's later changes appear on
        // rebind.
        this.list = filterModels;
        this.listClickListener = listClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Repaints every card so only the card at selectedPosition shows the highlight.
     */
    public void selectedItem() {
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(FilterClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.filterItemLayoutBinding.setFilterItem(list.get(position));

        // The selected card shows an accent background with white text, and the rest show white
        // with dark grey. Both colours are set in each branch so a reused view is always reset.
        if (selectedPosition == position) {
            holder.filterItemLayoutBinding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorAccentApp));
            holder.filterItemLayoutBinding.cartItemProductNameTv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.filterItemLayoutBinding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            holder.filterItemLayoutBinding.cartItemProductNameTv.setTextColor(context.getResources().getColor(R.color.gray_dk));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for onBindViewHolder's colour lookups. It is always set before the first bind.
        context = parent.getContext();
        ActivityProductSearchFilterBinding filterItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_product_search_filter,
                parent,
                false);
        return new MyViewHolder(filterItemLayoutBinding);
    }

    /**
     * Called with the tapped position and the card's root view.
     */
    public interface FilterClickListener {
        void onItemFilterClick(int pos, View view);
    }
}
