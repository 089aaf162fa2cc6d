/*
 * Holds one coupon as Gson reads it from JSON, mapping the snake_case keys coupon_code, make_name
 * and model_name onto fields that have plain getters and setters. Any key missing from the JSON
 * leaves its field null.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model;

import com.google.gson.annotations.SerializedName;

public class CouponData {

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("make_name")
    private String makeName;

    @SerializedName("model_name")
    private String modelName;

    public String getCouponCode() {
        return couponCode;
    }

    public String getMakeName() {
        return makeName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Prints the fields in the order coupon_code, model_name, make_name, which differs from the
     * order they are declared in; a null field prints as the text null.
     */
    @Override
    public String toString() {
        return
                "Data{" +
                        "coupon_code = '" + couponCode + '\'' +
                        ",model_name = '" + modelName + '\'' +
                        ",make_name = '" + makeName + '\'' +
                        "}";
    }
}
