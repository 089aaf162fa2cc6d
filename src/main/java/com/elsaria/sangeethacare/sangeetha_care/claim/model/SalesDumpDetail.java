/*
 * Holds one sale record with its customer, invoice and handset details plus three parallel groups
 * of coverage fields prefixed dp, ab and tp, each with a value, period, eligibility, expiry date
 * and claim flags. Gson fills the fields from JSON using the keys in @SerializedName. Android can
 * pass an instance between components because it is Parcelable: writeToParcel flattens the fields
 * and CREATOR rebuilds them through the protected Parcel constructor. Those two methods share one
 * wire layout and must change together: the 29 strings in declaration order, then the nullable
 * Boolean and Integer fields in their own encodings.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesDumpDetail implements Parcelable {
    @Expose
    @SerializedName("claim_sales_id")
    private String claimSalesId;
    @Expose
    @SerializedName("customer_name")
    private String customerName;
    @Expose
    @SerializedName("customer_mobile")
    private String customerMobile;
    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @Expose
    @SerializedName("date_of_anniversary")
    private String dateOfAnniversary;
    @Expose
    @SerializedName("email_id")
    private String emailId;
    @Expose
    @SerializedName("invoice_date")
    private String invoiceDate;
    @Expose
    @SerializedName("invoice_no")
    private String invoiceNo;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("imei_number")
    private String imeiNumber;
    /**
     * The amounts from here through invoiceTotal, and the dates and periods below, are kept as the
     * raw strings from JSON. Nothing in this class parses or checks them, so callers must parse
     * them before doing arithmetic or date comparisons.
     */
    @Expose
    @SerializedName("handset_value")
    private String handsetValue;
    @Expose
    @SerializedName("handset_value_gst")
    private String handsetValueGst;
    @Expose
    @SerializedName("other_item_with_gst")
    private String otherItemWithGst;
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("cashback")
    private String cashback;
    @Expose
    @SerializedName("dp_value")
    private String dpValue;
    @Expose
    @SerializedName("ab_value")
    private String abValue;
    @Expose
    @SerializedName("tp_value")
    private String tpValue;
    @Expose
    @SerializedName("dp_period")
    private String dpPeriod;
    @Expose
    @SerializedName("ab_period")
    private String abPeriod;
    @Expose
    @SerializedName("tp_period")
    private String tpPeriod;
    @Expose
    @SerializedName("dp_eligibility")
    private String dpEligibility;
    @Expose
    @SerializedName("dp_expired_date")
    private String dpExpiredDate;
    @Expose
    @SerializedName("dp_claim_percentage")
    private String dpClaimPercentage;
    @Expose
    @SerializedName("ab_eligibility")
    private String abEligibility;
    @Expose
    @SerializedName("ab_expired_date")
    private String abExpiredDate;
    @Expose
    @SerializedName("tp_eligibility")
    private String tpEligibility;
    @Expose
    @SerializedName("tp_expired_date")
    private String tpExpiredDate;
    @Expose
    @SerializedName("invoice_total")
    private String invoiceTotal;
    /**
     * dP, aB and tP are boxed Booleans, so a key missing from the JSON leaves null, which differs
     * from an explicit false. The parcel encoding below keeps that third state.
     */
    @Expose
    @SerializedName("DP")
    private Boolean dP;
    @Expose
    @SerializedName("AB")
    private Boolean aB;
    @Expose
    @SerializedName("TP")
    private Boolean tP;
    /**
     * These expiry markers are nullable Integers, so an absent key stays null instead of becoming
     * 0. Each one is parcelled as a presence byte and then an int only when present.
     */
    @Expose
    @SerializedName("dp_is_expired")
    private Integer dpIsExpired;
    @Expose
    @SerializedName("ab_is_expired")
    private Integer abIsExpired;
    @Expose
    @SerializedName("tp_is_expired")
    private Integer tpIsExpired;
    /**
     * These claim flags are read through getDpMakeClaim, getAbMakeClaim and getTpMakeClaim, whose
     * names drop the "is" prefix. Like the other Booleans here, each one can be null.
     */
    @Expose
    @SerializedName("is_dp_make_claim")
    private Boolean isDpMakeClaim;
    @Expose
    @SerializedName("is_ab_make_claim")
    private Boolean isAbMakeClaim;
    @Expose
    @SerializedName("is_tp_make_claim")
    private Boolean isTpMakeClaim;

    /**
     * The reads must match writeToParcel field for field. Parcel stores no field names, so a field
     * added, removed or reordered on only one side shifts every later value into the wrong field.
     */
    protected SalesDumpDetail(Parcel in) {
        claimSalesId = in.readString();
        customerName = in.readString();
        customerMobile = in.readString();
        dateOfBirth = in.readString();
        dateOfAnniversary = in.readString();
        emailId = in.readString();
        invoiceDate = in.readString();
        invoiceNo = in.readString();
        model = in.readString();
        imeiNumber = in.readString();
        handsetValue = in.readString();
        handsetValueGst = in.readString();
        otherItemWithGst = in.readString();
        discount = in.readString();
        cashback = in.readString();
        dpValue = in.readString();
        abValue = in.readString();
        tpValue = in.readString();
        dpPeriod = in.readString();
        abPeriod = in.readString();
        tpPeriod = in.readString();
        dpEligibility = in.readString();
        dpExpiredDate = in.readString();
        dpClaimPercentage = in.readString();
        abEligibility = in.readString();
        abExpiredDate = in.readString();
        tpEligibility = in.readString();
        tpExpiredDate = in.readString();
        invoiceTotal = in.readString();
        // A byte of 0 gives null, 1 gives true and any other value gives false. For example, false
        // is written as 2, and reading 2 fails both the 0 and the 1 tests, so it yields false.
        byte tmpDP = in.readByte();
        dP = tmpDP == 0 ? null : tmpDP == 1;
        byte tmpAB = in.readByte();
        aB = tmpAB == 0 ? null : tmpAB == 1;
        byte tmpTP = in.readByte();
        tP = tmpTP == 0 ? null : tmpTP == 1;
        // The presence byte decides whether an int follows. When it is 0 nothing else was written,
        // so calling readInt here would consume the bytes of the next field and misalign every
        // read after it.
        if (in.readByte() == 0) {
            dpIsExpired = null;
        } else {
            dpIsExpired = in.readInt();
        }
        if (in.readByte() == 0) {
            abIsExpired = null;
        } else {
            abIsExpired = in.readInt();
        }
        if (in.readByte() == 0) {
            tpIsExpired = null;
        } else {
            tpIsExpired = in.readInt();
        }
        // The claim flags use the same three-way byte as dP, aB and tP: 0 for null, 1 for true and
        // 2 for false.
        byte tmpIsDpMakeClaim = in.readByte();
        isDpMakeClaim = tmpIsDpMakeClaim == 0 ? null : tmpIsDpMakeClaim == 1;
        byte tmpIsAbMakeClaim = in.readByte();
        isAbMakeClaim = tmpIsAbMakeClaim == 0 ? null : tmpIsAbMakeClaim == 1;
        byte tmpIsTpMakeClaim = in.readByte();
        isTpMakeClaim = tmpIsTpMakeClaim == 0 ? null : tmpIsTpMakeClaim == 1;
    }


    /**
     * Android finds this through reflection when it unparcels, so it must stay public, static,
     * final and named CREATOR. newArray lets Parcel build typed arrays such as SalesDumpDetail[]
     * for readTypedArray.
     */
    public static final Parcelable.Creator<SalesDumpDetail> CREATOR = new Parcelable.Creator<SalesDumpDetail>() {
        @Override
        public SalesDumpDetail createFromParcel(Parcel in) {
            return new SalesDumpDetail(in);
        }

        @Override
        public SalesDumpDetail[] newArray(int size) {
            return new SalesDumpDetail[size];
        }
    };

    public String getAbEligibility() {
        return abEligibility;
    }

    public String getAbExpiredDate() {
        return abExpiredDate;
    }

    public Integer getAbIsExpired() {
        return abIsExpired;
    }

    /**
     * This returns the boxed field as it is, so a missing flag comes back as null. Unboxing it
     * directly in a condition throws NullPointerException.
     */
    public Boolean getAbMakeClaim() {
        return isAbMakeClaim;
    }

    public String getAbPeriod() {
        return abPeriod;
    }

    public String getAbValue() {
        return abValue;
    }

    public String getCashback() {
        return cashback;
    }

    public String getClaimSalesId() {
        return claimSalesId;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDateOfAnniversary() {
        return dateOfAnniversary;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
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

    public Integer getDpIsExpired() {
        return dpIsExpired;
    }

    public Boolean getDpMakeClaim() {
        return isDpMakeClaim;
    }

    public String getDpPeriod() {
        return dpPeriod;
    }

    public String getDpValue() {
        return dpValue;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getHandsetValue() {
        return handsetValue;
    }

    public String getHandsetValueGst() {
        return handsetValueGst;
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

    public String getInvoiceTotal() {
        return invoiceTotal;
    }

    public String getModel() {
        return model;
    }

    public String getOtherItemWithGst() {
        return otherItemWithGst;
    }

    public String getTpEligibility() {
        return tpEligibility;
    }

    public String getTpExpiredDate() {
        return tpExpiredDate;
    }

    public Integer getTpIsExpired() {
        return tpIsExpired;
    }

    public Boolean getTpMakeClaim() {
        return isTpMakeClaim;
    }

    public String getTpPeriod() {
        return tpPeriod;
    }

    public String getTpValue() {
        return tpValue;
    }

    /**
     * getaB, getdP and gettP hand back the nullable Boolean unchanged, so callers should test for
     * null before using the value as a primitive boolean.
     */
    public Boolean getaB() {
        return aB;
    }

    public Boolean getdP() {
        return dP;
    }

    public Boolean gettP() {
        return tP;
    }

    public void setAbEligibility(String abEligibility) {
        this.abEligibility = abEligibility;
    }

    public void setAbExpiredDate(String abExpiredDate) {
        this.abExpiredDate = abExpiredDate;
    }

    public void setAbIsExpired(Integer abIsExpired) {
        this.abIsExpired = abIsExpired;
    }

    public void setAbMakeClaim(Boolean abMakeClaim) {
        isAbMakeClaim = abMakeClaim;
    }

    public void setAbPeriod(String abPeriod) {
        this.abPeriod = abPeriod;
    }

    public void setAbValue(String abValue) {
        this.abValue = abValue;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public void setClaimSalesId(String claimSalesId) {
        this.claimSalesId = claimSalesId;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDateOfAnniversary(String dateOfAnniversary) {
        this.dateOfAnniversary = dateOfAnniversary;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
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

    public void setDpIsExpired(Integer dpIsExpired) {
        this.dpIsExpired = dpIsExpired;
    }

    public void setDpMakeClaim(Boolean dpMakeClaim) {
        isDpMakeClaim = dpMakeClaim;
    }

    public void setDpPeriod(String dpPeriod) {
        this.dpPeriod = dpPeriod;
    }

    public void setDpValue(String dpValue) {
        this.dpValue = dpValue;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setHandsetValue(String handsetValue) {
        this.handsetValue = handsetValue;
    }

    public void setHandsetValueGst(String handsetValueGst) {
        this.handsetValueGst = handsetValueGst;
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

    public void setInvoiceTotal(String invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOtherItemWithGst(String otherItemWithGst) {
        this.otherItemWithGst = otherItemWithGst;
    }

    public void setTpEligibility(String tpEligibility) {
        this.tpEligibility = tpEligibility;
    }

    public void setTpExpiredDate(String tpExpiredDate) {
        this.tpExpiredDate = tpExpiredDate;
    }

    public void setTpIsExpired(Integer tpIsExpired) {
        this.tpIsExpired = tpIsExpired;
    }

    public void setTpMakeClaim(Boolean tpMakeClaim) {
        isTpMakeClaim = tpMakeClaim;
    }

    public void setTpPeriod(String tpPeriod) {
        this.tpPeriod = tpPeriod;
    }

    public void setTpValue(String tpValue) {
        this.tpValue = tpValue;
    }

    public void setaB(Boolean aB) {
        this.aB = aB;
    }

    public void setdP(Boolean dP) {
        this.dP = dP;
    }

    public void settP(Boolean tP) {
        this.tP = tP;
    }

    /**
     * Returning 0 tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The output is the same whatever write flags the caller
     * passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives null back, so a missing string
        // field survives the round trip as null rather than as an empty string.
        dest.writeString(claimSalesId);
        dest.writeString(customerName);
        dest.writeString(customerMobile);
        dest.writeString(dateOfBirth);
        dest.writeString(dateOfAnniversary);
        dest.writeString(emailId);
        dest.writeString(invoiceDate);
        dest.writeString(invoiceNo);
        dest.writeString(model);
        dest.writeString(imeiNumber);
        dest.writeString(handsetValue);
        dest.writeString(handsetValueGst);
        dest.writeString(otherItemWithGst);
        dest.writeString(discount);
        dest.writeString(cashback);
        dest.writeString(dpValue);
        dest.writeString(abValue);
        dest.writeString(tpValue);
        dest.writeString(dpPeriod);
        dest.writeString(abPeriod);
        dest.writeString(tpPeriod);
        dest.writeString(dpEligibility);
        dest.writeString(dpExpiredDate);
        dest.writeString(dpClaimPercentage);
        dest.writeString(abEligibility);
        dest.writeString(abExpiredDate);
        dest.writeString(tpEligibility);
        dest.writeString(tpExpiredDate);
        dest.writeString(invoiceTotal);
        // Each Boolean is written as a single byte: 0 for null, 1 for true, 2 for false. For
        // example, aB = false writes 2, dP = null writes 0 and tP = true writes 1, and the
        // constructor reverses exactly that mapping.
        dest.writeByte((byte) (dP == null ? 0 : dP ? 1 : 2));
        dest.writeByte((byte) (aB == null ? 0 : aB ? 1 : 2));
        dest.writeByte((byte) (tP == null ? 0 : tP ? 1 : 2));
        // The int is written only after a presence byte of 1. A null writes the single byte 0 and
        // nothing more, which is why the reader checks that byte before it calls readInt.
        if (dpIsExpired == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(dpIsExpired);
        }
        if (abIsExpired == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(abIsExpired);
        }
        if (tpIsExpired == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(tpIsExpired);
        }
        // These three bytes are the last values in the parcel and must stay in the same place as
        // the matching reads at the end of the constructor.
        dest.writeByte((byte) (isDpMakeClaim == null ? 0 : isDpMakeClaim ? 1 : 2));
        dest.writeByte((byte) (isAbMakeClaim == null ? 0 : isAbMakeClaim ? 1 : 2));
        dest.writeByte((byte) (isTpMakeClaim == null ? 0 : isTpMakeClaim ? 1 : 2));
    }
}
