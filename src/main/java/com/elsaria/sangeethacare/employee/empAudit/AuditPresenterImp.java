/*
 * Sends the audit form's requests through AuditEndPoint and reports every answer to the
 * EmpFragmentView it was built with. The three raw-body list calls share listCallback, which
 * checks the status flag and decodes the array under a key that each call names. The typed calls
 * pass their bodies on, while the employee search and the report submission turn a bad answer into
 * empIdError or a message. Calls are enqueued, so answers arrive later in callbacks and in any
 * order.
 */
package com.elsaria.sangeethacare.employee.empAudit;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsaria.sangeethacare.employee.empAudit.model.DataItem;
import com.elsaria.sangeethacare.employee.empAudit.model.DesignationsItem;
import com.elsaria.sangeethacare.employee.empAudit.model.DropdownDetailsItem;
import com.elsaria.sangeethacare.employee.empAudit.model.EmpCategoryResponse;
import com.elsaria.sangeethacare.employee.empAudit.model.SearchEmpResponse;
import com.elsaria.sangeethacare.employee.empAudit.model.SubCategoryResponse;
import com.elsaria.sangeethacare.retrofit.RetrofitServiceGenerator;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs each AuditEndPoint call and hands its answer to the audit form.
 */
public class AuditPresenterImp implements AuditPresenter {

    private EmpFragmentView empFragmentView;
    /**
     * Built once per presenter against the store back end's base URL.
     */
    private AuditEndPoint auditEndPoint;

    AuditPresenterImp(EmpFragmentView empFragmentView) {
        this.empFragmentView = empFragmentView;
        auditEndPoint = RetrofitServiceGenerator.getClient(AppConstants.zapStoreBackEndBaseUrl).create(AuditEndPoint.class);
    }

    /** Reads {"status":..,"message":..,"<key>":[...]} and passes the list on, or shows the message. */
    private interface ListReceiver<T> {
        /**
         * Receives the decoded list; each caller passes a view setter as a method reference.
         */
        void receive(List<T> list);
    }

    /**
     * The Type is passed separately because T is erased at run time. Without the TypeToken, Gson
     * could not build a List of the right item class.
     */
    private <T> Callback<ResponseBody> listCallback(String key, Type type, ListReceiver<T> receiver) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Hidden first so that every outcome below, success or error, ends the progress
                // display.
                empFragmentView.hideProgress();
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        // A missing status counts as false and shows the message, which optString
                        // makes empty when absent.
                        if (object.optBoolean("status")) {
                            // For example, {"status":true,"designations":[...]} read with key
                            // "designations" gives the decoded list to setDesignation.
                            receiver.receive(new Gson().fromJson(object.getJSONArray(key).toString(), type));
                        } else {
                            empFragmentView.showMessage(object.optString("message"));
                        }
                    } catch (IOException | JSONException e) {
                        // Covers a failed read of the body and JSON without the expected array
                        // under key.
                        e.printStackTrace();
                        empFragmentView.showMessage("Could not read server response");
                    }
                } else {
                    // A non-2xx code never reaches the body.
                    empFragmentView.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                empFragmentView.hideProgress();
                // The view gets the throwable's own text, which may be null.
                empFragmentView.showMessage(t.getMessage());
            }
        };
    }

    @Override
    public void getBrandList() {
        // Brands are read under "data" as audit DataItem objects.
        auditEndPoint.getBrandList().enqueue(this.<DataItem>listCallback("data",
                new TypeToken<List<DataItem>>() {}.getType(), empFragmentView::setBrandList));
    }

    @Override
    public void getEmpStatus() {
        // Status choices are read under "dropdown_details".
        auditEndPoint.getEmpStatus().enqueue(this.<DropdownDetailsItem>listCallback("dropdown_details",
                new TypeToken<List<DropdownDetailsItem>>() {}.getType(), empFragmentView::setEmpStatus));
    }

    @Override
    public void getDesignation() {
        auditEndPoint.getDesignation().enqueue(this.<DesignationsItem>listCallback("designations",
                new TypeToken<List<DesignationsItem>>() {}.getType(), empFragmentView::setDesignation));
    }

    @Override
    public void getEmpCategory() {
        auditEndPoint.getEmpCategory().enqueue(new Callback<EmpCategoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<EmpCategoryResponse> call, @NonNull Response<EmpCategoryResponse> response) {
                if (response.isSuccessful()) {
                    // The body goes on as is, null for an empty answer, and its status is not read
                    // here.
                    empFragmentView.setEmpCategory(response.body());
                } else {
                    empFragmentView.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<EmpCategoryResponse> call, @NonNull Throwable t) {
                empFragmentView.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getSubCategory(String categoryId) {
        // categoryId is sent as the category_id form field. The answer goes to setSubCategory
        // under the same rules as getEmpCategory.
        auditEndPoint.getSubCategory(categoryId).enqueue(new Callback<SubCategoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<SubCategoryResponse> call, @NonNull Response<SubCategoryResponse> response) {
                if (response.isSuccessful()) {
                    empFragmentView.setSubCategory(response.body());
                } else {
                    empFragmentView.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubCategoryResponse> call, @NonNull Throwable t) {
                empFragmentView.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getEmpDetail(String search) {
        auditEndPoint.searchEmployee(search).enqueue(new Callback<SearchEmpResponse>() {
            @Override
            public void onResponse(@NonNull Call<SearchEmpResponse> call, @NonNull Response<SearchEmpResponse> response) {
                // Any unsuccessful code, empty body or false status counts as an unknown employee
                // id.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    empFragmentView.setEmpName(response.body().getEmployeeDetails());
                } else {
                    empFragmentView.empIdError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearchEmpResponse> call, @NonNull Throwable t) {
                // A failed connection reports its text and does not call empIdError.
                empFragmentView.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void submitAuditReport(String auditId, String employeeId, String storeCode, String empDetail, String proDetail) {
        // Only the submission shows progress here, and both of its callbacks hide it.
        empFragmentView.showProgress();
        auditEndPoint.submitAuditReport(auditId, employeeId, storeCode, empDetail, proDetail).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                empFragmentView.hideProgress();
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        // On a false status the message shows first, then auditReportStatus still
                        // gets false.
                        if (!object.optBoolean("status")) {
                            empFragmentView.showMessage(object.optString("message"));
                        }
                        // Not reached on an HTTP error or an unreadable body, which only show a
                        // message.
                        empFragmentView.auditReportStatus(object.optBoolean("status"));
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        empFragmentView.showMessage("Could not read server response");
                    }
                } else {
                    empFragmentView.showMessage("Server returned an error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Progress ends on failure too, before the message.
                empFragmentView.hideProgress();
                empFragmentView.showMessage(t.getMessage());
            }
        });
    }
}
