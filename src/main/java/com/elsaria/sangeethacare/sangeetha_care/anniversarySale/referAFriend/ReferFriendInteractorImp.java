/*
 * Turns each ReferFriendInteractor request into an asynchronous Retrofit call on one
 * ReferFriendEndPoint, built when the object is constructed, and routes the outcome to the
 * listener. Every method has the same shape. On a 2xx answer the parsed body goes to the matching
 * set method, and on any other status the HTTP reason text goes to showMessage. In onFailure,
 * where no answer arrived or the body could not be read, the throwable's message goes to
 * showMessage. On Android, Retrofit runs these callbacks on the main thread, so the listener may
 * touch views.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.CheckSyncContactResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ContactModel;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ReferralCouponResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the refer-a-friend calls on ReferFriendEndPoint. A 2xx answer goes to the listener's set*
 * method; an HTTP error or a failed call goes to showMessage.
 */
public class ReferFriendInteractorImp implements ReferFriendInteractor {

    /**
     * Each enqueued callback refers to this listener until that call completes.
     */
    private final ReferFriendListener listener;
    private final ReferFriendEndPoint endPoint;

    ReferFriendInteractorImp(ReferFriendListener listener) {
        this.listener = listener;
        // The endpoint implementation is generated once from the Retrofit instance that
        // SangeethaCareApiClient.getClient returns, and is reused for all requests.
        endPoint = SangeethaCareApiClient.getClient().create(ReferFriendEndPoint.class);
    }

    @Override
    public void checkSyncContact(String regId) {
        endPoint.checkSyncContact(regId).enqueue(new Callback<CheckSyncContactResponse>() {
            @Override
            public void onResponse(@NonNull Call<CheckSyncContactResponse> call, @NonNull Response<CheckSyncContactResponse> response) {
                // isSuccessful covers codes 200 to 299; response.message() is the HTTP reason
                // phrase, such as Not Found for a 404, and can be empty.
                if (response.isSuccessful()) listener.setCheckSyncContact(response.body());
                else listener.showMessage(response.message());
            }

            @Override
            public void onFailure(@NonNull Call<CheckSyncContactResponse> call, @NonNull Throwable t) {
                // getMessage can return null for an exception without a message, and that null is
                // passed on to showMessage.
                listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void syncContact(String regId, String data) {
        endPoint.syncContact(regId, data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                // Only the HTTP code is checked here; the listener decides what the CommonResponse
                // status means.
                if (response.isSuccessful()) listener.setSyncContact(response.body());
                else listener.showMessage(response.message());
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getContacts() {
        endPoint.getContacts().enqueue(new Callback<List<ContactModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ContactModel>> call, @NonNull Response<List<ContactModel>> response) {
                // The whole parsed list is handed over, or null for an empty body.
                if (response.isSuccessful()) listener.setContact(response.body());
                else listener.showMessage(response.message());
            }

            @Override
            public void onFailure(@NonNull Call<List<ContactModel>> call, @NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getReferralCoupon(String regId) {
        endPoint.getReferralCoupon(regId).enqueue(new Callback<ReferralCouponResponse>() {
            @Override
            public void onResponse(@NonNull Call<ReferralCouponResponse> call, @NonNull Response<ReferralCouponResponse> response) {
                // A body whose own status is false still goes to setReferralCoupon, which decides
                // how to show it.
                if (response.isSuccessful()) listener.setReferralCoupon(response.body());
                else listener.showMessage(response.message());
            }

            @Override
            public void onFailure(@NonNull Call<ReferralCouponResponse> call, @NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void referCouponToFriend(String regId, String couponId, String friendId, String referIsMobileNo, String referIsName) {
        endPoint.referCouponToFriend(regId, couponId, friendId, referIsMobileNo, referIsName).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                // The friend's details are sent exactly as given, with no checks at this level.
                if (response.isSuccessful()) listener.setReferCouponToFriend(response.body());
                else listener.showMessage(response.message());
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void cancelReferralCoupon(String regId, String couponId) {
        endPoint.cancelReferralCoupon(regId, couponId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                // The cancel outcome goes to setCancelReferCoupon whatever its status field says.
                if (response.isSuccessful()) listener.setCancelReferCoupon(response.body());
                else listener.showMessage(response.message());
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getMake() {
        endPoint.getMake().enqueue(new Callback<MakeResponse>() {
            @Override
            public void onResponse(@NonNull Call<MakeResponse> call, @NonNull Response<MakeResponse> response) {
                // The make list is handed over as parsed; choosing a make then leads to getModel.
                if (response.isSuccessful()) listener.setMake(response.body());
                else listener.showMessage(response.message());
            }

            @Override
            public void onFailure(@NonNull Call<MakeResponse> call, @NonNull Throwable t) {
                listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getModel(String makeId) {
        endPoint.getModel(makeId).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(@NonNull Call<ModelResponse> call, @NonNull Response<ModelResponse> response) {
                // The models for the given make id go to setModel.
                if (response.isSuccessful()) listener.setModel(response.body());
                else listener.showMessage(response.message());
            }

            @Override
            public void onFailure(@NonNull Call<ModelResponse> call, @NonNull Throwable t) {
                // The model request has the same failure path as every other call.
                listener.showMessage(t.getMessage());
            }
        });
    }
}
