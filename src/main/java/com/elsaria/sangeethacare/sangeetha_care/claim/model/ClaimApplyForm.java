/*
 * Carries the customer and device details for a claim application as strings set through a
 * nine-argument constructor: name, mobile, email, gender, birth and anniversary dates, make, model
 * and IMEI. Setters replace single values afterwards, and nothing is validated or parsed.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

public class ClaimApplyForm {
    private String name;
    private String mob;
    private String email;
    private String gender;
    private String dob;
    private String anniversary;
    private String make;
    private String model;
    private String imeiNumber;

    /**
     * Parameters follow field order exactly. All nine are strings, though, so a caller who swaps
     * make and model, or dob and anniversary, still compiles and stores them in the wrong fields.
     */
    public ClaimApplyForm(String name, String mob, String email, String gender, String dob, String anniversary, String make, String model, String imeiNumber) {
        this.name = name;
        this.mob = mob;
        this.email = email;
        this.gender = gender;
        this.dob = dob;
        this.anniversary = anniversary;
        this.make = make;
        this.model = model;
        this.imeiNumber = imeiNumber;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The IMEI is text here, while AssuredBuyBackPojo holds it as a BigInteger. Moving it between
     * the two needs a parse that throws on non-digits and drops leading zeros.
     */
    public String getImeiNumber() {
        return imeiNumber;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }
}
