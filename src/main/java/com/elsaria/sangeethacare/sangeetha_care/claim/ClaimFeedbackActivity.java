/*
 * Collects a star rating and optional written feedback for one claim and posts them to the claims
 * API. The claim's ID arrives in the "CLAIM_ID" intent extra. onCreate reads the ID and wires the
 * views in initView, and onStart then fetches the claim's details to show its model name. The
 * rating listener keeps ratedValue, the face image, the label and the feedback box in step, and
 * the submit button checks the feedback only for ratings 1 to 4 before submitFeedback sends it.
 * While a submit is in flight the button is hidden and unclickable; it comes back on any failure,
 * and a successful submit closes the screen.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimDetail;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClaimFeedbackActivity extends AppCompatActivity {
    private AppCompatRatingBar ratingBar;
    private TextInputEditText feedbackEd;
    private TextInputLayout feebackTxtIp;
    private AppCompatTextView ratingFeelTV, makeModelTV;
    private AppCompatButton submitBtn;
    /**
     * Starts at 5 to match the rating bar's initial setRating(5), so a user who never touches the
     * bar submits a 5 with no feedback text.
     */
    private int ratedValue = 5;
    private AppCompatImageView ratingFeelingIV;
    private ProgressBar progressBar;
    private String claimID;

    private void initView() {
        feebackTxtIp = findViewById(R.id.feedback_txt_ip);
        feedbackEd = findViewById(R.id.feedback_ed);
        ratingBar = findViewById(R.id.ratingBar);
        // The setRating(5) call on the next line replaces this progress value, so the bar opens at
        // five stars.
        ratingBar.setProgress(1);
        ratingBar.setRating(5);
        ratingFeelingIV = findViewById(R.id.rating_feeling_iv);
        ratingFeelTV = findViewById(R.id.rating_feel_tv);
        makeModelTV = findViewById(R.id.make_model_tv);
        progressBar = findViewById(R.id.feeback_submit_progress);
        progressBar.setVisibility(View.GONE);
        ratingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            // The cast drops any fraction, so a rating of 3.5 would be stored and sent as 3.
            ratedValue = (int) v;
            setFeelingImage(ratedValue);
        });

        feedbackEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears a shown error as soon as any text appears, but only while the rating is
                // one that requires feedback.
                if (ratedValue < 5 && charSequence.toString().length() > 0) {
                    feebackTxtIp.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Twenty characters is the same minimum the submit handler enforces, so the error
                // clears once the text would pass that check.
                if (editable.toString().length() >= 20) {
                    feebackTxtIp.setErrorEnabled(false);
                }
            }
        });

        submitBtn = findViewById(R.id.rating_submit_btn);
        submitBtn.setOnClickListener(view -> {
            // Zero stars stops the submit with a toast, before any feedback or network check.
            if (ratedValue == 0) {
                Toast.makeText(ClaimFeedbackActivity.this, "Please rate claim process", Toast.LENGTH_SHORT).show();
            } else {
                // Ratings below 5 require a written feedback of at least 20 characters
                if (ratedValue >= 1 && ratedValue < 5) {
                    String feedbackString = feedbackEd.getText().toString();

                    // Example: a 3-star rating with "Too slow" (8 characters) fails the length
                    // check and shows the 20-character error, and nothing is sent.
                    if (TextUtils.isEmpty(feedbackString)) {
                        setError("Feedback should not be left empty!");
                    } else if (feedbackString.length() < 20) {
                        setError("Feedback should atleast 20 characters long");
                    } else {
                        if (ValidationUtils.isThereInternet(ClaimFeedbackActivity.this)) {
                            // Made unclickable before the request so a second tap cannot send a
                            // duplicate; submitFeedback also hides the button, and its callbacks
                            // restore both.
                            submitBtn.setClickable(false);
                            submitFeedback(feedbackString);
                        } else {
                            Toast.makeText(ClaimFeedbackActivity.this, "No internet connection!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A 5-star rating skips all text checks and sends an empty feedback string,
                    // even if the hidden box still holds text.
                    if (ValidationUtils.isThereInternet(ClaimFeedbackActivity.this)) {
                        submitBtn.setClickable(false);
                        submitFeedback("");
                    } else {
                        Toast.makeText(ClaimFeedbackActivity.this, "No internet connection!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Fills makeModelTV from the server's claim record. It returns at once when no user is logged
     * in, and network or parse failures leave the text unchanged.
     */
    private void loadDetails() {
        AppPreference appPreference=new AppPreference(this);
        if (!appPreference.isUserLoggedIn()){
            return;
        }



        String userId = appPreference.getLoginData().getRegistrationId();
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        apiCallable.getClaimDetails(userId, claimID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String responseString = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(responseString);
                        // The body must hold a "claim_details" object; a missing key throws
                        // JSONException, which is only printed.
                        JSONObject detailObj = jsonObject.getJSONObject("claim_details");
                        ClaimDetail claimDetail = new Gson().fromJson(detailObj.toString(), ClaimDetail.class);
                        // Only the model value of the parsed ClaimDetail is displayed.
                        String make = claimDetail.getModel();
                        makeModelTV.setText(make);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Turns on the error on the feedback input layout with the given message; the text watcher
     * turns it off again once the input meets the rules.
     */
    private void setError(String message) {
        feebackTxtIp.setErrorEnabled(true);
        feebackTxtIp.setError(message);
        feedbackEd.setFocusable(true);
    }

    /**
     * Maps a whole-star rating to its face image and label. Ratings 1 to 4 reveal the feedback box
     * that submission then requires, while 5 hides it.
     */
    private void setFeelingImage(int rating) {
        switch (rating) {
            case 1:
                ratingFeelingIV.setImageResource(R.drawable.ic_rating_1);
                ratingFeelTV.setText("Worst!");
                feebackTxtIp.setVisibility(View.VISIBLE);
                break;
            case 2:
                ratingFeelingIV.setImageResource(R.drawable.ic_rating_2);
                feebackTxtIp.setVisibility(View.VISIBLE);
                ratingFeelTV.setText("Just OK!");
                break;
            case 3:
                ratingFeelingIV.setImageResource(R.drawable.ic_rating_3);
                feebackTxtIp.setVisibility(View.VISIBLE);
                ratingFeelTV.setText("Average!");
                break;
            case 4:
                ratingFeelingIV.setImageResource(R.drawable.ic_rating_4);
                feebackTxtIp.setVisibility(View.VISIBLE);
                ratingFeelTV.setText("Good!");
                break;
            case 5:
                ratingFeelingIV.setImageResource(R.drawable.ic_rating_5);
                feebackTxtIp.setVisibility(View.GONE);
                ratingFeelTV.setText("Awesome!");
                break;
            // Covers 0 or any other value: resource 0 clears the image, the label is emptied and
            // the feedback box is hidden.
            default:
                ratingFeelingIV.setImageResource(0);
                feebackTxtIp.setVisibility(View.GONE);
                ratingFeelTV.setText("");
                break;
        }
    }

    /**
     * Sends the registration ID, claim ID, feedback text and ratedValue; the caller has already
     * made the button unclickable.
     */
    private void submitFeedback(String feedbackString) {
        progressBar.setVisibility(View.VISIBLE);
        submitBtn.setVisibility(View.GONE);
        AppPreference appPreference = new AppPreference(ClaimFeedbackActivity.this);
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);


       // Without stored login data no request is made and the screen closes.
       if(appPreference.getLoginData()!=null){

        apiCallable.submitClaimFeedback(appPreference.getLoginData().getRegistrationId(), claimID, feedbackString, ratedValue).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                progressBar.setVisibility(View.GONE);
                // Only HTTP 200 is read further; the body's status flag then decides between
                // closing the screen and restoring the button so the user can retry.
                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        Toast.makeText(ClaimFeedbackActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(ClaimFeedbackActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.GONE);
                        submitBtn.setVisibility(View.VISIBLE);
                        submitBtn.setClickable(true);
                    }
                } else {
                    // Any other HTTP code restores the button without a toast.
                    progressBar.setVisibility(View.GONE);
                    submitBtn.setVisibility(View.VISIBLE);
                    submitBtn.setClickable(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                submitBtn.setVisibility(View.VISIBLE);
                submitBtn.setClickable(true);
                Toast.makeText(ClaimFeedbackActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });
       }else{
           finish();

       }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language LanguageUtil reports before the activity loads
        // any resources, so strings and layouts follow that language.
        Context context = MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase));
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_feedback);
        getSupportActionBar().setTitle("Claim Feedback");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // claimID is read here, before onStart runs, since both loadDetails and submitFeedback
        // send it.
        claimID = getIntent().getStringExtra("CLAIM_ID");
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen fetches the claim details again; when
        // offline, the model text stays as it was.
        if (ValidationUtils.isThereInternet(ClaimFeedbackActivity.this)){
            loadDetails();
        }
    }
}
