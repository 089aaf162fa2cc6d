/*
 * Holds one price calculation result that Gson fills from the "data" object of a calculate
 * response, using the JSON key in each @SerializedName. PostCashCalculateResponse carries it.
 * Every value, amounts included, stays the String it arrived as, so any arithmetic or formatting
 * is up to the caller. Being Serializable, an instance can travel in an Intent extra or a Bundle.
 */
package com.elsaria.sangeethacare.m_commerce.model.postCash;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class CalculatePost  implements Serializable {


    @SerializedName("current_price")
    private String current_price;

    @SerializedName("supercash_discount")
    private String supercash_discount;

    @SerializedName("total_amount")
    private String total_amount;

    /**
     * The JSON key keeps its get_ prefix, which is why the accessors read getGet_ and setGet_.
     */
    @SerializedName("get_supercash_redemption_amount")
    private String get_supercash_redemption_amount;

    public String getCurrent_price() {
        return current_price;
    }

    public String getGet_supercash_redemption_amount() {
        return get_supercash_redemption_amount;
    }

    public String getSupercash_discount() {
        return supercash_discount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public void setGet_supercash_redemption_amount(String get_supercash_redemption_amount) {
        this.get_supercash_redemption_amount = get_supercash_redemption_amount;
    }

    public void setSupercash_discount(String supercash_discount) {
        this.supercash_discount = supercash_discount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * A null field prints as the word null inside the quotes, so toString never throws on a partly
     * filled object.
     */
    @NotNull
    @Override
    public String toString() {
        return "CalculatePost{" +
                "current_price='" + current_price + '\'' +
                ", supercash_discount='" + supercash_discount + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", get_supercash_redemption_amount='" + get_supercash_redemption_amount + '\'' +
                '}';
    }
}
