/*
 * Gson model of the single-offer answer: a status flag, a message and the offer under
 * "offer_detail". A missing status key leaves status false, and a missing offer_detail makes
 * getOfferDetail return null.
 */
package com.elsaria.sangeethacare.sangeetha_care.offers;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one offer's details: status, message and the offer.
 */
public class OfferDetailsResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("offer_detail")
    private OfferDetail offerDetail;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public OfferDetail getOfferDetail() {
        return offerDetail;
    }
}
