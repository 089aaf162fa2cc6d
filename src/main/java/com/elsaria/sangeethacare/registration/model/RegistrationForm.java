/*
 * The sign-up details are held as plain strings. Being Serializable, the whole form can be passed
 * between screens as one value. Its fields match registerUser in ApiCallable: mob is the mobile
 * field, pwd is password, and alternateNum is alternate_mobile. The others have the same names on
 * both sides.
 */
package com.elsaria.sangeethacare.registration.model;

import java.io.Serializable;

/**
 * The sign-up form, carried to the OTP screen, which creates the account once the number is
 * verified.
 */
public class RegistrationForm implements Serializable {

    private String mob;
    private String pwd;
    private String name;
    private String email;
    private String dob;
    private String anniversary;
    private String gender;
    private String alternateNum;

    /**
     * The constructor stores each argument as given, with no checks, so any field may be null or
     * empty.
     */
    public RegistrationForm(String mob, String pwd, String name, String email, String dob,
                            String anniversary, String gender, String alternateNum) {
        this.mob = mob;
        this.pwd = pwd;
        this.name = name;
        this.email = email;
        this.dob = dob;
        this.anniversary = anniversary;
        this.gender = gender;
        this.alternateNum = alternateNum;
    }

    public String getMob() {
        return mob;
    }

    public String getPwd() {
        return pwd;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The only setter, so email is the one field that can change after the form is built.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getDob() {
        return dob;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public String getGender() {
        return gender;
    }

    public String getAlternateNum() {
        return alternateNum;
    }
}
