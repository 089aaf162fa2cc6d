/*
 * Shows payment-mode groups in a RecyclerView using three row kinds. getItemViewType maps each
 * group's own view type to a row kind. onCreateViewHolder inflates a medium card, a shimmer
 * placeholder or a small card for that kind. onBindViewHolder passes the group and the filter to
 * whichever holder was made.
 */
package in.dortavel.payment.paymentSelect.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.payment.R;
import in.dortavel.payment.paymentSelect.response.PaymentModeGroup;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentModeGroupAdapter extends RecyclerView.Adapter<PaymentModeGroupBaseViewHolder>
        implements CoreBindingAdapterUtil.BindableAdapter {

    @NotNull
    public PaymentModeGroupClickListener listener;

    @NotNull
    public List<PaymentModeGroup> groups = CollectionsKt.emptyList();

    @Nullable
    private String currentFilter;

    /**
     * The values 1 and 2 are compared directly with PaymentModeGroup.getViewType, so they must
     * match the numbers carried in the group data.
     */
    private final int VIEW_TYPE_MODE              = 1;
    private final int VIEW_TYPE_SHIMMER           = 2;
    private final int VIEW_TYPE_SMALL             = 3;

    @Override
    public void setData(@Nullable Object data) {
        setData((List<PaymentModeGroup>)data);
    }

    public final void setListener(@NotNull PaymentModeGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any group view type other than 1 or 2 falls through to the small card. For example, a
        // group with view type 0 or 7 gets VIEW_TYPE_SMALL (3).
        if(groups.get(position).getViewType() == VIEW_TYPE_SHIMMER) return VIEW_TYPE_SHIMMER;
        if(groups.get(position).getViewType() == VIEW_TYPE_MODE) return VIEW_TYPE_MODE;
        return VIEW_TYPE_SMALL;
    }

    @Override
    public void onBindViewHolder(@NotNull PaymentModeGroupBaseViewHolder paymentModeGroupViewHolder, int i) {
        paymentModeGroupViewHolder.bindGroup(groups.get(i), currentFilter);
    }

    @NotNull
    @Override
    public PaymentModeGroupBaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if(viewType==VIEW_TYPE_MODE)
            return new PaymentModeGroupViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_payment_group_mm_item_card, parent, false),listener);
        // Shimmer holders get no listener and register no click handler, so taps on those rows do
        // nothing.
        if(viewType==VIEW_TYPE_SHIMMER)
            return new PaymentModeGroupShimmerViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_payment_group_shimmer_item_card, parent, false));
        if(viewType==VIEW_TYPE_SMALL)
            return new PaymentModeGroupViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_payment_group_sm_item_card, parent, false),listener);
        // Reached only for a viewType outside 1 to 3, which getItemViewType never returns; such a
        // row would get the medium card.
        return new PaymentModeGroupViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.csh_payment_group_mm_item_card, parent, false),listener);
    }

    public void setData(@Nullable List<PaymentModeGroup> groups) {
        // A null list becomes empty, so getItemCount returns 0 and no view type is ever queried.
        this.groups = groups != null ? groups : CollectionsKt.emptyList();
        notifyDataSetChanged();
    }
}
