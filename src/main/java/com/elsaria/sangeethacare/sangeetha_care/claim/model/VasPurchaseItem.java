/*
 * Holds one purchase record, with its invoice, device and per-pack eligibility, status, value and
 * expiry fields. Gson fills it from the JSON keys named in each @SerializedName. As a Parcelable,
 * it can be passed between Android components. writeToParcel flattens all 55 fields into a Parcel
 * in declaration order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must stay in step. The getters and setters only read and store
 * fields; nothing here parses, validates or derives one field from another.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes a Parcel, so the Parcel constructor is not the path for items parsed
 * from JSON: Gson creates those and assigns the fields directly. Every field also takes part in
 * writeToParcel, the Parcel constructor and toString, so a new field must be added to all three.
 */
public class VasPurchaseItem implements Parcelable {

    @SerializedName("reference_id")
    private String referenceId;

    @SerializedName("pp_eligibility")
    private String ppEligibility;

    @SerializedName("dp_value")
    private String dpValue;

    /**
     * This is an int, unlike the String fields around it, so it travels with writeInt and readInt,
     * and toString prints it as a number inside quotes.
     */
    @SerializedName("is_dp_expired_day")
    private int isDpExpiredDay;

    @SerializedName("add_phone_id")
    private String addPhoneId;

    @SerializedName("tp_eligibility")
    private String tpEligibility;

    @SerializedName("discount")
    private String discount;

    /**
     * Each boolean field travels through the Parcel as a single byte, 1 for true and 0 for false,
     * rather than as a String or an int.
     */
    @SerializedName("is_dp_make_claim")
    private boolean isDpMakeClaim;

    @SerializedName("type")
    private String type;

    @SerializedName("ab_status")
    private String abStatus;

    @SerializedName("dp_pack")
    private String dpPack;

    @SerializedName("ab_pack")
    private String abPack;

    @SerializedName("model_name")
    private String modelName;

    @SerializedName("is_ab_make_claim")
    private boolean isAbMakeClaim;

    /**
     * This is separate from the imei field further down, which has its own JSON key. Neither field
     * is copied from or checked against the other.
     */
    @SerializedName("imei_number")
    private String imeiNumber;

    @SerializedName("tp_pack")
    private String tpPack;

    @SerializedName("is_pp_expired_day")
    private int isPpExpiredDay;

    @SerializedName("pp_status")
    private String ppStatus;

    @SerializedName("sp_value")
    private String spValue;

    @SerializedName("is_ab_expired_day")
    private int isAbExpiredDay;

    @SerializedName("is_tp_expired_day")
    private int isTpExpiredDay;

    @SerializedName("claim_type")
    private String claimType;

    @SerializedName("pp_expired_date")
    private String ppExpiredDate;

    /**
     * Unlike the int fields whose keys end in _expired_day, this one is a String, so its getter
     * returns a String and it is parcelled with writeString.
     */
    @SerializedName("is_tp_expired")
    private String isTpExpired;

    @SerializedName("ab_expired_date")
    private String abExpiredDate;

    @SerializedName("dp_eligibility")
    private String dpEligibility;

    @SerializedName("pp_pack")
    private String ppPack;

    @SerializedName("status")
    private String status;

    @SerializedName("sp_pack")
    private String spPack;

    @SerializedName("is_tp_step2")
    private boolean isTpStep2;

    @SerializedName("ab_eligibility")
    private String abEligibility;

    @SerializedName("sp_eligibility")
    private String spEligibility;

    @SerializedName("invoice_date")
    private String invoiceDate;

    @SerializedName("tp_expired_date")
    private String tpExpiredDate;

    @SerializedName("is_sp_expired_day")
    private int isSpExpiredDay;

    @SerializedName("tp_status")
    private String tpStatus;

    @SerializedName("dp_expired_date")
    private String dpExpiredDate;

    @SerializedName("make")
    private String make;

    /**
     * Amounts and other figures are kept as the text received. Nothing in this class converts them
     * to numbers, so a caller doing arithmetic must parse them itself and handle null or
     * non-numeric text.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("tp_value")
    private String tpValue;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("handset_value_gst")
    private String handsetValueGst;

    @SerializedName("is_tp_make_claim")
    private boolean isTpMakeClaim;

    @SerializedName("handset_value")
    private String handsetValue;

    /**
     * Also kept as text. For example, "10" stays the String "10", and a caller must parse it
     * before using it in any calculation.
     */
    @SerializedName("dp_claim_percentage")
    private String dpClaimPercentage;

    @SerializedName("sp_status")
    private String spStatus;

    @SerializedName("other_item_with_gst")
    private String otherItemWithGst;

    @SerializedName("ab_value")
    private String abValue;

    @SerializedName("cashback")
    private String cashback;

    @SerializedName("is_pp_make_claim")
    private boolean isPpMakeClaim;

    @SerializedName("pp_value")
    private String ppValue;

    @SerializedName("sp_expired_date")
    private String spExpiredDate;

    @SerializedName("is_sp_make_claim")
    private boolean isSpMakeClaim;

    @SerializedName("imei")
    private String imei;

    @SerializedName("dp_status")
    private String dpStatus;

    /**
     * Rebuilds an item by reading the 55 values in exactly the order writeToParcel wrote them. A
     * Parcel stores no field names, so any read out of step garbles that field and every later
     * one, for example a readString where an int was written. This constructor is protected and is
     * meant to be reached through CREATOR.
     */
    protected VasPurchaseItem(Parcel in) {
        referenceId = in.readString();
        ppEligibility = in.readString();
        dpValue = in.readString();
        // This is the fourth value. The three readString calls before it must consume exactly the
        // three Strings written first, so that this readInt lands on the int written at the same
        // position.
        isDpExpiredDay = in.readInt();
        addPhoneId = in.readString();
        tpEligibility = in.readString();
        discount = in.readString();
        // A boolean is restored from one byte by comparing it with 0: byte 1 gives true, 0 gives
        // false, and any other nonzero byte would also read as true.
        isDpMakeClaim = in.readByte() != 0;
        type = in.readString();
        abStatus = in.readString();
        dpPack = in.readString();
        abPack = in.readString();
        modelName = in.readString();
        isAbMakeClaim = in.readByte() != 0;
        imeiNumber = in.readString();
        tpPack = in.readString();
        isPpExpiredDay = in.readInt();
        ppStatus = in.readString();
        spValue = in.readString();
        isAbExpiredDay = in.readInt();
        isTpExpiredDay = in.readInt();
        claimType = in.readString();
        ppExpiredDate = in.readString();
        // This is read with readString because writeToParcel writes this field as a String. It is
        // not an int, even though the neighbouring expiry-day fields are.
        isTpExpired = in.readString();
        abExpiredDate = in.readString();
        dpEligibility = in.readString();
        ppPack = in.readString();
        status = in.readString();
        spPack = in.readString();
        isTpStep2 = in.readByte() != 0;
        abEligibility = in.readString();
        spEligibility = in.readString();
        invoiceDate = in.readString();
        tpExpiredDate = in.readString();
        isSpExpiredDay = in.readInt();
        tpStatus = in.readString();
        dpExpiredDate = in.readString();
        make = in.readString();
        amount = in.readString();
        tpValue = in.readString();
        invoiceNo = in.readString();
        handsetValueGst = in.readString();
        isTpMakeClaim = in.readByte() != 0;
        handsetValue = in.readString();
        dpClaimPercentage = in.readString();
        spStatus = in.readString();
        otherItemWithGst = in.readString();
        abValue = in.readString();
        cashback = in.readString();
        isPpMakeClaim = in.readByte() != 0;
        ppValue = in.readString();
        spExpiredDate = in.readString();
        isSpMakeClaim = in.readByte() != 0;
        imei = in.readString();
        // This is the last value read. A field added to the class must be written and read at the
        // same position in both lists, or it is lost or shifts the values after it.
        dpStatus = in.readString();
    }

    /**
     * Getters return the stored value as is, which is null for any String key the reply lacked, so
     * callers should check before calling methods on the result.
     */
    public String getAbEligibility(){
        return abEligibility; 
    }

    public String getAbExpiredDate(){
        return abExpiredDate; 
    }

    public String getAbPack(){
        return abPack; 
    }

    public String getAbStatus(){
        return abStatus; 
    }

    public String getAbValue(){
        return abValue; 
    }

    public String getAddPhoneId(){
        return addPhoneId; 
    }

    public String getAmount(){
        return amount; 
    }

    public String getCashback(){
        return cashback; 
    }

    public String getClaimType(){
        return claimType; 
    }

    public String getDiscount(){
        return discount; 
    }

    public String getDpClaimPercentage(){
        return dpClaimPercentage; 
    }

    public String getDpEligibility(){
        return dpEligibility; 
    }

    public String getDpExpiredDate(){
        return dpExpiredDate; 
    }

    public String getDpPack(){
        return dpPack; 
    }

    public String getDpStatus(){
        return dpStatus; 
    }

    public String getDpValue(){
        return dpValue; 
    }

    public String getHandsetValue(){
        return handsetValue; 
    }

    public String getHandsetValueGst(){
        return handsetValueGst; 
    }

    public String getImei(){
        return imei; 
    }

    public String getImeiNumber(){
        return imeiNumber; 
    }

    public String getInvoiceDate(){
        return invoiceDate; 
    }

    public String getInvoiceNo(){
        return invoiceNo; 
    }

    /**
     * The int getters return 0 when the JSON had no matching key, so a caller cannot tell an
     * absent key from a real 0.
     */
    public int getIsAbExpiredDay(){
        return isAbExpiredDay; 
    }

    public int getIsDpExpiredDay(){
        return isDpExpiredDay; 
    }

    public int getIsPpExpiredDay(){
        return isPpExpiredDay; 
    }

    public int getIsSpExpiredDay(){
        return isSpExpiredDay; 
    }

    /**
     * Returns a String, not an int like the other getters whose names contain Expired.
     */
    public String getIsTpExpired(){
        return isTpExpired; 
    }

    public int getIsTpExpiredDay(){
        return isTpExpiredDay; 
    }

    public String getMake(){
        return make; 
    }

    public String getModelName(){
        return modelName; 
    }

    public String getOtherItemWithGst(){
        return otherItemWithGst; 
    }

    public String getPpEligibility(){
        return ppEligibility; 
    }

    public String getPpExpiredDate(){
        return ppExpiredDate; 
    }

    public String getPpPack(){
        return ppPack; 
    }

    public String getPpStatus(){
        return ppStatus; 
    }

    public String getPpValue(){
        return ppValue; 
    }

    public String getReferenceId(){
        return referenceId; 
    }

    public String getSpEligibility(){
        return spEligibility; 
    }

    public String getSpExpiredDate(){
        return spExpiredDate; 
    }

    public String getSpPack(){
        return spPack; 
    }

    public String getSpStatus(){
        return spStatus; 
    }

    public String getSpValue(){
        return spValue; 
    }

    public String getStatus(){
        return status; 
    }

    public String getTpEligibility(){
        return tpEligibility; 
    }

    public String getTpExpiredDate(){
        return tpExpiredDate; 
    }

    public String getTpPack(){
        return tpPack; 
    }

    public String getTpStatus(){
        return tpStatus; 
    }

    public String getTpValue(){
        return tpValue; 
    }

    public String getType(){
        return type; 
    }

    /**
     * For the boolean getters, false can mean that the reply sent false or that the key was
     * missing altogether.
     */
    public boolean isIsAbMakeClaim(){
        return isAbMakeClaim; 
    }

    public boolean isIsDpMakeClaim(){
        return isDpMakeClaim; 
    }

    public boolean isIsPpMakeClaim(){
        return isPpMakeClaim; 
    }

    public boolean isIsSpMakeClaim(){
        return isSpMakeClaim; 
    }

    public boolean isIsTpMakeClaim(){
        return isTpMakeClaim; 
    }

    public boolean isIsTpStep2(){
        return isTpStep2; 
    }

    /**
     * Setters only overwrite the field. Another component holding a parcelled copy does not see
     * the change unless the item is parcelled and sent again.
     */
    public void setAbEligibility(String abEligibility){
        this.abEligibility = abEligibility; 
    }

    public void setAbExpiredDate(String abExpiredDate){
        this.abExpiredDate = abExpiredDate; 
    }

    public void setAbPack(String abPack){
        this.abPack = abPack; 
    }

    public void setAbStatus(String abStatus){
        this.abStatus = abStatus; 
    }

    public void setAbValue(String abValue){
        this.abValue = abValue; 
    }

    public void setAddPhoneId(String addPhoneId){
        this.addPhoneId = addPhoneId; 
    }

    public void setAmount(String amount){
        this.amount = amount; 
    }

    public void setCashback(String cashback){
        this.cashback = cashback; 
    }

    public void setClaimType(String claimType){
        this.claimType = claimType; 
    }

    public void setDiscount(String discount){
        this.discount = discount; 
    }

    public void setDpClaimPercentage(String dpClaimPercentage){
        this.dpClaimPercentage = dpClaimPercentage; 
    }

    public void setDpEligibility(String dpEligibility){
        this.dpEligibility = dpEligibility; 
    }

    public void setDpExpiredDate(String dpExpiredDate){
        this.dpExpiredDate = dpExpiredDate; 
    }

    public void setDpPack(String dpPack){
        this.dpPack = dpPack; 
    }

    public void setDpStatus(String dpStatus){
        this.dpStatus = dpStatus; 
    }

    public void setDpValue(String dpValue){
        this.dpValue = dpValue; 
    }

    public void setHandsetValue(String handsetValue){
        this.handsetValue = handsetValue; 
    }

    public void setHandsetValueGst(String handsetValueGst){
        this.handsetValueGst = handsetValueGst; 
    }

    public void setImei(String imei){
        this.imei = imei; 
    }

    public void setImeiNumber(String imeiNumber){
        this.imeiNumber = imeiNumber; 
    }

    public void setInvoiceDate(String invoiceDate){
        this.invoiceDate = invoiceDate; 
    }

    public void setInvoiceNo(String invoiceNo){
        this.invoiceNo = invoiceNo; 
    }

    /**
     * These setters take the int form of the expiry-day fields; setIsTpExpired further down takes
     * a String instead.
     */
    public void setIsAbExpiredDay(int isAbExpiredDay){
        this.isAbExpiredDay = isAbExpiredDay; 
    }

    public void setIsAbMakeClaim(boolean isAbMakeClaim){
        this.isAbMakeClaim = isAbMakeClaim; 
    }

    public void setIsDpExpiredDay(int isDpExpiredDay){
        this.isDpExpiredDay = isDpExpiredDay; 
    }

    public void setIsDpMakeClaim(boolean isDpMakeClaim){
        this.isDpMakeClaim = isDpMakeClaim; 
    }

    public void setIsPpExpiredDay(int isPpExpiredDay){
        this.isPpExpiredDay = isPpExpiredDay; 
    }

    public void setIsPpMakeClaim(boolean isPpMakeClaim){
        this.isPpMakeClaim = isPpMakeClaim; 
    }

    public void setIsSpExpiredDay(int isSpExpiredDay){
        this.isSpExpiredDay = isSpExpiredDay; 
    }

    public void setIsSpMakeClaim(boolean isSpMakeClaim){
        this.isSpMakeClaim = isSpMakeClaim; 
    }

    public void setIsTpExpired(String isTpExpired){
        this.isTpExpired = isTpExpired; 
    }

    public void setIsTpExpiredDay(int isTpExpiredDay){
        this.isTpExpiredDay = isTpExpiredDay; 
    }

    public void setIsTpMakeClaim(boolean isTpMakeClaim){
        this.isTpMakeClaim = isTpMakeClaim; 
    }

    public void setIsTpStep2(boolean isTpStep2){
        this.isTpStep2 = isTpStep2; 
    }

    public void setMake(String make){
        this.make = make; 
    }

    public void setModelName(String modelName){
        this.modelName = modelName; 
    }

    public void setOtherItemWithGst(String otherItemWithGst){
        this.otherItemWithGst = otherItemWithGst; 
    }

    public void setPpEligibility(String ppEligibility){
        this.ppEligibility = ppEligibility; 
    }

    public void setPpExpiredDate(String ppExpiredDate){
        this.ppExpiredDate = ppExpiredDate; 
    }

    public void setPpPack(String ppPack){
        this.ppPack = ppPack; 
    }

    public void setPpStatus(String ppStatus){
        this.ppStatus = ppStatus; 
    }

    public void setPpValue(String ppValue){
        this.ppValue = ppValue; 
    }

    public void setReferenceId(String referenceId){
        this.referenceId = referenceId; 
    }

    public void setSpEligibility(String spEligibility){
        this.spEligibility = spEligibility; 
    }

    public void setSpExpiredDate(String spExpiredDate){
        this.spExpiredDate = spExpiredDate; 
    }

    public void setSpPack(String spPack){
        this.spPack = spPack; 
    }

    public void setSpStatus(String spStatus){
        this.spStatus = spStatus; 
    }

    public void setSpValue(String spValue){
        this.spValue = spValue; 
    }

    public void setStatus(String status){
        this.status = status; 
    }

    public void setTpEligibility(String tpEligibility){
        this.tpEligibility = tpEligibility; 
    }

    public void setTpExpiredDate(String tpExpiredDate){
        this.tpExpiredDate = tpExpiredDate; 
    }

    public void setTpPack(String tpPack){
        this.tpPack = tpPack; 
    }

    public void setTpStatus(String tpStatus){
        this.tpStatus = tpStatus; 
    }

    public void setTpValue(String tpValue){
        this.tpValue = tpValue; 
    }

    public void setType(String type){
        this.type = type; 
    }

    /**
     * Builds a one-line dump in declaration order, labelling each value with its JSON key rather
     * than its Java field name. Every value, ints and booleans included, is wrapped in single
     * quotes. A null String prints as the text null through string concatenation, so an item with
     * only referenceId "R1" set starts VasPurchaseItem{reference_id = 'R1',pp_eligibility =
     * 'null',dp_value = 'null',is_dp_expired_day = '0'.
     */
    @Override
    public String toString(){
        return "VasPurchaseItem{" + 
                "reference_id = '" + referenceId + '\'' + 
                ",pp_eligibility = '" + ppEligibility + '\'' + 
                ",dp_value = '" + dpValue + '\'' + 
                ",is_dp_expired_day = '" + isDpExpiredDay + '\'' + 
                ",add_phone_id = '" + addPhoneId + '\'' + 
                ",tp_eligibility = '" + tpEligibility + '\'' + 
                ",discount = '" + discount + '\'' + 
                ",is_dp_make_claim = '" + isDpMakeClaim + '\'' + 
                ",type = '" + type + '\'' + 
                ",ab_status = '" + abStatus + '\'' + 
                ",dp_pack = '" + dpPack + '\'' + 
                ",ab_pack = '" + abPack + '\'' + 
                ",model_name = '" + modelName + '\'' + 
                ",is_ab_make_claim = '" + isAbMakeClaim + '\'' + 
                ",imei_number = '" + imeiNumber + '\'' + 
                ",tp_pack = '" + tpPack + '\'' + 
                ",is_pp_expired_day = '" + isPpExpiredDay + '\'' + 
                ",pp_status = '" + ppStatus + '\'' + 
                ",sp_value = '" + spValue + '\'' + 
                ",is_ab_expired_day = '" + isAbExpiredDay + '\'' + 
                ",is_tp_expired_day = '" + isTpExpiredDay + '\'' + 
                ",claim_type = '" + claimType + '\'' + 
                ",pp_expired_date = '" + ppExpiredDate + '\'' + 
                ",is_tp_expired = '" + isTpExpired + '\'' + 
                ",ab_expired_date = '" + abExpiredDate + '\'' + 
                ",dp_eligibility = '" + dpEligibility + '\'' + 
                ",pp_pack = '" + ppPack + '\'' + 
                ",status = '" + status + '\'' + 
                ",sp_pack = '" + spPack + '\'' + 
                ",is_tp_step2 = '" + isTpStep2 + '\'' + 
                ",ab_eligibility = '" + abEligibility + '\'' + 
                ",sp_eligibility = '" + spEligibility + '\'' + 
                ",invoice_date = '" + invoiceDate + '\'' + 
                ",tp_expired_date = '" + tpExpiredDate + '\'' + 
                ",is_sp_expired_day = '" + isSpExpiredDay + '\'' + 
                ",tp_status = '" + tpStatus + '\'' + 
                ",dp_expired_date = '" + dpExpiredDate + '\'' + 
                ",make = '" + make + '\'' + 
                ",amount = '" + amount + '\'' + 
                ",tp_value = '" + tpValue + '\'' + 
                ",invoice_no = '" + invoiceNo + '\'' + 
                ",handset_value_gst = '" + handsetValueGst + '\'' + 
                ",is_tp_make_claim = '" + isTpMakeClaim + '\'' + 
                ",handset_value = '" + handsetValue + '\'' + 
                ",dp_claim_percentage = '" + dpClaimPercentage + '\'' + 
                ",sp_status = '" + spStatus + '\'' + 
                ",other_item_with_gst = '" + otherItemWithGst + '\'' + 
                ",ab_value = '" + abValue + '\'' + 
                ",cashback = '" + cashback + '\'' + 
                ",is_pp_make_claim = '" + isPpMakeClaim + '\'' + 
                ",pp_value = '" + ppValue + '\'' + 
                ",sp_expired_date = '" + spExpiredDate + '\'' + 
                ",is_sp_make_claim = '" + isSpMakeClaim + '\'' + 
                ",imei = '" + imei + '\'' + 
                ",dp_status = '" + dpStatus + '\'' + 
                "}";
    }

    /**
     * Returns 0 because the item holds only Strings, ints and booleans. It holds no file
     * descriptors, so the CONTENTS_FILE_DESCRIPTOR bit must not be set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order, which is the exact order the Parcel constructor
     * reads them. A null String is written as Parcel's null marker and comes back as null, so
     * absent JSON keys survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referenceId);
        dest.writeString(ppEligibility);
        dest.writeString(dpValue);
        // This int is written with writeInt, matching the readInt at the fourth position in the
        // constructor.
        dest.writeInt(isDpExpiredDay);
        dest.writeString(addPhoneId);
        dest.writeString(tpEligibility);
        dest.writeString(discount);
        // The boolean is encoded as byte 1 or 0. The constructor turns it back with readByte() !=
        // 0, so the two sides must both use a byte here.
        dest.writeByte((byte) (isDpMakeClaim ? 1 : 0));
        dest.writeString(type);
        dest.writeString(abStatus);
        dest.writeString(dpPack);
        dest.writeString(abPack);
        dest.writeString(modelName);
        dest.writeByte((byte) (isAbMakeClaim ? 1 : 0));
        dest.writeString(imeiNumber);
        dest.writeString(tpPack);
        dest.writeInt(isPpExpiredDay);
        dest.writeString(ppStatus);
        dest.writeString(spValue);
        dest.writeInt(isAbExpiredDay);
        dest.writeInt(isTpExpiredDay);
        dest.writeString(claimType);
        dest.writeString(ppExpiredDate);
        // Written as a String to match the field's type and the readString at the same position in
        // the constructor.
        dest.writeString(isTpExpired);
        dest.writeString(abExpiredDate);
        dest.writeString(dpEligibility);
        dest.writeString(ppPack);
        dest.writeString(status);
        dest.writeString(spPack);
        // The order of the byte-encoded booleans among the Strings and ints is part of the format.
        // Moving this write without moving the matching readByte shifts all the values that
        // follow.
        dest.writeByte((byte) (isTpStep2 ? 1 : 0));
        dest.writeString(abEligibility);
        dest.writeString(spEligibility);
        dest.writeString(invoiceDate);
        dest.writeString(tpExpiredDate);
        dest.writeInt(isSpExpiredDay);
        dest.writeString(tpStatus);
        dest.writeString(dpExpiredDate);
        dest.writeString(make);
        dest.writeString(amount);
        dest.writeString(tpValue);
        dest.writeString(invoiceNo);
        dest.writeString(handsetValueGst);
        dest.writeByte((byte) (isTpMakeClaim ? 1 : 0));
        dest.writeString(handsetValue);
        dest.writeString(dpClaimPercentage);
        dest.writeString(spStatus);
        dest.writeString(otherItemWithGst);
        dest.writeString(abValue);
        dest.writeString(cashback);
        dest.writeByte((byte) (isPpMakeClaim ? 1 : 0));
        dest.writeString(ppValue);
        dest.writeString(spExpiredDate);
        dest.writeByte((byte) (isSpMakeClaim ? 1 : 0));
        dest.writeString(imei);
        // This is the final value. Anything appended after it must also be appended to the
        // constructor's reads, in the same position and with the matching Parcel type.
        dest.writeString(dpStatus);
    }

    /**
     * Android looks up this public static field by the name CREATOR to recreate items, for example
     * from an Intent extra or a Bundle. Renaming or removing it makes unparcelling fail at
     * runtime.
     */
    public static final Creator<VasPurchaseItem> CREATOR = new Creator<VasPurchaseItem>() {
        @Override
        public VasPurchaseItem createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes this item's 55 values
            // starting at the Parcel's current read position.
            return new VasPurchaseItem(in);
        }

        @Override
        public VasPurchaseItem[] newArray(int size) {
            // Allocates an array of the requested size with every slot null; the caller fills the
            // slots in afterwards.
            return new VasPurchaseItem[size];
        }
    };
}
