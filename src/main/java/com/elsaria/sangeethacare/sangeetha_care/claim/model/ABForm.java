/*
 * Holds the values of one customer form as plain strings: contact details, device and invoice
 * identifiers, proof references and invoice amounts. Seventeen of the nineteen fields are filled
 * through the constructor. discount and invoiceTotal can only be set through their setters and
 * stay null until then. Every accessor reads or writes its field directly, with no parsing,
 * trimming or validation. Amounts such as netInvoiceValue therefore keep whatever text the caller
 * passed, including null or an empty string.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

public class ABForm {
    private String name;
    private String mob;
    private String email;
    private String dob;
    private String anniversary;
    private String imeiNum;
    private String invoiceNum;
    /**
     * Not a constructor parameter, so a freshly built form has null here until setDiscount is
     * called; the same holds for invoiceTotal on the next line.
     */
    private String discount;
    private String invoiceTotal;
    /**
     * Starts with a capital letter, unlike the constructor and setter parameter idProof. Java
     * treats the two as distinct names, so the parameter does not shadow the field and it is
     * assigned without this.
     */
    private String IdProof;
    private String gst;
    private String accessoriesProof;
    private String invoiceProof;
    private String netInvoiceValue;
    private String cashbackValueAsPerInvoice;
    private String abProductValueWithTax;
    private String anyOtherItems;
    private String invoiceValueWithoutGST;
    private String abProduct;

    /**
     * Arguments are positional, and their order differs from the field order: gst comes
     * thirteenth, after cashbackValueAsPerInvoice and before abProductValueWithTax. Because every
     * parameter is a String, a call written in field order still compiles but silently stores
     * values in the wrong fields.
     */
    public ABForm(String name, String mob, String email, String dob, String anniversary, String imeiNum, String invoiceNum, String idProof, String accessoriesProof, String invoiceProof, String netInvoiceValue, String cashbackValueAsPerInvoice, String gst, String abProductValueWithTax, String anyOtherItems, String invoiceValueWithoutGST, String abProduct) {
        this.name = name;
        this.mob = mob;
        this.email = email;
        this.dob = dob;
        this.anniversary = anniversary;
        this.imeiNum = imeiNum;
        this.invoiceNum = invoiceNum;
        IdProof = idProof;
        // gst is assigned here in field order, although it arrives as the thirteenth argument.
        this.gst = gst;
        this.accessoriesProof = accessoriesProof;
        this.invoiceProof = invoiceProof;
        this.netInvoiceValue = netInvoiceValue;
        this.cashbackValueAsPerInvoice = cashbackValueAsPerInvoice;
        this.abProductValueWithTax = abProductValueWithTax;
        this.anyOtherItems = anyOtherItems;
        this.invoiceValueWithoutGST = invoiceValueWithoutGST;
        this.abProduct = abProduct;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
    }

    public String getImeiNum() {
        return imeiNum;
    }

    public void setImeiNum(String imeiNum) {
        this.imeiNum = imeiNum;
    }

    public String getInvoiceNum() {
        return invoiceNum;
    }

    public void setInvoiceNum(String invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getInvoiceTotal() {
        return invoiceTotal;
    }

    public void setInvoiceTotal(String invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }

    /**
     * Returns whatever was last stored in the capitalised IdProof field, whether it came from the
     * constructor's idProof argument or from setIdProof.
     */
    public String getIdProof() {
        return IdProof;
    }

    public void setIdProof(String idProof) {
        IdProof = idProof;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getAccessoriesProof() {
        return accessoriesProof;
    }

    public void setAccessoriesProof(String accessoriesProof) {
        this.accessoriesProof = accessoriesProof;
    }

    public String getInvoiceProof() {
        return invoiceProof;
    }

    public void setInvoiceProof(String invoiceProof) {
        this.invoiceProof = invoiceProof;
    }

    /**
     * Returns the text exactly as given. Any arithmetic on it needs the caller to parse it, and a
     * null or non-numeric string would fail at that parse rather than here.
     */
    public String getNetInvoiceValue() {
        return netInvoiceValue;
    }

    public void setNetInvoiceValue(String netInvoiceValue) {
        this.netInvoiceValue = netInvoiceValue;
    }

    public String getCashbackValueAsPerInvoice() {
        return cashbackValueAsPerInvoice;
    }

    public void setCashbackValueAsPerInvoice(String cashbackValueAsPerInvoice) {
        this.cashbackValueAsPerInvoice = cashbackValueAsPerInvoice;
    }

    public String getAbProductValueWithTax() {
        return abProductValueWithTax;
    }

    public void setAbProductValueWithTax(String abProductValueWithTax) {
        this.abProductValueWithTax = abProductValueWithTax;
    }

    public String getAnyOtherItems() {
        return anyOtherItems;
    }

    public void setAnyOtherItems(String anyOtherItems) {
        this.anyOtherItems = anyOtherItems;
    }

    public String getInvoiceValueWithoutGST() {
        return invoiceValueWithoutGST;
    }

    public void setInvoiceValueWithoutGST(String invoiceValueWithoutGST) {
        this.invoiceValueWithoutGST = invoiceValueWithoutGST;
    }

    public String getAbProduct() {
        return abProduct;
    }

    /**
     * Like every setter in this class, this overwrites without any check, so passing null clears a
     * value the constructor set.
     */
    public void setAbProduct(String abProduct) {
        this.abProduct = abProduct;
    }
}
