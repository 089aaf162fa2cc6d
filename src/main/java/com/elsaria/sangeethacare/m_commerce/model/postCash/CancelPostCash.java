/*
 * Callback that receives one PostCashHistory entry to cancel.
 */
package com.elsaria.sangeethacare.m_commerce.model.postCash;

import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.postCash.PostCashHistory;

public interface CancelPostCash {
    void cancelPostcash(PostCashHistory data);
}
