/*
 * Turns presenter requests into asynchronous Retrofit calls and reports each outcome through the
 * single listener given at construction. A claim submission ends in exactly one of setCashBack or
 * showMessage. The invoice series fetch ends in exactly one of setInvoiceSeries or showMessage. So
 * the listener can clear its loading state from either callback.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.InvoiceSeries;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.CashBackResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppleCashBackInteractorImpl implements AppleCashBackInteractor {

    /**
     * Built once in the constructor from the shared client, and reused by both requests.
     */
    private AppleCashBackEndPoint addPhoneEndPoint;
    private AddPhoneListener addPhoneListener;

    AppleCashBackInteractorImpl(AddPhoneListener addPhoneListener) {
        this.addPhoneListener = addPhoneListener;
        addPhoneEndPoint = SangeethaCareApiClient.getClient().create(AppleCashBackEndPoint.class);
    }

    @Override
    public void getCashBack(String registration_id, String invoice_no,String invoice_date, String buyback_model, String buyback_value, String buyback_refund_amt,
                            String payment_type, String bank_holder_name, String bank_name, String bank_account_no, String bank_ifsc_code) {

        // enqueue returns at once and the result arrives later through the callback below, so this
        // method never returns data itself.
        addPhoneEndPoint.getCashBack(registration_id, invoice_no, invoice_date, buyback_model, buyback_value, buyback_refund_amt,
                payment_type, bank_holder_name, bank_name, bank_account_no, bank_ifsc_code).enqueue(new Callback<CashBackResponse>() {
            @Override
            public void onFailure(@NonNull Call<CashBackResponse> call, @NonNull Throwable t) {
                // Transport and response-parsing failures end here, and the exception message is
                // the only text the user sees.
                addPhoneListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<CashBackResponse> call, @NonNull Response<CashBackResponse> response) {
                CashBackResponse body = response.body();
                // The status flag in the body decides success, not the HTTP code: a body with
                // status false is reported through its own message and is not passed on as a
                // result.
                if (body != null && body.isStatus()) {
                    addPhoneListener.setCashBack(body);
                } else if (body != null) {
                    addPhoneListener.showMessage(body.getMessage());
                } else {
                    // error responses carry no body
                    addPhoneListener.showMessage(response.message());
                }
            }
        });
    }

    @Override
    public void getInvoiceSeriesType() {
        // Unlike the submit call, this path does not check the body's status flag; the activity
        // checks it when it fills the spinner.
        addPhoneEndPoint.getInvoiceSeriesTypes().enqueue(new Callback<InvoiceSeries>() {
            @Override
            public void onFailure(@NonNull Call<InvoiceSeries> call, @NonNull Throwable t) {
                addPhoneListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<InvoiceSeries> call, @NonNull Response<InvoiceSeries> response) {
                // A successful response can still carry a null body; it is shown as a failure,
                // like an error response.
                if(response.isSuccessful() && response.body() != null){
                    addPhoneListener.setInvoiceSeries(response.body());
                }  else {
                    addPhoneListener.showMessage(response.message());
                }
            }
        });
    }
}
