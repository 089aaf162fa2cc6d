/*
 * Sends each manager-discount action to the store back end as an asynchronous Retrofit call and
 * reports every outcome to one listener. The constructor builds the endpoint proxy from the client
 * for AppConstants.zapStoreBackEndBaseUrl and stores the listener. Every request method uses these
 * two fields. Typed endpoints pass their parsed body to a matching listener setter. Raw
 * ResponseBody endpoints read the text and pull "status" and "message" out of it with JSONObject.
 * A non-2xx reply becomes the fixed text "Server returned an error", and a transport failure
 * passes the throwable's message to showMessage. Each callback fires when its own call completes,
 * so separate requests may report back in any order.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.AlternativeMethodResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.CouponHistoryResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DiscountDetailsResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.FindEmployeeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelDiscountResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelPriceResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.SubmitDiscountResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.RetrofitServiceGenerator;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each interface method is a fire-and-forget request: it returns at once, and its result reaches
 * the caller only through the listener's callbacks.
 */
public class MangerDiscountInteractorImp implements ManagerDiscountInteractor {

    /**
     * Receives every result and every error text from all callbacks. It is set once in the
     * constructor and never replaced, so every response goes to the object that built this
     * interactor.
     */
    private ManagerDiscountListener managerDiscountListener;
    /**
     * Retrofit proxy for the discount API, shared by all methods. Each call on it yields a fresh
     * Call object that is enqueued once.
     */
    private ManagerDiscountEndPoint managerDiscountEndPoint;

    /**
     * Package-private, so only code in this package can create an instance. The endpoint is built
     * here, so it is ready before any request method runs.
     */
    MangerDiscountInteractorImp(ManagerDiscountListener managerDiscountListener) {
        this.managerDiscountListener = managerDiscountListener;
        // getClient supplies a Retrofit instance for the back-end base URL. create turns the
        // endpoint interface into a proxy whose methods build HTTP calls from their annotations.
        managerDiscountEndPoint = RetrofitServiceGenerator.getClient(AppConstants.zapStoreBackEndBaseUrl).
                create(ManagerDiscountEndPoint.class);
    }

    @Override
    public void getMake() {
        // Loads the list of makes. The response is checked at two levels, HTTP status and then the
        // body's own status flag.
        managerDiscountEndPoint.getMakeDetail().enqueue(new Callback<MakeResponse>() {
            @Override
            public void onResponse(@NonNull Call<MakeResponse> call, @NonNull Response<MakeResponse> response) {
                // isSuccessful is true only for HTTP codes 200 to 299. A 404 or 500 falls to the
                // fixed error text without the body being read.
                if (response.isSuccessful()) {
                    // A 200 reply can still carry status false. In that case the server's own
                    // message is shown and setMake is not called. For example,
                    // {"status":false,"message":"No makes"} only triggers showMessage("No makes").
                    if (response.body().isStatus()) {
                        MakeResponse makeResponse = response.body();
                        managerDiscountListener.setMake(makeResponse);
                    } else {
                        managerDiscountListener.showMessage(response.body().getMessage());
                    }
                } else {
                    managerDiscountListener.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<MakeResponse> call, @NonNull Throwable t) {
                // Reached for network errors, timeouts and body conversion errors, not for HTTP
                // error codes. The listener receives whatever text the throwable carries.
                managerDiscountListener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getModule(String make_id) {

        // Loads the models for the given make id. It uses the same two-level check as getMake, and
        // only a body with status true reaches setModel.
        managerDiscountEndPoint.getModel(make_id).enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(@NonNull Call<ModelResponse> call, @NonNull Response<ModelResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        ModelResponse modelResponse = response.body();
                        managerDiscountListener.setModel(modelResponse);
                    } else {
                        managerDiscountListener.showMessage(response.body().getMessage());
                    }
                } else {
                    managerDiscountListener.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelResponse> call, Throwable t) {
                managerDiscountListener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getApproval() {

    }

    @Override
    public void getProductPrice(String productId) {

        // Fetches the price for one product id. A body with status false produces the server
        // message instead of setProductPrice.
        managerDiscountEndPoint.getModelPriceDetail(productId).enqueue(new Callback<ModelPriceResponse>() {
            @Override
            public void onResponse(@NonNull Call<ModelPriceResponse> call, @NonNull Response<ModelPriceResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        ModelPriceResponse modelPriceResponse = response.body();
                        managerDiscountListener.setProductPrice(modelPriceResponse);
                    } else {
                        managerDiscountListener.showMessage(response.body().getMessage());
                    }
                } else {
                    managerDiscountListener.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelPriceResponse> call, @NonNull Throwable t) {
                managerDiscountListener.showMessage(t.getMessage());

            }
        });
    }

    @Override
    public void checkModelDiscount(String modelId, String amount) {

        // Unlike the three lookups above, this does not check the body's status flag. Any 2xx body
        // goes straight to setDiscountMessage, so the listener must read whether the discount is
        // allowed from the ModelDiscountResponse itself.
        managerDiscountEndPoint.checkModelDiscount(modelId, amount).enqueue(new Callback<ModelDiscountResponse>() {
            @Override
            public void onResponse(@NonNull Call<ModelDiscountResponse> call, @NonNull Response<ModelDiscountResponse> response) {
                if (response.isSuccessful()) {
                    ModelDiscountResponse discountMessage = response.body();
                    managerDiscountListener.setDiscountMessage(discountMessage);
                } else {
                    managerDiscountListener.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelDiscountResponse> call, @NonNull Throwable t) {
                managerDiscountListener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void submitDiscount() {

    }

    @Override
    public void generateOTP(String customerMobile) {
        // This endpoint returns a raw body, so the JSON is read by hand instead of through a
        // converter-built response class.
        managerDiscountEndPoint.generateOtp(customerMobile).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole stream into memory and can throw IOException.
                        // An OkHttp body can be consumed only once, so the text is kept in a local
                        // variable for parsing.
                        String responseBody = response.body().string();
                        JSONObject object = new JSONObject(responseBody);
                        // getBoolean throws JSONException if "status" is missing or not a boolean,
                        // while optString gives "" when "message" is absent. The last argument, 1,
                        // is the only value that differs from resendOtp, which passes 2.
                        managerDiscountListener.setCustomerVerification(object.getBoolean("status"),
                                object.optString("message"), 1);
                    } catch (IOException | JSONException e) {
                        // A read or parse failure is only printed. No listener method is called,
                        // so the screen gets neither a result nor an error text for that reply.
                        e.printStackTrace();
                    }
                } else {
                    managerDiscountListener.showMessage("Server returned an error");
                }
            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                managerDiscountListener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void validateOTP(String customerMobile, String otp) {

        // Checks the OTP the customer entered against their mobile number. The reply is raw JSON
        // parsed here.
        managerDiscountEndPoint.verifyOTP(customerMobile, otp).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String responseBody = response.body().string();
                        JSONObject object = new JSONObject(responseBody);
                        // setOtpVerification is called only when status is true, and then always
                        // with true. In both branches the server message is shown. For example,
                        // {"status":false,"message":"Wrong OTP"} only shows "Wrong OTP" and leaves
                        // the verification state untouched.
                        if (object.getBoolean("status")) {
                            managerDiscountListener.setOtpVerification(object.getBoolean("status"));
                            managerDiscountListener.showMessage(object.optString("message"));
                        } else {
                            managerDiscountListener.showMessage(object.optString("message"));
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    managerDiscountListener.showMessage("Server returned an error");
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
                managerDiscountListener.showMessage(t.getMessage());

            }
        });
    }

    @Override
    public void resendOtp(String customerMobile) {

        // Asks the back end to send the OTP again. The parsing matches generateOTP, but the
        // listener receives 2 as the third argument, which separates this reply from the first
        // send.
        managerDiscountEndPoint.resendOtp(customerMobile).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String responseBody = response.body().string();
                        JSONObject object = new JSONObject(responseBody);
                        // The same rules as in generateOTP apply here: a missing or non-boolean
                        // "status" throws and is only printed, and a missing "message" becomes "".
                        managerDiscountListener.setCustomerVerification(object.getBoolean("status"),
                                object.optString("message"), 2);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    managerDiscountListener.showMessage("Server returned an error");
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                managerDiscountListener.showMessage(t.getMessage());

            }
        });
    }


    @Override
    public void sendRequest(String price, String product, String discountAmount, String make_id,
                            String usedId, String managerId, String createdOn, String isOtpVerified,
                            boolean isMaterial, String module, String comments, String mobileNumber, String discount_amount_tax) {

        // Forwards all thirteen arguments unchanged and in the same order to the endpoint.
        // isMaterial is the only non-string value, and the endpoint's annotations decide how each
        // is encoded in the request.
        managerDiscountEndPoint.sendRequest(price, product, discountAmount, make_id, usedId, managerId,
                createdOn, isOtpVerified, isMaterial, module, comments, mobileNumber, discount_amount_tax)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String responseBody = response.body().string();
                                JSONObject object = new JSONObject(responseBody);
                                // The listener's second argument changes meaning with the first.
                                // On true it is the reference_id, read with getString, which
                                // throws if the key is absent. On false it is the message, or ""
                                // if none. For example, {"status":true,"reference_id":"R7"} gives
                                // setApprovalRequest(true, "R7").
                                if (object.getBoolean("status"))
                                    managerDiscountListener.setApprovalRequest(object.getBoolean("status"),object.getString("reference_id"));
                                else
                                    managerDiscountListener.setApprovalRequest(object.getBoolean("status"),object.optString("message"));
                            } catch (IOException | JSONException e) {
                                // A missing reference_id on a true reply ends here, so
                                // setApprovalRequest is not called for that reply.
                                e.printStackTrace();
                            }
                        } else {
                            managerDiscountListener.showMessage("Server returned an error");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        managerDiscountListener.showMessage(t.getMessage());
                    }
                });
    }


    @Override
    public void checkCouponCode(String couponCode) {

        // Looks up a coupon code. The whole CheckCouponCode body goes to the listener without any
        // status check, so validity has to be read from its fields.
        managerDiscountEndPoint.checkCouponCode(couponCode).enqueue(new Callback<CheckCouponCode>() {
            @Override
            public void onResponse(@NonNull Call<CheckCouponCode> call, @NonNull Response<CheckCouponCode> response) {
                if (response.isSuccessful()) {
                    managerDiscountListener.setCheckCouponCode(response.body());
                } else {
                    managerDiscountListener.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckCouponCode> call, Throwable t) {
                managerDiscountListener.showMessage(t.getMessage());

            }
        });
    }

    @Override
    public void percentageBaseDiscount(String requestId, String couponCode, String mobileNumber, String discountAmountMessage) {

        // Submits a percentage-based discount for an existing request id with the coupon, mobile
        // number and discount message. Any 2xx body goes unchecked to setPercentageBasedDiscount.
        managerDiscountEndPoint.percentageBaseDiscount(requestId,couponCode,mobileNumber,discountAmountMessage).
                enqueue(new Callback<SubmitDiscountResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SubmitDiscountResponse> call, @NonNull Response<SubmitDiscountResponse> response) {
                        if (response.isSuccessful()) {
                            SubmitDiscountResponse submitDiscountResponse = response.body();
                            managerDiscountListener.setPercentageBasedDiscount(submitDiscountResponse);
                        } else {
                            managerDiscountListener.showMessage("Server returned an error");

                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<SubmitDiscountResponse> call, @NonNull Throwable t) {
                        managerDiscountListener.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void amountBasedDiscount(String requestId, String couponCode, String mobileNumber,
                                    String discountAmountMessage, String alternativeMethod) {
        // Takes the same inputs as percentageBaseDiscount plus alternativeMethod. It uses its own
        // endpoint and reports through setAmountBasedDiscount, so the listener can tell which kind
        // of submission answered.
        managerDiscountEndPoint.amountBasedDiscount(requestId,couponCode,mobileNumber,discountAmountMessage,
                alternativeMethod).enqueue(new Callback<SubmitDiscountResponse>() {
            @Override
            public void onResponse(@NonNull Call<SubmitDiscountResponse> call, @NonNull Response<SubmitDiscountResponse> response) {
                if (response.isSuccessful()) {
                    SubmitDiscountResponse submitDiscountResponse = response.body();
                    managerDiscountListener.setAmountBasedDiscount(submitDiscountResponse);
                } else {
                    managerDiscountListener.showMessage("Server returned an error");

                }

            }

            @Override
            public void onFailure(@NonNull Call<SubmitDiscountResponse> call, @NonNull Throwable t) {
                managerDiscountListener.showMessage(t.getMessage());
            }
        });


    }

    @Override
    public void alternativeMethod(String employeeId, String tokenId) {

        // Sends an employee id and token id, then passes the parsed AlternativeMethodResponse to
        // the listener unchanged on any 2xx reply.
        managerDiscountEndPoint.alternativeMethod(employeeId,tokenId).enqueue(new Callback<AlternativeMethodResponse>()
        {
            @Override
            public void onResponse(@NonNull Call<AlternativeMethodResponse> call, @NonNull Response<AlternativeMethodResponse> response) {
                if (response.isSuccessful()){
                    AlternativeMethodResponse alternativeMethodResponse=response.body();
                    managerDiscountListener.setAlternativeMethod(alternativeMethodResponse);
                }
                else {
                    managerDiscountListener.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<AlternativeMethodResponse> call, @NonNull Throwable t) {
                managerDiscountListener.showMessage(t.getMessage());
            }
        });



    }

    @Override
    public void findEmployeeName(String  employeeId) {

        // Looks up an employee by id. The FindEmployeeResponse body goes to setEmployeeName
        // whatever its inner status is.
        managerDiscountEndPoint.findEmployeeName(employeeId).enqueue(new Callback<FindEmployeeResponse>() {
            @Override
            public void onResponse(@NonNull Call<FindEmployeeResponse> call, @NonNull Response<FindEmployeeResponse> response) {
                if (response.isSuccessful()){
                    FindEmployeeResponse submitDiscountResponse = response.body();
                    managerDiscountListener.setEmployeeName(submitDiscountResponse);
                }
                else {
                    managerDiscountListener.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<FindEmployeeResponse> call, @NonNull Throwable t) {
                managerDiscountListener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void discountDetails(String requestId) {

        // Fetches the stored details of one discount request by its id and hands the parsed body
        // to setDiscountDetails on any 2xx reply.
        managerDiscountEndPoint.getDiscountDetails(requestId).enqueue(new Callback<DiscountDetailsResponse>() {
            @Override
            public void onResponse(@NonNull Call<DiscountDetailsResponse> call, @NonNull Response<DiscountDetailsResponse> response) {
                if (response.isSuccessful()){
                    DiscountDetailsResponse discountDetailsResponse = response.body();
                    managerDiscountListener.setDiscountDetails(discountDetailsResponse);
                }
                else {
                    managerDiscountListener.showMessage("Server returned an error");

                }
            }

            @Override
            public void onFailure(@NonNull Call<DiscountDetailsResponse> call, @NonNull Throwable t) {
                managerDiscountListener.showMessage(t.getMessage());

            }
        });

    }

    @Override
    public void couponHistory(String couponCode) {

        // Fetches the usage history of a coupon code. Only HTTP-level success is checked before
        // setCouponHistory receives the body.
        managerDiscountEndPoint.getCouponHistory(couponCode).enqueue(new Callback<CouponHistoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<CouponHistoryResponse> call, @NonNull Response<CouponHistoryResponse> response) {
                if (response.isSuccessful()){
                    CouponHistoryResponse couponHistoryResponse = response.body();
                    managerDiscountListener.setCouponHistory(couponHistoryResponse);
                }
                else {
                    managerDiscountListener.showMessage("Server returned an error");

                }
            }

            @Override
            public void onFailure(@NonNull Call<CouponHistoryResponse> call, @NonNull Throwable t) {

                managerDiscountListener.showMessage(t.getMessage());

            }
        });
    }

    @Override
    public void couponCodeCancel(String couponCode) {
        // Cancels by coupon code through a typed CommonResponse endpoint. It reports to
        // setCouponCodeCancel, separately from cancelCoupon, which uses a raw body and
        // couponCancel.
        managerDiscountEndPoint.couponCodeCancel(couponCode).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if (response.isSuccessful()){
                    CommonResponse commonResponse = response.body();
                    managerDiscountListener.setCouponCodeCancel(commonResponse);
                }
                else {
                    managerDiscountListener.showMessage("Server returned an error");

                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {

                managerDiscountListener.showMessage(t.getMessage());

            }
        });
    }

    @Override
    public void cancelCoupon(String cancelCoupon) {
        // Cancels a coupon through an endpoint that returns raw JSON, which is parsed below.
        managerDiscountEndPoint.cancelCoupon(cancelCoupon).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String responseBody = response.body().string();
                        JSONObject jsonObject=new JSONObject(responseBody);
                        // optBoolean and optString do not throw on missing keys. A reply like {}
                        // reaches couponCancel as (false, ""), unlike the getBoolean reads above.
                        // A JSONException still occurs if the text is not a JSON object, and then
                        // nothing reaches the listener.
                        managerDiscountListener.couponCancel(jsonObject.optBoolean("status"),jsonObject.optString("message"));
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }

                }
                else {
                    managerDiscountListener.showMessage("Server returned an error");

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // As in the other failure callbacks, only the throwable's message reaches the
                // listener, so the type of failure is not passed on.
                managerDiscountListener.showMessage(t.getMessage());
            }


        });
    }
}
