/*
 * Maps a transaction result payload, whose keys all start with ppc_, onto sixteen private string
 * fields. These cover merchant identifiers, status and response details, amounts, a completion
 * time, ids, a secret and its type, and parent-transaction results. Gson fills the private fields
 * by reflection, so the getters and setters serve only other callers. Nothing is parsed or
 * validated: amounts, codes and times stay as received text, and any missing key leaves its field
 * null. toString prints thirteen of the sixteen fields and leaves out the three parent-transaction
 * values.
 */
package com.elsaria.sangeethacare.m_commerce.model.pelneNix;

import com.google.gson.annotations.SerializedName;

public class pineTransactionResponse {

    @SerializedName("ppc_MerchantID")
    private String pMerchnatID;

    @SerializedName("ppc_MerchantAccessCode")
    private String pMerchantAccessCode;

    /**
     * The status and the response code arrive under separate keys, and nothing here combines them.
     * A success check must choose which one to read.
     */
    @SerializedName("ppc_PinePGTxnStatus")
    private String pineTransactionStatus;

    /**
     * The completion time stays as raw text in whatever format the payload uses, so parse it
     * before comparing two times.
     */
    @SerializedName("ppc_TransactionCompletionDateTime")
    private String pTransactionDateTime;

    @SerializedName("ppc_UniqueMerchantTxnID")
    private String pUniqueMerchantID;

    /**
     * This amount is text. String.compareTo ranks "1000" below "999" because '1' < '9', so convert
     * it before comparing it with the captured or refunded amounts.
     */
    @SerializedName("ppc_Amount")
    private String pAmount;

    @SerializedName("ppc_TxnResponseCode")
    private String pTransactionResponseCode;

    @SerializedName("ppc_TxnResponseMessage")
    private String pTransactionMessage;

    /**
     * The gateway's own transaction id, kept apart from ppc_UniqueMerchantTxnID. Both are plain
     * text with no format check.
     */
    @SerializedName("ppc_PinePGTransactionID")
    private String pTransactionID;

    /**
     * The captured and refunded amounts arrive independently of ppc_Amount, and no relation among
     * the three is checked here.
     */
    @SerializedName("ppc_CapturedAmount")
    private String pCaptureAmount;

    @SerializedName("ppc_RefundedAmount")
    private String pRefundAmount;

    @SerializedName("ppc_DIA_SECRET")
    private String pDIASecret;

    @SerializedName("ppc_DIA_SECRET_TYPE")
    private String pDIASecretType;

    /**
     * The three parent fields hold status, response code and message under their own keys and are
     * read only through their getters.
     */
    @SerializedName("ppc_Parent_TxnStatus")
    private String pParentTxnStatus;

    @SerializedName("ppc_ParentTxnResponseCode")
    private String pParentTxnResponseCode;


    @SerializedName("ppc_ParentTxnResponseMessage")
    private String pParentTxnResponseMsg;

    public String getPineTransactionStatus() {
        return pineTransactionStatus;
    }

    public String getpAmount() {
        return pAmount;
    }

    public String getpCaptureAmount() {
        return pCaptureAmount;
    }

    public String getpDIASecret() {
        return pDIASecret;
    }

    public String getpDIASecretType() {
        return pDIASecretType;
    }

    public String getpMerchantAccessCode() {
        return pMerchantAccessCode;
    }

    public String getpMerchnatID() {
        return pMerchnatID;
    }

    public String getpParentTxnResponseCode() {
        return pParentTxnResponseCode;
    }

    public String getpParentTxnResponseMsg() {
        return pParentTxnResponseMsg;
    }

    public String getpParentTxnStatus() {
        return pParentTxnStatus;
    }

    public String getpRefundAmount() {
        return pRefundAmount;
    }

    public String getpTransactionDateTime() {
        return pTransactionDateTime;
    }

    public String getpTransactionID() {
        return pTransactionID;
    }

    public String getpTransactionMessage() {
        return pTransactionMessage;
    }

    public String getpTransactionResponseCode() {
        return pTransactionResponseCode;
    }

    public String getpUniqueMerchantID() {
        return pUniqueMerchantID;
    }

    /**
     * Setters accept any string, null included, and overwrite the field without checks.
     */
    public void setPineTransactionStatus(String pineTransactionStatus) {
        this.pineTransactionStatus = pineTransactionStatus;
    }

    public void setpAmount(String pAmount) {
        this.pAmount = pAmount;
    }

    public void setpCaptureAmount(String pCaptureAmount) {
        this.pCaptureAmount = pCaptureAmount;
    }

    public void setpDIASecret(String pDIASecret) {
        this.pDIASecret = pDIASecret;
    }

    public void setpDIASecretType(String pDIASecretType) {
        this.pDIASecretType = pDIASecretType;
    }

    public void setpMerchantAccessCode(String pMerchantAccessCode) {
        this.pMerchantAccessCode = pMerchantAccessCode;
    }

    public void setpMerchnatID(String pMerchnatID) {
        this.pMerchnatID = pMerchnatID;
    }

    public void setpParentTxnResponseCode(String pParentTxnResponseCode) {
        this.pParentTxnResponseCode = pParentTxnResponseCode;
    }

    public void setpParentTxnResponseMsg(String pParentTxnResponseMsg) {
        this.pParentTxnResponseMsg = pParentTxnResponseMsg;
    }

    public void setpParentTxnStatus(String pParentTxnStatus) {
        this.pParentTxnStatus = pParentTxnStatus;
    }

    public void setpRefundAmount(String pRefundAmount) {
        this.pRefundAmount = pRefundAmount;
    }

    public void setpTransactionDateTime(String pTransactionDateTime) {
        this.pTransactionDateTime = pTransactionDateTime;
    }

    public void setpTransactionID(String pTransactionID) {
        this.pTransactionID = pTransactionID;
    }

    public void setpTransactionMessage(String pTransactionMessage) {
        this.pTransactionMessage = pTransactionMessage;
    }

    public void setpTransactionResponseCode(String pTransactionResponseCode) {
        this.pTransactionResponseCode = pTransactionResponseCode;
    }

    public void setpUniqueMerchantID(String pUniqueMerchantID) {
        this.pUniqueMerchantID = pUniqueMerchantID;
    }

    @Override
    public String toString() {
        // Fields are concatenated as they are, so a null field prints as 'null' inside the quotes.
        return "pineTransactionResponse{" +
                "pMerchnatID='" + pMerchnatID + '\'' +
                ", pMerchantAccessCode='" + pMerchantAccessCode + '\'' +
                ", pineTransactionStatus='" + pineTransactionStatus + '\'' +
                ", pTransactionDateTime='" + pTransactionDateTime + '\'' +
                ", pUniqueMerchantID='" + pUniqueMerchantID + '\'' +
                ", pAmount='" + pAmount + '\'' +
                ", pTransactionResponseCode='" + pTransactionResponseCode + '\'' +
                ", pTransactionMessage='" + pTransactionMessage + '\'' +
                ", pTransactionID='" + pTransactionID + '\'' +
                ", pCaptureAmount='" + pCaptureAmount + '\'' +
                ", pRefundAmount='" + pRefundAmount + '\'' +
                ", pDIASecret='" + pDIASecret + '\'' +
                ", pDIASecretType='" + pDIASecretType + '\'' +
                '}';
    }
}
