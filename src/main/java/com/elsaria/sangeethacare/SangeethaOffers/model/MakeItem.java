/*
 * Holds one make as mapped by Gson: the JSON key id fills makeID and make_name fills makeName,
 * both as Strings with no checks, and toString joins the two values into one line of text for
 * logging or display.
 */
package com.elsaria.sangeethacare.SangeethaOffers.model;

import com.google.gson.annotations.SerializedName;

public class MakeItem {

    @SerializedName("id")
    private String makeID;

    @SerializedName("make_name")
    private String makeName;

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

    @Override
    public String toString() {
        return "MakeItem{" +
                "storeId='" + makeID + '\'' +
                ", makeName='" + makeName + '\'' +
                '}';
    }
}
