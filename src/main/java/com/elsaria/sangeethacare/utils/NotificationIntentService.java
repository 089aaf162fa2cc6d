/*
 * Handles the actions of notification buttons on the worker thread of an IntentService.
 * onHandleIntent first builds the Retrofit endpoint into the storeASMEndPoint field, then switches
 * on the intent action. "accept" sends a discount approval, while "reject" and "cancel" only post
 * a toast to the main thread. Both discount methods read storeASMEndPoint, which is set only at
 * the start of onHandleIntent, so they must not be called before an intent has been handled.
 */
package com.elsaria.sangeethacare.utils;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.elsaria.sangeethacare.employee.managerDiscount.storeASM.StoreASMEndPoint;
import com.elsaria.sangeethacare.retrofit.RetrofitServiceGenerator;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationIntentService extends IntentService {

    /**
     * Rebuilt for every intent in onHandleIntent and null until the first intent arrives.
     */
    private StoreASMEndPoint storeASMEndPoint;

    public NotificationIntentService() {
        super("NotificationIntentService");
    }

    /**
     * The call is enqueued, so onHandleIntent returns before any reply comes. A failed call shows a
     * toast; a non-2xx reply has no effect here.
     */
    public void discountApprove(String referral_code, String discount_amount){
        Call call = storeASMEndPoint.discountApprove(referral_code,discount_amount);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        // body() is cast to ResponseBody because the raw Call type carries no body
                        // type; string() reads the whole body at once and may throw IOException.
                        String json = ((ResponseBody)response.body()).string();
                        JSONObject data = new JSONObject(json);
                        // optBoolean returns false when the key is missing or is not a boolean, so
                        // such a reply prints nothing.
                        boolean status = data.optBoolean("status");
                        if (status){
                            System.out.println(status);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call call,Throwable ex) {
                // Posts to the main looper so the toast is shown from the UI thread, and uses the
                // application context because the service may already have stopped by the time the
                // failure arrives.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Could not approve the discount", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * Sends the referral code, amount, rejection status and remarks in the order the endpoint
     * takes them; like discountApprove, it returns at once and needs storeASMEndPoint to be set
     * first.
     */
    public void discountReject(String referral_code,String discount_amount,String rejection_status,String gm_remarks){
        Call call = storeASMEndPoint.discountReject(referral_code,discount_amount,rejection_status,gm_remarks);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        String json = ((ResponseBody) response.body()).string();
                        JSONObject data = new JSONObject(json);
                        data.optBoolean("status");
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call call,Throwable ex) {

            }
        });
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Must run before the switch so that the discount methods called from it find an endpoint.
        storeASMEndPoint = RetrofitServiceGenerator.getClient(AppConstants.zapStoreBackEndBaseUrl).create(StoreASMEndPoint.class);
        // requireNonNull throws NullPointerException for an intent with no action, and an action
        // outside the three cases falls through and does nothing.
        switch (Objects.requireNonNull(intent.getAction())) {
            case "accept":
                discountApprove("REFMD00083","6");
                break;
            case "reject":
                // onHandleIntent runs off the UI thread, so the toast is handed to a main-looper
                // Handler instead of being shown directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(NotificationIntentService.this.getBaseContext(), "You clicked the reject button",Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case "cancel":
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(NotificationIntentService.this.getBaseContext(), "You clicked the cancel button",Toast.LENGTH_LONG).show();
                    }
                });
                break;
        }
    }
}
