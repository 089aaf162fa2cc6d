/*
 * RecyclerView adapter for ServiceResponse items that picks a placeholder row or a regular row for
 * each item from the item's own view type. Before each bind it adjusts the row layout: with fewer
 * than four items, rows are stretched to full width with no margins. Otherwise the width and
 * margins recorded the first time that row view was bound are restored. setData replaces the list
 * and redraws all rows, and the shared subtitle is passed to every holder's bind.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.services.adapter.ServiceClickListener;
import in.dortavel.core.common.api.response.ServiceResponse;
import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.exchange.R;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceAdapter extends RecyclerView.Adapter<ServiceViewHolder>
        implements CoreBindingAdapterUtil.BindableAdapter {
    @NotNull
    public List<ServiceResponse> items = CollectionsKt.emptyList();
    /**
     * Type 1 marks regular rows and type 2 marks placeholders, and getItemViewType compares each
     * item's getViewType() against 2.
     */
    public final int itemViewType = 1;
    public final int shimmerViewType = itemViewType+1;
    @NotNull
    public ServiceClickListener listener;
    @Nullable
    public String subtitle;
    // Width and margins (left, top, right, bottom) each row view had when inflated.
    private final Map<View, int[]> inflatedSizes = new WeakHashMap<>();

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == itemViewType) {
            return new ServiceViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_home_pl_list_item, parent, false), listener);
        }else if(viewType == shimmerViewType){
            return new PlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_shimmer_view_type2, parent, false));
        }
        // Any unknown view type falls back to a regular row, the same as type 1.
        return new ServiceViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_home_pl_list_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        int[] inflated = inflatedSizes.get(holder.itemView);
        // Recorded only once per row view, before any resize, because the full-width branch
        // overwrites the params and a recycled view must get its original size back when the list
        // grows.
        if (inflated == null) {
            inflated = inflatedSize(holder.itemView.getLayoutParams());
            inflatedSizes.put(holder.itemView, inflated);
        }
        // With only a few items, each one fills the full width
        if (items.size() < 4) {
            // Example: with 3 items every row becomes MATCH_PARENT with zero margins, and with 4
            // or more rows get their recorded size back.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                ((RecyclerView.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);
            }
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Index 0 holds the width, and indexes 1 to 4 hold the left, top, right and bottom
            // margins.
            layoutParams.width = inflated[0];
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                ((RecyclerView.LayoutParams) layoutParams).setMargins(inflated[1], inflated[2], inflated[3], inflated[4]);
            }
            // Reassigning the params makes the view lay itself out again with the new size.
            holder.itemView.setLayoutParams(layoutParams);
        }
        holder.bind(items.get(position), subtitle);
    }

    private static int[] inflatedSize(ViewGroup.LayoutParams layoutParams) {
        // Margins stay 0 when the params are not RecyclerView.LayoutParams.
        int[] size = new int[] {layoutParams.width, 0, 0, 0, 0};
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            size[1] = params.leftMargin;
            size[2] = params.topMargin;
            size[3] = params.rightMargin;
            size[4] = params.bottomMargin;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Only items whose view type equals 2 become placeholders, and every other value maps to
        // the regular row.
        if(items.get(position).getViewType()==shimmerViewType){
            return shimmerViewType;
        }else{
            return itemViewType;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(@Nullable List<ServiceResponse> data) {
       this.items = (data == null) ? CollectionsKt.emptyList() : data;
        notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        // Unchecked cast: null is passed on to the typed overload and becomes an empty list.
        setData((List) data);
    }
}
