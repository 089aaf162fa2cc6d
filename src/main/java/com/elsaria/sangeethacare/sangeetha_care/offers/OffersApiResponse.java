/*
 * Gson model shared by all the offers requests in OffersActivity. The public call is read through
 * offline_details, online_offers and third_offers, while the per-user, accessories, third-party
 * and exclusive calls are read through offer_details. A key missing from a response leaves its
 * field null.
 */
package com.elsaria.sangeethacare.sangeetha_care.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersApiResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A boxed Boolean, so an absent status key leaves the field null rather than false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * The activity null-checks this list before use but calls size() directly on the offline,
     * online and third lists.
     */
    @SerializedName("offer_details")
    @Expose
    private List<OfferDetail> offerDetails = null;
    @SerializedName("offline_details")
    @Expose
    private List<OfferDetail> offlineDetails;
    @SerializedName("online_offers")
    @Expose
    private List<OfferDetail> onlineDetails;
    @SerializedName("third_offers")
    @Expose
    private List<OfferDetail> thirdDetails;
    @SerializedName("exclusive_offers")
    @Expose
    private List<OfferDetail> exclusiveOffer;

    public List<OfferDetail> getExclusiveOffer() {
        return exclusiveOffer;
    }

    public void setExclusiveOffer(List<OfferDetail> exclusiveOffer) {
        this.exclusiveOffer = exclusiveOffer;
    }

    public List<OfferDetail> getThirdDetails() {
        return thirdDetails;
    }

    public void setThirdDetails(List<OfferDetail> thirdDetails) {
        this.thirdDetails = thirdDetails;
    }

    public List<OfferDetail> getOfferDetails() {
        return offerDetails;
    }

    public void setOfferDetails(List<OfferDetail> offerDetails) {
        this.offerDetails = offerDetails;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<OfferDetail> getOfflineDetails() {
        return offlineDetails;
    }

    public List<OfferDetail> getOnlineDetails() {
        return onlineDetails;
    }

    public void setOfflineDetails(List<OfferDetail> offlineDetails) {
        this.offlineDetails = offlineDetails;
    }

    public void setOnlineDetails(List<OfferDetail> onlineDetails) {
        this.onlineDetails = onlineDetails;
    }
}
