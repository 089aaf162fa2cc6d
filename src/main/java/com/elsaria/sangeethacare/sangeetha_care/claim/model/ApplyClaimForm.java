/*
 * Bundles the inputs for one claim application as strings: the claim type, a phone identifier and
 * four photo references. The constructor sets them all, setters can change them afterwards, and no
 * value is checked.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

public class ApplyClaimForm {
    private String claimType;
    private String phoneID;
    private String boxPhoto;
    private String IdPhoto;
    private String accessoriesPhoto;
    private String damagePhoto;

    /**
     * All six arguments are strings taken by position. The photo references follow the order box,
     * ID, accessories, damage, so swapping two of them still compiles.
     */
    public ApplyClaimForm(String claimType, String phoneID, String boxPhoto, String idPhoto, String accessoriesPhoto, String damagePhoto) {
        this.claimType = claimType;
        this.phoneID = phoneID;
        this.boxPhoto = boxPhoto;
        // IdPhoto differs in case from the parameter idPhoto, so the field is reached without a
        // this qualifier.
        IdPhoto = idPhoto;
        this.accessoriesPhoto = accessoriesPhoto;
        this.damagePhoto = damagePhoto;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getPhoneID() {
        return phoneID;
    }

    public void setPhoneID(String phoneID) {
        this.phoneID = phoneID;
    }

    public String getBoxPhoto() {
        return boxPhoto;
    }

    public void setBoxPhoto(String boxPhoto) {
        this.boxPhoto = boxPhoto;
    }

    public String getIdPhoto() {
        return IdPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        IdPhoto = idPhoto;
    }

    public String getAccessoriesPhoto() {
        return accessoriesPhoto;
    }

    public void setAccessoriesPhoto(String accessoriesPhoto) {
        this.accessoriesPhoto = accessoriesPhoto;
    }

    public String getDamagePhoto() {
        return damagePhoto;
    }

    public void setDamagePhoto(String damagePhoto) {
        this.damagePhoto = damagePhoto;
    }
}
