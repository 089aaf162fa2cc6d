/*
 * Gson fills the three private fields from the annotated JSON keys; the getters only read them,
 * and toString prints all three.
 */
package com.elsaria.sangeethacare.SangeethaOffers;

import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the custom-offer list (api-custom-offer): status, message and the offers.
 */
public class OfferInfoResponse {

    /**
     * If the key is missing from the JSON, this stays false, the primitive's default.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("offer_details")
    private List<OfferListModel> offerDetails;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when "offer_details" is missing or null in the JSON.
     */
    public List<OfferListModel> getOfferDetails() {
        return offerDetails;
    }

    @Override
    public String toString() {
        return "OfferInfoResponse{status=" + status + ", message='" + message + "', offer_details=" + offerDetails + "}";
    }
}
