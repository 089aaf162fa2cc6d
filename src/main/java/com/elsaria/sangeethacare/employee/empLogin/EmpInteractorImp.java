/*
 * Sends the login form to the backend through Retrofit and turns the JSON reply into a listener
 * callback. The request is queued asynchronously. The callback reads the raw body as text and
 * checks the "status" flag. It then picks the model class from the "group" field and parses "data"
 * with Gson. Non-2xx replies, a false status, read or parse errors and transport failures each end
 * in showMessage with whatever text is at hand.
 */
package com.elsaria.sangeethacare.employee.empLogin;

import com.google.gson.Gson;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.ASMData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.EmpData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.OnlineDeliveryData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.StoreData;
import com.elsaria.sangeethacare.retrofit.RetrofitServiceGenerator;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmpInteractorImp implements EmpInteractor {

    /**
     * Set once in the constructor. Every outcome of login is reported only through this listener.
     */
    private LoginProgressListener loginProgressListener;

    public EmpInteractorImp(LoginProgressListener loginProgressListener) {
        this.loginProgressListener = loginProgressListener;
    }

    @Override
    public void login(String username, String password,String imeiNumber) {

        // The endpoint proxy is created anew on each login call rather than kept in a field.
        EmpLoginEndPoint empLoginEndPoint = RetrofitServiceGenerator.getClient(AppConstants.zapStoreBackEndBaseUrl).create(EmpLoginEndPoint.class);

        Call<ResponseBody> call = empLoginEndPoint.empLogin(username, password,imeiNumber);
        // enqueue returns at once; the outcome arrives later through exactly one of the two
        // callbacks below.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Only 2xx replies are parsed; any other status goes to the else branch with the
                // HTTP reason text.
                if (response.isSuccessful()) {
                    // An unreadable body or malformed JSON, including a missing "group" or "data",
                    // is logged and its error message is passed on to the listener.
                    try {
                        // string() reads the whole body in one go, and an OkHttp body can be
                        // consumed only once.
                        String reponseString = response.body().string();
                        JSONObject jsonObject = new JSONObject(reponseString);
                        // optBoolean yields false when "status" is missing or not boolean-like, so
                        // such a reply is treated as a refusal and its "message" is shown.
                        if (jsonObject.optBoolean("status")) {
                            Gson gson = new Gson();
                            // Groups are matched case-insensitively, so "Store" and "STORE" both
                            // select StoreData. "audit" maps to EmpData and loginSuccesses. A
                            // status-true reply whose group matches none of the four makes no
                            // listener call at all.
                            if (jsonObject.getString("group").equalsIgnoreCase("store")) {
                                StoreData storeData = gson.fromJson(jsonObject.getString("data"), StoreData.class);
                                loginProgressListener.setStoreData(storeData);
                            } else if (jsonObject.getString("group").equalsIgnoreCase("asm")) {
                                ASMData asmData = gson.fromJson(jsonObject.getString("data"), ASMData.class);
                                loginProgressListener.setASMData(asmData);
                            } else if (jsonObject.getString("group").equalsIgnoreCase("audit")) {
                                EmpData empData = gson.fromJson(jsonObject.getString("data"), EmpData.class);
                                loginProgressListener.loginSuccesses(empData);
                            } else if (jsonObject.getString("group").equalsIgnoreCase("delivery")) {
                                OnlineDeliveryData onlineDeliveryData = gson.fromJson(jsonObject.getString("data"), OnlineDeliveryData.class);
                                loginProgressListener.setOnlineDeliveryData(onlineDeliveryData);
                            }
                        } else {
                            // optString gives an empty string when "message" is absent, so the
                            // listener still receives non-null text.
                            loginProgressListener.showMessage(jsonObject.optString("message"));
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        loginProgressListener.showMessage(e.getMessage());
                    }
                } else {
                    // response.message() is the reason phrase from the HTTP status line, which
                    // some servers leave empty.
                    loginProgressListener.showMessage(response.message());
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // Covers network errors and failures to build or read the call; the throwable's
                // message can be null.
                loginProgressListener.showMessage(t.getMessage());
            }
        });
    }


}
