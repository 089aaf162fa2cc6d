/*
 * Shows a list of image URLs in a RecyclerView with a single row type. setData swaps the list and
 * redraws all rows. Each holder receives the listener when it is created, so setListener must be
 * called before the first layout. images also starts unset until setData runs.
 */
package in.dortavel.order.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.order.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderImageAdapter extends RecyclerView.Adapter<ImageBaseViewHolder> implements
        CoreBindingAdapterUtil.BindableAdapter<List<String>> {

    @Nullable
    private String extra;

    @NotNull
    public List<String> images;

    @NotNull
    public StatusSelectListener listener;

    public int getItemCount() {
        return images.size();
    }

    /**
     * No getItemViewType override, so every row uses the same image layout and holder.
     */
    @NotNull
    public ImageBaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new OrderImageViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_order_image_item,
                        parent,
                        false), listener);
    }

    /**
     * The holder stores the URL before loading it, which lets its click handler report that URL.
     */
    public void onBindViewHolder(@NotNull ImageBaseViewHolder holder, int position) {
        holder.bind(images.get(position), extra);
    }

    public final void setListener(@NotNull StatusSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Null becomes an empty list, so the adapter then reports zero rows. All rows rebind because
     * notifyDataSetChanged is used.
     */
    public void setData(@Nullable List<String> list) {
        images = list != null ? list : CollectionsKt.emptyList();
        notifyDataSetChanged();
    }

}
