/*
 * Gson fills this from a make's model-list JSON: status, message, and the data array as Datum
 * entries, each with an id and a model_name. getModelFromMake in ApiCallable answers with this
 * type for the make_id it is given.
 */
package com.elsaria.sangeethacare.registration.api_response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The models of one make: a status and each model's id and name.
 */
public class ModelResponse {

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
     * Null when the JSON carries no data array, so a caller that loops over it should check first.
     */
    public List<Datum> getData() {
        return data;
    }

    /** One model. */
    public static class Datum {

        @SerializedName("id")
        private String id;

        @SerializedName("model_name")
        private String modelName;

        public String getId() {
            return id;
        }

        public String getModelName() {
            return modelName;
        }
    }
}
