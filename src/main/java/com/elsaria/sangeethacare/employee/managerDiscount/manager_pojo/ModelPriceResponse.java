/*
 * Gson wrapper holding one ModelPriceDetails object for the requested model, with the call's
 * message and flag.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A model's price details.
 */
public class ModelPriceResponse {

    @SerializedName("data")
    private ModelPriceDetails data;

    @SerializedName("message")
    private String message;

    /**
     * Also false when the key is absent.
     */
    @SerializedName("status")
    private boolean status;

    public ModelPriceDetails getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
