/*
 * Contract for fetching history by registration id, whose listener receives either the parsed
 * response or a message.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.history;

import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.history.HistoryResponse;

public interface HistoryInteractor {

    void getHistory(String registration_id);

    interface ManagerDiscountListener {


        void getHistory(HistoryResponse history);

        void showMessage(String msg);

    }
}
