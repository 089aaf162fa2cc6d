/*
 * Drives a two-level expandable list for a drawer, with DrawerSection rows at the top level and
 * DrawerItemData rows beneath them. For each level the adapter inflates a row layout, wraps it in
 * the matching view holder and gives every holder the same click listener, so taps on both levels
 * reach one OnDrawerItemClickListener. Binding only forwards the data object to the holder's bind
 * method.
 */
package in.dortavel.profile.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.dortavel.core.module.app_config.data.DrawerItemData;
import in.dortavel.profile.R;
import in.dortavel.profile.expandable.BaseExpandableAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DrawerAdapter extends BaseExpandableAdapter<DrawerSection, DrawerItemData, DrawerItemViewHolder<DrawerSection, DrawerItemData>, DrawerOptionViewHolder> {
    @NotNull
    private final OnDrawerItemClickListener listener;
    private final LayoutInflater inflater;

    public DrawerAdapter(@NotNull Context context, @NotNull List<DrawerSection> sections, @NotNull OnDrawerItemClickListener listener) {
        super(sections);
        this.listener = listener;
        // The inflater is built once from the given context and reused by both create methods.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindChildViewHolder(@NotNull DrawerOptionViewHolder holder, int groupPosition,
                                      int childPosition, @NotNull DrawerItemData data) {
        holder.bind(data);
    }

    @Override
    public void onBindParentViewHolder(@NotNull DrawerItemViewHolder<DrawerSection, DrawerItemData> holder, int position, @NotNull DrawerSection data) {
        holder.bind(data);
    }

    @NotNull
    @Override
    public DrawerOptionViewHolder onCreateChildViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout parameters while leaving
        // attachment to the list itself.
        View view = inflater.inflate(R.layout.csh_drawer_option, parent, false);
        return new DrawerOptionViewHolder(listener, view);
    }

    @NotNull
    @Override
    public DrawerItemViewHolder<DrawerSection, DrawerItemData> onCreateParentViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.csh_drawer_item, parent, false);
        return new DrawerItemViewHolder<DrawerSection, DrawerItemData>(listener, view);
    }
}
