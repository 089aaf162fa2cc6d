package com.elsaria.sangeethacare.employee.empAudit.model;

import com.google.gson.annotations.SerializedName;

/**
 * A brand that a promoter of a category can work for.
 */
public class SubCategoryDataItem {

    @SerializedName("brand_name")
    private String brandName;

    public String getBrandName() {
        return brandName;
    }
}
