/*
 * Holds the entries of a theft claim form as 19 plain string fields: the claimant, proof
 * documents, device, invoice, and loss and report dates. The constructor sets every field at once,
 * and later changes go through the setters. The class has no Gson or Parcelable wiring, so it
 * cannot be passed in an Intent or Bundle the way SalesDumpDetail can.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

/**
 * There is no no-argument constructor, so every instance must be built with all 19 values in
 * order. Because every parameter is a String, swapping two arguments still compiles and quietly
 * stores the values in the wrong fields.
 */
public class TheftClaimForm {

    private String name;
    private String mob;
    private String email;
    private String gender;
    private String dob;
    private String IdProof;
    private String accessoriesProof;
    private String invoiceProof;
    private String FIRProof;
    private String brand;
    private String model;


    private String invoicenum;
    private String invoiceDate;
    private String imeino;
    private String equipmentidentification;
    private String losscause;


    private String dateofloss;
    private String reportdate;
    private String FIRdate;

    /**
     * Each argument is stored as given, with no trimming, format check or null check. An empty or
     * null entry from the form stays empty or null until a setter replaces it.
     */
    public  TheftClaimForm(String name,
    String mob,
    String email,
    String gender,
    String dob,
    String IdProof,
    String accessoriesProof,
    String invoiceProof,
    String FIRProof,
    String brand,
    String model,

    String invoicenum,
    String invoiceDate,
    String imeino,
    String equipmentidentification,
    String losscause,


    String dateofloss,
    String reportdate,
    String FIRdate){
        this.name= name;
        this.mob= mob;
        this.email= email;
        this.gender= gender;
        this.dob= dob;
        this.IdProof= IdProof;
        this.accessoriesProof= accessoriesProof;
        this.invoiceProof= invoiceProof;
        this.FIRProof= FIRProof;
        this.brand= brand;
        this.model= model;

        this.invoicenum= invoicenum;
        this.invoiceDate= invoiceDate;
        this.imeino= imeino;
        this.equipmentidentification= equipmentidentification;
        this.losscause= losscause;

        // The loss, report and FIR dates are kept as free text, and nothing here checks their
        // format. Comparing or ordering them requires parsing them first.
        this.dateofloss = dateofloss;
        this.reportdate= reportdate;
        this.FIRdate= FIRdate;

    }


    /**
     * Each getter returns the stored string unchanged, or null if null was passed to the
     * constructor or setter.
     */
    public String getAccessoriesProof() {
        return accessoriesProof;
    }

    public String getBrand() {
        return brand;
    }

    public String getDateofloss() {
        return dateofloss;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getEquipmentidentification() {
        return equipmentidentification;
    }

    public String getFIRProof() {
        return FIRProof;
    }

    public String getFIRdate() {
        return FIRdate;
    }

    public String getGender() {
        return gender;
    }

    public String getIdProof() {
        return IdProof;
    }

    public String getImeino() {
        return imeino;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceProof() {
        return invoiceProof;
    }

    public String getInvoicenum() {
        return invoicenum;
    }

    public String getLosscause() {
        return losscause;
    }

    public String getMob() {
        return mob;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getReportdate() {
        return reportdate;
    }

    public void setAccessoriesProof(String accessoriesProof) {
        this.accessoriesProof = accessoriesProof;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDateofloss(String dateofloss) {
        this.dateofloss = dateofloss;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEquipmentidentification(String equipmentidentification) {
        this.equipmentidentification = equipmentidentification;
    }

    public void setFIRProof(String FIRProof) {
        this.FIRProof = FIRProof;
    }

    public void setFIRdate(String FIRdate) {
        this.FIRdate = FIRdate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * The parameter idProof differs in case from the field IdProof. That is why the plain
     * assignment reaches the field without needing this.
     */
    public void setIdProof(String idProof) {
        IdProof = idProof;
    }

    public void setImeino(String imeino) {
        this.imeino = imeino;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceProof(String invoiceProof) {
        this.invoiceProof = invoiceProof;
    }

    public void setInvoicenum(String invoicenum) {
        this.invoicenum = invoicenum;
    }

    public void setLosscause(String losscause) {
        this.losscause = losscause;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Every field has a setter, so an instance stays mutable after construction. Code that shares
     * one instance sees changes made by any other holder of it.
     */
    public void setReportdate(String reportdate) {
        this.reportdate = reportdate;
    }
}
