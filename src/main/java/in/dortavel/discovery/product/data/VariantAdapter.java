/*
 * Lists ParentVariantResponse entries as clickable rows in a RecyclerView and forwards clicks to
 * an optional VariantClickListener. The listener given to the constructor is passed into each
 * VariantItemViewHolder it creates, and each holder reports the variant it last bound together
 * with its adapter position. setData replaces the list and refreshes all rows, and the untyped
 * overload serves generic binding code.
 */
package in.dortavel.discovery.product.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.discovery.R;
import in.dortavel.discovery.product.response.ParentVariantResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Variants
 *
 */

public final class VariantAdapter extends RecyclerView.Adapter<VariantViewHolder>
    implements CoreBindingAdapterUtil.BindableAdapter {

    /**
     * Has no initial value and is assigned only by setData, so setData must run before the
     * RecyclerView asks for the item count.
     */
    @NotNull
    public List<ParentVariantResponse> variants;

    @Nullable
    private final VariantClickListener listener;

    /**
     * @param listener : Click Listener
     */
    public VariantAdapter(@Nullable final VariantClickListener listener) {
        super();
        // May be null; the holders then ignore clicks.
        this.listener = listener;
    }

    /**
     * @return item count
     */
    @Override
    public int getItemCount() {
        return variants.size();
    }

    /**
     * Assign item from adapter stored in list.
     *
     * @param parent ViewGroup.
     * @return ViewHolder Superclass
     */
    @NotNull
    @Override
    public VariantViewHolder onCreateViewHolder(@NotNull final ViewGroup parent,
        final int viewType) {
        // Every holder receives the same listener instance, so one callback serves all rows.
        return new VariantItemViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.csh_pd_view_variant_list, parent, false), listener);
    }

    /**
     * Bind variant data.
     *
     * @param holder VariantViewHolder Superclass
     * @param position Int position
     */
    @Override
    public void onBindViewHolder(@NotNull final VariantViewHolder holder, final int position) {
        holder.bind(variants.get(position));
    }

    /**
     * @param items Variant List
     */
    public void setData(@Nullable final List<ParentVariantResponse> items) {
        // A null argument is stored as an empty list, giving a count of 0.
        this.variants = items != null ? items : CollectionsKt.emptyList();
        // Redraws all rows; needed after selection flags change so each row restyles.
        notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        // Raw cast: a non-List argument throws ClassCastException; wrong element types fail only
        // at bind time.
        setData((List) data);
    }

}
