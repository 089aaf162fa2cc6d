/*
 * Gson model of one offer that can also travel in a Parcel, for example as a fragment argument.
 * Gson fills the private fields by their SerializedName keys. The Parcel constructor and
 * writeToParcel must keep the same field order: id, name, image, description, end date, the
 * offerSet byte, coupon and type. Only offerType can be changed after creation, through
 * setOfferType.
 */
package com.elsaria.sangeethacare.sangeetha_care.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One offer of the offers screens: its id, name, picture and description, its validity, whether
 * the customer has started it (offer_set) and the coupon it gave (empty until then).
 */
public class OfferDetail implements Parcelable {

    @SerializedName("offer_id")
    private String offerId;

    @SerializedName("offer_name")
    private String offerName;

    @SerializedName("offer_image")
    private String offerImage;

    @SerializedName("offer_description")
    private String offerDescription;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("offer_set")
    private boolean offerSet;

    @SerializedName("offer_coupon")
    private String offerCoupon;

    @SerializedName("offer_type")
    private String offerType;

    /**
     * The read order must match writeToParcel exactly, because a swapped or added field shifts
     * every later read onto the wrong value.
     */
    protected OfferDetail(Parcel in) {
        offerId = in.readString();
        offerName = in.readString();
        offerImage = in.readString();
        offerDescription = in.readString();
        endDate = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        offerSet = in.readByte() != 0;
        offerCoupon = in.readString();
        offerType = in.readString();
    }

    public static final Creator<OfferDetail> CREATOR = new Creator<OfferDetail>() {
        @Override
        public OfferDetail createFromParcel(Parcel in) {
            return new OfferDetail(in);
        }

        @Override
        public OfferDetail[] newArray(int size) {
            return new OfferDetail[size];
        }
    };

    public String getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getOfferImage() {
        return offerImage;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean getOfferSet() {
        return offerSet;
    }

    /** The coupon the offer gave the customer; never null. */
    public String getOfferCoupon() {
        // A null coupon, such as when the JSON has no offer_coupon key, becomes "" so callers can
        // call isEmpty without a null check.
        return offerCoupon == null ? "" : offerCoupon;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerId);
        dest.writeString(offerName);
        dest.writeString(offerImage);
        dest.writeString(offerDescription);
        dest.writeString(endDate);
        dest.writeByte((byte) (offerSet ? 1 : 0));
        // The raw field is written, null included, so a null coupon stays null after the round
        // trip and the getter still maps it to "".
        dest.writeString(offerCoupon);
        dest.writeString(offerType);
    }

    @Override
    public String toString() {
        // Image, description and end date are left out of this text.
        return "OfferDetail{offer_id='" + offerId + "', offer_name='" + offerName + "', offer_set=" + offerSet
                + ", offer_coupon='" + offerCoupon + "', offer_type='" + offerType + "'}";
    }
}
