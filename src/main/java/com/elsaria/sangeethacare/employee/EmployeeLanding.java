/*
 * Greets the logged-in employee and shows the tools of their group, which onCreate reads once from
 * AppPreference. A store manager gets a button to the discount screen. An auditor picks a store
 * from a loaded list, starts an audit and is shown the audit form fragment. An area sales manager
 * sees the pending discount requests and the rejection reasons, reloaded on every resume, while
 * the delivery group gets only the greeting. The group field picks the branch in onCreate,
 * onResume, employeeName and roleName, and each of these reads the stored record that belongs to
 * that group.
 */
package com.elsaria.sangeethacare.employee;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.empAudit.AuditEndPoint;
import com.elsaria.sangeethacare.employee.empAudit.EmpAuditFragment;
import com.elsaria.sangeethacare.employee.empAudit.model.DataItem;
import com.elsaria.sangeethacare.employee.empAudit.model.StartAuditResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.storeASM.StoreASMEndPoint;
import com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo.RejectReasonResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo.ReasonListItem;
import com.elsaria.sangeethacare.employee.managerDiscount.storeManager.DiscountDetailActivity;
import com.elsaria.sangeethacare.employee.managerDiscount.storeManager.StoreMainActivity;
import com.elsaria.sangeethacare.retrofit.RetrofitServiceGenerator;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Where EmployeeLogin sends every employee: it greets the one logged in and opens the tools of
 * their group (AppPreference.getEmpGroup: store, asm, audit or delivery).
 */
public class EmployeeLanding extends AppCompatActivity implements EmpAuditFragment.OnFragmentInteractionListener {

    private AppPreference appPreference;
    /**
     * One of "store", "asm", "audit" or "delivery". Any other value, null included, matches no
     * branch, so no tool shows and the name and role are empty.
     */
    private String group;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource this activity loads is resolved through the wrapped context, built from
        // the language type LanguageUtil returns for newBase.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_landing);
        appPreference = new AppPreference(this);
        group = appPreference.getEmpGroup();

        AppCompatTextView welcome = findViewById(R.id.emp_welcome);
        AppCompatTextView role = findViewById(R.id.emp_role);
        // An unknown group gives "Welcome, " with nothing after it.
        welcome.setText(String.format("Welcome, %s", employeeName()));
        role.setText(roleName());

        if ("audit".equals(group)) {
            showAuditStart();
        } else if ("store".equals(group)) {
            View discount = findViewById(R.id.store_discount);
            discount.setVisibility(View.VISIBLE);
            discount.setOnClickListener(v -> startActivity(new Intent(this, StoreMainActivity.class)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs here and not in onCreate so that the list is fetched again whenever the activity
        // returns to the foreground.
        if ("asm".equals(group)) {
            showAsmRequests();
        }
    }

    // ---- ASM: the discount requests waiting for approval, and the reasons a rejection can give ----

    private void showAsmRequests() {
        findViewById(R.id.asm_layout).setVisibility(View.VISIBLE);
        ListView requestList = findViewById(R.id.asm_request_list);
        AppCompatTextView reasons = findViewById(R.id.asm_reasons);
        // Both requests below run at the same time and fill separate views, so either may answer
        // first.
        StoreASMEndPoint storeASMEndPoint = RetrofitServiceGenerator.getClient(AppConstants.zapStoreBackEndBaseUrl).create(StoreASMEndPoint.class);

        storeASMEndPoint.getDiscountList(appPreference.getASMData().getEmployeeId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    // A null body makes string() throw NullPointerException, which the catch turns
                    // into the same message as bad JSON.
                    JSONObject object = new JSONObject(response.body().string());
                    ArrayList<com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo.DataItem> requests =
                            new Gson().fromJson(object.getJSONArray("data").toString(),
                                    new TypeToken<ArrayList<com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo.DataItem>>() {}.getType());
                    List<String> rows = new ArrayList<>();
                    for (com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo.DataItem request : requests) {
                        // For example reference R1, customer C, model M, discount 10 and store S
                        // give "R1  C - M @ 10% (S)". The %% prints a literal percent sign.
                        rows.add(String.format("%s  %s - %s @ %s%% (%s)", request.getReferenceId(), request.getCustomerName(),
                                request.getModelId(), request.getDiscountPercentage(), request.getStoreName()));
                    }
                    requestList.setAdapter(new ArrayAdapter<>(EmployeeLanding.this, R.layout.custom_spinner_layout, rows));
                    // The empty note shows only when the server sent an empty array.
                    findViewById(R.id.asm_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    // The details screen steps through the whole list by swiping ("data", "position").
                    requestList.setOnItemClickListener((parent, view, position, id) -> {
                        Intent intent = new Intent(EmployeeLanding.this, DiscountDetailActivity.class);
                        // position indexes both the adapter rows and requests, since rows was
                        // built from requests in the same order.
                        intent.putExtra("reference_id", requests.get(position).getReferenceId());
                        intent.putParcelableArrayListExtra("data", requests);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    });
                } catch (IOException | JSONException | NullPointerException e) {
                    // Covers a failed read, bad JSON, and a missing body or "data" array alike.
                    showMessage("Unable to load the requests");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Only a network failure lands here; an HTTP error code goes to onResponse.
                showMessage(getString(R.string.no_internet));
            }
        });

        storeASMEndPoint.getRejectReasons().enqueue(new Callback<RejectReasonResponse>() {
            @Override
            public void onResponse(@NonNull Call<RejectReasonResponse> call, @NonNull Response<RejectReasonResponse> response) {
                RejectReasonResponse body = response.body();
                // A false status or a missing list leaves the reasons view as it was, with no
                // message.
                if (body != null && body.isStatus() && body.getReasonList() != null) {
                    StringBuilder text = new StringBuilder();
                    for (ReasonListItem reason : body.getReasonList()) {
                        text.append("\u2022 ").append(reason.getReason()).append('\n');
                    }
                    // trim drops the newline after the last reason, so two reasons A and B give "•
                    // A\n• B".
                    reasons.setText(text.toString().trim());
                }
            }

            @Override
            public void onFailure(@NonNull Call<RejectReasonResponse> call, @NonNull Throwable t) {
                showMessage(getString(R.string.no_internet));
            }
        });
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    // ---- audit: pick a store, start its audit, fill the audit form ----

    private void showAuditStart() {
        findViewById(R.id.audit_start_layout).setVisibility(View.VISIBLE);
        AppCompatSpinner storeSpinner = findViewById(R.id.audit_store_spinner);
        // stores and storeNames are parallel lists: the spinner shows storeNames, and the same
        // index picks the DataItem in stores.
        List<DataItem> stores = new ArrayList<>();
        List<String> storeNames = new ArrayList<>();
        ArrayAdapter<String> storeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_layout, storeNames);
        storeSpinner.setAdapter(storeAdapter);
        AuditEndPoint auditEndPoint = RetrofitServiceGenerator.getClient(AppConstants.zapStoreBackEndBaseUrl).create(AuditEndPoint.class);
        // The auditor's id from the stored employee record is sent both for the store list and
        // when an audit starts.
        String employeeId = appPreference.getEmpData().getEmployeeId();

        auditEndPoint.getStoreList(employeeId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    List<DataItem> data = new Gson().fromJson(object.getJSONArray("data").toString(),
                            new TypeToken<List<DataItem>>() {}.getType());
                    stores.addAll(data);
                    // Names are added in the order of data, which keeps index i of storeNames
                    // pointing at index i of stores.
                    for (DataItem store : data) {
                        storeNames.add(store.getStoreName());
                    }
                    // The adapter holds storeNames itself, so adding to that list and notifying is
                    // enough to show the stores.
                    storeAdapter.notifyDataSetChanged();
                } catch (IOException | JSONException | NullPointerException e) {
                    showMessage("Unable to load your stores");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                showMessage(getString(R.string.no_internet));
            }
        });

        findViewById(R.id.start_audit).setOnClickListener(v -> {
            // Also reached when the store list has not arrived yet or failed to load.
            if (stores.isEmpty()) {
                showMessage("Select a store");
                return;
            }
            // Read at click time, so the store chosen last is the one audited.
            DataItem store = stores.get(storeSpinner.getSelectedItemPosition());
            auditEndPoint.startAudit(employeeId, store.getStoreCode()).enqueue(new Callback<StartAuditResponse>() {
                @Override
                public void onResponse(@NonNull Call<StartAuditResponse> call, @NonNull Response<StartAuditResponse> response) {
                    StartAuditResponse started = response.body();
                    if (started != null && started.isStatus()) {
                        findViewById(R.id.audit_start_layout).setVisibility(View.GONE);
                        // The start form hides and EmpAuditFragment takes over landing_container,
                        // receiving the start response and the store name.
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.landing_container, EmpAuditFragment.newInstance(started, store.getStoreName()))
                                .commit();
                    } else {
                        // A null body, as for an HTTP error, shows the generic text instead of a
                        // server message.
                        showMessage(started != null ? started.getMessage() : "Server returned an error");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StartAuditResponse> call, @NonNull Throwable t) {
                    showMessage(getString(R.string.no_internet));
                }
            });
        });
    }

    private void showMessage(String message) {
        // Every error and notice on this screen goes through here as a long toast.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Each group keeps its own stored record, so the name comes from the one that matches. Any
     * other group gives an empty string.
     */
    private String employeeName() {
        if ("store".equals(group)) {
            return appPreference.getStoreData().getEmpName();
        } else if ("asm".equals(group)) {
            return appPreference.getASMData().getEmpName();
        } else if ("audit".equals(group)) {
            return appPreference.getEmpData().getEmpName();
        } else if ("delivery".equals(group)) {
            return appPreference.getOnlineDeliveryData().getEmpName();
        }
        return "";
    }

    private String roleName() {
        if ("store".equals(group)) {
            // Only the store role adds a detail: a store called S shows "Store Manager - S".
            return "Store Manager - " + appPreference.getStoreData().getStoreName();
        } else if ("asm".equals(group)) {
            return "Area Sales Manager";
        } else if ("audit".equals(group)) {
            return "Store Auditor";
        } else if ("delivery".equals(group)) {
            return "Online Delivery";
        }
        return "";
    }
}
