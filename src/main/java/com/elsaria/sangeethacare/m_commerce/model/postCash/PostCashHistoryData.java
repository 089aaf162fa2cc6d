/*
 * Gson model pairing a post cash balance string with its list of PostCashHistory entries, read
 * from supercash_amount and supercash_history.
 */
package com.elsaria.sangeethacare.m_commerce.model.postCash;

import com.google.gson.annotations.SerializedName;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.postCash.PostCashHistory;

import java.util.List;

public class PostCashHistoryData {

    @SerializedName("supercash_amount")
    private String supercash_amount;

    /**
     * Null when the key is absent and an empty list for an empty JSON array. Callers that take
     * size() need the key present.
     */
    @SerializedName("supercash_history")
    private List<PostCashHistory> supercash_history;

    public String getSupercash_amount() {
        return supercash_amount;
    }

    public List<PostCashHistory> getSupercash_history() {
        return supercash_history;
    }

    public void setSupercash_amount(String supercash_amount) {
        this.supercash_amount = supercash_amount;
    }

    public void setSupercash_history(List<PostCashHistory> supercash_history) {
        this.supercash_history = supercash_history;
    }
}
