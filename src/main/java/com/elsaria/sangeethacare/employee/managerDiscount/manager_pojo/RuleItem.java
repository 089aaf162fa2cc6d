/*
 * Holds one discount rule decoded by Gson: a rule_id, a low and a high percentage, and an approval
 * value, all as strings. Nothing here parses the percentages or checks that low_percentage is
 * below high_percentage, so code matching a discount against a rule parses both bounds and decides
 * itself whether the ends are inclusive.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

public class RuleItem {

    @SerializedName("rule_id")
    private String ruleId;

    /**
     * A null or non-numeric bound makes Double.parseDouble throw, so rules from partial JSON need
     * a guard.
     */
    @SerializedName("low_percentage")
    private String lowPercentage;

    @SerializedName("approval")
    private String approval;

    @SerializedName("high_percentage")
    private String highPercentage;

    public String getApproval() {
        return approval;
    }

    public String getHighPercentage() {
        return highPercentage;
    }

    public String getLowPercentage() {
        return lowPercentage;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public void setHighPercentage(String highPercentage) {
        this.highPercentage = highPercentage;
    }

    public void setLowPercentage(String lowPercentage) {
        this.lowPercentage = lowPercentage;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    @Override
    public String toString() {
        return
                "RuleItem{" +
                        "rule_id = '" + ruleId + '\'' +
                        ",low_percentage = '" + lowPercentage + '\'' +
                        ",approval = '" + approval + '\'' +
                        ",high_percentage = '" + highPercentage + '\'' +
                        "}";
    }
}
