/*
 * Coupon details read from JSON by Gson under short serialized keys and passed between Android
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: code, transaction id, amount, message.
 */
package in.dortavel.order_creation.pickup_schedule.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import in.dortavel.core.common.api.BaseResponse;

public class CouponDetail extends BaseResponse implements Parcelable {

  public static final Creator<CouponDetail> CREATOR = new Creator<CouponDetail>() {
    @Override
    public CouponDetail createFromParcel(Parcel in) {
      return new CouponDetail(in);
    }

    @Override
    public CouponDetail[] newArray(int size) {
      return new CouponDetail[size];
    }
  };
  @SerializedName("cc")
  private String couponCode;
  @SerializedName("txnId")
  private String transactionId;
  /**
   * Kept as a double, so a fractional amount survives both the JSON and the parcel round trip.
   */
  @SerializedName("ca")
  private double couponAmount;
  @SerializedName("msg")
  private String message;

  /**
   * Reordering these reads or the writes below breaks the pairing and mixes up fields; a null
   * string is written and read back as null.
   */
  protected CouponDetail(Parcel in) {
    couponCode = in.readString();
    transactionId = in.readString();
    couponAmount = in.readDouble();
    message = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns true for any arguments, so this object on its own never counts as invalid.
   */
  @Override
  public boolean isValid(String name, boolean isPrimeUser) {
    return true;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(couponCode);
    dest.writeString(transactionId);
    dest.writeDouble(couponAmount);
    dest.writeString(message);
  }

  public double getCouponAmount() {
    return couponAmount;
  }

  public String getCouponCode() {
    return couponCode;
  }

  public String getMessage() {
    return message;
  }

  public String getTransactionId() {
    return transactionId;
  }
}
