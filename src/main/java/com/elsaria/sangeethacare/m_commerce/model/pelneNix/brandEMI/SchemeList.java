/*
 * Holds the program type and scheme id of one scheme attached to an EmiPlans tenure, read by Gson
 * from the SCHEME array.
 */
package com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI;

import com.google.gson.annotations.SerializedName;

public class SchemeList {



    @SerializedName("PROGRAM_TYPE")
    String programType;

    /**
     * The id is kept as received text, and a missing key leaves it null.
     */
    @SerializedName("SCHEME_ID")
    String schemeId;

    public String getProgramType() {
        return programType;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    @Override
    public String toString() {
        return "SchemeList{" +
                "programType='" + programType + '\'' +
                ", schemeId='" + schemeId + '\'' +
                '}';
    }
}
