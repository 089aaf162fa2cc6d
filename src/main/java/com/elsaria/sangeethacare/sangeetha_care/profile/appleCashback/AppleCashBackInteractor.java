/*
 * Declares two calls that return nothing directly. getCashBack takes eleven request strings
 * covering registration, invoice, buyback, payment and bank fields, and getInvoiceSeriesType takes
 * none.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback;

import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.InvoiceSeries;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.CashBackResponse;

/**
 * The cashback calls: submit a request, load the invoice series. Results go to AddPhoneListener.
 */
public interface AppleCashBackInteractor {

    void getCashBack(String registration_id, String invoice_no, String invoice_date, String buyback_model, String buyback_value,
                     String buyback_refund_amt, String payment_type, String bank_holder_name, String bank_name,
                     String bank_account_no, String bank_ifsc_code);

    void getInvoiceSeriesType();

    /**
     * The listener has one setter for each call's response model, plus showMessage, which carries
     * only text.
     */
    interface AddPhoneListener {

        void setCashBack(CashBackResponse cashBackResponse);

        void setInvoiceSeries(InvoiceSeries invoiceSeries);

        void showMessage(String message);
    }
}
