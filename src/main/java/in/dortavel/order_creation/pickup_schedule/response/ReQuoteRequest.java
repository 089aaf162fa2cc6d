/*
 * Request body for a re-quote call, serialized by Gson under short keys. The constructor fixes the
 * current-device byte and the device id; the caller then sets pincode, image count, quote and
 * query ids, the utm fields, gclid and whether slots should be loaded. Device, pincode, ids, image
 * count and the slot flag have getters; the utm fields and gclid can only be set.
 */
package in.dortavel.order_creation.pickup_schedule.response;

import com.google.gson.annotations.SerializedName;

import in.dortavel.core.common.api.BaseRequest;
import in.dortavel.core.util.CommonConstant;

public class ReQuoteRequest extends BaseRequest {

    /**
     * Defaults to the sell service type from CommonConstant; being public, callers can change it
     * directly before the request is serialized.
     */
    @SerializedName("srt")
    public int serviceType = CommonConstant.Companion.getSERVICE_TYPE_SELL();

    /**
     * A byte rather than a boolean, so Gson writes it as a JSON number instead of true or false.
     */
    @SerializedName("icd")
    private byte isCurrentDevice;

    @SerializedName("did")
    private String deviceId;

    @SerializedName("pin")
    private String pincode;

    @SerializedName("imgc")
    private int gadgetImageCount;

    /**
     * String fields left unset stay null and Gson omits them from the body by default, while the
     * primitive fields always appear, e.g. loadSlots as false.
     */
    @SerializedName("usrc")
    private String utmSource;

    @SerializedName("umdm")
    private String utmMedium;

    @SerializedName("uctnt")
    private String utmContent;

    @SerializedName("ucgn")
    private String utmCampaign;

    @SerializedName("utrm")
    private String utmTerm;

    @SerializedName("gclid")
    private String gclid;

    @SerializedName("qid")
    private String quoteId;

    @SerializedName("qi")
    private String queryId;

    @SerializedName("ls")
    private boolean loadSlots;

    public ReQuoteRequest(byte isCurrentDevice, String deviceId) {
        this.isCurrentDevice = isCurrentDevice;
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getGadgetImageCount() {
        return gadgetImageCount;
    }

    public byte getIsCurrentDevice() {
        return isCurrentDevice;
    }

    public String getPincode() {
        return pincode;
    }

    public String getQueryId() {
        return queryId;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public boolean isLoadSlots() {
        return loadSlots;
    }

    public void setGadgetImageCount(int gadgetImageCount) {
        this.gadgetImageCount = gadgetImageCount;
    }

    public void setGclid(String gclid) {
        this.gclid = gclid;
    }

    public void setLoadSlots(boolean loadSlots) {
        this.loadSlots = loadSlots;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public void setUtmTerm(String utmTerm) {
        this.utmTerm = utmTerm;
    }

}
