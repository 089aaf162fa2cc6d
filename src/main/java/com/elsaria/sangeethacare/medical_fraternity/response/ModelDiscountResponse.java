/*
 * Gson-mapped reply holding one discount record under "data" plus a message and a status flag. The
 * nested Datum carries the amount, discount price and model price, each kept exactly as the JSON
 * string.
 */
package com.elsaria.sangeethacare.medical_fraternity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelDiscountResponse {
    /**
     * Starts null and stays null when the reply has no "data" object, so callers check it before
     * reading Datum.
     */
    @SerializedName("data")
    @Expose
    private Datum data = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean, so a missing "status" key leaves null; unboxing that in an if-condition
     * throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Datum getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(Datum data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Static nested, so Gson can build it without an outer instance; prices stay strings, so any
     * arithmetic on them needs parsing first.
     */
    public static class Datum {

        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("discount_price")
        @Expose
        private String discount_price;
        @SerializedName("model_price")
        @Expose
        private String model_price;

        public String getAmount() {
            return amount;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getModel_price() {
            return model_price;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public void setModel_price(String model_price) {
            this.model_price = model_price;
        }
    }
}
