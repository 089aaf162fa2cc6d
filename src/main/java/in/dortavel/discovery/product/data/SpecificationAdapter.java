/*
 * Shows ProductInfoItem entries in a RecyclerView, one title and value row each. setData replaces
 * the whole list and triggers a full refresh. Every row gets a SpecificationItemViewHolder
 * inflated from the specification row layout, and binding hands the item at that position to the
 * holder. The untyped setData overload lets generic binding code push a list in.
 */
package in.dortavel.discovery.product.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.discovery.R;
import in.dortavel.discovery.product.response.ProductInfoItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Specifications
 *
 */

public final class SpecificationAdapter extends RecyclerView.Adapter<SpecificationViewHolder>
    implements CoreBindingAdapterUtil.BindableAdapter {

    /**
     * Has no initial value and is assigned only by setData, so setData must be called before
     * getItemCount or onBindViewHolder runs.
     */
    @NotNull
    public List<ProductInfoItem> specifications;


    /**
     * @return item count
     */
    @Override
    public int getItemCount() {
        return specifications.size();
    }


    /**
     * Assign item from adapter stored in list.
     *
     * @param parent ViewGroup.
     * @return ViewHolder Superclass
     */
    @NotNull
    @Override
    public SpecificationViewHolder onCreateViewHolder(@NotNull final ViewGroup parent,
        final int viewType) {
        // The viewType argument is ignored; every row uses the same holder class and layout.
        return new SpecificationItemViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.csh_pd_view_specification_list, parent, false));
    }

    /**
     * Bind specification data.
     *
     * @param holder SpecificationViewHolder Superclass
     * @param position Int position
     */
    @Override
    public void onBindViewHolder(@NotNull final SpecificationViewHolder holder, final int position) {
        holder.bind(specifications.get(position));
    }

    /**
     * @param items Specification List
     */
    public void setData(@Nullable final List<ProductInfoItem> items) {
        // A null argument is stored as an empty list, so the count becomes 0 instead of leaving a
        // null field.
        this.specifications = items != null ? items : CollectionsKt.emptyList();
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        // Raw cast: a non-List argument throws ClassCastException here, and a list of another
        // element type fails only when a row is bound.
        setData((List) data);
    }

}
