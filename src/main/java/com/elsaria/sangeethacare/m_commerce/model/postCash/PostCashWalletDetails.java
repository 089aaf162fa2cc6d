/*
 * One wallet entry as Gson reads it: an offer id, an amount, an image and a background value as
 * Strings, plus a nested PostCashColorSettings. getItemData receives it, puts it into a Bundle
 * under "postCash" and saves it through AppPreference. That is why it, and every object it holds,
 * must be Serializable.
 */
package com.elsaria.sangeethacare.m_commerce.model.postCash;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostCashWalletDetails implements Serializable {

    @SerializedName("supercash_offer_id")
    private String supercashOfferId;

    @SerializedName("supercash_amount")
    private String supercashAmount;

    @SerializedName("supercash_image")
    private String supercashImage;

    /**
     * Null if color_setting is absent. toString then prints colorSetting=null rather than
     * throwing.
     */
    @SerializedName("color_setting")
    private PostCashColorSettings colorSetting;

    @SerializedName("supercash_bg_url")
    private String supercashBgUrl;

    public PostCashColorSettings getColorSetting() {
        return colorSetting;
    }

    public String getSupercashAmount() {
        return supercashAmount;
    }

    public String getSupercashBgUrl() {
        return supercashBgUrl;
    }

    public String getSupercashImage() {
        return supercashImage;
    }

    public String getSupercashOfferId() {
        return supercashOfferId;
    }

    public void setColorSetting(PostCashColorSettings colorSetting) {
        this.colorSetting = colorSetting;
    }

    public void setSupercashAmount(String supercashAmount) {
        this.supercashAmount = supercashAmount;
    }

    public void setSupercashBgUrl(String supercashBgUrl) {
        this.supercashBgUrl = supercashBgUrl;
    }

    public void setSupercashImage(String supercashImage) {
        this.supercashImage = supercashImage;
    }

    public void setSupercashOfferId(String supercashOfferId) {
        this.supercashOfferId = supercashOfferId;
    }

    /**
     * Includes the full nested PostCashColorSettings text after the plain fields.
     */
    @Override
    public String toString() {
        return "PostCashWalletDetails{" +
                "supercashOfferId='" + supercashOfferId + '\'' +
                ", supercashAmount='" + supercashAmount + '\'' +
                ", supercashImage='" + supercashImage + '\'' +
                ", colorSetting=" + colorSetting +
                ", supercashBgUrl='" + supercashBgUrl + '\'' +
                '}';
    }
}
