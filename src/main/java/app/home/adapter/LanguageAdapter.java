/*
 * RecyclerView adapter that shows LanguageResponse rows, each with a name, a selected or
 * unselected icon and a divider that is hidden on the last row. Data arrives through setData,
 * either typed or through the untyped BindableAdapter entry point, and each call replaces the
 * whole list and redraws every row. Each view holder keeps the language it last bound and forwards
 * row taps, with its adapter position, to the listener it was given when it was created.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.language.callback.LanguageSelectListener;
import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.core.module.app_config.data.config.LanguageResponse;
import in.dortavel.exchange.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>
        implements CoreBindingAdapterUtil.BindableAdapter {
    /**
     * Replaced wholesale by setData, where a null input becomes an empty list.
     */
    @NotNull
    public List<LanguageResponse> languages;
    /**
     * Read only when a holder is created, so holders made earlier keep the listener they were
     * given.
     */
    @NotNull
    public LanguageSelectListener listener;

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        final LanguageResponse language = languages.get(position);
        holder.language = language;
        holder.nameText.setText(language.getName());

        // Compares the holder's adapter position with the last index, so in a list of 5 only
        // position 4 hides its divider.
        if (holder.getAdapterPosition() == languages.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The icon is set on every bind because a recycled holder still shows the drawable from
        // its previous row.
        if(language.isSelected()) {
            holder.selectedIcon.setImageDrawable(ContextCompat.getDrawable(holder.selectedIcon.getContext(), R.drawable.ic_option_selected));
        } else {
            holder.selectedIcon.setImageDrawable(ContextCompat.getDrawable(holder.selectedIcon.getContext(), R.drawable.ic_option_unselected));
        }
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.language_home_row_item, parent, false), listener);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public void setData(@Nullable List<LanguageResponse> data) {
        this.languages = (data == null) ? CollectionsKt.emptyList() : data;
        notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        // Unchecked cast: a non-List argument throws ClassCastException, while null reaches the
        // typed overload and becomes an empty list.
        setData((List) data);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        public LanguageSelectListener listener;
        public View divider;
        public TextView nameText;
        /**
         * Set on each bind so a click reports the language currently shown in this row.
         */
        public LanguageResponse language;

        @NotNull
        public ImageView selectedIcon;

        public LanguageViewHolder(@NotNull View itemView, @Nullable LanguageSelectListener listener) {
            super(itemView);
            this.listener = listener;
            divider = itemView.findViewById(R.id.divider);
            nameText = itemView.findViewById(R.id.tv_lang);
            selectedIcon = itemView.findViewById(R.id.img_selected);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(@Nullable View v) {
            // With no listener, taps are ignored.
            if (listener != null)
                listener.onLanguageSelected(language, getAdapterPosition());
        }
    }
}
