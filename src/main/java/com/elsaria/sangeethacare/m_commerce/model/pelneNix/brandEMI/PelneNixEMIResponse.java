/*
 * Top of the EMI response tree: a response code and message, plus ISSUER entries. Each issuer
 * holds tenure plans, and each plan holds scheme entries. Gson fills every level in one parse, so
 * one JSON document yields the whole tree.
 */
package com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PelneNixEMIResponse {

    /**
     * Kept as text, so compare it with equals rather than ==, and allow for null when the key is
     * missing.
     */
    @SerializedName("RESPONSE_CODE")
    String responseCode;

    @SerializedName("ISSUER")
    List<IssuerLists>issuerLists;

    @SerializedName("RESPONSE_MESSAGE")
    String responseMessage;

    public List<IssuerLists> getIssuerLists() {
        return issuerLists;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setIssuerLists(List<IssuerLists> issuerLists) {
        this.issuerLists = issuerLists;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        return "PelneNixEMIResponse{" +
                "issuerLists=" + issuerLists +
                ", responseCode='" + responseCode + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                '}';
    }
}
