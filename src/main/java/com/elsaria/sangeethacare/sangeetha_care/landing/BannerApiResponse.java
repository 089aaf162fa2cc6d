/*
 * Gson fills the three fields from the JSON keys in their @SerializedName annotations, and the
 * getters return them as they are; nothing else sets them.
 */
package com.elsaria.sangeethacare.sangeetha_care.landing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home slider's banners: a status, a message and the banner list.
 */
public class BannerApiResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Stays null when the answer has no banner_details key.
     */
    @SerializedName("banner_details")
    private List<BannerDetail> bannerDetails;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BannerDetail> getBannerDetails() {
        return bannerDetails;
    }
}
