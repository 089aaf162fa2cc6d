/*
 * First step of a TP claim: the user writes a note about the lost phone and submits it. The
 * request carries the stored registration id, the "SALES_ID" and "category" extras and the fixed
 * type "TP". initView validates the note on submit. submitTpStep1 swaps the button for a progress
 * bar through onSubmit, and every response path swaps it back through beforeSubmit. A successful
 * reply carries a claim id, shown in a non-cancelable dialog that either closes the screen or
 * opens TpStep2Activity. showTCAlert shows terms and conditions from the backend in a WebView
 * inside an alert.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.AppConstants;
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

public class TpClaimActivity extends AppCompatActivity {

    private MaterialButton submitBtn ;
    private ProgressBar loading ;
    private TextInputLayout noteTxtIP ;
    private TextInputEditText noteED ;

    private FirebaseAnalytics mFirebaseAnalytics ;
    private AppPreference appPreference;

    /**
     * Read from the "SALES_ID" extra. It is sent as the phone id in the submit call and forwarded
     * unchanged to the second step.
     */
    private String phoneID ;
    private String category ;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this screen out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_tp_claim);

        /** Display Action bar **/
        getSupportActionBar().setTitle("Claim TP");
        // The up arrow is routed through onOptionsItemSelected to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        phoneID = getIntent().getStringExtra("SALES_ID");
        category = getIntent().getStringExtra("category");
        // Initialize mFirebaseAnalytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        appPreference=new AppPreference(this);

        initView();

        // The error hides as soon as the field holds any text. Length is not re-checked here, so a
        // 5-character note clears the error until the next submit rejects it again.
        noteED.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length()>0){
                    noteTxtIP.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initView(){
        loading = (ProgressBar) findViewById(R.id.tp_step_1_progress);
        noteTxtIP = (TextInputLayout) findViewById(R.id.tp_note_step1_txt_ip);
        noteED = (TextInputEditText) findViewById(R.id.tp_step1_ed);
        submitBtn = (MaterialButton) findViewById(R.id.tp_step1_submit_btn);

        // Puts the screen in its idle state: submit button visible, progress bar hidden.
        beforeSubmit();

        submitBtn.setOnClickListener(view -> {
            String note = noteED.getText().toString();
            // The checks run in order. Empty text gets the first message, then anything under 30
            // characters gets the second. For example, a 29-character note is rejected and a
            // 30-character one passes. The text is not trimmed, so spaces count toward the length.
            if(note.equals("")){
                setError("Please Provide brief Note on How you lost phone");
            }else if(note.length()<30){
                setError("Note must be atleast 30 characters long");
            } else {
                // Nothing is sent while offline; the user only sees a short toast.
                if (ValidationUtils.isThereInternet(this)) {
                    submitTpStep1(note);
                } else {
                    Toast.makeText(this, "No Internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setError(String msg){
        noteTxtIP.setErrorEnabled(true);
        noteTxtIP.setError(msg);
        noteED.setFocusable(true);
    }

    private void submitTpStep1(String note){
        // Hiding the button first means a second submit cannot be triggered while this request is
        // pending.
        onSubmit();
        ApiCallable call = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        // Requires getLoginData() to be non-null, since the registration id is read from it
        // without a check.
        call.tpStepOneNewSubmit(appPreference.getLoginData().getRegistrationId(), phoneID, note, "TP",category).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                android.util.Log.e("TPCLAIM", "response RAW: "+ response.raw().toString() );
                // Retrofit leaves body() null for non-2xx responses. The toast then shows the HTTP
                // status code instead, for example "Request failed: 500".
                if (response.body() == null) {
                    beforeSubmit();
                    Toast.makeText(TpClaimActivity.this, "Request failed: " + response.code(), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // A ResponseBody can be read only once, so its bytes are turned into a string
                    // before parsing. The JSON must contain "message" and "status". A missing key
                    // or non-JSON text throws JSONException and ends in the generic error toast.
                    String str = new String(response.body().bytes());
                    android.util.Log.e("TPCLAIM", "response: "+ str);
                    JSONObject jsonObject = new JSONObject(str);
                    String message = jsonObject.getString("message");
                    boolean status = jsonObject.getBoolean("status");
                    if(status){
                        // claim_id is read only when status is true. It is required in that case,
                        // because a missing key also throws JSONException.
                        String refId = jsonObject.getString("claim_id");
                        beforeSubmit();
                        Toast.makeText(TpClaimActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                        showPopUpAfterStep1Done(refId);
                    }else{
                        beforeSubmit();
                        Toast.makeText(TpClaimActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    beforeSubmit();
                    Toast.makeText(TpClaimActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    beforeSubmit();
                    Toast.makeText(TpClaimActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                } 
                
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Connection or conversion errors end here. Concatenating with "" turns a null
                // message into the text "null" rather than passing null to Toast.
                t.printStackTrace();
                beforeSubmit();
                android.util.Log.e("TPCLAIM","exc: "+t.toString());
                Toast.makeText(TpClaimActivity.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showPopUpAfterStep1Done(final String refId){
        final Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tp_step1_done_pop_up);
        // The user cannot dismiss the dialog with back or an outside touch, so they must pick one
        // of the two buttons. Both buttons finish this activity.
        dialog.setCancelable(false);
        AppCompatTextView refTV = (AppCompatTextView)dialog.findViewById(R.id.step_ref_id_tv);
        refTV.setText("Ref ID: "+refId);

        dialog.findViewById(R.id.later_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.findViewById(R.id.update_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Step two receives the same sales id and the claim id returned by this step.
                Intent intent = new Intent(TpClaimActivity.this, TpStep2Activity.class);
                intent.putExtra("SALES_ID", phoneID);
                intent.putExtra("REF_NUM", refId);
                startActivity(intent);
                // Finishing here means back from step two does not return to this form.
                finish();
            }
        });



        // The dialog window's current attributes are copied, so only width and height change. The
        // result is applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Restores the idle state. Every outcome of submitTpStep1 calls this so the user can submit
     * again.
     */
    private void beforeSubmit(){
        submitBtn.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    private void onSubmit(){
        submitBtn.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if(appPreference.isUserLoggedIn()){
            Bundle bundle=new Bundle();
            bundle.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
            bundle.putString("customer_name",appPreference.getLoginData().getCustomerName());
            mFirebaseAnalytics.logEvent("tp_claim_screen",bundle);
        }
    }

    /**
     * Builds an alert around the activity_bank_web layout and loads the terms page at
     * AppConstants.zapStoreBackEndBaseUrl plus a fixed path. The plain WebViewClient keeps link
     * navigation inside the WebView instead of handing it to a browser.
     */
    public void showTCAlert(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(TpClaimActivity.this);
        alert.setTitle("Terms and Conditions");
        LayoutInflater mInflater = getLayoutInflater();
        final View view = mInflater.inflate(R.layout.activity_bank_web, null);

        alert.setView(view);

        WebView mWebView = (WebView) view.findViewById(R.id.webBank);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setWebViewClient(new WebViewClient());
        String url = AppConstants.zapStoreBackEndBaseUrl + "api-tp-vas-terms-condition";

        mWebView.loadUrl(url);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // OK only closes the alert; no acceptance is recorded.
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }
}
