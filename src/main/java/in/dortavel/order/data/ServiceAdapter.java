/*
 * Shows only active services in a RecyclerView. setData drops every service whose isActive does
 * not equal the shared TRUE constant, then redraws. Each kept item becomes a normal row or a
 * shimmer row according to its view type.
 */
package in.dortavel.order.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.api.response.ServiceResponse;
import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.order.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceAdapter extends RecyclerView.Adapter<BaseServiceViewHolder> implements CoreBindingAdapterUtil.BindableAdapter {
    /**
     * Holds the filtered list rather than the one passed to setData. It has no starting value, so
     * setData must run before the RecyclerView reads it.
     */
    @NotNull
    public List<ServiceResponse> services;
    /**
     * There is no setter; the listener is read as each normal holder is created, so it must be
     * assigned before rows are built.
     */
    @NotNull
    public ServiceClickListener listener;
    @Nullable
    private String bindingTag;

    private final int normalViewType = 1;
    private final int shimmerViewType = 2;

    @NotNull
    private List<ServiceResponse> filterActive(List<ServiceResponse> arr) {
        // Builds a new list, so the caller's list is left as it was; for three services with one
        // inactive, two are kept.
        List<ServiceResponse> filtered = new ArrayList();
        for (ServiceResponse object : arr) {
            if (object.isActive() == CommonConstant.Companion.getTRUE()) {
                filtered.add(object);
            }
        }
        return filtered;
    }

    @Override
    public int getItemCount() {
        return this.services.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a view type of 2 yields a shimmer row, and shimmer items reach this point only if
        // they passed the active filter.
        return this.services.get(position).getViewType() == this.shimmerViewType ? this.shimmerViewType : this.normalViewType;
    }

    @NotNull
    @Override
    public BaseServiceViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == this.normalViewType) {
            return new ServiceViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_order_other_services_list_item, parent, false), this.listener);
        } else if (viewType == this.shimmerViewType) {
            return new ServiceResponseViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_order_other_services_shimmer_item, parent, false));
        } else {
            return new ServiceViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_order_other_services_list_item, parent, false), this.listener);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseServiceViewHolder holder, int position) {
        holder.bind(services.get(position), bindingTag);
    }

    /**
     * Does not notify the adapter, so only rows bound after this call receive the new tag.
     */
    public final void setBindingTag(@Nullable String bindingTag) {
        this.bindingTag = bindingTag;
    }

    public void setData(@Nullable List<ServiceResponse> services) {
        // Null skips filtering and yields an empty list.
        this.services = (services == null) ? CollectionsKt.emptyList() : this.filterActive(services);
        this.notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        setData((List) data);
    }
}
