/*
 * Holds one diagnose run's host settings and moves them three ways. The String constructor reads
 * five keys from the registration JSON. The Parcel constructor and writeToParcel carry every
 * field. toJson writes the non-null identifiers into an outgoing JSONObject. Fields that JSON does
 * not supply keep their declared defaults until a setter changes them.
 */
package in.dortavel.instantdiagnose.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

import in.dortavel.instantdiagnose.enum_.OtexSummaryFlowType;
import in.dortavel.instantdiagnose.sealed.LaunchType;

/**
 * The host's settings for one diagnose run: where the device is (pin code), which transaction,
 * product and device it is for, and how the run and its summary behave. Written into the
 * registration and result JSON by toJson.
 */
@Keep
public class ExchangeSetup implements Parcelable {

    private String pinCode;
    private String transactionId;
    private String productId;
    private String udid;
    private String tempImei;
    private String sourceName;
    private String alertMessage;
    private String alertHint;
    /**
     * Starts at 1, and no JSON key sets it, so only setShowSummary or a parcel changes it.
     */
    private int showSummary = 1;
    private int threshold;
    /**
     * Boxed so it has three states; writeToParcel stores null as byte 2, true as 1 and false as 0.
     */
    private Boolean showLottieAnimation;
    private boolean reactive;
    /**
     * Defaults to true, and like showSummary it is never read from the registration JSON.
     */
    private boolean imeiWithUdidRequired = true;
    private OtexSummaryFlowType otexSummaryFlowType;
    private LaunchType launchType;

    public ExchangeSetup() {
    }

    /** Reads the setup from the registration JSON the host passes (keys as toJson writes them). */
    public ExchangeSetup(String registrationData) {
        // A null string leaves every field at its declared default, as the no-argument constructor
        // does.
        if (registrationData == null) return;
        try {
            JSONObject json = new JSONObject(registrationData);
            // The null fallback leaves a missing key as a null field, which toJson then skips
            // instead of writing an empty value.
            pinCode = json.optString("pin", null);
            transactionId = json.optString("tid", null);
            productId = json.optString("pid", null);
            udid = json.optString("udid", null);
            sourceName = json.optString("src", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes, because the stream has no field names. A
     * field added or moved on one side must change at the same position on the other, or every
     * later read shifts.
     */
    protected ExchangeSetup(Parcel in) {
        pinCode = in.readString();
        transactionId = in.readString();
        productId = in.readString();
        udid = in.readString();
        tempImei = in.readString();
        sourceName = in.readString();
        alertMessage = in.readString();
        alertHint = in.readString();
        showSummary = in.readInt();
        threshold = in.readInt();
        byte lottie = in.readByte();
        // Reverses the tri-state byte: 2 gives null, 1 gives true, and any other value gives
        // false.
        showLottieAnimation = lottie == 2 ? null : lottie == 1;
        reactive = in.readByte() != 0;
        imeiWithUdidRequired = in.readByte() != 0;
        int flow = in.readInt();
        // -1 marks a null enum; otherwise the int is an ordinal, so 0 becomes the first constant
        // OtexSummaryFlowType declares.
        otexSummaryFlowType = flow < 0 ? null : OtexSummaryFlowType.values()[flow];
        launchType = in.readParcelable(LaunchType.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pinCode);
        dest.writeString(transactionId);
        dest.writeString(productId);
        dest.writeString(udid);
        dest.writeString(tempImei);
        dest.writeString(sourceName);
        dest.writeString(alertMessage);
        dest.writeString(alertHint);
        dest.writeInt(showSummary);
        dest.writeInt(threshold);
        dest.writeByte((byte) (showLottieAnimation == null ? 2 : showLottieAnimation ? 1 : 0));
        dest.writeByte((byte) (reactive ? 1 : 0));
        dest.writeByte((byte) (imeiWithUdidRequired ? 1 : 0));
        // Writes the ordinal, so both sides depend on the constant order in OtexSummaryFlowType.
        dest.writeInt(otexSummaryFlowType == null ? -1 : otexSummaryFlowType.ordinal());
        dest.writeParcelable(launchType, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Creator<ExchangeSetup> CREATOR = new Creator<ExchangeSetup>() {
        @Override
        public ExchangeSetup createFromParcel(Parcel in) {
            return new ExchangeSetup(in);
        }

        @Override
        public ExchangeSetup[] newArray(int size) {
            return new ExchangeSetup[size];
        }
    };

    /** Adds the setup's values to the JSON sent with the registration and the results. */
    public void toJson(JSONObject json) {
        try {
            // A key is put only when its field is non-null, so a key already in json keeps its
            // value when the field is unset.
            if (pinCode != null) json.put("pin", pinCode);
            if (transactionId != null) json.put("tid", transactionId);
            if (productId != null) json.put("pid", productId);
            if (udid != null) json.put("udid", udid);
            if (sourceName != null) json.put("src", sourceName);
            // The String constructor does not read timei, so tempImei survives only a parcel round
            // trip, not a JSON one.
            if (tempImei != null) json.put("timei", tempImei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getPinCode() { return pinCode; }
    public void setPinCode(String pinCode) { this.pinCode = pinCode; }
    public String getTransactionId() { return transactionId; }
    public void setTransactionId(String transactionId) { this.transactionId = transactionId; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getUdid() { return udid; }
    public void setUdid(String udid) { this.udid = udid; }
    public String getTempImei() { return tempImei; }
    public void setTempImei(String tempImei) { this.tempImei = tempImei; }
    public String getSourceName() { return sourceName; }
    public void setSourceName(String sourceName) { this.sourceName = sourceName; }
    public String getAlertMessage() { return alertMessage; }
    public void setAlertMessage(String alertMessage) { this.alertMessage = alertMessage; }
    public String getAlertHint() { return alertHint; }
    public void setAlertHint(String alertHint) { this.alertHint = alertHint; }
    public int getShowSummary() { return showSummary; }
    public void setShowSummary(int showSummary) { this.showSummary = showSummary; }
    public int getThreshold() { return threshold; }
    public void setThreshold(int threshold) { this.threshold = threshold; }
    public Boolean getShowLottieAnimation() { return showLottieAnimation; }
    public void setShowLottieAnimation(Boolean showLottieAnimation) { this.showLottieAnimation = showLottieAnimation; }
    public boolean isReactive() { return reactive; }
    public void setReactive(boolean reactive) { this.reactive = reactive; }
    public boolean isImeiWithUdidRequired() { return imeiWithUdidRequired; }
    public void setImeiWithUdidRequired(boolean imeiWithUdidRequired) { this.imeiWithUdidRequired = imeiWithUdidRequired; }
    public OtexSummaryFlowType getOtexSummaryFlowType() { return otexSummaryFlowType; }
    public void setOtexSummaryFlowType(OtexSummaryFlowType otexSummaryFlowType) { this.otexSummaryFlowType = otexSummaryFlowType; }
    public LaunchType getLaunchType() { return launchType; }
    public void setLaunchType(LaunchType launchType) { this.launchType = launchType; }
}
