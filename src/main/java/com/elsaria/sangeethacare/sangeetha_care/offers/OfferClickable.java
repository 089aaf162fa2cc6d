package com.elsaria.sangeethacare.sangeetha_care.offers;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Receives the tap on an offer row: the offer, the row's picture and the list's offer type code.
 */
public interface OfferClickable {
    void onOfferClick(OfferDetail detail, AppCompatImageView image, int offerType);
}
