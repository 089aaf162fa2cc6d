/*
 * Wraps each checkout call from PaymentOptionInterface in LiveData for the screens. Every public
 * method builds its call through endpoint() and passes it to enqueue, which starts the call
 * asynchronously and returns a fresh LiveData at once. The value arrives later, and only on a
 * successful HTTP status. The calls share no state, so each invocation gets its own LiveData, and
 * observers of an earlier one never see a later result.
 */
package com.elsaria.sangeethacare.m_commerce.paymentOption;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.codOtp.CodOtp;
import com.elsaria.sangeethacare.m_commerce.model.paymentOption.PaymentOption;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessPaytm.PaymentProcessForm;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessPelneNix.PaymentProcessPelneNix;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessRazorpay.PaymentProcessRazorpay;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessZestMoney.PaymentProcessZest;
import com.elsaria.sangeethacare.m_commerce.model.pelneNix.pineTransactionResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The checkout screens' calls. Each returns its LiveData at once and sets it once from a
 * successful HTTP answer; a failure is logged and leaves it empty.
 */
public class PaymentOptionViewModel extends ViewModel {

    /**
     * Builds the Retrofit proxy on every call from the shared client, so the view model keeps no
     * endpoint instance.
     */
    private static PaymentOptionInterface endpoint() {
        return APIClient.getClient().create(PaymentOptionInterface.class);
    }

    /**
     * Starts the call and returns an empty LiveData for callers to observe. On Android, Retrofit
     * runs the callbacks on the main thread, which setValue requires.
     */
    private static <T> MutableLiveData<T> enqueue(Call<T> call) {
        final MutableLiveData<T> liveData = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
                // A 2xx answer with an empty body still sets null, so observers must check for it.
                // Any other status leaves the value unset, and observers are never notified.
                if (response.isSuccessful()) {
                    liveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
                // Network and parsing failures are only logged. The LiveData never gets a value,
                // so a screen waiting on it receives no signal.
                Log.e("error", t.toString());
            }
        });
        return liveData;
    }

    public MutableLiveData<PaymentOption> paymentOption(String userId) {
        return enqueue(endpoint().paymentOption(userId));
    }

    /**
     * paytmProcess and payUProcess both send the same formProcess request. Only the option key
     * passed in tells the server which payment to prepare.
     */
    public MutableLiveData<PaymentProcessForm> paytmProcess(String userId, String option, String deliverableMode,
                                                            String storePickupStatus, String storeId, String voucherCode) {
        return enqueue(endpoint().formProcess(userId, option, deliverableMode, storePickupStatus, storeId, voucherCode));
    }

    public MutableLiveData<PaymentProcessForm> payUProcess(String userId, String option, String deliverableMode,
                                                           String storePickupStatus, String storeId, String voucherCode) {
        return enqueue(endpoint().formProcess(userId, option, deliverableMode, storePickupStatus, storeId, voucherCode));
    }

    public MutableLiveData<PaymentProcessRazorpay> razorpayProcess(String userId, String option, String deliverableMode,
                                                                   String storePickupStatus, String storeId, String voucherCode) {
        return enqueue(endpoint().razorpayProcess(userId, option, deliverableMode, storePickupStatus, storeId, voucherCode));
    }

    public MutableLiveData<PaymentProcessPelneNix> pelneNixProcess(String userId, String option, String deliverableMode,
                                                                   String storePickupStatus, String storeId, String voucherCode) {
        return enqueue(endpoint().pelneNixProcess(userId, option, deliverableMode, storePickupStatus, storeId, voucherCode));
    }

    public MutableLiveData<PaymentProcessZest> zestMoneyProcess(String userId, String option, String deliverableMode,
                                                                String storePickupStatus, String storeId, String voucherCode) {
        return enqueue(endpoint().zestMoneyProcess(userId, option, deliverableMode, storePickupStatus, storeId, voucherCode));
    }

    /**
     * Requests the cash-on-delivery OTP. verifyOtp must follow with the code the user enters and
     * the checkout fields.
     */
    public MutableLiveData<CodOtp> getOtp(String userId, String option) {
        return enqueue(endpoint().getOtp(userId, option));
    }

    public MutableLiveData<CommonResponse> verifyOtp(String userId, String otp, String deliverableMode,
                                                     String storePickupStatus, String storeId, String voucherCode) {
        return enqueue(endpoint().verifyOtp(userId, otp, deliverableMode, storePickupStatus, storeId, voucherCode));
    }

    /**
     * The test and live inquiries take identical arguments in the same order and differ only in
     * the endpoint path they call.
     */
    public MutableLiveData<pineTransactionResponse> pineTestAPI(String merchantId, String verificationKey, String secretType,
                                                                String merchantAccessCode, String transactionType,
                                                                String merchantTxnID, String amount) {
        return enqueue(endpoint().pineTestAPI(merchantId, verificationKey, secretType, merchantAccessCode,
                transactionType, merchantTxnID, amount));
    }

    public MutableLiveData<pineTransactionResponse> pineLiveAPI(String merchantId, String verificationKey, String secretType,
                                                                String merchantAccessCode, String transactionType,
                                                                String merchantTxnID, String amount) {
        return enqueue(endpoint().pineLiveAPI(merchantId, verificationKey, secretType, merchantAccessCode,
                transactionType, merchantTxnID, amount));
    }
}
