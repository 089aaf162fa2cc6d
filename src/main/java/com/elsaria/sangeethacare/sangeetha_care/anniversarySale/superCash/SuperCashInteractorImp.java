/*
 * Runs each super cash request over Retrofit and turns its outcome into one callback on the
 * SuperCashListener given to the constructor. One SuperCashEndPoint is created at construction and
 * shared by every request. All calls are enqueued, so methods return at once and Retrofit delivers
 * callbacks on the Android main thread, where a listener can touch views. Most methods split three
 * ways: transport failure, non-2xx reply, and 2xx reply whose status flag decides between the
 * typed result and the server's message. checkCouponCode and couponCodeCancel skip the status
 * check and pass the body through as it is.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash;

import android.util.Log;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.SuperCashResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.ProductTypeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuperCashInteractorImp implements SuperCashInteractor {
    private SuperCashEndPoint superCashEndPoint;
    private SuperCashListener superCashListener;

    /**
     * The listener is fixed for this object's lifetime; reporting to a different one needs a new
     * interactor.
     */
    SuperCashInteractorImp(SuperCashListener superCashListener) {
        this.superCashListener = superCashListener;
        // Creating the endpoint proxy once here means every request shares the client returned by
        // SangeethaCareApiClient.getClient.
        superCashEndPoint = SangeethaCareApiClient.getClient().create(SuperCashEndPoint.class);
    }

    @Override
    public void calculateSuperCash(String registrationId, String imeiNo, String modelNo) {
        superCashEndPoint.calculateSuperCash(registrationId, imeiNo, modelNo).enqueue(new Callback<SuperCashResponse>() {
            @Override
            public void onFailure(@NonNull Call<SuperCashResponse> call, @NonNull Throwable t) {
                // Network or conversion failures land here; the listener gets the Throwable's own
                // message, which can be null.
                superCashListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<SuperCashResponse> call, @NonNull Response<SuperCashResponse> response) {
                // There are three outcomes. A 2xx reply with a true status gives the result, a 2xx
                // reply with a false status gives the server's message, and any other HTTP code
                // gives a fixed error text.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        SuperCashResponse response1 = response.body();

                        superCashListener.calculateSuperCash(response1);

                    } else {
                        superCashListener.showMessage(response.body().getMessage());
                    }
                } else {
                    superCashListener.showMessage("Server returned an error");
                }
            }
        });
    }

    @Override
    public void checkCouponCode(String regId) {
        superCashEndPoint.checkCouponCode(regId).enqueue(new Callback<CheckCouponCode>() {
            @Override
            public void onFailure(@NonNull Call<CheckCouponCode> call, @NonNull Throwable t) {
                superCashListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<CheckCouponCode> call, @NonNull Response<CheckCouponCode> response) {
                // There is no status check here: any 2xx body goes straight to setCheckCouponCode,
                // and the listener decides what it means.
                if (response.isSuccessful()) {
                    superCashListener.setCheckCouponCode(response.body());
                } else {
                    // On a non-2xx reply the HTTP reason phrase from response.message() is shown,
                    // not the fixed text the other methods use.
                    superCashListener.showMessage(response.message());
                }
            }
        });
    }

    @Override
    public void couponCodeCancel(String regId) {
        superCashEndPoint.couponCodeCancel(regId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                // Transport failures for this cancel use the same showMessage path as every other
                // request.
                superCashListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    // As in checkCouponCode, the body is forwarded without checking a status flag.
                    superCashListener.setCouponCodeCancel(response.body());
                } else {
                    superCashListener.showMessage(response.message());
                }
            }
        });
    }

    @Override
    public void generateCoupon(String registrationId, String imeiNo, String modelId) {
        // The endpoint method is named getCoupon; the listener's generateCoupon receives the
        // coupon response only when its status is true.
        superCashEndPoint.getCoupon(registrationId, imeiNo, modelId).enqueue(new Callback<CouponCodeResponse>() {
            @Override
            public void onFailure(@NonNull Call<CouponCodeResponse> call, @NonNull Throwable t) {
                superCashListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<CouponCodeResponse> call, @NonNull Response<CouponCodeResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply whose status is false is treated like an error: its message goes
                    // to showMessage, and generateCoupon is not called.
                    if (response.body().isStatus()) {
                        CouponCodeResponse response1 = response.body();

                        superCashListener.generateCoupon(response1);

                    } else {
                        superCashListener.showMessage(response.body().getMessage());
                    }
                } else {
                    // A non-2xx reply, for example a 500, ends here with the same fixed text
                    // whatever the body holds.
                    superCashListener.showMessage("Server returned an error");
                }
            }
        });
    }

    @Override
    public void getMake() {
        // Fetches every make without a product filter and reports through setMake, unlike
        // getNewMake, which uses setNewMake.
        superCashEndPoint.getMakeDetail().enqueue(new Callback<MakeResponse>() {
            @Override
            public void onFailure(@NonNull Call<MakeResponse> call, @NonNull Throwable t) {
                superCashListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<MakeResponse> call, @NonNull Response<MakeResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        MakeResponse makeResponse = response.body();
                        // Logs the response's string form at error level; nothing depends on it.
                        Log.e("res", "" + makeResponse);
                        superCashListener.setMake(makeResponse);

                    } else {
                        superCashListener.showMessage(response.body().getMessage());
                    }
                } else {
                    superCashListener.showMessage("Server returned an error");
                }
            }
        });
    }

    @Override
    public void getModel(String makeId) {
        // The single-argument model lookup sends only make_id.
        superCashEndPoint.getModel(makeId).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onFailure(@NonNull Call<ModelResponse> call, @NonNull Throwable t) {
                superCashListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ModelResponse> call, @NonNull Response<ModelResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        ModelResponse modelResponse = response.body();
                        // Both getModel overloads deliver to setModel, so a listener cannot tell
                        // which request produced a given response.
                        superCashListener.setModel(modelResponse);

                    } else {
                        superCashListener.showMessage(response.body().getMessage());
                    }
                } else {
                    superCashListener.showMessage("Server returned an error");
                }
            }
        });
    }


    @Override
    public void getNewMake(String id) {
        // POSTs product_id to the same make path as getMake. The separate setNewMake callback lets
        // a listener keep product-filtered makes apart from the full list.
        superCashEndPoint.getMakebyType(id).enqueue(new Callback<MakeResponse>() {
            @Override
            public void onFailure(@NonNull Call<MakeResponse> call, @NonNull Throwable t) {
                superCashListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<MakeResponse> call, @NonNull Response<MakeResponse> response) {
                if (response.isSuccessful()) {
                    // A false status stops here, so setNewMake only receives a response whose
                    // status was true.
                    if (response.body().isStatus()) {
                        MakeResponse makeResponse = response.body();
                        Log.e("res", "" + makeResponse);
                        superCashListener.setNewMake(makeResponse);

                    } else {
                        superCashListener.showMessage(response.body().getMessage());
                    }
                } else {
                    superCashListener.showMessage("Server returned an error");
                }
            }
        });
    }

    @Override
    public void getProductType() {
        // The request carries the Accept: application/json header set on the endpoint, and the
        // result goes to setProducTType.
        superCashEndPoint.getProductType().enqueue(new Callback<ProductTypeResponse>() {
            @Override
            public void onFailure(@NonNull Call<ProductTypeResponse> call, @NonNull Throwable t) {
                superCashListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ProductTypeResponse> call, @NonNull Response<ProductTypeResponse> response) {
                if (response.isSuccessful()) {
                    // Only a true status reaches setProducTType; otherwise the server's message is
                    // shown.
                    if (response.body().isStatus()) {
                        ProductTypeResponse productTypeResponse = response.body();
                        Log.e("res", "" + productTypeResponse);
                        superCashListener.setProducTType(productTypeResponse);

                    } else {
                        superCashListener.showMessage(response.body().getMessage());
                    }
                } else {
                    superCashListener.showMessage("Server returned an error");
                }
            }
        });
    }

    @Override
    public void superCashHistory(String registrationId, String imeiNo) {
        // An empty IMEI is still sent as an empty form field rather than omitted; Retrofit leaves
        // out only a null field value.
        superCashEndPoint.getSuperCashHistory(registrationId, imeiNo).enqueue(new Callback<SuperCashHistoryResponse>() {
            @Override
            public void onFailure(@NonNull Call<SuperCashHistoryResponse> call, @NonNull Throwable t) {
                superCashListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<SuperCashHistoryResponse> call, @NonNull Response<SuperCashHistoryResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        SuperCashHistoryResponse response1 = response.body();
                        // Only a true status reaches superCashHistory, so on this path listeners
                        // get a history response only when it succeeded.
                        superCashListener.superCashHistory(response1);
                    } else {
                        superCashListener.showMessage(response.body().getMessage());
                    }
                } else {
                    superCashListener.showMessage("Server returned an error");
                }
            }
        });
    }

    @Override
    public void getModel(String makeId, String id) {
        // In the two-argument form, id is sent as product_id alongside make_id to narrow the
        // models.
        superCashEndPoint.getModel(makeId, id).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onFailure(@NonNull Call<ModelResponse> call, @NonNull Throwable t) {
                superCashListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ModelResponse> call, @NonNull Response<ModelResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        ModelResponse modelResponse = response.body();
                        superCashListener.setModel(modelResponse);

                    } else {
                        superCashListener.showMessage(response.body().getMessage());
                    }
                } else {
                    // This uses the same fixed text as every other status-checked method, so the
                    // HTTP code itself is not shown to the listener.
                    superCashListener.showMessage("Server returned an error");
                }
            }
        });
    }
}
