/*
 * Retrofit interface for two form-encoded POST calls made relative to the client's base URL. The
 * employee login is returned as a raw body so the caller can parse it by hand. A token submission
 * keyed by employee id is mapped to CommonResponse.
 */
package com.elsaria.sangeethacare.employee.empLogin;

import com.elsaria.sangeethacare.registration.api_response.CommonResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EmpLoginEndPoint {

    @FormUrlEncoded
    @POST("api-employee-login")
    Call<ResponseBody> empLogin(@Field("username") String username,
                                @Field("password") String password,
                                @Field("imei_number") String imeiNumber);

    @FormUrlEncoded
    @POST("api-admin-token-submit")
    Call<CommonResponse> addNotificationToken(@Field("employee_id") String id,
                                              @Field("token") String token);
}
