/*
 * Holds one offer record read from JSON by Gson, with each of its 18 fields tied by
 * @SerializedName to the JSON key of the same name. Every field has a plain getter and setter that
 * store or return the value without checks or conversion. Dates and colours stay as raw text, and
 * offer_bg is the only field that is not a String: it is read as a nested PriceFilter object. Keys
 * missing from the JSON leave their fields null, and the getters return that null unchanged.
 */
package com.elsaria.sangeethacare.SangeethaOffers;

import com.google.gson.annotations.SerializedName;
import com.elsaria.sangeethacare.m_commerce.model.banner.PriceFilter;

public class OfferDataItem {
    /**
     * The colour fields take whatever text the server sends, and nothing here checks its format.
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
     * The start and end dates are kept as text and never parsed here, so any comparison between
     * them, or with today, needs parsing first.
     */
    @SerializedName("end_date")
    private String end_date;
    @SerializedName("field_color")
    private String field_color;
    /**
     * Because the field is a String, Gson stores a JSON boolean or number here as its text, for
     * example true becomes "true".
     */
    @SerializedName("menu_show")
    private String menu_show;
    @SerializedName("model_color")
    private String model_color;
    /**
     * A numeric JSON id arrives as text as well, for example 12 is read as "12", so comparisons
     * must be made on strings.
     */
    @SerializedName("offer_id")
    private String offer_id;
    @SerializedName("offer_name")
    private String offer_name;
    @SerializedName("start_date")
    private String start_date;
    @SerializedName("status_color")
    private String status_color;
    @SerializedName("offer_notes")
    private String offer_notes;
    @SerializedName("offer_banner")
    private String offer_banner;
    /**
     * The JSON value for offer_bg must be an object or null; a plain string here makes Gson reject
     * the whole parse.
     */
    @SerializedName("offer_bg")
    private PriceFilter offer_bg;
    @SerializedName("offer_coupon_bg")
    private String offer_coupon_bg;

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

    public String getEnd_date() {
        return end_date;
    }

    public String getField_color() {
        return field_color;
    }

    public String getMenu_show() {
        return menu_show;
    }

    public String getModel_color() {
        return model_color;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public String getOffer_name() {
        return offer_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus_color() {
        return status_color;
    }

    public String getOffer_notes() {
        return offer_notes;
    }

    public String getOffer_banner() {
        return offer_banner;
    }

    /**
     * Returns the stored PriceFilter instance itself, so changes made through it also change this
     * item.
     */
    public PriceFilter getOffer_bg() {
        return offer_bg;
    }

    public String getOffer_coupon_bg() {
        return offer_coupon_bg;
    }

    /**
     * Every setter accepts null or any text and simply overwrites the field.
     */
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

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setField_color(String field_color) {
        this.field_color = field_color;
    }

    public void setMenu_show(String menu_show) {
        this.menu_show = menu_show;
    }

    public void setModel_color(String model_color) {
        this.model_color = model_color;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public void setOffer_name(String offer_name) {
        this.offer_name = offer_name;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public void setOffer_notes(String offer_notes) {
        this.offer_notes = offer_notes;
    }

    public void setOffer_banner(String offer_banner) {
        this.offer_banner = offer_banner;
    }

    public void setOffer_bg(PriceFilter offer_bg) {
        this.offer_bg = offer_bg;
    }

    public void setOffer_coupon_bg(String offer_coupon_bg) {
        this.offer_coupon_bg = offer_coupon_bg;
    }

    @Override
    public String toString() {
        // The fields print in a different order from their declarations, and null prints as the
        // word null, as in offer_id='null'. offer_bg is the only value shown without quotes, and
        // its text comes from PriceFilter's own toString.
        return "OfferDataItem{" +
                "offer_id='" + offer_id + '\'' +
                ", offer_name='" + offer_name + '\'' +
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", offer_notes='" + offer_notes + '\'' +
                ", offer_banner='" + offer_banner + '\'' +
                ", offer_bg=" + offer_bg +
                ", offer_coupon_bg='" + offer_coupon_bg + '\'' +
                ", menu_show='" + menu_show + '\'' +
                ", field_color='" + field_color + '\'' +
                ", button_text_color='" + button_text_color + '\'' +
                ", button_bg_color='" + button_bg_color + '\'' +
                ", model_color='" + model_color + '\'' +
                ", date_color='" + date_color + '\'' +
                ", coupon_text_color='" + coupon_text_color + '\'' +
                ", coupon_color='" + coupon_color + '\'' +
                ", amount_color='" + amount_color + '\'' +
                ", status_color='" + status_color + '\'' +
                '}';
    }
}
