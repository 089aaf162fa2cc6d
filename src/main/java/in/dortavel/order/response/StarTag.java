/*
 * Gson fills the read-only message, priority and tag id from the JSON keys msg, tp and tid. The
 * public isSelect and viewType fields carry no key mapping and can be set directly by callers.
 */
package in.dortavel.order.response;

import com.google.gson.annotations.SerializedName;

import in.dortavel.core.common.api.BaseResponse;

public class StarTag extends BaseResponse {
    @SerializedName("msg")
    private String message;
    @SerializedName("tp")
    private int priority;
    @SerializedName("tid")
    private int tagId;
    public boolean isSelect;
    public int viewType;

    public String getMessage() {
        return message;
    }

    public int getPriority() {
        return priority;
    }

    public int getTagId() {
        return tagId;
    }
}
