/*
 * Holds the reply to a discount submission as decoded by Gson: a boolean status and message, the
 * approver, the discount as a percentage string and as an int value, the final amount as an int,
 * and a list of ApproverHtmlItem elements under approver_html. Getters and setters only read and
 * assign, and toString dumps the fields under their JSON key names.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitDiscountResponse {

    @SerializedName("approver")
    private String approver;


    /**
     * discount_value and final_amount are primitive ints: an absent key leaves 0, which cannot be
     * told apart from a real zero, and Gson rejects a JSON value with a fractional part such as
     * 12.5 instead of rounding it.
     */
    @SerializedName("discount_value")
    private int discountValue;

    @SerializedName("final_amount")
    private int finalAmount;

    @SerializedName("discount_percentage")
    private String discountPercentage;

    /**
     * status is a primitive boolean, so a missing key reads as false.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Stays null, not empty, when approver_html is absent.
     */
    @SerializedName("approver_html")
    private List<ApproverHtmlItem> approverHtml;

    public String getApprover() {
        return approver;
    }

    public List<ApproverHtmlItem> getApproverHtml() {
        return approverHtml;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public int getFinalAmount() {
        return finalAmount;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public void setApproverHtml(List<ApproverHtmlItem> approverHtml) {
        this.approverHtml = approverHtml;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public void setFinalAmount(int finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * message is the one field left out of the output.
     */
    @Override
    public String toString() {
        return
                "SubmitDiscountResponse{" +
                        "approver = '" + approver + '\'' +
                        ",approver_html = '" + approverHtml + '\'' +
                        ",discount_value = '" + discountValue + '\'' +
                        ",final_amount = '" + finalAmount + '\'' +
                        ",discount_percentage = '" + discountPercentage + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
