/*
 * Runs each offer request asynchronously through Retrofit and hands the outcome to the listener
 * given at construction. Each method builds a call from the one endpoint proxy and enqueues it. In
 * the callback, a 2xx body goes to the matching setter. A non-2xx status text or a transport
 * exception's message goes to showMessage. On Android, Retrofit delivers these callbacks on the
 * main thread, so the listener can touch views directly.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.StoreResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferInteractorImpl implements OfferInteractor {

    /**
     * Receives every result and failure message for the lifetime of this object.
     */
    private DiwaliOfferListener listener;
    private NewYearOfferEndPoint newYearOfferEndPoint;

    public OfferInteractorImpl(DiwaliOfferListener listener) {
        this.listener = listener;
        // The proxy is built once here from the shared client, so all four requests use the same
        // base URL and converter setup.
        newYearOfferEndPoint = SangeethaCareApiClient.getClient().create(NewYearOfferEndPoint.class);
    }

    @Override
    public void getCouponCode(String registration_id, String make_id, String model_id, String product_id) {
        newYearOfferEndPoint.getCoupon(registration_id, make_id, model_id, product_id).
                enqueue(new Callback<CouponResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CouponResponse> call, @NonNull Response<CouponResponse> response) {
                        // isSuccessful is true for HTTP 200 to 299. The body can still be null,
                        // for example on a 204, and is passed on unchanged.
                        if (response.isSuccessful()) {
                            listener.setCouponCode(response.body());
                        } else {
                            // For non-2xx responses, the HTTP reason phrase is shown instead of
                            // the error body, so a 404 shows "Not Found". Over HTTP/2 the phrase
                            // may be empty.
                            listener.showMessage(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CouponResponse> call, @NonNull Throwable t) {
                        // Covers network errors and body conversion failures. getMessage may
                        // return null, and that null is passed through to showMessage.
                        listener.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void getMake() {
        newYearOfferEndPoint.getMake().enqueue(new Callback<MakeResponse>() {
            @Override
            public void onResponse(@NonNull Call<MakeResponse> call, @NonNull Response<MakeResponse> response) {
                if (response.isSuccessful()) {
                    listener.setMake(response.body());
                } else {
                    listener.showMessage(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<MakeResponse> call, @NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getModel(String makeId) {
        // The make id is posted as make_id. The presenter has already refused empty ids before
        // calling this.
        newYearOfferEndPoint.getModel(makeId).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(@NonNull Call<ModelResponse> call, @NonNull Response<ModelResponse> response) {
                if (response.isSuccessful()) {
                    listener.setModel(response.body());
                } else {
                    listener.showMessage(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelResponse> call, @NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getStore() {
        newYearOfferEndPoint.getStores().enqueue(new Callback<StoreResponse>() {
            @Override
            public void onResponse(@NonNull Call<StoreResponse> call, @NonNull Response<StoreResponse> response) {
                if (response.isSuccessful()) {
                    listener.setStore(response.body());
                } else {
                    listener.showMessage(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<StoreResponse> call, @NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }
}
