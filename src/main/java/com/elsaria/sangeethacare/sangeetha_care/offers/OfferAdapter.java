/*
 * Turns a list of OfferDetail items into rows inflated from offer_list_item, each showing the
 * offer's name, an end-date line and a picture loaded by Picasso. The context, list, listener and
 * type code come in through the constructor and stay fixed for the adapter's life.
 * onCreateViewHolder builds a holder that looks up its three views once, and onBindViewHolder
 * fills that holder for each position. A tap on a row passes the bound offer, the row's image view
 * and the adapter-wide offerType to the listener.
 */
package com.elsaria.sangeethacare.sangeetha_care.offers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows of an offers list: the offer's picture, name and validity. A tap goes to the
 * OfferClickable with the list's offer type code.
 */
public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferHolder> {

    private final Context context;
    private final List<OfferDetail> offers;
    private final OfferClickable clickable;
    /**
     * The same code goes to every row's click, whatever the offer's own offer_type field holds.
     */
    private final int offerType;

    public OfferAdapter(Context context, List<OfferDetail> offers, OfferClickable clickable, int offerType) {
        this.context = context;
        this.offers = offers;
        this.clickable = clickable;
        this.offerType = offerType;
    }

    @NonNull
    @Override
    public OfferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfferHolder(LayoutInflater.from(context).inflate(R.layout.offer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfferHolder holder, int position) {
        OfferDetail offer = offers.get(position);
        holder.name.setText(offer.getOfferName());
        // A null end date gives empty text rather than leaving it unset, so a reused row does not
        // keep the date of the offer it showed before.
        holder.validity.setText(offer.getEndDate() == null ? "" : "Valid till " + offer.getEndDate());
        if (offer.getOfferImage() != null && !offer.getOfferImage().isEmpty()) {
            Picasso.get().load(offer.getOfferImage()).into(holder.image);
        } else {
            // Holders are reused, so when there is no image URL any pending load for this view is
            // cancelled and the old picture cleared; otherwise an earlier offer's picture could
            // stay or arrive late.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }
        // The listener is set again on every bind and captures this position's offer, so a reused
        // row never reports the offer it held before.
        holder.itemView.setOnClickListener(v -> clickable.onOfferClick(offer, holder.image, offerType));
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    static class OfferHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView image;
        final AppCompatTextView name;
        final AppCompatTextView validity;

        OfferHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.offer_item_image);
            name = itemView.findViewById(R.id.offer_item_name);
            validity = itemView.findViewById(R.id.offer_item_validity);
        }
    }
}
