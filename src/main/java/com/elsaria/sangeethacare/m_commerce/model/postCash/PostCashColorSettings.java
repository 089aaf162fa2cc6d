/*
 * Carries the styling strings the server sends under "color_setting" for one post cash wallet
 * entry. These cover the offer banner, backgrounds and icon, the input field, the buttons, history
 * rows, and the model, date, coupon, amount and status text. Each value is kept as the raw String
 * from the JSON with no parsing or checking, so a missing key leaves its field null for the code
 * that applies it. The class has to be Serializable because PostCashWalletDetails holds it as a
 * field and is itself put into a Bundle with putSerializable. Java serialization of the outer
 * object throws NotSerializableException if any non-transient field's type is not serializable.
 */
package com.elsaria.sangeethacare.m_commerce.model.postCash;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostCashColorSettings implements Serializable {

    /**
     * Each annotation string, not the field name, decides which JSON key is read. A field can be
     * renamed freely while its annotation stays, but editing the annotation text silently leaves
     * the field null.
     */
    @SerializedName("offer_banner")
    private String offerBanner;

    @SerializedName("offer_bg")
    private String offerBg;

    @SerializedName("offer_coupon_bg")
    private String offerCouponBg;

    @SerializedName("offer_top_bg")
    private String offerTopBg;

    @SerializedName("offer_icon")
    private String offerIcon;

    /**
     * The keys from here on are plain colour-style names without the offer_ prefix, mapped to
     * camelCase fields in the same way.
     */
    @SerializedName("field_color")
    private String fieldColor;

    @SerializedName("button_text_color")
    private String buttonTextColor;

    @SerializedName("button_bg_color")
    private String buttonBgColor;

    @SerializedName("history_bg_color")
    private String historyBgColor;

    @SerializedName("model_color")
    private String modelColor;

    @SerializedName("date_color")
    private String dateColor;

    @SerializedName("coupon_text_color")
    private String couponTextColor;

    @SerializedName("coupon_color")
    private String couponColor;

    @SerializedName("amount_color")
    private String amountColor;

    @SerializedName("status_color")
    private String statusColor;

    /**
     * Accessors are in alphabetical order rather than field order. They do no conversion or
     * defaulting, so a null from the JSON is returned as null.
     */
    public String getAmountColor() {
        return amountColor;
    }

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getCouponColor() {
        return couponColor;
    }

    public String getCouponTextColor() {
        return couponTextColor;
    }

    public String getDateColor() {
        return dateColor;
    }

    public String getFieldColor() {
        return fieldColor;
    }

    public String getHistoryBgColor() {
        return historyBgColor;
    }

    public String getModelColor() {
        return modelColor;
    }

    public String getOfferBanner() {
        return offerBanner;
    }

    public String getOfferBg() {
        return offerBg;
    }

    public String getOfferCouponBg() {
        return offerCouponBg;
    }

    public String getOfferIcon() {
        return offerIcon;
    }

    public String getOfferTopBg() {
        return offerTopBg;
    }

    public String getStatusColor() {
        return statusColor;
    }

    /**
     * A setter changes only this in-memory copy. A copy already written to a Bundle or to
     * AppPreference through its parent wallet entry keeps the old value.
     */
    public void setAmountColor(String amountColor) {
        this.amountColor = amountColor;
    }

    public void setButtonBgColor(String buttonBgColor) {
        this.buttonBgColor = buttonBgColor;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setCouponColor(String couponColor) {
        this.couponColor = couponColor;
    }

    public void setCouponTextColor(String couponTextColor) {
        this.couponTextColor = couponTextColor;
    }

    public void setDateColor(String dateColor) {
        this.dateColor = dateColor;
    }

    public void setFieldColor(String fieldColor) {
        this.fieldColor = fieldColor;
    }

    public void setHistoryBgColor(String historyBgColor) {
        this.historyBgColor = historyBgColor;
    }

    public void setModelColor(String modelColor) {
        this.modelColor = modelColor;
    }

    public void setOfferBanner(String offerBanner) {
        this.offerBanner = offerBanner;
    }

    public void setOfferBg(String offerBg) {
        this.offerBg = offerBg;
    }

    public void setOfferCouponBg(String offerCouponBg) {
        this.offerCouponBg = offerCouponBg;
    }

    public void setOfferIcon(String offerIcon) {
        this.offerIcon = offerIcon;
    }

    public void setOfferTopBg(String offerTopBg) {
        this.offerTopBg = offerTopBg;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    /**
     * Prints all fifteen fields in declaration order. PostCashWalletDetails.toString embeds this
     * text, so one log line shows a whole wallet entry.
     */
    @Override
    public String toString() {
        return "PostCashColorSettings{" +
                "offerBanner='" + offerBanner + '\'' +
                ", offerBg='" + offerBg + '\'' +
                ", offerCouponBg='" + offerCouponBg + '\'' +
                ", offerTopBg='" + offerTopBg + '\'' +
                ", offerIcon='" + offerIcon + '\'' +
                ", fieldColor='" + fieldColor + '\'' +
                ", buttonTextColor='" + buttonTextColor + '\'' +
                ", buttonBgColor='" + buttonBgColor + '\'' +
                ", historyBgColor='" + historyBgColor + '\'' +
                ", modelColor='" + modelColor + '\'' +
                ", dateColor='" + dateColor + '\'' +
                ", couponTextColor='" + couponTextColor + '\'' +
                ", couponColor='" + couponColor + '\'' +
                ", amountColor='" + amountColor + '\'' +
                ", statusColor='" + statusColor + '\'' +
                '}';
    }
}
