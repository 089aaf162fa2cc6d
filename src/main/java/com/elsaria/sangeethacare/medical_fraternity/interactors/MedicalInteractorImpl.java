/*
 * Runs the make and model requests asynchronously through Retrofit and passes each outcome to the
 * listener given at construction. A successful HTTP response passes its body on, and that body may
 * be null. A non-2xx response or a transport failure becomes a text message instead.
 */
package com.elsaria.sangeethacare.medical_fraternity.interactors;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedicalInteractorImpl implements MedicalInteractor {
    private BookingViewListener listener;
    private MedicalEndPoint bookingEndPoint;

    public MedicalInteractorImpl(BookingViewListener listener) {
        this.listener = listener;
        // The endpoint proxy is built once per instance from the shared client and reused for
        // every call.
        bookingEndPoint = SangeethaCareApiClient.getClient().create(MedicalEndPoint.class);
    }

    @Override
    public void getMake() {
        // enqueue returns at once; Retrofit invokes one of the two callback methods later.
        bookingEndPoint.getMake().enqueue(new Callback<MakeResponse>() {
            @Override
            public void onFailure(Call<MakeResponse> call, Throwable t) {
                // Throwable.getMessage can be null, so the listener may receive a null message.
                listener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(Call<MakeResponse> call, Response<MakeResponse> response) {
                if (response.isSuccessful()) {
                    listener.setMake(response.body());
                } else {
                    // response.message() is the HTTP status reason phrase, not a message from the
                    // JSON body.
                    listener.showMessage(response.message());
                }
            }
        });
    }

    @Override
    public void getModel(String makeId) {
        bookingEndPoint.getModel(makeId).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onFailure(@NonNull Call<ModelResponse> call, @NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ModelResponse> call, @NonNull Response<ModelResponse> response) {
                if (response.isSuccessful()) {
                    listener.setModel(response.body());
                } else {
                    listener.showMessage(response.message());
                }
            }
        });
    }
}
