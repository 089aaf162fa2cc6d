/*
 * Validates claim input and relays interactor results to the view, acting as the listener the
 * interactor reports to. The view reference is the shared state. onDestroy clears it, after which
 * validation stops and any late network result is dropped instead of reaching a destroyed screen.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback;

import android.text.TextUtils;

import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.InvoiceSeries;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.CashBackResponse;

public class AppleCashBackPresenterImpl implements AppleCashBackPresenter, AppleCashBackInteractor.AddPhoneListener {

    private AppleCashBackView appleCashBackView;
    private AppleCashBackInteractor appleCashBackInteractor;

    AppleCashBackPresenterImpl(AppleCashBackView appleCashBackView) {
        this.appleCashBackView = appleCashBackView;
        appleCashBackInteractor = new AppleCashBackInteractorImpl(this);
    }

    @Override
    public void getCashBack(String registration_id, String invoice_no, String invoice_date, String buyback_model, String buyback_value,
                            String buyback_refund_amt, String payment_type, String bank_holder_name, String bank_name,
                            String bank_account_no, String bank_ifsc_code) {
        // With no view attached the whole request is ignored, including the network call.
        if (appleCashBackView != null) {
            // Fields are checked in this order and only the first empty one is reported;
            // registration id, invoice number and bank details are not checked here. For example,
            // an empty payment type with every earlier field filled yields the payment type
            // message.
            if (TextUtils.isEmpty(invoice_date)) {
                appleCashBackView.showMessage("Please select invoice date.");
            } else if (TextUtils.isEmpty(buyback_model)) {
                appleCashBackView.showMessage("Please enter model name.");
            } else if (TextUtils.isEmpty(buyback_value)) {
                appleCashBackView.showMessage("Please enter cashback value.");
            } else if (TextUtils.isEmpty(buyback_refund_amt)) {
                appleCashBackView.showMessage("Please enter refund amount.");
            } else if (TextUtils.isEmpty(payment_type)) {
                appleCashBackView.showMessage("Please select payment type.");
            } else {
                // Reached only when all five checks pass; the result comes back asynchronously
                // through setCashBack or showMessage below.
                appleCashBackInteractor.getCashBack(registration_id, invoice_no, invoice_date, buyback_model,
                        buyback_value, buyback_refund_amt, payment_type, bank_holder_name,
                        bank_name, bank_account_no, bank_ifsc_code);
            }
        }
    }

    @Override
    public void getInvoiceSeriesType() {
        // Not guarded by the view check, so the fetch still runs after onDestroy; its result is
        // then dropped by setInvoiceSeries or showMessage.
        appleCashBackInteractor.getInvoiceSeriesType();
    }

    @Override
    public void onDestroy() {
        appleCashBackView = null;
    }

    @Override
    public void setCashBack(CashBackResponse cashBackResponse) {
        if(appleCashBackView !=  null){
            appleCashBackView.setCashBack(cashBackResponse);
        }
    }

    @Override
    public void setInvoiceSeries(InvoiceSeries invoiceSeries) {
        if(appleCashBackView != null){
            appleCashBackView.setInvoiceSeries(invoiceSeries);
        }
    }

    @Override
    public void showMessage(String message) {
        if (appleCashBackView != null) {
            appleCashBackView.showMessage(message);
        }
    }
}
