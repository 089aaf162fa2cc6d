/*
 * Holds one id and make_name pair decoded by Gson from JSON keys of those names; both stay null
 * when absent, and toString prints them under the JSON key names.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

public class DataItem {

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

    /**
     * Values are quoted, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "DataItem{" +
                        "id = '" + id + '\'' +
                        ",make_name = '" + makeName + '\'' +
                        "}";
    }
}
