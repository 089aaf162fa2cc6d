/*
 * Runs each sale request through Retrofit and hands the outcome to the SaleListener given at
 * construction. Every method enqueues an asynchronous call. onFailure passes the throwable's
 * message to showMessage, a non-2xx response sends "Server returned an error", and a 2xx response
 * passes the result to the matching listener setter. Make and model bodies are also checked for
 * their status flag, and a false flag goes to showMessage instead. Coupon code, coupon detail and
 * offer bodies are passed on unchecked for the view to judge. Cancel is parsed by hand from the
 * raw body.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash;

import android.util.Log;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponDetailResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.OfferModel;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaleInteractorImp implements SaleInteractor {
    private SaleListener saleListener;
    private SaleEndPoint saleEndPoint;

    SaleInteractorImp(SaleListener saleListener) {
        this.saleListener = saleListener;
        // The endpoint proxy is created once from the shared client and reused for every call this
        // instance makes.
        saleEndPoint = SangeethaCareApiClient.getClient().create(SaleEndPoint.class);
    }

    @Override
    public void cancelCoupon(String regId, String couponCode) {
        saleEndPoint
                .cancelCoupon(regId, couponCode)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A throwable may carry no message, in which case null is passed to the
                        // listener as is.
                        saleListener.showMessage(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                // string() reads the whole body into memory and consumes it, so
                                // the body can be read only once here.
                                String json = response.body().string();
                                JSONObject object = new JSONObject(json);

                                // getBoolean throws if "status" is missing or not a boolean, while
                                // optString yields "" for a missing message. For example,
                                // {"status":true,"message":"Cancelled"} becomes
                                // setCancelCouponStatus(true, "Cancelled").
                                saleListener.setCancelCouponStatus(object.getBoolean("status"),
                                        object.optString("message"));
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A read failure is reported as a failed cancel rather than
                                // through showMessage, so the presenter still hides the progress
                                // overlay.
                                saleListener.setCancelCouponStatus(false, "Server returned an error");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A malformed or incomplete JSON body takes the same path as a
                                // read failure: the status is false with a fixed message.
                                saleListener.setCancelCouponStatus(false, "Server returned an error");
                            }
                        } else
                            saleListener.showMessage("Server returned an error");
                    }
                });
    }

    @Override
    public void getCouponCode(String modelId, String regId, String offerId) {
        saleEndPoint
                .getCouponCode(modelId, regId, offerId)
                .enqueue(new Callback<CouponCodeResponse>() {
                    @Override
                    public void onFailure(Call<CouponCodeResponse> call, Throwable t) {
                        saleListener.showMessage(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<CouponCodeResponse> call, Response<CouponCodeResponse> response) {
                        if (response.isSuccessful()) {
                            // The body goes on without a status check; the view decides what a
                            // false status means.
                            CouponCodeResponse couponCode = response.body();
                            saleListener.setCouponCode(couponCode);
                        } else
                            saleListener.showMessage("Server returned an error");
                    }
                });
    }

    @Override
    public void getCouponDetail(String regId) {
        saleEndPoint
                .getCouponDetail(regId)
                .enqueue(new Callback<CouponDetailResponse>() {
                    @Override
                    public void onFailure(Call<CouponDetailResponse> call, Throwable t) {
                        saleListener.showMessage(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<CouponDetailResponse> call, Response<CouponDetailResponse> response) {
                        if (response.isSuccessful()) {
                            CouponDetailResponse couponDetail = response.body();
                            saleListener.setCouponDetail(couponDetail);
                        } else
                            saleListener.showMessage("Server returned an error");
                    }
                });
    }

    @Override
    public void getMake() {
        saleEndPoint
                .getMakeDetail()
                .enqueue(new Callback<MakeResponse>() {
                    @Override
                    public void onFailure(Call<MakeResponse> call, Throwable t) {
                        saleListener.showMessage(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<MakeResponse> call, Response<MakeResponse> response) {
                        if (response.isSuccessful()) {
                            // Unlike the coupon calls, make requests treat a false status as an
                            // error and show the server's message.
                            if (response.body().isStatus()) {
                                MakeResponse makeResponse = response.body();
                                // The whole response is logged at error level under the tag "res"
                                // through its toString.
                                Log.e("res", "" + makeResponse);
                                saleListener.setMake(makeResponse);
                            } else
                                saleListener.showMessage(response.body().getMessage());
                        } else
                            saleListener.showMessage("Server returned an error");
                    }
                });
    }

    @Override
    public void getModel(String makeId) {
        saleEndPoint.getModel(makeId)
                .enqueue(new Callback<ModelResponse>() {
                    @Override
                    public void onFailure(Call<ModelResponse> call, Throwable t) {
                        saleListener.showMessage(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {

                                ModelResponse modelResponse = response.body();
                                saleListener.setModel(modelResponse);
                            } else
                                saleListener.showMessage(response.body().getMessage());
                        } else
                            saleListener.showMessage("Server returned an error");
                    }
                });
    }

    @Override
    public void getOffer(String makeId, String modelId) {
        // makeId is not used; only modelId reaches the endpoint.
        saleEndPoint.getOffers(modelId).enqueue(new Callback<OfferModel>() {
            @Override
            public void onFailure(Call<OfferModel> call, Throwable t) {
                // String.valueOf turns a null message into the text "null" for the log.
                Log.e("message", String.valueOf(t.getMessage()));
                saleListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(Call<OfferModel> call, Response<OfferModel> response) {
                if (response.isSuccessful()) {
                    OfferModel model = response.body();
                    saleListener.setOffer(model);
                } else
                    saleListener.showMessage("Server returned an error");
            }
        });
    }
}
