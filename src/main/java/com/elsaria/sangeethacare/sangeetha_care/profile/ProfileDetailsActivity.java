/*
 * Shows the customer's profile and opens four other screens. onCreate checks the saved login
 * first. Without one, it clears the task to login and stops, leaving the text view fields null.
 * Otherwise it shows the saved name, number and e-mail at once. Each onResume then asks the
 * profile API again with the registration id and replaces that text when the answer is successful
 * with status true. Failed or negative answers leave the text as it was.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.login.LoginData;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimHistoryActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.ClaimMainActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.api_response.ProfileData;
import com.elsaria.sangeethacare.sangeetha_care.profile.api_response.ProfileDetailsResponse;
import com.elsaria.sangeethacare.utils.AppPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer's profile: name, number and e-mail (from the saved login, then from the profile
 * call), and the ways into the profile extras, the phones with their packs and the claims. Without
 * a login it hands on to the login screen.
 */
public class ProfileDetailsActivity extends AppCompatActivity {

    /**
     * These are set only in onCreate after the login check. onResume uses a null nameTV to tell
     * that onCreate left early.
     */
    private TextView nameTV;
    private TextView numberTV;
    private TextView emailTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreference appPreference = new AppPreference(this);
        LoginData loginData = appPreference.getLoginData();
        // Both checks are needed: the logged-in flag alone does not guarantee stored login data,
        // and the rest of onCreate dereferences loginData.
        if (!appPreference.isUserLoggedIn() || loginData == null) {
            Intent intent = new Intent(this, LoginAcitivity.class);
            // NEW_TASK together with CLEAR_TASK drops every screen in the task, so back from login
            // cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            // Returning skips setContentView and the view lookups, so the text view fields stay
            // null.
            return;
        }
        setContentView(R.layout.activity_profile_details);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("My Profile");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        nameTV = findViewById(R.id.profile_name_tv);
        numberTV = findViewById(R.id.profile_number_tv);
        emailTV = findViewById(R.id.profile_email_tv);
        show(loginData.getCustomerName(), loginData.getCustomerNumber(), loginData.getCustomerEmail());

        findViewById(R.id.profile_edit_btn).setOnClickListener(v -> open(ProfileEditActivity.class));
        findViewById(R.id.profile_alt_numbers_btn).setOnClickListener(v -> open(AlternateMobNumListActivity.class));
        findViewById(R.id.profile_phones_btn).setOnClickListener(v -> open(ClaimMainActivity.class));
        findViewById(R.id.profile_claims_btn).setOnClickListener(v -> open(ClaimHistoryActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoginData loginData = new AppPreference(this).getLoginData();
        // When onCreate sent the user to login, nameTV is null, and this check keeps the
        // callback's show() from touching views that were never found.
        if (loginData != null && nameTV != null) {
            // This runs each time the screen comes back to the front, including right after
            // onCreate, so the profile is fetched again on every return.
            loadProfile(loginData.getRegistrationId());
        }
    }

    private void loadProfile(String regId) {
        SangeethaCareApiClient.getClient().create(ApiCallable.class).getProfileDetails(regId)
                .enqueue(new Callback<ProfileDetailsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ProfileDetailsResponse> call,
                                           @NonNull Response<ProfileDetailsResponse> response) {
                        ProfileDetailsResponse body = response.body();
                        // Boolean.TRUE.equals is false both for a false status and for a null one,
                        // so only an explicit true with profile data updates the views.
                        if (response.isSuccessful() && body != null && Boolean.TRUE.equals(body.getStatus())
                                && body.getProfileData() != null) {
                            ProfileData data = body.getProfileData();
                            show(data.getCustomerName(), data.getCustomerNumber(), data.getCustomerEmail());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ProfileDetailsResponse> call, @NonNull Throwable t) {
                        // the saved login's details stay shown
                    }
                });
    }

    private void show(String name, String number, String email) {
        nameTV.setText(name);
        numberTV.setText(number);
        emailTV.setText(email == null ? "" : email);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        // This follows startActivity so the slide animation applies to this transition.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up only finishes this screen, which returns to whatever screen opened it rather than
            // to a fixed parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
