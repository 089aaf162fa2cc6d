/*
 * Gson data holder for the record nested under data in a CheckMedicDataResponse: designation,
 * sub-designation, hospital name, profession, two status strings, two proof values and remarks.
 * Every field is a plain String with no checks, and a field stays null when the JSON omits its
 * key.
 */
package com.elsaria.sangeethacare.medical_fraternity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckMedicDataItem {
    @Expose
    @SerializedName("designation")
    private String designation;
    @Expose
    @SerializedName("hospital_name")
    private String hospitalName;
    /**
     * medic_status and status_type are separate keys kept as raw strings; nothing here checks
     * their values.
     */
    @Expose
    @SerializedName("medic_status")
    private String medic_status;
    @Expose
    @SerializedName("profession_type")
    private String profession_type;
    /**
     * proof_1 and proof_2 are stored exactly as received; nothing here reads or validates their
     * content.
     */
    @Expose
    @SerializedName("proof_1")
    private String proof1;
    @Expose
    @SerializedName("proof_2")
    private String proof2;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("status_type")
    private String status_type;
    @Expose
    @SerializedName("sub_designation")
    private String sub_designation;

    /**
     * The getters and setters below only read and write fields, and Gson fills the fields directly
     * by reflection without calling them.
     */
    public String getDesignation() {
        return designation;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getMedic_status() {
        return medic_status;
    }

    public String getProfession_type() {
        return profession_type;
    }

    public String getProof1() {
        return proof1;
    }

    public String getProof2() {
        return proof2;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus_type() {
        return status_type;
    }

    public String getSub_designation() {
        return sub_designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setMedic_status(String medic_status) {
        this.medic_status = medic_status;
    }

    public void setProfession_type(String profession_type) {
        this.profession_type = profession_type;
    }

    public void setProof1(String proof1) {
        this.proof1 = proof1;
    }

    public void setProof2(String proof2) {
        this.proof2 = proof2;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }

    public void setSub_designation(String sub_designation) {
        this.sub_designation = sub_designation;
    }
}
