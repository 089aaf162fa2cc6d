/*
 * Holds one discount record decoded from JSON by Gson, which matches each snake_case key to a
 * field through its @SerializedName annotation and writes the field directly. Every value,
 * including amounts, percentages, dates and ids, is kept as a String, so callers parse numbers and
 * dates themselves and must expect null for any key the response left out. Getters and setters
 * only read and write the fields, and toString prints them all under their JSON key names for
 * logging.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor; a new instance has every field null until Gson
 * or the setters fill it.
 */
public class Data {

    /**
     * vas_product and vas_value are separate keys; nothing in this class ties a value to its
     * product, so a record can carry one without the other.
     */
    @SerializedName("vas_product")
    private String vasProduct;

    @SerializedName("reference_id")
    private String referenceId;

    /**
     * Amount and percentage come as independent strings; no check here keeps discount_amount
     * consistent with discount_percentage or model_price, so code showing one next to the other
     * should not assume they agree. Parsing either with Integer.parseInt throws on null, on empty
     * text and on a decimal such as "12.5", so a parse that might meet those should guard or use
     * Double.
     */
    @SerializedName("discount_amount")
    private String discountAmount;

    @SerializedName("vas_value")
    private String vasValue;

    @SerializedName("discount_percentage")
    private String discountPercentage;

    /**
     * The asm_ amount and percentage are read from their own keys and are not related by any code
     * here to discount_amount and discount_percentage; a record may fill one pair and leave the
     * other null.
     */
    @SerializedName("asm_discount_amount")
    private String asmDiscountAmount;

    @SerializedName("bargain_option")
    private String bargainOption;

    /**
     * fromdate and todate stay as the raw text sent; no format is enforced and no check keeps
     * fromdate before todate.
     */
    @SerializedName("fromdate")
    private String fromdate;

    /**
     * invoice_date and created are also raw strings; comparing them as text only orders them
     * correctly if both use the same fixed-width format.
     */
    @SerializedName("invoice_date")
    private String invoiceDate;

    @SerializedName("approver_type")
    private String approverType;

    /**
     * model_price and total_amount are strings like the other money fields, so summing or
     * comparing them needs parsing first; string comparison would put "900" after "1000".
     */
    @SerializedName("model_price")
    private String modelPrice;

    @SerializedName("todate")
    private String todate;

    /**
     * reference_id, id and manage_id are three distinct keys, each kept as its own String; none is
     * derived from another here.
     */
    @SerializedName("id")
    private String id;

    /**
     * accessory_product and accessory_value form a second product-plus-value pair, decoded
     * independently like the vas_ pair.
     */
    @SerializedName("accessory_product")
    private String accessoryProduct;

    @SerializedName("store_id")
    private String storeId;

    /**
     * approver, approver_name, approver_type and approval_code are stored separately; this class
     * does not link the code to the approver or check that they are filled together.
     */
    @SerializedName("approver")
    private String approver;

    @SerializedName("approval_code")
    private String approvalCode;

    @SerializedName("customer_mobile")
    private String customerMobile;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("approver_name")
    private String approverName;

    @SerializedName("created")
    private String created;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("employee_name")
    private String employeeName;

    @SerializedName("model_id")
    private String modelId;

    /**
     * reject_reason and reject_note are two separate keys; either may be null while the other is
     * set.
     */
    @SerializedName("reject_reason")
    private String rejectReason;

    @SerializedName("make_id")
    private String makeId;

    @SerializedName("asm_discount_percentage")
    private String asmDiscountPercentage;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("reject_note")
    private String rejectNote;

    @SerializedName("accessory_value")
    private String accessoryValue;

    @SerializedName("manage_id")
    private String manageId;

    @SerializedName("internal_code")
    private String internalCode;

    @SerializedName("customer_email")
    private String customerEmail;

    @SerializedName("employee_id")
    private String employeeId;

    @SerializedName("customer_name")
    private String customerName;

    /**
     * status is a String here, unlike the boolean status of the response wrappers in this package,
     * so it is compared as text, and a missing key gives null rather than false.
     */
    @SerializedName("status")
    private String status;

    /**
     * Each getter returns the stored reference as is: no defaulting, trimming or copying, so null
     * comes back for any key absent from the JSON or sent as null.
     */
    public String getAccessoryProduct() {
        return accessoryProduct;
    }

    public String getAccessoryValue() {
        return accessoryValue;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getApprover() {
        return approver;
    }

    public String getApproverName() {
        return approverName;
    }

    public String getApproverType() {
        return approverType;
    }

    public String getAsmDiscountAmount() {
        return asmDiscountAmount;
    }

    public String getAsmDiscountPercentage() {
        return asmDiscountPercentage;
    }

    public String getBargainOption() {
        return bargainOption;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCreated() {
        return created;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getFromdate() {
        return fromdate;
    }

    public String getId() {
        return id;
    }

    public String getInternalCode() {
        return internalCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getMakeId() {
        return makeId;
    }

    public String getManageId() {
        return manageId;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelPrice() {
        return modelPrice;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRejectNote() {
        return rejectNote;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTodate() {
        return todate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getVasProduct() {
        return vasProduct;
    }

    public String getVasValue() {
        return vasValue;
    }

    /**
     * Setters assign without validation and return nothing. Gson's default reflective binding
     * writes the fields directly and does not call these, so logic added to a setter would not run
     * on decoded records.
     */
    public void setAccessoryProduct(String accessoryProduct) {
        this.accessoryProduct = accessoryProduct;
    }

    public void setAccessoryValue(String accessoryValue) {
        this.accessoryValue = accessoryValue;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public void setApproverType(String approverType) {
        this.approverType = approverType;
    }

    public void setAsmDiscountAmount(String asmDiscountAmount) {
        this.asmDiscountAmount = asmDiscountAmount;
    }

    public void setAsmDiscountPercentage(String asmDiscountPercentage) {
        this.asmDiscountPercentage = asmDiscountPercentage;
    }

    public void setBargainOption(String bargainOption) {
        this.bargainOption = bargainOption;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalCode(String internalCode) {
        this.internalCode = internalCode;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setMakeId(String makeId) {
        this.makeId = makeId;
    }

    public void setManageId(String manageId) {
        this.manageId = manageId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelPrice(String modelPrice) {
        this.modelPrice = modelPrice;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRejectNote(String rejectNote) {
        this.rejectNote = rejectNote;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVasProduct(String vasProduct) {
        this.vasProduct = vasProduct;
    }

    public void setVasValue(String vasValue) {
        this.vasValue = vasValue;
    }

    /**
     * Lists every field in declaration order under its JSON key, each value wrapped in single
     * quotes.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so a null vas_product prints
        // as vas_product = 'null', which looks the same as the literal string "null".
        return
                "DataRe{" +
                        "vas_product = '" + vasProduct + '\'' +
                        ",reference_id = '" + referenceId + '\'' +
                        ",discount_amount = '" + discountAmount + '\'' +
                        ",vas_value = '" + vasValue + '\'' +
                        ",discount_percentage = '" + discountPercentage + '\'' +
                        ",asm_discount_amount = '" + asmDiscountAmount + '\'' +
                        ",bargain_option = '" + bargainOption + '\'' +
                        ",fromdate = '" + fromdate + '\'' +
                        ",invoice_date = '" + invoiceDate + '\'' +
                        ",approver_type = '" + approverType + '\'' +
                        ",model_price = '" + modelPrice + '\'' +
                        ",todate = '" + todate + '\'' +
                        ",id = '" + id + '\'' +
                        ",accessory_product = '" + accessoryProduct + '\'' +
                        ",store_id = '" + storeId + '\'' +
                        ",approver = '" + approver + '\'' +
                        ",approval_code = '" + approvalCode + '\'' +
                        ",customer_mobile = '" + customerMobile + '\'' +
                        ",coupon_code = '" + couponCode + '\'' +
                        ",approver_name = '" + approverName + '\'' +
                        ",created = '" + created + '\'' +
                        ",invoice_no = '" + invoiceNo + '\'' +
                        ",employee_name = '" + employeeName + '\'' +
                        ",model_id = '" + modelId + '\'' +
                        ",reject_reason = '" + rejectReason + '\'' +
                        ",make_id = '" + makeId + '\'' +
                        ",asm_discount_percentage = '" + asmDiscountPercentage + '\'' +
                        ",total_amount = '" + totalAmount + '\'' +
                        ",reject_note = '" + rejectNote + '\'' +
                        ",accessory_value = '" + accessoryValue + '\'' +
                        ",manage_id = '" + manageId + '\'' +
                        ",internal_code = '" + internalCode + '\'' +
                        ",customer_email = '" + customerEmail + '\'' +
                        ",employee_id = '" + employeeId + '\'' +
                        ",customer_name = '" + customerName + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
