/*
 * Maps a JSON object of extra claim attributes onto Java fields through Gson. Each @SerializedName
 * gives the JSON key, and the field name is only the Java handle. Every field is a String and
 * carries @Expose, so it still takes part in reading and writing when Gson is built to include
 * only exposed fields. A key missing from the JSON leaves its field null. With Gson's default
 * settings, a null field is left out when the object is written back to JSON.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalField {

    /**
     * Renaming this field would not change the JSON key, because the annotation, not the field
     * name, decides what Gson reads and writes.
     */
    @SerializedName("ab_product")
    @Expose
    private String ab_product;

    public String getAb_product() {
        return ab_product;
    }

    public void setAb_product(String ab_product) {
        this.ab_product = ab_product;
    }

    /**
     * The key avat is matched exactly as written; Gson compares keys case-sensitively, so a
     * payload sending Avat would leave this null.
     */
    @SerializedName("avat")
    @Expose
    private String avat;

    /**
     * Bound to the snake_case key any_other_items, although the Java name is camelCase; the
     * annotation bridges the two.
     */
    @SerializedName("any_other_items")
    @Expose
    private String anyOtherItems;

    public String getAvat() {
        return avat;
    }

    public String getAnyOtherItems() {
        return anyOtherItems;
    }

    public void setAnyOtherItems(String anyOtherItems) {
        this.anyOtherItems = anyOtherItems;
    }

    public void setAvat(String avat) {
        this.avat = avat;
    }

    /**
     * Held as text, so a numeric tax value in the JSON arrives as its string form; Gson's String
     * handling accepts a JSON number here and keeps its digits.
     */
    @SerializedName("ab_product_tax")
    @Expose
    private String ab_product_tax;

    public String getAb_product_tax() {
        return ab_product_tax;
    }

    public void setAb_product_tax(String ab_product_tax) {
        this.ab_product_tax = ab_product_tax;
    }

    /**
     * Like every amount in this class, cashback is text, so comparing or summing it requires the
     * caller to parse it first.
     */
    @SerializedName("cashback")
    @Expose
    private String cashback;

    public String getCashback() {
        return cashback;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    @SerializedName("geography")
    @Expose
    private String geography;

    public String getGeography() {
        return geography;
    }

    public void setGeography(String geography) {
        this.geography = geography;
    }

    /**
     * cause_of_loss keeps the key's underscores in its Java name and accessors, unlike
     * damagedPhoneProof further down, so accessor names in this class follow no single pattern.
     */
    @SerializedName("cause_of_loss")
    @Expose
    private String cause_of_loss;

    public String getCause_of_loss() {
        return cause_of_loss;
    }

    public void setCause_of_loss(String cause_of_loss) {
        this.cause_of_loss = cause_of_loss;
    }

    /**
     * date_of_report, date_of_loss and police_fir_date are strings, so Gson applies no date
     * format; whatever text arrives is stored and written back unchanged.
     */
    @SerializedName("date_of_report")
    @Expose
    private String date_of_report;

    public String getDate_of_report() {
        return date_of_report;
    }

    public void setDate_of_report(String date_of_report) {
        this.date_of_report = date_of_report;
    }

    @SerializedName("date_of_loss")
    @Expose
    private String date_of_loss;

    public String getDate_of_loss() {
        return date_of_loss;
    }

    public void setDate_of_loss(String date_of_loss) {
        this.date_of_loss = date_of_loss;
    }

    @SerializedName("police_fir_date")
    @Expose
    private String police_fir_date;

    public String getPolice_fir_date() {
        return police_fir_date;
    }

    public void setPolice_fir_date(String police_fir_date) {
        this.police_fir_date = police_fir_date;
    }

    @SerializedName("invoice_proof")
    @Expose
    private String invoice_proof;

    public String getInvoice_proof() {
        return invoice_proof;
    }

    public void setInvoice_proof(String invoice_proof) {
        this.invoice_proof = invoice_proof;
    }

    /**
     * damaged_phone_proof binds to the camelCase field damagedPhoneProof, so code producing this
     * JSON must use the key, not the field name.
     */
    @SerializedName("damaged_phone_proof")
    @Expose
    private String damagedPhoneProof;

    public String getDamagedPhoneProof() {
        return damagedPhoneProof;
    }

    public void setDamagedPhoneProof(String damagedPhoneProof) {
        this.damagedPhoneProof = damagedPhoneProof;
    }

    @SerializedName("fir_proof")
    @Expose
    private String firProof;

    public String getFirProof() {
        return firProof;
    }

    public void setFirProof(String firProof) {
        this.firProof = firProof;
    }

    /**
     * The key and the Java name are identical; the JSON producer must send this exact key for the
     * value to bind.
     */
    @SerializedName("euipment_identification")
    @Expose
    private String euipment_identification;

    public String getEuipment_identification() {
        return euipment_identification;
    }

    public void setEuipment_identification(String euipment_identification) {
        this.euipment_identification = euipment_identification;
    }

    @SerializedName("net_invoice")
    @Expose
    private String netInvoice;

    public String getNetInvoice() {
        return netInvoice;
    }

    public void setNetInvoice(String netInvoice) {
        this.netInvoice = netInvoice;
    }

    @SerializedName("dp_product")
    @Expose
    private String dpProduct;

    public String getDpProduct() {
        return dpProduct;
    }

    public void setDpProduct(String dpProduct) {
        this.dpProduct = dpProduct;
    }

    @SerializedName("dp_product_tax")
    @Expose
    private String dpProductTax;

    public String getDpProductTax() {
        return dpProductTax;
    }

    public void setDpProductTax(String dpProductTax) {
        this.dpProductTax = dpProductTax;
    }

    @SerializedName("discount")
    @Expose
    private String discount;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * inv_value_without_gst maps to invValueWithoutGst, which cases GST differently from ABForm's
     * invoiceValueWithoutGST, so copying between the two needs explicit mapping.
     */
    @SerializedName("inv_value_without_gst")
    @Expose
    private String invValueWithoutGst;

    public String getInvValueWithoutGst() {
        return invValueWithoutGst;
    }

    public void setInvValueWithoutGst(String invValueWithoutGst) {
        this.invValueWithoutGst = invValueWithoutGst;
    }

    /**
     * Last exposed key. A field added after it needs both annotations to be read and written like
     * the rest.
     */
    @SerializedName("gst_handset_other")
    @Expose
    private String gst_handset_other;

    public String getGst_handset_other() {
        return gst_handset_other;
    }

    public void setGst_handset_other(String gst_handset_other) {
        this.gst_handset_other = gst_handset_other;
    }
}
