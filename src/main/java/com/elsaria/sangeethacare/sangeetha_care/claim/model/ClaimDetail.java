/*
 * Describes one submitted claim as read through Gson: identifiers, device details, invoice data, a
 * review flag, a rating, a status and references to each uploaded photo. Each field binds to a
 * JSON key via @SerializedName and is marked @Expose, so it stays included when Gson is limited to
 * exposed fields. Every value except is_reviewed is a string, so an absent key gives null, while
 * is_reviewed falls back to false. The accessors read and write fields directly, with no
 * conversion.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimDetail {

    @SerializedName("claim_id")
    @Expose
    private String claimId;

    @SerializedName("appliedon")
    @Expose
    private String appliedon;

    @SerializedName("customer_id")
    @Expose
    private String customerId;

    @SerializedName("brand")
    @Expose
    private String brand;

    /**
     * A primitive boolean: a missing is_reviewed key and an explicit false both read as false, so
     * callers cannot tell an unreviewed claim from data that omitted the flag.
     */
    @SerializedName("is_reviewed")
    @Expose
    private boolean is_reviewed;

    @SerializedName("claim_type")
    @Expose
    private String claimType;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("imei")
    @Expose
    private String imei;

    /**
     * rating is text, so a JSON number such as 4 arrives as the string "4" and must be parsed
     * before any numeric comparison.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("document_photo")
    @Expose
    private String document_photo;

    /**
     * status is a free-form string, not a fixed set of values; code that branches on it must match
     * the text exactly.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("invoice_number")
    @Expose
    private String invoiceNumber;

    /**
     * invoice_date, like appliedon, is a plain string, so no date parsing happens on read and any
     * format sent is kept as is.
     */
    @SerializedName("invoice_date")
    @Expose
    private String invoiceDate;

    @SerializedName("complaint_photo")
    @Expose
    private String complaintPhoto;

    @SerializedName("id_photo")
    @Expose
    private String idPhoto;

    @SerializedName("accessories_photo")
    @Expose
    private String accessoriesPhoto;

    @SerializedName("box_photo")
    @Expose
    private String boxPhoto;

    @SerializedName("fir_photo")
    @Expose
    private String firPhoto;

    /**
     * The JSON key sim_block binds to simBlockPhoto, so the key and the Java name differ by more
     * than case style.
     */
    @SerializedName("sim_block")
    @Expose
    private String simBlockPhoto;

    /**
     * The JSON key damage_photo binds to the field demagePhoto, and its accessors keep that field
     * name: getDemagePhoto and setDemagePhoto.
     */
    @SerializedName("damage_photo")
    @Expose
    private String demagePhoto;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The isIs_ prefix comes from the field name is_reviewed. It affects only Java callers; Gson
     * binds through the field and its annotation, not this getter.
     */
    public boolean isIs_reviewed() {
        return is_reviewed;
    }

    public void setIs_reviewed(boolean is_reviewed) {
        this.is_reviewed = is_reviewed;
    }

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public String getAppliedon() {
        return appliedon;
    }

    public void setAppliedon(String appliedon) {
        this.appliedon = appliedon;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getDocument_photo() {
        return document_photo;
    }

    public void setDocument_photo(String document_photo) {
        this.document_photo = document_photo;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getComplaintPhoto() {
        return complaintPhoto;
    }

    public void setComplaintPhoto(String complaintPhoto) {
        this.complaintPhoto = complaintPhoto;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public String getAccessoriesPhoto() {
        return accessoriesPhoto;
    }

    public void setAccessoriesPhoto(String accessoriesPhoto) {
        this.accessoriesPhoto = accessoriesPhoto;
    }

    public String getBoxPhoto() {
        return boxPhoto;
    }

    public void setBoxPhoto(String boxPhoto) {
        this.boxPhoto = boxPhoto;
    }

    public String getFirPhoto() {
        return firPhoto;
    }

    public void setFirPhoto(String firPhoto) {
        this.firPhoto = firPhoto;
    }

    public String getSimBlockPhoto() {
        return simBlockPhoto;
    }

    public void setSimBlockPhoto(String simBlockPhoto) {
        this.simBlockPhoto = simBlockPhoto;
    }

    public String getDemagePhoto() {
        return demagePhoto;
    }

    /**
     * The parameter is named damagePhoto while the field is demagePhoto; this assignment writes
     * the field bound to the damage_photo key.
     */
    public void setDemagePhoto(String damagePhoto) {
        this.demagePhoto = damagePhoto;
    }
}
