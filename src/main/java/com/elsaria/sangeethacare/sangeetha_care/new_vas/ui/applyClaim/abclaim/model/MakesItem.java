/*
 * One entry in the make list, holding an id and a display name read from the JSON keys id and
 * make_name.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model;

import com.google.gson.annotations.SerializedName;

public class MakesItem {
    /**
     * The id is held as a String, which is the same type DPClaimInteractor.getModel takes for a
     * make id.
     */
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    @Override
    public String toString() {
        return
                "MakesItem{" +
                        "id = '" + id + '\'' +
                        ",make_name = '" + makeName + '\'' +
                        "}";
    }
}
