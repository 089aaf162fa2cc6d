/*
 * A Gson-mapped, Serializable description of one super-cash wallet. It holds the amount and offer
 * id, the offer_banner, offer_bg, offer_coupon_bg, offer_icon and offer_top_bg image strings, and
 * ten colour strings. Each field is bound by @SerializedName, so JSON keys stay stable if Java
 * names change. The ten colours have the same names as those in OfferListModel. This class adds
 * offer_icon but has no name, dates, notes or menu_show. WalletListSuperCashAdapter imports a
 * class with the same simple name from the SangeethaOffers.model package, so check which one a
 * caller uses before changing either.
 */
package com.elsaria.sangeethacare.postCash.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletListSuperCashItem implements Serializable {

    /**
     * All ten colour fields are kept as text exactly as the JSON gives them. A screen that uses
     * one must parse it itself.
     */
    @SerializedName("amount_color")
    private String amount_color;
        @SerializedName("button_bg_color")
        private String button_bg_color;
            @SerializedName("button_text_color")
            private String button_text_color;
                @SerializedName("coupon_color")
                private String coupon_color;
                    @SerializedName("coupon_text_color")
                    private String coupon_text_color;
                        @SerializedName("date_color")
                        private String date_color;
                    /**
                     * Each field name matches its key, so the annotations here only pin the key
                     * against renames.
                     */
                    @SerializedName("field_color")
                private String field_color;
            @SerializedName("history_bg_color")
            private String history_bg_color;
        @SerializedName("model_color")
        private String model_color;
    /**
     * The banner is the image a card shows in the super-cash list. The background fields are
     * separate keys with their own getters.
     */
    @SerializedName("offer_banner")
    private String offer_banner;
@SerializedName("offer_bg")
private String offer_bg;
            @SerializedName("offer_coupon_bg")
            private String offer_coupon_bg;
        /**
         * This is the one image field with no counterpart in OfferListModel.
         */
        @SerializedName("offer_icon")
        private String offer_icon;
    @SerializedName("offer_top_bg")
    private String offer_top_bg;
        @SerializedName("status_color")
        private String status_color;

    /**
     * The JSON key is supercash_amount, mapped to a camelCase field. The value stays text.
     */
    @SerializedName("supercash_amount")
    private String supercashAmount;

    /**
     * Gson matches by the annotation, not the field name. Renaming sOfferID is harmless, but
     * changing "supercash_offer_id" stops the id from being read.
     */
    @SerializedName("supercash_offer_id")
    private String sOfferID;

    /**
     * Gives Gson a no-argument constructor to build the instance before it fills the fields.
     */
    public WalletListSuperCashItem() {
    }

    public String getAmount_color() {
        return amount_color;
    }

    public String getButton_bg_color() {
        return button_bg_color;
    }

    public String getButton_text_color() {
        return button_text_color;
    }

    public String getCoupon_color() {
        return coupon_color;
    }

    public String getCoupon_text_color() {
        return coupon_text_color;
    }

    public String getDate_color() {
        return date_color;
    }

    public String getField_color() {
        return field_color;
    }

    public String getHistory_bg_color() {
        return history_bg_color;
    }

    public String getModel_color() {
        return model_color;
    }

    public String getOffer_banner() {
        return offer_banner;
    }

    public String getOffer_bg() {
        return offer_bg;
    }

    public String getOffer_coupon_bg() {
        return offer_coupon_bg;
    }

    public String getOffer_icon() {
        return offer_icon;
    }

    public String getOffer_top_bg() {
        return offer_top_bg;
    }

    public String getStatus_color() {
        return status_color;
    }

    public String getSupercashAmount() {
        return supercashAmount;
    }

    /**
     * The accessor names getsOfferID and setsOfferID follow the field name. Callers must use them
     * exactly as spelled.
     */
    public String getsOfferID() {
        return sOfferID;
    }

    public void setAmount_color(String amount_color) {
        this.amount_color = amount_color;
    }

    public void setButton_bg_color(String button_bg_color) {
        this.button_bg_color = button_bg_color;
    }

    public void setButton_text_color(String button_text_color) {
        this.button_text_color = button_text_color;
    }

    public void setCoupon_color(String coupon_color) {
        this.coupon_color = coupon_color;
    }

    public void setCoupon_text_color(String coupon_text_color) {
        this.coupon_text_color = coupon_text_color;
    }

    public void setDate_color(String date_color) {
        this.date_color = date_color;
    }

    public void setField_color(String field_color) {
        this.field_color = field_color;
    }

    public void setHistory_bg_color(String history_bg_color) {
        this.history_bg_color = history_bg_color;
    }

    public void setModel_color(String model_color) {
        this.model_color = model_color;
    }

    public void setOffer_banner(String offer_banner) {
        this.offer_banner = offer_banner;
    }

    public void setOffer_bg(String offer_bg) {
        this.offer_bg = offer_bg;
    }

    public void setOffer_coupon_bg(String offer_coupon_bg) {
        this.offer_coupon_bg = offer_coupon_bg;
    }

    public void setOffer_icon(String offer_icon) {
        this.offer_icon = offer_icon;
    }

    public void setOffer_top_bg(String offer_top_bg) {
        this.offer_top_bg = offer_top_bg;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    /**
     * Like every setter here, this stores the text as given, with no parsing or check.
     */
    public void setSupercashAmount(String supercashAmount) {
        this.supercashAmount = supercashAmount;
    }

    public void setsOfferID(String sOfferID) {
        this.sOfferID = sOfferID;
    }
}
