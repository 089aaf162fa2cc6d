/*
 * Gson-mapped model of one banner, where each JSON key named in @SerializedName fills the matching
 * field. SliderAdapterExample reads the banner image and web action from it. The transient
 * hasImage flag is local state that is set after parsing and never comes from JSON.
 */
package com.elsaria.sangeethacare.sangeetha_care.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerDetail {
    @SerializedName("apk_action")
    @Expose
    private String apkAction;

    /**
     * Sets only the image and web action that the slider uses to show and open a banner; every
     * other field stays null until its setter runs.
     */
    public BannerDetail(String bannerImage, String webAction) {
        this.bannerImage = bannerImage;
        this.webAction = webAction;
    }

    @SerializedName("banner_image")
    @Expose
    private String bannerImage;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("url_action")
    @Expose
    private String urlAction;
    @SerializedName("web_action")
    @Expose
    private String webAction;

    public String getApkAction() {
        return apkAction;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getModified() {
        return modified;
    }

    public String getStatus() {
        return status;
    }

    public String getUrlAction() {
        return urlAction;
    }

    public String getWebAction() {
        return webAction;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public void setApkAction(String apkAction) {
        this.apkAction = apkAction;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrlAction(String urlAction) {
        this.urlAction = urlAction;
    }

    public void setWebAction(String webAction) {
        this.webAction = webAction;
    }

    /**
     * Because the field is transient, Gson skips it both when reading and when writing JSON, so it
     * stays false after parsing until setHasImage is called.
     */
    transient boolean hasImage;


    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

}
