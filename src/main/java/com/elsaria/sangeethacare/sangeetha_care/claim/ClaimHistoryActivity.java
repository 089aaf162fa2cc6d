/*
 * Fetches the logged-in user's claim history and turns each returned claim into a
 * ClaimHistoryModel, with pending and approved flags taken from its status text. The models are
 * listed newest first in a RecyclerView. Three helpers switch between the loading, empty and
 * loaded states, and onCreate starts in the loading state. The adapter is created only when a
 * successful response arrives, so onStop checks it for null before stopping its countdown.
 * onPostResume also logs a screen event to Firebase Analytics for logged-in users.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimHistoryModel;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimHistoryResponse;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClaimHistoryActivity extends AppCompatActivity {
    private RecyclerView claimHistoryRV;
    private ClaimHistoryAdapter claimHistoryAdapter;
    private ProgressBar progressBar;
    private LinearLayout noHistoryView;
    /**
     * Created in onCreate and read by loadClaimHistory and onPostResume, both of which run after
     * it is set.
     */
    AppPreference appPreference;
    private FirebaseAnalytics mFirebaseAnalytics;
    private void loadClaimHistory() {
        // Reads the registration ID from stored login data; this method is called only from
        // onCreate, and only when the device reports a connection.
        final String userId = appPreference.getLoginData().getRegistrationId();
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        apiCallable.getClaimHistory(userId).enqueue(new Callback<ClaimHistoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<ClaimHistoryResponse> call, @NonNull Response<ClaimHistoryResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.e("CLAIM" , "history: " + new Gson().toJson(response.body()));
                    // A false status shows the empty view without a toast, unlike an HTTP failure.
                    if (response.body().getStatus() ) {
                        boolean isPending = false;
                        boolean isClaimApproved = false;
                        List<ClaimHistoryModel> claimHistoryModelList = new ArrayList<>();
                        if (response.body().getClaimDetails() != null) {


                            for (int i = 0; i < response.body().getClaimDetails().size(); i++) {
                                // Both flags are reset for each claim so one claim's status cannot
                                // carry over into the next.
                                isPending = false;
                                isClaimApproved = false;

                                // Status matching ignores case. For example, "Claim Approved" sets
                                // isClaimApproved, "PENDING STORE VERIFICATION" sets isPending,
                                // and any other status such as "Rejected" leaves both false.
                                if (response.body().getClaimDetails().get(i).getStatus().equalsIgnoreCase("Pending Store Verification")){
                                        isPending = true;
                                        isClaimApproved = false;
                                } else {
                                    if (response.body().getClaimDetails().get(i).getStatus().equalsIgnoreCase("approved")
                                            ||
                                            response.body().getClaimDetails().get(i).getStatus().equalsIgnoreCase("claim approved")){
                                            isPending = false;
                                            isClaimApproved = true;
                                    }
                                }
                                // Each model carries the claim ID, applied-on text, status, rating
                                // and reviewed flag from the server item, plus the two derived
                                // flags.
                                claimHistoryModelList.add(new ClaimHistoryModel(response.body().getClaimDetails().get(i).getClaimId(), response.body().getClaimDetails().get(i).getAppliedon(), response.body().getClaimDetails().get(i).getStatus(), response.body().getClaimDetails().get(i).getRating(), response.body().getClaimDetails().get(i).isIs_reviewed(), isClaimApproved, isPending));
                            }
                        }

                        // Newest claims first
                        Collections.sort(claimHistoryModelList, new Comparator<ClaimHistoryModel>() {

                            // The pattern uses kk, an hour from 1 to 24, and Locale.ENGLISH so
                            // that parsing does not depend on the device locale.
                            DateFormat f = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss", Locale.ENGLISH);

                            @Override
                            public int compare(ClaimHistoryModel o1, ClaimHistoryModel o2) {
                                try {
                                    // Comparing o2 against o1 reverses the natural date order,
                                    // giving descending dates; an applied-on value that does not
                                    // match the pattern throws IllegalArgumentException out of the
                                    // sort.
                                    return f.parse(o2.getAppliedOn()).compareTo(f.parse(o1.getAppliedOn()));
                                } catch (ParseException e) {
                                    throw new IllegalArgumentException(e);
                                }
                            }
                        });

                        // A true status with no claim details still reaches here with an empty
                        // list, and shows the loaded view rather than the empty one.
                        claimHistoryAdapter = new ClaimHistoryAdapter(ClaimHistoryActivity.this, claimHistoryModelList);
                        claimHistoryRV.setAdapter(claimHistoryAdapter);
                        loadedHistoryView();
                    } else {
                        noHistoryView();
                    }
                } else {
                    noHistoryView();
                    Toast.makeText(ClaimHistoryActivity.this, "Could not load claim history", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ClaimHistoryResponse> call, @NonNull Throwable t) {
                // A failure is logged, and the empty view is shown with a message.
                t.printStackTrace();
                Log.e("CLAIM" , "history exc: " + t.toString());
                noHistoryView();
                Toast.makeText(ClaimHistoryActivity.this, "Could not load claim history", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each of the three view helpers sets all three views, so exactly one of progress bar, empty
     * view and list is visible after any call.
     */
    private void loadedHistoryView() {
        progressBar.setVisibility(View.GONE);
        noHistoryView.setVisibility(View.GONE);
        claimHistoryRV.setVisibility(View.VISIBLE);
    }

    private void noHistoryView() {
        progressBar.setVisibility(View.GONE);
        noHistoryView.setVisibility(View.VISIBLE);
        claimHistoryRV.setVisibility(View.GONE);
    }

    private void unLoadedView() {
        progressBar.setVisibility(View.VISIBLE);
        noHistoryView.setVisibility(View.GONE);
        claimHistoryRV.setVisibility(View.GONE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase));
        super.attachBaseContext(context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_history);
        getSupportActionBar().setTitle("Claim History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = findViewById(R.id.claim_history_load_view);
        noHistoryView = findViewById(R.id.no_claim_history_view);
        claimHistoryRV = findViewById(R.id.claim_history_rv);
        claimHistoryRV.setLayoutManager(new LinearLayoutManager(ClaimHistoryActivity.this));
        claimHistoryRV.setHasFixedSize(true);
        appPreference = new AppPreference(ClaimHistoryActivity.this);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The loading state is shown before the request so the progress bar covers the wait for
        // the callback.
        unLoadedView();
        if (ValidationUtils.isThereInternet(ClaimHistoryActivity.this)) {
            loadClaimHistory();
        } else {
            Toast.makeText(ClaimHistoryActivity.this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }

        // The empty-state button closes this screen rather than opening a new one.
        findViewById(R.id.make_a_claim_btn).setOnClickListener(view -> finish());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The event is logged only for logged-in users, since its parameters come from stored
        // login data.
        if (appPreference.isUserLoggedIn()){
            Bundle params = new Bundle();
            params.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
            params.putString("customer_name", appPreference.getLoginData().getCustomerName());
            // Log event to Firebase Analytics
            mFirebaseAnalytics.logEvent("claim_history_screen", params);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The adapter is null until a successful response, so this guard covers a screen stopped
        // before loading finishes or after a failure.
        if (claimHistoryAdapter != null) {
            claimHistoryAdapter.stopCountdown();
        }
    }
}
