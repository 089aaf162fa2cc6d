package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback;

/**
 * The cashback screen's presenter: checks and submits the request, and loads the invoice series.
 */
public interface AppleCashBackPresenter {

    void getCashBack(String registration_id, String invoice_no, String invoice_date, String buyback_model, String buyback_value,
                     String buyback_refund_amt, String payment_type, String bank_holder_name, String bank_name,
                     String bank_account_no, String bank_ifsc_code);

    void getInvoiceSeriesType();

    /** Lets go of the screen, so answers that arrive after it is destroyed are dropped. */
    void onDestroy();
}
