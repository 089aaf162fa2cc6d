/*
 * Lists payment modes in a RecyclerView with one card layout. setData swaps the list and refreshes
 * it. Each bind passes the mode, the current filter and sourceScreen to the holder, which uses
 * sourceScreen to choose which parts of the card show.
 */
package in.dortavel.payment.paymentSelect.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.payment.R;
import in.dortavel.payment.paymentSelect.response.PaymentMode;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentModeAdapter extends RecyclerView.Adapter<PaymentModeBaseViewHolder> implements CoreBindingAdapterUtil.BindableAdapter {

    @NotNull
    public PaymentModeClickListener listener;

    @Nullable
    private String currentFilter;

    private int sourceScreen;

    @Override
    public void setData(@Nullable Object data) {
        // Unchecked cast from the generic binding call. A null value becomes an empty list in the
        // typed overload.
        setData((List<PaymentMode>)data);
    }

    /**
     * This setter does not refresh the list, so rows already bound keep their old layout until
     * they are rebound. Call it before setData.
     */
    public final void setSourceScreen(int screen) {
        sourceScreen = screen;
    }

    public final void setListener(@NotNull PaymentModeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    @Override
    public void onBindViewHolder(@NotNull PaymentModeBaseViewHolder paymentModeViewHolder, int i) {
        paymentModeViewHolder.bindMode(modes.get(i), currentFilter, sourceScreen);
    }

    @NotNull
    @Override
    public PaymentModeBaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The listener is read when each holder is created. Holders created before setListener
        // keep a null listener and ignore taps.
        return new PaymentModeViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.csh_payment_mode_item_card, parent, false),listener);
    }

    public void setData(@Nullable List<PaymentMode> modes) {
        // Null becomes an empty list, so getItemCount returns 0 instead of failing.
        this.modes = modes != null ? modes : CollectionsKt.emptyList();
        notifyDataSetChanged();
    }

    @NotNull
    public List<PaymentMode> modes = CollectionsKt.emptyList();
}
