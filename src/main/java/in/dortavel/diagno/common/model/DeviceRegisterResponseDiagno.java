/*
 * Response model that Gson fills from the device-register reply, mapping short JSON keys onto
 * private fields that are read only through getters. isValid returns true whatever message or flag
 * it is given.
 */
package in.dortavel.diagno.common.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class DeviceRegisterResponseDiagno extends DiagnoBaseResponse {
    @SerializedName("udid")
    private String uniqueDeviceId;

    @SerializedName("udsec")
    private String deviceSecret;

    @SerializedName("xpry")
    private int otpExpiry;

    @SerializedName("et")
    private long epoch;

    /**
     * The two search modes are Integer, so a key missing from the reply leaves them null, whereas
     * the int and long fields default to 0.
     */
    @SerializedName("_rsm")
    private Integer requestedSearchMode;

    @SerializedName("_fsm")
    private Integer finalSearchMode;

    @SerializedName("piu")
    private String productImgBaseUrl;

    @SerializedName("dt")
    private ArrayList<Product> products;

    public String getDeviceSecret() {
        return deviceSecret;
    }

    public long getEpoch() {
        return epoch;
    }

    public Integer getFinalSearchMode() {
        return finalSearchMode;
    }

    public int getOtpExpiry() {
        return otpExpiry;
    }

    public String getProductImgBaseUrl() {
        return productImgBaseUrl;
    }

    /**
     * Returns the held list itself, so changes made through it show up in this object.
     */
    public ArrayList<Product> getProducts() {
        return products;
    }

    public Integer getRequestedSearchMode() {
        return requestedSearchMode;
    }

    public String getUniqueDeviceId() {
        return uniqueDeviceId;
    }

    @Override
    public boolean isValid(String errMsg, boolean isOperationError) {
        return true;
    }

}
