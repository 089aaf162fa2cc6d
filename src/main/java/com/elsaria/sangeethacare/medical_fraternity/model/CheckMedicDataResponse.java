/*
 * Gson model for a reply that wraps one CheckMedicDataItem together with a status flag, a message,
 * and the is_medict and is_police strings. Nothing is computed, and any missing key leaves its
 * field null.
 */
package com.elsaria.sangeethacare.medical_fraternity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckMedicDataResponse {
    @Expose
    @SerializedName("data")
    private CheckMedicDataItem data;
    @Expose
    @SerializedName("is_medict")
    private String is_medict;
    @Expose
    @SerializedName("is_police")
    private String is_police;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * status is a boxed Boolean, so it stays null when the key is absent, and unboxing that null
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    public CheckMedicDataItem getData() {
        return data;
    }

    public String getIs_medict() {
        return is_medict;
    }

    public String getIs_police() {
        return is_police;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(CheckMedicDataItem data) {
        this.data = data;
    }

    public void setIs_medict(String is_medict) {
        this.is_medict = is_medict;
    }

    public void setIs_police(String is_police) {
        this.is_police = is_police;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // data is appended through its own toString, which CheckMedicDataItem does not override,
        // so it prints as a class name and hash code.
        return "CheckMedicDataResponse{" +
                "status=" + status +
                ", data=" + data +
                ", message='" + message + '\'' +
                ", is_medict='" + is_medict + '\'' +
                ", is_police='" + is_police + '\'' +
                '}';
    }
}
