/*
 * Describes one tenure option from the EMI response. It holds the instalment, interest, discount
 * and cashback figures for that tenure, its id and type, and a list of SchemeList entries. Gson
 * fills the package-private fields from the upper-case keys, and any field whose key is missing
 * stays null. Every figure is kept as the text received, so callers must parse before doing
 * arithmetic or numeric sorting. Instances sit in IssuerLists.getEmiTenureLists and carry no logic
 * beyond accessors and toString.
 */
package com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmiPlans {

    /**
     * This is text, not a number. Sorting plans by it with String.compareTo puts "12" before "6",
     * so convert it before ordering tenures.
     */
    @SerializedName("TENURE_IN_MONTHS")
    String tenureInMonths;

    /**
     * Convert before combining with other figures. With "6" and "1000.50", multiplying numbers
     * gives 6003.00, while Java string + gives "61000.50".
     */
    @SerializedName("MONTHLY_INSTALLMENT")
    String monthlyInstallment;

    @SerializedName("BANK_INTEREST_RATE")
    String bankInterestRate;

    /**
     * The JSON key reads INTEREST_PAY_TO_BANK while the field says paid. Only the key in the
     * annotation decides matching.
     */
    @SerializedName("INTEREST_PAY_TO_BANK")
    String interestPaidToBank;

    /**
     * The percentage and the absolute amount arrive as separate keys, and nothing here checks that
     * they agree.
     */
    @SerializedName("TOTAL_OFFERED_DISCOUNT_PERCENTAGE")
    String totalOfferedDiscountPercentage;

    @SerializedName("TOTAL_OFFERED_DISCOUNT")
    String totalOfferedDiscount;

    @SerializedName("TOTAL_OFFERED_CASHBACK_PERCENTAGE")
    String totalOfferedCashbackPercentage;

    @SerializedName("TOTAL_OFFERED_CASHBACK")
    String totalOfferedCashback;

    @SerializedName("TOTAL_DISCOUNTED_AMOUNT")
    String totalDiscountedAmount;

    @SerializedName("ADDITIONAL_CASHBACK")
    String additionalCashback;

    @SerializedName("EMI_CALCULATION_ON")
    String emiCalculationOn;

    @SerializedName("EMI_CALCULATION_MESSAGE")
    String emiCalculationMessage;

    /**
     * Null when the key is absent, and an empty list when the JSON holds []. Code that iterates it
     * must handle both.
     */
    @SerializedName("SCHEME")
    List<SchemeList>schemeOptions;

    @SerializedName("TENURE_ID")
    String tenureId;

    /**
     * Free text from the response, with no set of allowed values enforced here.
     */
    @SerializedName("EMI_TYPE")
    String emiType;

    public String getAdditionalCashback() {
        return additionalCashback;
    }

    public String getBankInterestRate() {
        return bankInterestRate;
    }

    public String getEmiCalculationMessage() {
        return emiCalculationMessage;
    }

    public String getEmiCalculationOn() {
        return emiCalculationOn;
    }

    public String getEmiType() {
        return emiType;
    }

    public String getInterestPaidToBank() {
        return interestPaidToBank;
    }

    public String getMonthlyInstallment() {
        return monthlyInstallment;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in its
     * toString.
     */
    public List<SchemeList> getSchemeOptions() {
        return schemeOptions;
    }

    public String getTenureId() {
        return tenureId;
    }

    public String getTenureInMonths() {
        return tenureInMonths;
    }

    public String getTotalDiscountedAmount() {
        return totalDiscountedAmount;
    }

    public String getTotalOfferedCashback() {
        return totalOfferedCashback;
    }

    public String getTotalOfferedCashbackPercentage() {
        return totalOfferedCashbackPercentage;
    }

    public String getTotalOfferedDiscount() {
        return totalOfferedDiscount;
    }

    public String getTotalOfferedDiscountPercentage() {
        return totalOfferedDiscountPercentage;
    }

    /**
     * Setters take any value, null included, and do no parsing or checks.
     */
    public void setAdditionalCashback(String additionalCashback) {
        this.additionalCashback = additionalCashback;
    }

    public void setBankInterestRate(String bankInterestRate) {
        this.bankInterestRate = bankInterestRate;
    }

    public void setEmiCalculationMessage(String emiCalculationMessage) {
        this.emiCalculationMessage = emiCalculationMessage;
    }

    public void setEmiCalculationOn(String emiCalculationOn) {
        this.emiCalculationOn = emiCalculationOn;
    }

    public void setEmiType(String emiType) {
        this.emiType = emiType;
    }

    public void setInterestPaidToBank(String interestPaidToBank) {
        this.interestPaidToBank = interestPaidToBank;
    }

    public void setMonthlyInstallment(String monthlyInstallment) {
        this.monthlyInstallment = monthlyInstallment;
    }

    public void setSchemeOptions(List<SchemeList> schemeOptions) {
        this.schemeOptions = schemeOptions;
    }

    public void setTenureId(String tenureId) {
        this.tenureId = tenureId;
    }

    public void setTenureInMonths(String tenureInMonths) {
        this.tenureInMonths = tenureInMonths;
    }

    public void setTotalDiscountedAmount(String totalDiscountedAmount) {
        this.totalDiscountedAmount = totalDiscountedAmount;
    }

    public void setTotalOfferedCashback(String totalOfferedCashback) {
        this.totalOfferedCashback = totalOfferedCashback;
    }

    public void setTotalOfferedCashbackPercentage(String totalOfferedCashbackPercentage) {
        this.totalOfferedCashbackPercentage = totalOfferedCashbackPercentage;
    }

    public void setTotalOfferedDiscount(String totalOfferedDiscount) {
        this.totalOfferedDiscount = totalOfferedDiscount;
    }

    public void setTotalOfferedDiscountPercentage(String totalOfferedDiscountPercentage) {
        this.totalOfferedDiscountPercentage = totalOfferedDiscountPercentage;
    }

    @Override
    public String toString() {
        // Prints the nested schemes through each SchemeList.toString, and a null list prints as
        // "null".
        return "EmiPlans{" +
                "tenureInMonths='" + tenureInMonths + '\'' +
                ", monthlyInstallment='" + monthlyInstallment + '\'' +
                ", bankInterestRate='" + bankInterestRate + '\'' +
                ", interestPaidToBank='" + interestPaidToBank + '\'' +
                ", totalOfferedDiscountPercentage='" + totalOfferedDiscountPercentage + '\'' +
                ", totalOfferedDiscount='" + totalOfferedDiscount + '\'' +
                ", totalOfferedCashbackPercentage='" + totalOfferedCashbackPercentage + '\'' +
                ", totalOfferedCashback='" + totalOfferedCashback + '\'' +
                ", totalDiscountedAmount='" + totalDiscountedAmount + '\'' +
                ", additionalCashback='" + additionalCashback + '\'' +
                ", emiCalculationOn='" + emiCalculationOn + '\'' +
                ", EmiCalculationMessage='" + emiCalculationMessage + '\'' +
                ", schemeOptions=" + schemeOptions +
                ", tenureId='" + tenureId + '\'' +
                ", emiType='" + emiType + '\'' +
                '}';
    }
}
