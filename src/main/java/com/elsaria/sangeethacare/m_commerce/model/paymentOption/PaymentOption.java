/*
 * Holds the payment options JSON as Gson maps it, in three levels: the response, its data object,
 * and the payment_options object with one entry per gateway. Each entry and the store pickup
 * status are PaymentOptionItems, so a caller reads, for example, the cash on delivery entry
 * through getData().getPaymentOptions().getCodOptionEnable().
 */
package com.elsaria.sangeethacare.m_commerce.model.paymentOption;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the payment options call: each gateway's option and the store pickup option.
 */
public class PaymentOption {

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

    /**
     * Static nested, so it is built on its own from the data object; a key absent from the JSON
     * leaves its field null.
     */
    public static class Data {

        @SerializedName("payment_options")
        private PaymentOptions paymentOptions;

        /**
         * Store pickup sits beside payment_options in data, not inside it.
         */
        @SerializedName("store_pickup_status")
        private PaymentOptionItems storePickupStatus;

        public PaymentOptions getPaymentOptions() {
            return paymentOptions;
        }

        public PaymentOptionItems getStorePickupStatus() {
            return storePickupStatus;
        }
    }

    /**
     * Maps each gateway's option_enable key to a field; the Java names differ from the keys in
     * places, such as flexMoneyOptionEnable for flexmoney_option_enable, so a field can be renamed
     * freely while each SerializedName value must match the server key.
     */
    public static class PaymentOptions {

        @SerializedName("paytm_option_enable")
        private PaymentOptionItems paytmOptionEnable;

        @SerializedName("payu_option_enable")
        private PaymentOptionItems payuOptionEnable;

        @SerializedName("razorpay_option_enable")
        private PaymentOptionItems razorpayOptionEnable;

        @SerializedName("pelnenix_option_enable")
        private PaymentOptionItems pelnenixOptionEnable;

        @SerializedName("flexmoney_option_enable")
        private PaymentOptionItems flexMoneyOptionEnable;

        @SerializedName("zestmoney_option_enable")
        private PaymentOptionItems zestMoneyOptionEnable;

        @SerializedName("cod_option_enable")
        private PaymentOptionItems codOptionEnable;

        public PaymentOptionItems getPaytmOptionEnable() {
            return paytmOptionEnable;
        }

        public PaymentOptionItems getPayuOptionEnable() {
            return payuOptionEnable;
        }

        public PaymentOptionItems getRazorpayOptionEnable() {
            return razorpayOptionEnable;
        }

        public PaymentOptionItems getPelnenixOptionEnable() {
            return pelnenixOptionEnable;
        }

        public PaymentOptionItems getFlexMoneyOptionEnable() {
            return flexMoneyOptionEnable;
        }

        public PaymentOptionItems getZestMoneyOptionEnable() {
            return zestMoneyOptionEnable;
        }

        public PaymentOptionItems getCodOptionEnable() {
            return codOptionEnable;
        }
    }
}
