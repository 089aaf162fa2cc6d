/*
 * RecyclerView adapter for the service list, showing each entry either as a clickable service row
 * or as a shimmer placeholder chosen by the item's own viewType. The adapter's click listener is
 * handed to each service row it creates, and setData replaces the whole list.
 */
package app.services.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.api.response.ServiceResponse;
import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.exchange.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceAdapter extends RecyclerView.Adapter implements CoreBindingAdapterUtil.BindableAdapter {
    /**
     * Starts empty, so nothing is shown before setData.
     */
    @NotNull
    public List<ServiceResponse> serviceList = CollectionsKt.emptyList();
    /**
     * If still null when rows are created, those rows ignore clicks, since each holder keeps the
     * listener it was given.
     */
    @NotNull
    public ServiceClickListener listener;
    public final int viewTypeItem;
    public final int viewTypeShimmer;

    @Override
    public int getItemCount() {
        return this.serviceList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Only viewType 2 maps to the shimmer layout; any other value, such as 0 or 5, gives a
        // service row.
        return this.serviceList.get(i).getViewType() == this.viewTypeShimmer ? this.viewTypeShimmer : this.viewTypeItem;
    }

    public ServiceAdapter() {
        this.viewTypeItem = 1;
        this.viewTypeShimmer = 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == this.viewTypeItem) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.csh_product_line_list_item, viewGroup, false);
            return new ServiceItemViewHolder(inflate, this.listener);
        } else if (i == this.viewTypeShimmer) {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.csh_shimmer_view_simple_line, viewGroup, false);
            return new ShimmerViewHolder(inflate2);
        } else {
            View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.csh_product_line_list_item, viewGroup, false);
            return new ServiceItemViewHolder(inflate3, this.listener);
        }
    }

    /**
     * Context is passed as null; neither holder type reads it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((ServiceViewHolder) holder).bind(this.serviceList.get(i), null);
    }

    public void setData(@Nullable List<ServiceResponse> list) {
        // A null list is treated as empty, which clears the display.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        this.serviceList = list;
        // Redraws every row, since the new list is not diffed against the old one.
        notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        // Generic binding entry point; the cast assumes a List of ServiceResponse.
        setData((List) data);
    }
}
