/*
 * Top-level reply for the home screen: a success flag, a message and the list of sections read
 * from the JSON "data" key into indexData. Gson leaves status false and indexData null when their
 * keys are missing.
 */
package com.elsaria.sangeethacare.m_commerce.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeDataResponse {
    /**
     * The Java name differs from the JSON key, so the annotation, not the field name, decides
     * which key is read.
     */
    @SerializedName("data")
    private List<IndexDataItem> indexData;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private boolean status;

    public List<IndexDataItem> getIndexData() {
        return indexData;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setIndexData(List<IndexDataItem> indexData) {
        this.indexData = indexData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    @NotNull
    public String toString() {
        return
                "HomeDataResponse{" +
                        "index_data = '" + indexData + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
