package com.elsaria.sangeethacare.sangeetha_care.anniversarySale;

import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryItem;

/**
 * Receives the cancel tap of one super-cash history row.
 */
public interface CancelSuperCash {
    void cancelCoupon(SuperCashHistoryItem data);
}
