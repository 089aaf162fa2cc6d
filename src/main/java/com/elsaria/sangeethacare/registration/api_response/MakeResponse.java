/*
 * Gson fills this from the make-list JSON: status, message, and the data array as a list of Datum
 * entries, each with an id and a make_name. A make's id is the value that getModelFromMake in
 * ApiCallable sends as make_id to fetch that make's models.
 */
package com.elsaria.sangeethacare.registration.api_response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list of phone makes: a status and each make's id and name.
 */
public class MakeResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Datum> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the JSON has no data field, because Gson leaves an absent field at its default.
     */
    public List<Datum> getData() {
        return data;
    }

    /** One make. */
    public static class Datum {

        @SerializedName("id")
        private String id;

        @SerializedName("make_name")
        private String makeName;

        public String getId() {
            return id;
        }

        public String getMakeName() {
            return makeName;
        }
    }
}
