/*
 * Wraps a discount-rule response decoded by Gson: a boolean status, a message, manage_id,
 * type_discount and a list of RuleItem entries under the rule key. The list is whatever Gson
 * built, and stays null rather than empty when the key is missing, so callers check for null
 * before iterating.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelDiscountResponse {

    @SerializedName("manage_id")
    private String manageId;

    public String getManageId() {
        return manageId;
    }

    public void setManageId(String manageId) {
        this.manageId = manageId;
    }

    @SerializedName("type_discount")
    private String typeDiscount;

    @SerializedName("rule")
    private List<RuleItem> rule;

    @SerializedName("message")
    private String message;

    /**
     * A primitive boolean, so an absent status key reads as false, the same as an explicit false.
     */
    @SerializedName("status")
    private boolean status;

    public String getTypeDiscount() {
        return typeDiscount;
    }

    public void setTypeDiscount(String typeDiscount) {
        this.typeDiscount = typeDiscount;
    }

    public List<RuleItem> getRule() {
        return rule;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setRule(List<RuleItem> rule) {
        this.rule = rule;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Prints only rule, message and status; manage_id and type_discount do not appear in the
     * output.
     */
    @Override
    public String toString() {
        return
                "ModelDiscountResponse{" +
                        "rule = '" + rule + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
