/*
 * Groups the EMI tenure plans offered by one issuer under that issuer's name, with a flag for
 * debit EMI. Gson fills it from each entry of the ISSUER array in PelneNixEMIResponse.
 */
package com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssuerLists {

    public List<EmiPlans> getEmiTenureLists() {
        return emiTenureLists;
    }

    @SerializedName("LIST_EMI_TENURE")
    List<EmiPlans>emiTenureLists;

    @SerializedName("ISSUER_NAME")
    String issuerName;

    /**
     * The mixed-case key must match exactly. When it is absent the flag stays false.
     */
    @SerializedName("IsDebitEmiIssuer")
    boolean debitEmi;

    public String getIssuerName() {
        return issuerName;
    }

    public boolean isDebitEmi() {
        return debitEmi;
    }

    public void setDebitEmi(boolean debitEmi) {
        this.debitEmi = debitEmi;
    }

    /**
     * Replacing the list drops the previous plans entirely, with no merge.
     */
    public void setEmiTenureLists(List<EmiPlans> emiTenureLists) {
        this.emiTenureLists = emiTenureLists;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    @Override
    public String toString() {
        return "IssuerLists{" +
                "EmiTenureLists=" + emiTenureLists +
                ", issuerName='" + issuerName + '\'' +
                ", isDebitEmi=" + debitEmi +
                '}';
    }
}
