/*
 * Wraps a buyback history reply: a success flag, a message and a list of BuybackHistroyItem
 * entries, mapped by Gson through the SerializedName keys.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.history;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryResponse {

    /**
     * The key keeps the server's spelling. If the reply omits it, the list stays null rather than
     * empty, so callers must check before iterating.
     */
    @SerializedName("buyback_histroy")
    private List<BuybackHistroyItem> buybackHistroy;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public HistoryResponse() {
    }

    public List<BuybackHistroyItem> getBuybackHistroy() {
        return buybackHistroy;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBuybackHistroy(List<BuybackHistroyItem> buybackHistroy) {
        this.buybackHistroy = buybackHistroy;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The list part is printed through each item's own toString.
        return "HistoryResponse{" +
                "buyback_histroy = '" + buybackHistroy + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
