/*
 * Lets the logged-in customer edit name, date of birth and anniversary date, prefilled from the
 * stored login data. The dates live in the dob and anniversaryDate fields as yyyy-MM-dd strings:
 * autoFillForm seeds them, the date picker overwrites them, and submission sends them. The name,
 * by contrast, is read from its text field at submit time. Submitting checks connectivity,
 * validates, builds an UpdateProfileData and sends it as JSON with the registration id, keeping a
 * modal progress dialog up until the callback. The activity closes only when the server reports a
 * true status.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.profile.api_request.UpdateProfileData;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.CalendarUtils;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileEditActivity extends AppCompatActivity implements View.OnClickListener {
    private String name, dob, anniversaryDate, anniversaryDateSelected, dobDateSelected;
    private AppPreference appPreference;
    private boolean isDobSelection;
    private TextInputEditText nameEd;
    private TextInputLayout nameTip;
    private ConstraintLayout view;
    private AppCompatTextView dobTV, anniversaryTV;
    private ProgressDialog progressD;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        getSupportActionBar().setTitle("Update Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appPreference = new AppPreference(this);
        // The name is read once, here; the two dates are read here and again in autoFillForm,
        // which also blanks the all-zero placeholder.
        name = appPreference.getLoginData().getCustomerName();
        anniversaryDate = appPreference.getLoginData().getCustomerAnniversaryDate();
        dob = appPreference.getLoginData().getCustomerDOB();
        initUpdateProfileView();
        autoFillForm();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void initUpdateProfileView() {
        view = findViewById(R.id.profile_edit_view_id);
        nameTip = findViewById(R.id.name_profile_txt_ip);
        nameEd = findViewById(R.id.name_profile_ed);
        dobTV = findViewById(R.id.dob_tv_profile_edit);
        anniversaryTV = findViewById(R.id.anniversary_tv_profile_edit);
        findViewById(R.id.submit_btn_profile_update).setOnClickListener(this);
        // Any edit to the name clears an error that showError set on its layout.
        textChangeListener();
        dobTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_weekly_calendar, 0);
        anniversaryTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_weekly_calendar, 0);
        dobTV.setOnClickListener(this);
        anniversaryTV.setOnClickListener(this);
    }

    private void autoFillForm() {
        anniversaryDate = appPreference.getLoginData().getCustomerAnniversaryDate();
        dob = appPreference.getLoginData().getCustomerDOB();
        // An all-zero date is treated as no date: it becomes an empty string, so the text view is
        // blank and the picker opens on its default date.
        if (dob.equals("0000-00-00")) {
            dob = "";
        }
        if (anniversaryDate.equals("0000-00-00")) {
            anniversaryDate = "";
        }
        nameEd.setText(name);
        anniversaryTV.setText(anniversaryDate);
        dobTV.setText(dob);
    }

    private void textChangeListener() {
        nameEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nameTip.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showError(TextInputLayout tip, TextInputEditText ed, String errorMsg) {
        tip.setErrorEnabled(true);
        tip.setError(errorMsg);
        // Sets the error text on the layout; setFocusable(true) only makes the field focusable and
        // doesn't move focus to it.
        ed.setFocusable(true);
    }

    private void doValidationAndUpdateProfile() {
        Log.e("UPDATE PROFILE", "validation");
        // This local name shadows the field, so validation and the request use what is typed now,
        // not the stored name. The name is checked first, so when both name and DOB are empty only
        // the name error shows.
        String name = nameEd.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showError(nameTip, nameEd, "Please provide name");
        } else if (TextUtils.isEmpty(dobTV.getText().toString())) {
            showErrorSnack("Please provide DOB");
        } else {
            UpdateProfileData updateProfileData = new UpdateProfileData();
            updateProfileData.setCustomerName(name);
            // The anniversary may be empty. The values come from the date fields rather than the
            // text views; autoFillForm and onDateSet keep the two equal.
            updateProfileData.setCustomerAnniversaryDate(anniversaryDate);
            updateProfileData.setCustomerDOB(dob);
            Log.e("UPDATE PROFILE", "else");
            // Connectivity is checked again here, even though onClick has already checked it.
            if (ValidationUtils.isThereInternet(this)) {
                updateProfile(updateProfileData);
            } else {
                showErrorSnack("No internet connection!");
            }
        }
    }

    private void showErrorSnack(String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dob_tv_profile_edit: {
                isDobSelection = true;
                // With no stored DOB, the picker opens on 1 January 2000 (month index 0).
                int year = 2000, month = 0, date = 1;
                if (!dob.equals("")) {
                    // Expects yyyy-MM-dd; for 1995-08-14 the picker opens at year 1995, month
                    // index 7, day 14.
                    String[] dateArr = dob.split("-");
                    year = Integer.parseInt(dateArr[0]);
                    // stored month is 1-based, the picker expects 0-based
                    month = Integer.parseInt(dateArr[1]) - 1;
                    date = Integer.parseInt(dateArr[2]);
                }
                showCalendarForDatePicking(year, month, date);
            }
            break;

            case R.id.anniversary_tv_profile_edit: {
                int year = 2000, month = 0, date = 1;
                if (!anniversaryDate.equals("")) {
                    String[] dateArr = anniversaryDate.split("-");
                    year = Integer.parseInt(dateArr[0]);
                    // stored month is 1-based, the picker expects 0-based
                    month = Integer.parseInt(dateArr[1]) - 1;
                    date = Integer.parseInt(dateArr[2]);
                }
                // The flag is set before the dialog appears; onDateSet reads it later to decide
                // which field receives the chosen date.
                isDobSelection = false;
                showCalendarForDatePicking(year, month, date);
            }
            break;

            case R.id.submit_btn_profile_update:
                if (ValidationUtils.isThereInternet(this)) {
                    Log.e("UPDATE PROFILE", "before validation");
                    doValidationAndUpdateProfile();
                } else {
                    showErrorSnack("No internet connection!");
                }
                break;
        }
    }


    private void showCalendarForDatePicking(int year, int month, int day) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                // Calendar.set takes the picker's 0-based month directly, so no adjustment is
                // needed before formatting with the yyyy-MM-dd pattern, which has no time part.
                cal.set(year, month, dayOfMonth);
                String dateStr = CalendarUtils.getDateInCustomFormat(cal.getTime(), "yyyy-MM-dd");
                if (isDobSelection) {
                    dobTV.setText(dateStr);
                    dobDateSelected = dateStr;
                    // Updating dob keeps the submitted value, and the date the picker opens on
                    // next time, in step with the text view.
                    dob = dobDateSelected;
                } else {
                    anniversaryTV.setText(dateStr);
                    anniversaryDateSelected = dateStr;
                    anniversaryDate = anniversaryDateSelected;
                }
            }
        }, year, month, day);
        // Dates after the current moment can't be picked, for birth and anniversary alike.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void showProgress(String msg) {
        if (progressD != null) {
            progressD = null;
        }
        // Each call builds a fresh dialog and replaces the reference. It can't be cancelled by
        // back or an outside touch, so hideProgress in the callback is what closes it.
        progressD = new ProgressDialog(this);
        progressD.setCancelable(false);
        progressD.setCanceledOnTouchOutside(false);
        progressD.setMessage(msg);
        progressD.show();
    }

    /**
     * Dismisses the most recent dialog, and does nothing when none was shown.
     */
    private void hideProgress() {
        if (progressD != null) {
            progressD.dismiss();
        }
    }

    private void updateProfile(UpdateProfileData updateProfileData) {
        showProgress("Updating your profile...");
        Log.e("UPDATE PROFILE", "data: " + new Gson().toJson(updateProfileData));
        // The request body is the Gson JSON string of UpdateProfileData, sent along with the
        // registration id from the stored login data.
        SangeethaCareApiClient.getClient().create(ApiCallable.class)
                .updateProfile(appPreference.getLoginData().getRegistrationId(), new Gson().toJson(updateProfileData))
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        Log.e("UPDATE PROFILE", "raw" + response.raw().toString());
                        // Every branch hides the progress dialog. A true status shows a toast and
                        // finishes; a false status shows the server's message; a null body only
                        // hides the dialog; a non-2xx code or a failure shows a generic toast and
                        // keeps the form open.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getStatus()) {
                                    hideProgress();
                                    Toast.makeText(ProfileEditActivity.this, "Profile updated successfully!", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    hideProgress();
                                    // Concatenating with an empty string shows the text "null"
                                    // instead of throwing when the message is null.
                                    Toast.makeText(ProfileEditActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                hideProgress();
                            }
                        } else {
                            hideProgress();
                            Toast.makeText(ProfileEditActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        hideProgress();
                        t.printStackTrace();
                        Log.e("UPDATE PROFILE", "exc" + t.toString());
                        Toast.makeText(ProfileEditActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
