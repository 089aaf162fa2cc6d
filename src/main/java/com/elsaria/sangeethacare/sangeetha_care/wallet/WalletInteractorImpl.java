/*
 * Runs the wallet screen's network requests. Each public method builds one call on the
 * WalletEndPoint proxy and enqueues it, so the method returns at once and the result arrives later
 * through a Retrofit Callback. Every outcome goes to the single WalletListener given to the
 * constructor. A 2xx response hands its parsed body to the matching setter, and a transport
 * failure or a non-2xx status goes to showMessage. No state is kept beyond the two fields set in
 * the constructor, so requests may overlap and finish in any order.
 */
package com.elsaria.sangeethacare.sangeetha_care.wallet;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.CalculationResponse;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.GenerateCouponResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletInteractorImpl implements WalletInteractor {

    /**
     * Receives every result and every error; WalletPresenterImpl passes itself in here.
     */
    private WalletListener walletListener;
    private WalletEndPoint walletEndPoint;

    public WalletInteractorImpl(WalletListener walletListener) {
        this.walletListener = walletListener;
        // The proxy is built once per interactor from the shared client, and each method below
        // creates a fresh Call from it, because a Retrofit Call can be enqueued only once.
        walletEndPoint = SangeethaCareApiClient.getClient().create(WalletEndPoint.class);
    }

    @Override
    public void calculateSuperCash(String regId, String imeiNo, String modelId) {
        // Arguments are passed on unchanged. The presenter has already rejected an empty regId or
        // modelId, but imeiNo may still be null or empty.
        walletEndPoint.walletSuperCashCalculator(regId, imeiNo, modelId).enqueue(new Callback<CalculationResponse>() {
            @Override
            public void onFailure(@NonNull Call<CalculationResponse> call, @NonNull Throwable t) {
                // Reached when no HTTP response was obtained, such as a network error or a body
                // that failed to convert. The throwable's message can be null and is passed on as
                // it is.
                walletListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<CalculationResponse> call, @NonNull Response<CalculationResponse> response) {
                // isSuccessful means a 2xx status, yet the body can still be null (for example on
                // a 204 reply) and is forwarded unchecked. Otherwise message() is the HTTP reason
                // phrase, which may be empty, and the error body is never read.
                if (response.isSuccessful()) walletListener.setSuperCash(response.body());
                else walletListener.showMessage(response.message());
            }
        });
    }

    @Override
    public void cancelCoupon(String regId, String historyId, String couponCode) {
        // historyId is sent as given, even when null or empty; only regId and couponCode are
        // checked upstream.
        walletEndPoint.walletSuperCashCancel(regId, historyId, couponCode).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                walletListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if (response.isSuccessful()) walletListener.setCanCelCoupon(response.body());
                else walletListener.showMessage(response.message());
            }
        });
    }

    @Override
    public void checkCouponCode(String regId) {
        walletEndPoint.checkCouponCode(regId).enqueue(new Callback<CheckCouponCode>() {
            @Override
            public void onFailure(@NonNull Call<CheckCouponCode> call, @NonNull Throwable t) {
                walletListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<CheckCouponCode> call, @NonNull Response<CheckCouponCode> response) {
                if (response.isSuccessful()) walletListener.setCheckCouponCode(response.body());
                else walletListener.showMessage(response.message());
            }
        });
    }

    @Override
    public void couponCodeCancel(String regId) {
        walletEndPoint.couponCodeCancel(regId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                walletListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                // This call and cancelCoupon both yield a CommonResponse, so the listener can tell
                // them apart only by which setter is called.
                if (response.isSuccessful()) walletListener.setCouponCodeCancel(response.body());
                else walletListener.showMessage(response.message());
            }
        });
    }

    @Override
    public void generateCoupon(String regId, String imeiNo, String modelId) {
        walletEndPoint.walletSuperCashCoupon(regId, imeiNo, modelId).enqueue(new Callback<GenerateCouponResponse>() {
            @Override
            public void onFailure(@NonNull Call<GenerateCouponResponse> call, @NonNull Throwable t) {
                walletListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<GenerateCouponResponse> call, @NonNull Response<GenerateCouponResponse> response) {
                if (response.isSuccessful()) walletListener.setCoupon(response.body());
                else walletListener.showMessage(response.message());
            }
        });
    }

    @Override
    public void getMake() {
        // Takes no input, so the presenter sends it without any validation.
        walletEndPoint.getMake().enqueue(new Callback<MakeResponse>() {
            @Override
            public void onFailure(@NonNull Call<MakeResponse> call, @NonNull Throwable t) {
                walletListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<MakeResponse> call, @NonNull Response<MakeResponse> response) {
                if (response.isSuccessful()) walletListener.setMake(response.body());
                else walletListener.showMessage(response.message());

            }
        });
    }

    @Override
    public void getModel(String makeId) {
        // The presenter has already checked that makeId is non-empty.
        walletEndPoint.getModel(makeId).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onFailure(@NonNull Call<ModelResponse> call, @NonNull Throwable t) {
                walletListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ModelResponse> call, @NonNull Response<ModelResponse> response) {
                if (response.isSuccessful()) walletListener.setModel(response.body());
                else walletListener.showMessage(response.message());

            }
        });
    }
}
