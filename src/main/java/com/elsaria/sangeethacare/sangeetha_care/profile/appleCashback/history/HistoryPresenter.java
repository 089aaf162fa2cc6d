package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.history;

/**
 * Lets the view request history for a registration id.
 */
public interface HistoryPresenter {

    void getHistory(String registration_id);
}
