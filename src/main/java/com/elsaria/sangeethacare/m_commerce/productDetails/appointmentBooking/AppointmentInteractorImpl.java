/*
 * Runs the three booking requests asynchronously over a Retrofit endpoint and sends each outcome
 * to the single listener given at construction. Each method enqueues one call. A successful HTTP
 * response passes its parsed body to the matching setter. A non-success status or a transport
 * failure is reported through showMessage, so the listener gets exactly one callback per request.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model.SearchStoreResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentInteractorImpl implements AppointmentInteractor {

    private BookingEndPoint bookingEndPoint;
    private BookingViewListener listener;

    public AppointmentInteractorImpl(BookingViewListener bookingViewListener) {
        this.listener = bookingViewListener;
        // The endpoint proxy is built once per instance from the shared client, so every request
        // from this object uses the same base URL and configuration.
        bookingEndPoint = APIClient.getClient().create(BookingEndPoint.class);
    }

    @Override
    public void getMake() {
        bookingEndPoint.getMake().enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                // isSuccessful is true only for HTTP 2xx codes; a 404, for example, takes the else
                // branch, and only its status text reaches the listener.
                if (response.isSuccessful()) {
                    listener.setMake(response.body());
                } else {
                    listener.showMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                // Network and parsing errors land here; getMessage can be null, and that null is
                // forwarded unchanged.
                listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getModel(String make_id) {
        // make_id travels as a form field in the POST body, not in the URL.
        bookingEndPoint.getModel(make_id).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(@NonNull Call<ModelResponse> call,@NonNull  Response<ModelResponse> response) {
                if (response.isSuccessful()) {
                    listener.setModel(response.body());
                } else {
                    listener.showMessage(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelResponse> call,@NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getSearchString(String searchData) {
        bookingEndPoint.getSearchStores(searchData).enqueue(new Callback<SearchStoreResponse>() {
            @Override
            public void onResponse(@NonNull Call<SearchStoreResponse> call,@NonNull  Response<SearchStoreResponse> response) {
                if (response.isSuccessful()) {
                    listener.setSearchData(response.body());
                } else {
                    listener.showMessage(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearchStoreResponse> call,@NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }
}
