/*
 * Immutable holder for a series with its start and end date strings, all set once through the
 * constructor.
 */
package com.elsaria.sangeethacare.utils;

public class VasEligibilityModel {

    private String startDate;
    private String endDate;
    private String series;

    /**
     * The arguments come in the order series, start, end, which differs from the field order
     * above.
     */
    public VasEligibilityModel(String series , String startDate, String endDate) {
        this.series = series;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getSeries() {
        return series;
    }

    public String getStartDate() {
        return startDate;
    }
}
