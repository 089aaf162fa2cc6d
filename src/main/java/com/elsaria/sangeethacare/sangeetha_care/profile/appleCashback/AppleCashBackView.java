/*
 * Callbacks the presenter uses to hand claim results, invoice series data and user-facing messages
 * to the screen.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback;

import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.InvoiceSeries;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.CashBackResponse;

public interface AppleCashBackView {
    void setCashBack(CashBackResponse cashBackResponse);

    void setInvoiceSeries(InvoiceSeries invoiceSeries);

    void showMessage(String message);
}
