/*
 * Gson maps a JSON reply holding a Boolean status, a message and a list of purchase records into
 * PurchaseDetailsResponse, and each record becomes a Purchasehistory. Purchasehistory also
 * implements Parcelable, so a record can be passed through an Android Parcel and rebuilt on the
 * other side. writeToParcel writes every field in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. Because the layout is implicit,
 * any field added or moved must be changed in both places at the same position, or every later
 * value shifts.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.api_response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the top level of the reply. Gson fills the fields by their serialized names, and a key
 * missing from the JSON leaves its field null.
 */
public class PurchaseDetailsResponse {

    /**
     * A Boolean rather than a boolean, so a reply without the key gives null instead of false.
     * Callers must check for null before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no purchasehistory key, so callers must check for null before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("purchasehistory")
    @Expose
    private List<Purchasehistory> purchasehistory = null;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * response.
     */
    public List<Purchasehistory> getPurchasehistory() {
        return purchasehistory;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the given list reference as it is, so later changes to that list by the caller show
     * through here.
     */
    public void setPurchasehistory(List<Purchasehistory> purchasehistory) {
        this.purchasehistory = purchasehistory;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Holds one purchase record. The only constructor takes a Parcel, so Gson builds instances
     * without calling a no-argument constructor, and any field whose key is absent in the JSON
     * stays null. Most values, money amounts included, are kept as the strings received. The dp,
     * ab, tp and pp groups each have their own pack, value, expiry, eligibility, claim flag,
     * expired-day and status fields.
     */
    public static class Purchasehistory implements Parcelable {

        /**
         * addPhoneId is the first value in the parcel layout, and the constructor reads it first.
         */
        @SerializedName("add_phone_id")
        @Expose
        private String addPhoneId;
        @SerializedName("model_name")
        @Expose
        private String modelName;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("make")
        @Expose
        private String make;
        @SerializedName("imei")
        @Expose
        private String imei;
        /**
         * amount, discount and cashback are kept as strings exactly as received. Callers must
         * parse them before doing arithmetic, and null means the key was absent.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("invoice_no")
        @Expose
        private String invoiceNo;
        @SerializedName("invoice_date")
        @Expose
        private String invoiceDate;
        @SerializedName("imei_number")
        @Expose
        private String imeiNumber;
        @SerializedName("handset_value")
        @Expose
        private String handsetValue;
        @SerializedName("handset_value_gst")
        @Expose
        private String handsetValueGst;
        @SerializedName("other_item_with_gst")
        @Expose
        private String otherItemWithGst;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("cashback")
        @Expose
        private String cashback;
        @SerializedName("dp_value")
        @Expose
        private String dpValue;
        @SerializedName("dp_pack")
        @Expose
        private String dpPack;
        @SerializedName("dp_eligibility")
        @Expose
        private String dpEligibility;
        @SerializedName("dp_expired_date")
        @Expose
        private String dpExpiredDate;
        /**
         * Only the dp group has a claim percentage. In the parcel it is the last dp string, and
         * the ab strings follow it.
         */
        @SerializedName("dp_claim_percentage")
        @Expose
        private String dpClaimPercentage;

        /**
         * The getters for the ab, tp and pp groups return fields declared further down the class.
         * Declaration order does not matter to Gson, which matches fields by serialized name.
         */
        public String getAbEligibility() {
            return abEligibility;
        }

        public String getAbExpiredDate() {
            return abExpiredDate;
        }

        /**
         * getAbMakeClaim and getIsAbMakeClaim return the same field. The dp, tp and pp groups have
         * the same two-getter pairs.
         */
        public Boolean getAbMakeClaim() {
            return isAbMakeClaim;
        }

        public String getAbPack() {
            return abPack;
        }

        public String getAbStatus() {
            return abStatus;
        }

        public String getAbValue() {
            return abValue;
        }

        public String getAddPhoneId() {
            return addPhoneId;
        }

        public String getAmount() {
            return amount;
        }

        public String getCashback() {
            return cashback;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDpClaimPercentage() {
            return dpClaimPercentage;
        }

        public String getDpEligibility() {
            return dpEligibility;
        }

        public String getDpExpiredDate() {
            return dpExpiredDate;
        }

        public Boolean getDpMakeClaim() {
            return isDpMakeClaim;
        }

        public String getDpPack() {
            return dpPack;
        }

        public String getDpStatus() {
            return dpStatus;
        }

        public String getDpValue() {
            return dpValue;
        }

        public String getHandsetValue() {
            return handsetValue;
        }

        public String getHandsetValueGst() {
            return handsetValueGst;
        }

        public String getImei() {
            return imei;
        }

        public String getImeiNumber() {
            return imeiNumber;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        /**
         * Returns an Integer that is null when the key was absent. Unboxing it straight into an
         * int would throw in that case.
         */
        public Integer getIsAbExpiredDay() {
            return isAbExpiredDay;
        }

        public Boolean getIsAbMakeClaim() {
            return isAbMakeClaim;
        }

        public Integer getIsDpExpiredDay() {
            return isDpExpiredDay;
        }

        public Boolean getIsDpMakeClaim() {
            return isDpMakeClaim;
        }

        public Integer getIsPpExpiredDay() {
            return isPpExpiredDay;
        }

        public Boolean getIsPpMakeClaim() {
            return isPpMakeClaim;
        }

        public Integer getIsTpExpiredDay() {
            return isTpExpiredDay;
        }

        public Boolean getIsTpMakeClaim() {
            return isTpMakeClaim;
        }

        public String getMake() {
            return make;
        }

        public String getModelName() {
            return modelName;
        }

        public String getOtherItemWithGst() {
            return otherItemWithGst;
        }

        public String getPpEligibility() {
            return ppEligibility;
        }

        public String getPpExpiredDate() {
            return ppExpiredDate;
        }

        public Boolean getPpMakeClaim() {
            return isPpMakeClaim;
        }

        public String getPpPack() {
            return ppPack;
        }

        public String getPpStatus() {
            return ppStatus;
        }

        public String getPpValue() {
            return ppValue;
        }

        /**
         * Returns the stored list reference, which is null when the reply had no
         * reasons_for_failure key.
         */
        public List<String> getReasons() {
            return reasons;
        }

        /**
         * The record's own status is a String, even though the outer response also uses the JSON
         * key "status" for a Boolean. The two are read independently.
         */
        public String getStatus() {
            return status;
        }

        public String getTpEligibility() {
            return tpEligibility;
        }

        public String getTpExpiredDate() {
            return tpExpiredDate;
        }

        public Boolean getTpMakeClaim() {
            return isTpMakeClaim;
        }

        public String getTpPack() {
            return tpPack;
        }

        public String getTpStatus() {
            return tpStatus;
        }

        public String getTpValue() {
            return tpValue;
        }

        public String getType() {
            return type;
        }

        /**
         * In the parcel the ab strings come after the dp strings, then the tp strings, then the pp
         * strings. That sequence follows the writes, not the declaration order here.
         */
        @SerializedName("ab_pack")
        @Expose
        private String abPack;
        @SerializedName("ab_value")
        @Expose
        private String abValue;
        @SerializedName("ab_expired_date")
        @Expose
        private String abExpiredDate;
        @SerializedName("ab_eligibility")
        @Expose
        private String abEligibility;
        @SerializedName("tp_pack")
        @Expose
        private String tpPack;
        @SerializedName("tp_value")
        @Expose
        private String tpValue;
        @SerializedName("tp_expired_date")
        @Expose
        private String tpExpiredDate;
        @SerializedName("tp_eligibility")
        @Expose
        private String tpEligibility;
        @SerializedName("pp_pack")
        @Expose
        private String ppPack;
        @SerializedName("pp_value")
        @Expose
        private String ppValue;
        @SerializedName("pp_expired_date")
        @Expose
        private String ppExpiredDate;
        @SerializedName("pp_eligibility")
        @Expose
        private String ppEligibility;
        /**
         * This list is written last by writeToParcel and read last by the Parcel constructor. A
         * null list reads back as null.
         */
        @SerializedName("reasons_for_failure")
        @Expose
        private List<String> reasons;
        /**
         * The four make-claim flags are Booleans and can be null, true or false. writeToParcel
         * encodes them as one byte each so that all three states survive a round trip.
         */
        @SerializedName("is_dp_make_claim")
        @Expose
        private Boolean isDpMakeClaim;
        @SerializedName("is_ab_make_claim")
        @Expose
        private Boolean isAbMakeClaim;
        @SerializedName("is_tp_make_claim")
        @Expose
        private Boolean isTpMakeClaim;
        @SerializedName("is_pp_make_claim")
        @Expose
        private Boolean isPpMakeClaim;
        /**
         * The four expired-day values are nullable Integers. In the parcel each is preceded by a
         * presence byte, so a null costs one byte and no int is written for it.
         */
        @SerializedName("is_dp_expired_day")
        @Expose
        private Integer isDpExpiredDay;
        @SerializedName("is_ab_expired_day")
        @Expose
        private Integer isAbExpiredDay;
        @SerializedName("is_tp_expired_day")
        @Expose
        private Integer isTpExpiredDay;
        @SerializedName("is_pp_expired_day")
        @Expose
        private Integer isPpExpiredDay;
        /**
         * Parcelled among the five status strings after the expired-day block, not with the other
         * strings.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("dp_status")
        @Expose
        private String dpStatus;
        @SerializedName("pp_status")
        @Expose
        private String ppStatus;
        @SerializedName("ab_status")
        @Expose
        private String abStatus;
        @SerializedName("tp_status")
        @Expose
        private String tpStatus;

        /**
         * Reads values in exactly the sequence writeToParcel wrote them. readString returns null
         * wherever a null string was written, so null string fields come back null.
         */
        Purchasehistory(Parcel in) {
            addPhoneId = in.readString();
            modelName = in.readString();
            type = in.readString();
            make = in.readString();
            imei = in.readString();
            amount = in.readString();
            invoiceNo = in.readString();
            invoiceDate = in.readString();
            imeiNumber = in.readString();
            handsetValue = in.readString();
            handsetValueGst = in.readString();
            otherItemWithGst = in.readString();
            discount = in.readString();
            cashback = in.readString();
            dpValue = in.readString();
            dpPack = in.readString();
            dpEligibility = in.readString();
            dpExpiredDate = in.readString();
            dpClaimPercentage = in.readString();
            abPack = in.readString();
            abValue = in.readString();
            abExpiredDate = in.readString();
            abEligibility = in.readString();
            tpPack = in.readString();
            tpValue = in.readString();
            tpExpiredDate = in.readString();
            tpEligibility = in.readString();
            ppPack = in.readString();
            ppValue = in.readString();
            ppExpiredDate = in.readString();
            ppEligibility = in.readString();
            // The flag byte decodes as 0 to null, 1 to true and any other value to false. For
            // example, false is written as 2; reading 2 fails the zero test and then fails the
            // equals-one test, giving false.
            byte tmpIsDpMakeClaim = in.readByte();
            isDpMakeClaim = tmpIsDpMakeClaim == 0 ? null : tmpIsDpMakeClaim == 1;
            byte tmpIsAbMakeClaim = in.readByte();
            isAbMakeClaim = tmpIsAbMakeClaim == 0 ? null : tmpIsAbMakeClaim == 1;
            byte tmpIsTpMakeClaim = in.readByte();
            isTpMakeClaim = tmpIsTpMakeClaim == 0 ? null : tmpIsTpMakeClaim == 1;
            byte tmpIsPpMakeClaim = in.readByte();
            isPpMakeClaim = tmpIsPpMakeClaim == 0 ? null : tmpIsPpMakeClaim == 1;
            // The presence byte decides whether an int follows. With 0 no int is read and the
            // field stays null. For a value of 5, the reader sees 1 and then reads the int 5.
            // Reading the int without checking the flag would misalign every later value.
            if (in.readByte() == 0) {
                isDpExpiredDay = null;
            } else {
                isDpExpiredDay = in.readInt();
            }
            if (in.readByte() == 0) {
                isAbExpiredDay = null;
            } else {
                isAbExpiredDay = in.readInt();
            }
            if (in.readByte() == 0) {
                isTpExpiredDay = null;
            } else {
                isTpExpiredDay = in.readInt();
            }
            if (in.readByte() == 0) {
                isPpExpiredDay = null;
            } else {
                isPpExpiredDay = in.readInt();
            }
            // The status strings come next, in the order status, dp, pp, ab, tp. That order
            // differs from the field declarations and must match writeToParcel.
            status = in.readString();
            dpStatus = in.readString();
            ppStatus = in.readString();
            abStatus = in.readString();
            tpStatus = in.readString();
            // createStringArrayList builds a new list from the parcel, so the restored record does
            // not share its list with the record that was written.
            reasons = in.createStringArrayList();
        }

        /**
         * Android uses this CREATOR to rebuild records from a Parcel. createFromParcel delegates
         * to the Parcel constructor, so that constructor's read sequence is the one that counts.
         */
        public static final Creator<Purchasehistory> CREATOR = new Creator<Purchasehistory>() {
            @Override
            public Purchasehistory createFromParcel(Parcel in) {
                return new Purchasehistory(in);
            }

            @Override
            public Purchasehistory[] newArray(int size) {
                // Gives an array of the requested size with every element null. Android fills it
                // when reading typed arrays.
                return new Purchasehistory[size];
            }
        };

        public void setAbEligibility(String abEligibility) {
            this.abEligibility = abEligibility;
        }

        public void setAbExpiredDate(String abExpiredDate) {
            this.abExpiredDate = abExpiredDate;
        }

        /**
         * setAbMakeClaim and setIsAbMakeClaim both assign isAbMakeClaim, so whichever runs last
         * wins. The dp, tp and pp setter pairs behave the same way.
         */
        public void setAbMakeClaim(Boolean abMakeClaim) {
            isAbMakeClaim = abMakeClaim;
        }

        public void setAbPack(String abPack) {
            this.abPack = abPack;
        }

        public void setAbStatus(String abStatus) {
            this.abStatus = abStatus;
        }

        public void setAbValue(String abValue) {
            this.abValue = abValue;
        }

        public void setAddPhoneId(String addPhoneId) {
            this.addPhoneId = addPhoneId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCashback(String cashback) {
            this.cashback = cashback;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDpClaimPercentage(String dpClaimPercentage) {
            this.dpClaimPercentage = dpClaimPercentage;
        }

        public void setDpEligibility(String dpEligibility) {
            this.dpEligibility = dpEligibility;
        }

        public void setDpExpiredDate(String dpExpiredDate) {
            this.dpExpiredDate = dpExpiredDate;
        }

        public void setDpMakeClaim(Boolean dpMakeClaim) {
            isDpMakeClaim = dpMakeClaim;
        }

        public void setDpPack(String dpPack) {
            this.dpPack = dpPack;
        }

        public void setDpStatus(String dpStatus) {
            this.dpStatus = dpStatus;
        }

        public void setDpValue(String dpValue) {
            this.dpValue = dpValue;
        }

        public void setHandsetValue(String handsetValue) {
            this.handsetValue = handsetValue;
        }

        public void setHandsetValueGst(String handsetValueGst) {
            this.handsetValueGst = handsetValueGst;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setImeiNumber(String imeiNumber) {
            this.imeiNumber = imeiNumber;
        }

        public void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        /**
         * Stores the Integer as given, and null is allowed. writeToParcel handles a null with its
         * presence byte.
         */
        public void setIsAbExpiredDay(Integer isAbExpiredDay) {
            this.isAbExpiredDay = isAbExpiredDay;
        }

        public void setIsAbMakeClaim(Boolean isAbMakeClaim) {
            this.isAbMakeClaim = isAbMakeClaim;
        }

        public void setIsDpExpiredDay(Integer isDpExpiredDay) {
            this.isDpExpiredDay = isDpExpiredDay;
        }

        public void setIsDpMakeClaim(Boolean isDpMakeClaim) {
            this.isDpMakeClaim = isDpMakeClaim;
        }

        public void setIsPpExpiredDay(Integer isPpExpiredDay) {
            this.isPpExpiredDay = isPpExpiredDay;
        }

        public void setIsPpMakeClaim(Boolean isPpMakeClaim) {
            this.isPpMakeClaim = isPpMakeClaim;
        }

        public void setIsTpExpiredDay(Integer isTpExpiredDay) {
            this.isTpExpiredDay = isTpExpiredDay;
        }

        public void setIsTpMakeClaim(Boolean isTpMakeClaim) {
            this.isTpMakeClaim = isTpMakeClaim;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setOtherItemWithGst(String otherItemWithGst) {
            this.otherItemWithGst = otherItemWithGst;
        }

        public void setPpEligibility(String ppEligibility) {
            this.ppEligibility = ppEligibility;
        }

        public void setPpExpiredDate(String ppExpiredDate) {
            this.ppExpiredDate = ppExpiredDate;
        }

        public void setPpMakeClaim(Boolean ppMakeClaim) {
            isPpMakeClaim = ppMakeClaim;
        }

        public void setPpPack(String ppPack) {
            this.ppPack = ppPack;
        }

        public void setPpStatus(String ppStatus) {
            this.ppStatus = ppStatus;
        }

        public void setPpValue(String ppValue) {
            this.ppValue = ppValue;
        }

        /**
         * Keeps the caller's list reference without copying it, and null is allowed.
         * writeStringList records the null so that it reads back as null.
         */
        public void setReasons(List<String> reasons) {
            this.reasons = reasons;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTpEligibility(String tpEligibility) {
            this.tpEligibility = tpEligibility;
        }

        public void setTpExpiredDate(String tpExpiredDate) {
            this.tpExpiredDate = tpExpiredDate;
        }

        public void setTpMakeClaim(Boolean tpMakeClaim) {
            isTpMakeClaim = tpMakeClaim;
        }

        public void setTpPack(String tpPack) {
            this.tpPack = tpPack;
        }

        public void setTpStatus(String tpStatus) {
            this.tpStatus = tpStatus;
        }

        public void setTpValue(String tpValue) {
            this.tpValue = tpValue;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns 0 because the parcel carries only strings, bytes, ints and a string list, with
         * no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order defines the parcel layout read back by the Parcel constructor. It runs: all
         * string fields, then four make-claim bytes, then four optional expired-day ints, then
         * five status strings, then reasons.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The first block of strings covers the identity and invoice fields, money values,
            // then the dp, ab, tp and pp groups, in that order. A null string is written as null
            // and read back as null.
            dest.writeString(addPhoneId);
            dest.writeString(modelName);
            dest.writeString(type);
            dest.writeString(make);
            dest.writeString(imei);
            dest.writeString(amount);
            dest.writeString(invoiceNo);
            dest.writeString(invoiceDate);
            dest.writeString(imeiNumber);
            dest.writeString(handsetValue);
            dest.writeString(handsetValueGst);
            dest.writeString(otherItemWithGst);
            dest.writeString(discount);
            dest.writeString(cashback);
            dest.writeString(dpValue);
            dest.writeString(dpPack);
            dest.writeString(dpEligibility);
            dest.writeString(dpExpiredDate);
            dest.writeString(dpClaimPercentage);
            dest.writeString(abPack);
            dest.writeString(abValue);
            dest.writeString(abExpiredDate);
            dest.writeString(abEligibility);
            dest.writeString(tpPack);
            dest.writeString(tpValue);
            dest.writeString(tpExpiredDate);
            dest.writeString(tpEligibility);
            dest.writeString(ppPack);
            dest.writeString(ppValue);
            dest.writeString(ppExpiredDate);
            dest.writeString(ppEligibility);
            // Encodes each Boolean as a byte: null as 0, true as 1, false as 2. For example, a
            // null isDpMakeClaim writes 0, and the constructor turns that 0 back into null.
            dest.writeByte((byte) (isDpMakeClaim == null ? 0 : isDpMakeClaim ? 1 : 2));
            dest.writeByte((byte) (isAbMakeClaim == null ? 0 : isAbMakeClaim ? 1 : 2));
            dest.writeByte((byte) (isTpMakeClaim == null ? 0 : isTpMakeClaim ? 1 : 2));
            dest.writeByte((byte) (isPpMakeClaim == null ? 0 : isPpMakeClaim ? 1 : 2));
            // Writes the presence byte first and the int only when a value exists. For example,
            // null writes just 0, while 7 writes 1 and then 7. This matches the flag checks in the
            // constructor.
            if (isDpExpiredDay == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isDpExpiredDay);
            }
            if (isAbExpiredDay == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isAbExpiredDay);
            }
            if (isTpExpiredDay == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isTpExpiredDay);
            }
            if (isPpExpiredDay == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isPpExpiredDay);
            }
            // These five writes must stay in step with the last five string reads in the
            // constructor. All five are strings, so swapping two lines would not fail; the values
            // would quietly trade places.
            dest.writeString(status);
            dest.writeString(dpStatus);
            dest.writeString(ppStatus);
            dest.writeString(abStatus);
            dest.writeString(tpStatus);
            // The list is written last, so fields added later must go before it here and before
            // createStringArrayList in the constructor, or be appended after it in both places.
            dest.writeStringList(reasons);
        }
    }
}
