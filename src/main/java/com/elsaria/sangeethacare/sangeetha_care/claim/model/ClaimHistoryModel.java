/*
 * Describes one past claim for display: its id, the applied-on text, the status text, a rating and
 * four boolean flags. The constructor sets three of the flags; the lapsed flag is only set through
 * setLapsed and otherwise reads false.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

public class ClaimHistoryModel {
    private String claimId;
    private String appliedOn;
    private String status;
    private String rating;
    private boolean isReviewed;
    private boolean isApproved;
    private boolean isPending;
    /**
     * Java initialises this to false, and no constructor argument covers it, so a lapsed claim
     * needs an explicit setLapsed(true).
     */
    private boolean isLapsed;

    /**
     * The three booleans are positional, in the order reviewed, approved, pending. The class does
     * not check that at most one is true or that they match the status text.
     */
    public ClaimHistoryModel(String claimId, String appliedOn, String status, String rating, boolean isReviewed, boolean isApproved, boolean isPending) {
        this.claimId = claimId;
        this.appliedOn = appliedOn;
        this.status = status;
        this.rating = rating;
        this.isReviewed = isReviewed;
        this.isApproved = isApproved;
        this.isPending = isPending;
    }

    public String getAppliedOn() {
        return appliedOn;
    }

    public String getClaimId() {
        return claimId;
    }

    public String getRating() {
        return rating;
    }

    public String getStatus() {
        return status;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public boolean isLapsed() {
        return isLapsed;
    }

    public boolean isPending() {
        return isPending;
    }

    public boolean isReviewed() {
        return isReviewed;
    }

    public void setAppliedOn(String appliedOn) {
        this.appliedOn = appliedOn;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public void setLapsed(boolean lapsed) {
        isLapsed = lapsed;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReviewed(boolean reviewed) {
        isReviewed = reviewed;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
