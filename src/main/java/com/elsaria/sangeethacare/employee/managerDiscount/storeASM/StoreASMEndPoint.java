/*
 * Retrofit calls for the area sales manager's discount review. Three of the four return a raw
 * ResponseBody, so their callers must parse the JSON themselves; only the reasons list is mapped
 * by Gson.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeASM;

import com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo.RejectReasonResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * An area sales manager's calls: the discount requests waiting for them, approving or rejecting
 * one, and the reasons a rejection can give.
 */
public interface StoreASMEndPoint {

    @FormUrlEncoded
    @POST("api-asm-discount-list")
    Call<ResponseBody> getDiscountList(@Field("employee_id") String employeeId);

    @FormUrlEncoded
    @POST("api-asm-discount-approve")
    Call<ResponseBody> discountApprove(@Field("referral_code") String referralCode,
                                       @Field("discount_amount") String discountAmount);

    /**
     * Sends the same referral code and amount as approval, plus the chosen rejection status and
     * free-text remarks, all as form fields.
     */
    @FormUrlEncoded
    @POST("api-asm-discount-reject")
    Call<ResponseBody> discountReject(@Field("referral_code") String referralCode,
                                      @Field("discount_amount") String discountAmount,
                                      @Field("rejection_status") String rejectionStatus,
                                      @Field("gm_remarks") String gmRemarks);

    /**
     * The only GET here; it sends no parameters.
     */
    @GET("api-asm-reject-reasons")
    Call<RejectReasonResponse> getRejectReasons();
}
