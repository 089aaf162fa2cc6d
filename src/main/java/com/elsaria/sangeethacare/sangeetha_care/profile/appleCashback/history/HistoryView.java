/*
 * Callbacks through which the presenter hands the screen either the loaded history or a message.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.history;

import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.history.HistoryResponse;

public interface HistoryView {

    void setHistory(HistoryResponse historyResponse);

    void showMessage(String msg);
}
