/*
 * A Gson record pairing a make's id, read from the JSON key "id", with its make_name.
 */
package com.elsaria.sangeethacare.postCash.model;

import com.google.gson.annotations.SerializedName;

public class MakeItem {

    /**
     * The JSON key is the generic "id", so the field name alone carries what the id refers to.
     */
    @SerializedName("id")
    private String makeID;

    @SerializedName("make_name")
    private String makeName;


    public MakeItem() {
    }

    public String getMakeID() {
        return makeID;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setMakeID(String makeID) {
        this.makeID = makeID;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    /**
     * The id is printed under the label storeId, so log lines show that label for makeID.
     */
    @Override
    public String toString() {
        return "MakeItem{" +
                "storeId='" + makeID + '\'' +
                ", makeName='" + makeName + '\'' +
                '}';
    }

}
