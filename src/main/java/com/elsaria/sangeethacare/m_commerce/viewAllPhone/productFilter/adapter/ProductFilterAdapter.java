/*
 * Shows one card per CommonFilterModel filter group and highlights the card last tapped. A tap
 * stores the adapter position in selectedPosition and notifies the FilterClickListener. It then
 * hands that group's price list, option list and name to ProductFilterListClick. The highlight
 * only changes once the owner calls selectedItem to rebind all rows. setOnItemClickListener must
 * be called before any tap. context is set in onCreateViewHolder before any bind reads colours.
 */
package com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ProductFilterLayoutBinding;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.ProductFilterInterface;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter.ProductFilterListClick;

import java.util.List;

public class ProductFilterAdapter extends RecyclerView.Adapter<ProductFilterAdapter.MyViewHolder> {

    /**
     * The filter groups, one card each. The list is read at tap time, so changes made to it by the
     * caller show on the next tap.
     */
    private List<CommonFilterModel> list;
    private Context context;
    private ProductFilterInterface productFilterInterface;
    FilterClickListener itemClickListener;
    ProductFilterListClick listClickListener;
    /**
     * -1 means no card is selected, so no position matches during bind.
     */
    int selectedPosition = -1;

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ProductFilterLayoutBinding filterItemLayoutBinding;

        MyViewHolder(@NonNull ProductFilterLayoutBinding filterItemLayoutBinding) {
            super(filterItemLayoutBinding.getRoot());
            this.filterItemLayoutBinding = filterItemLayoutBinding;
            filterItemLayoutBinding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reads the position at tap time so it follows any inserts or removals made since the
            // bind.
            selectedPosition = getAdapterPosition();
            itemClickListener.onItemFilterClick(getAdapterPosition(), filterItemLayoutBinding.getRoot());
            // Both branches make the same getClickedData call with the same arguments. The null
            // check only chooses what is logged, and a null option list is passed through
            // unchanged.
            if (list.get(selectedPosition).getFilterList() == null){
                Log.e("EMPTY", "YES");
                Log.e("EMPTY", "YES");
                listClickListener.getClickedData(selectedPosition, list.get(selectedPosition).getFilterPriceDataList()
                        , list.get(selectedPosition).getFilterList(), list.get(selectedPosition).getFilterName());

            }else {
                Log.e("list.get(selectedPos).getFilterList()", list.get(selectedPosition).getFilterList().toString());
                listClickListener.getClickedData(selectedPosition, list.get(selectedPosition).getFilterPriceDataList()
                        , list.get(selectedPosition).getFilterList(), list.get(selectedPosition).getFilterName());
            }
        }
    }

    public ProductFilterAdapter(List<CommonFilterModel> filterModels, ProductFilterInterface productFilterInterface
                                , ProductFilterListClick listClick) {
        this.productFilterInterface = productFilterInterface;
        this.list = filterModels;
        this.listClickListener = listClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebinds every row so onBindViewHolder repaints the card at selectedPosition highlighted and
     * all the others plain.
     */
    public void selectedItem() {
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(FilterClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Data binding fills the card's text from the group model.
        holder.filterItemLayoutBinding.setFilterItem(list.get(position));

        // The selected card gets an accent background with white text, and every other card gets
        // white with dark grey text. Both branches set both colours so a reused view never keeps
        // an old highlight.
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
        // Captured here for the colour lookups in onBindViewHolder, which always runs after a
        // holder has been created.
        context = parent.getContext();
        ProductFilterLayoutBinding filterItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.product_filter_layout,
                parent,
                false);
        return new MyViewHolder(filterItemLayoutBinding);
    }

    /**
     * Receives the tapped position and the card's root view.
     */
    public interface FilterClickListener {
        void onItemFilterClick(int pos, View view);
    }

}
