/*
 * Callbacks a screen implements to toggle progress, receive a fetched super cash history and
 * display messages; SuperCashHistory implements them.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash;

import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;

public interface SuperCashHistoryView {
    void showProgress();
    void hideProgress();
    void getHistory(SuperCashHistoryResponse superCashHistoryResponse);
    void showMessage(String msg);
}
