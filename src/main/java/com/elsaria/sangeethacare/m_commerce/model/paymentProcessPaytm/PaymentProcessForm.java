package com.elsaria.sangeethacare.m_commerce.model.paymentProcessPaytm;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Answer of a payment start for a gateway that takes a posted form (Paytm, PayU): the gateway's
 * form fields, among them its "action" URL.
 */
public class PaymentProcessForm {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("form_data")
        private HashMap<String, String> formData;

        public HashMap<String, String> getFormData() {
            return formData;
        }
    }
}
