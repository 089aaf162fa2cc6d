/*
 * Carries one offer's text, image and styling values, built by a single constructor call that
 * takes all twenty-one Strings in a fixed order and copies each into its field. The class has no
 * Gson annotations, so the caller, not a JSON mapper, decides which source value goes to which
 * argument. Flags such as menu_show and banner_show and every colour value are held as plain
 * Strings and are never parsed or checked here; interpreting them is left to the code that reads
 * them. The class is Serializable, so a built instance can be passed whole through Java
 * serialization.
 */
package com.elsaria.sangeethacare.SangeethaOffers.model;

import java.io.Serializable;

public class OfferListModel implements Serializable {


    /**
     * The fields are declared in the same order as the constructor parameters. Because all
     * twenty-one share the String type, swapping two arguments at a call site still compiles and
     * silently moves a value into the wrong field, so a new field should be added to both lists at
     * the same position.
     */
    private String offer_id,
            offer_name,
            start_date,
            end_date,
            offer_notes,
            offer_banner,
            offer_bg,
            offer_coupon_bg,
            offer_top_bg,
            menu_show,
            banner_show,
            field_color,
            button_text_color,
            button_bg_color,
            history_bg_color,
            model_color,
            date_color,
            coupon_text_color,
            coupon_color,
            amount_color,
            status_color;

    /**
     * The parameters offer_start_date and offer_end_date are stored under the shorter names
     * start_date and end_date, so getStart_date and getEnd_date return them; every other parameter
     * lands in the field of the same name. Nulls are accepted and stored as they are.
     */
    public OfferListModel(String offer_id, String offer_name, String offer_start_date, String offer_end_date, String offer_notes, String offer_banner, String offer_bg, String offer_coupon_bg, String offer_top_bg, String menu_show, String banner_show, String field_color, String button_text_color, String button_bg_color, String history_bg_color, String model_color, String date_color, String coupon_text_color, String coupon_color, String amount_color, String status_color) {
        this.offer_id = offer_id;
        this.offer_name = offer_name;
        this.start_date = offer_start_date;
        this.end_date = offer_end_date;
        this.offer_notes = offer_notes;
        this.offer_banner = offer_banner;
        this.offer_bg = offer_bg;
        this.offer_coupon_bg = offer_coupon_bg;
        this.offer_top_bg = offer_top_bg;
        // menu_show and banner_show are kept as received; which text counts as on or off is
        // decided by the reader, not here.
        this.menu_show = menu_show;
        this.banner_show = banner_show;
        // From here on the arguments are colour values, stored as text; turning them into colours,
        // and handling a malformed one, happens wherever they are read.
        this.field_color = field_color;
        this.button_text_color = button_text_color;
        this.button_bg_color = button_bg_color;
        this.history_bg_color = history_bg_color;
        this.model_color = model_color;
        this.date_color = date_color;
        this.coupon_text_color = coupon_text_color;
        this.coupon_color = coupon_color;
        this.amount_color = amount_color;
        this.status_color = status_color;
    }

    /**
     * The getters and setters below are listed alphabetically rather than in field order, and each
     * one only returns or replaces its field, with no validation.
     */
    public String getAmount_color() {
        return amount_color;
    }

    public String getBanner_show() {
        return banner_show;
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

    public String getHistory_bg_color() {
        return history_bg_color;
    }

    public String getMenu_show() {
        return menu_show;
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

    public String getOffer_id() {
        return offer_id;
    }

    public String getOffer_name() {
        return offer_name;
    }

    public String getOffer_notes() {
        return offer_notes;
    }

    public String getOffer_top_bg() {
        return offer_top_bg;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus_color() {
        return status_color;
    }

    /**
     * The setters let an instance be edited after construction. A changed value is not checked
     * against the others, so, for example, an end_date earlier than start_date is kept as given.
     */
    public void setAmount_color(String amount_color) {
        this.amount_color = amount_color;
    }

    public void setBanner_show(String banner_show) {
        this.banner_show = banner_show;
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

    public void setHistory_bg_color(String history_bg_color) {
        this.history_bg_color = history_bg_color;
    }

    public void setMenu_show(String menu_show) {
        this.menu_show = menu_show;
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

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public void setOffer_name(String offer_name) {
        this.offer_name = offer_name;
    }

    public void setOffer_notes(String offer_notes) {
        this.offer_notes = offer_notes;
    }

    public void setOffer_top_bg(String offer_top_bg) {
        this.offer_top_bg = offer_top_bg;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    /**
     * Builds a single-line text from the current field values for logging; a null field prints as
     * the word null.
     */
    @Override
    public String toString() {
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
