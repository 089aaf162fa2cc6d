/*
 * Carries one buyback history entry as Gson parses it: payment, bank, invoice, model, value,
 * status, ticket and refund details. Every value is kept as the string that was sent. The class
 * does no parsing or checks of its own, so callers convert amounts and dates themselves and must
 * handle null for any key the JSON lacked. Getters and setters map to the fields one to one and
 * keep the fields' mixed camelCase and underscore names.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.history;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class BuybackHistroyItem {

    @SerializedName("payment_type")
    private String paymentType;

    @SerializedName("bank_ifsc_code")
    private String bankIfscCode;

    @SerializedName("invoice_no")
    private String invoiceNo;

    /**
     * The bank account number and IFSC code are held as strings, so leading zeros that a numeric
     * type would drop are kept.
     */
    @SerializedName("bank_account_no")
    private String bankAccountNo;

    @SerializedName("bank_name")
    private String bankName;

    /**
     * Stored as the raw text the server sends; no date format is enforced.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("buyback_model")
    private String buybackModel;

    /**
     * This and the other amount fields are strings, so a value such as "1500.00" must be parsed by
     * the caller before any arithmetic, and a non-numeric value passes through untouched.
     */
    @SerializedName("buyback_value")
    private String buybackValue;

    @SerializedName("invoice_date")
    private String invoiceDate;


    @SerializedName("status")
    private String status;

    /**
     * The JSON key and the field share the underscore spelling, which is why the accessors are
     * named getTicket_id and setTicket_id.
     */
    @SerializedName("ticket_id")
    private String ticket_id;



    @SerializedName("refund_amount")
    private String refund_amount;

    @SerializedName("refund_coupon")
    private String refund_coupon;

    /**
     * A third amount, kept apart from refund_amount and buyback_value; the class stores all three
     * independently and never compares them.
     */
    @SerializedName("cus_req_refund_amount")
    private String cus_req_refund_amount;


    /**
     * An explicit no-argument constructor lets Gson build the object, leaving each field null
     * until a matching key fills it.
     */
    public BuybackHistroyItem() {
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankIfscCode() {
        return bankIfscCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBuybackModel() {
        return buybackModel;
    }

    public String getBuybackValue() {
        return buybackValue;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCus_req_refund_amount() {
        return cus_req_refund_amount;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public String getRefund_coupon() {
        return refund_coupon;
    }

    public String getStatus() {
        return status;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankIfscCode(String bankIfscCode) {
        this.bankIfscCode = bankIfscCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBuybackModel(String buybackModel) {
        this.buybackModel = buybackModel;
    }

    public void setBuybackValue(String buybackValue) {
        this.buybackValue = buybackValue;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCus_req_refund_amount(String cus_req_refund_amount) {
        this.cus_req_refund_amount = cus_req_refund_amount;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public void setRefund_coupon(String refund_coupon) {
        this.refund_coupon = refund_coupon;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    @NotNull
    @Override
    public String toString() {
        // Writes every field in full, including the bank account number and IFSC code, so anything
        // that logs this object records them verbatim.
        return "BuybackHistroyItem{" +
                "paymentType='" + paymentType + '\'' +
                ", bankIfscCode='" + bankIfscCode + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", bankAccountNo='" + bankAccountNo + '\'' +
                ", bankName='" + bankName + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", buybackModel='" + buybackModel + '\'' +
                ", buybackValue='" + buybackValue + '\'' +
                ", invoiceDate='" + invoiceDate + '\'' +
                ", status='" + status + '\'' +
                ", ticket_id='" + ticket_id + '\'' +
                ", refund_amount='" + refund_amount + '\'' +
                ", refund_coupon='" + refund_coupon + '\'' +
                ", cus_req_refund_amount='" + cus_req_refund_amount + '\'' +
                '}';
    }
}
