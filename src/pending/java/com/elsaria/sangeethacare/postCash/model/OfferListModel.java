/*
 * A plain Serializable holder for one offer: its id, name, start and end dates, notes, four image
 * fields, a menu_show flag and ten colour strings. It has no Gson annotations, and its only
 * constructor takes all twenty values by position, so instances are built explicitly, not by
 * reflection from JSON keys. Every value stays a String, so parsing dates and colours, and reading
 * menu_show, is left to whoever uses the object. Being Serializable lets a whole offer be passed
 * between screens in an Intent or Bundle.
 */
package com.elsaria.sangeethacare.postCash.model;

import java.io.Serializable;

public class OfferListModel implements Serializable {
    /**
     * The id, name, dates and notes come first, matching the first five constructor parameters.
     */
    private String  offer_id;
    private String  offer_name;
    /**
     * Both dates are held as text in whatever form the caller passes. Nothing here parses or
     * compares them.
     */
    private String  start_date;
    private String  end_date;
    private String  offer_notes;
    /**
     * The four image fields are kept as given. Nothing here loads them or checks that they are
     * valid.
     */
    private String offer_banner;
    private String offer_bg;
    private String offer_coupon_bg;
    private String  offer_top_bg;
    /**
     * Held as text, not a boolean, so any show or hide test must compare strings.
     */
    private String menu_show;
    /**
     * There are ten colour strings. Their order here matches the constructor's last ten
     * parameters, which is not the alphabetical order of the getters.
     */
    private String field_color;
    private String button_text_color;
    private String button_bg_color;
    private String history_bg_color;
    private String model_color;
    private String date_color;
    private String coupon_text_color;
    private String coupon_color;
    private String amount_color;
    private String status_color;
    /**
     * All twenty parameters are Strings, so swapped arguments still compile. For example, passing
     * date_color where model_color belongs builds without error and puts each colour in the wrong
     * field. Keep this order in step with every caller.
     */
    public OfferListModel(String offer_id, String offer_name, String start_date, String end_date,
                          String offer_notes, String offer_banner, String offer_bg, String offer_coupon_bg,
                          String offer_top_bg, String menu_show, String field_color, String button_text_color,
                          String button_bg_color, String history_bg_color, String model_color,
                          String date_color, String coupon_text_color, String coupon_color,
                          String amount_color, String status_color) {
        this.offer_id = offer_id;
        this.offer_name = offer_name;
        this.start_date = start_date;
        this.end_date = end_date;
        this.offer_notes = offer_notes;
        this.offer_banner = offer_banner;
        this.offer_bg = offer_bg;
        this.offer_coupon_bg = offer_coupon_bg;
        this.offer_top_bg = offer_top_bg;
        this.menu_show = menu_show;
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
     * The accessors are sorted alphabetically rather than in field or constructor order. Each one
     * only reads or writes its own field.
     */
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
     * The output is labelled OfferDataItem and prints 18 of the 20 fields. It leaves out
     * offer_top_bg and history_bg_color, and prints offer_bg without quotes.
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
