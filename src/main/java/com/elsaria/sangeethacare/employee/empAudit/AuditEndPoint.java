/*
 * Declares the Retrofit calls of the store audit, relative to the base URL of the client that
 * creates it. Form-encoded POSTs send their @Field values as name=value pairs in the body; the GET
 * lists take no parameters.
 */
package com.elsaria.sangeethacare.employee.empAudit;

import com.elsaria.sangeethacare.employee.empAudit.model.EmpCategoryResponse;
import com.elsaria.sangeethacare.employee.empAudit.model.SearchEmpResponse;
import com.elsaria.sangeethacare.employee.empAudit.model.StartAuditResponse;
import com.elsaria.sangeethacare.employee.empAudit.model.SubCategoryResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The store audit's calls: the auditor's stores, starting an audit, the form's lists and the report.
 */
public interface AuditEndPoint {

    /**
     * The answer is a raw body, and callers read its "data" array themselves.
     */
    @FormUrlEncoded
    @POST("api-audit-store-list")
    Call<ResponseBody> getStoreList(@Field("employee_id") String employeeId);

    /**
     * Returns a typed response whose status decides whether the audit form opens.
     */
    @FormUrlEncoded
    @POST("api-audit-start")
    Call<StartAuditResponse> startAudit(@Field("employee_id") String employeeId, @Field("store_code") String storeCode);

    /**
     * These three return raw bodies. AuditPresenterImp reads the list under "data",
     * "dropdown_details" and "designations" respectively.
     */
    @GET("api-audit-brand-list")
    Call<ResponseBody> getBrandList();

    @GET("api-audit-dropdown-list")
    Call<ResponseBody> getEmpStatus();

    @GET("api-audit-designation-list")
    Call<ResponseBody> getDesignation();

    @GET("api-audit-employee-category")
    Call<EmpCategoryResponse> getEmpCategory();

    @FormUrlEncoded
    @POST("api-audit-sub-category")
    Call<SubCategoryResponse> getSubCategory(@Field("category_id") String categoryId);

    @FormUrlEncoded
    @POST("api-audit-search-employee")
    Call<SearchEmpResponse> searchEmployee(@Field("search") String search);

    /**
     * emp_detail and pro_detail are sent as given, one string each.
     */
    @FormUrlEncoded
    @POST("api-audit-submit")
    Call<ResponseBody> submitAuditReport(@Field("audit_id") String auditId, @Field("employee_id") String employeeId,
                                         @Field("store_code") String storeCode, @Field("emp_detail") String empDetail,
                                         @Field("pro_detail") String proDetail);
}
