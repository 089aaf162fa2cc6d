/*
 * Shows the PP cash coupons for the logged-in customer, fetched once when the screen is created.
 * onCreate wires a RecyclerView to an adapter that shares the ppCash list. It then either calls
 * checkPPClaim with the stored registration id and the "phoneId" extra, or sends the user to the
 * login screen. The Retrofit callback refills the shared list in place, notifies the adapter, and
 * toggles the progress bar and the empty view. Each resume logs an analytics event while the user
 * is logged in.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.CheckPPResponse;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.PpCashItem;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PPClaimActivity extends AppCompatActivity {

    /**
     * The adapter holds this same instance by reference. It must therefore be changed in place
     * with clear and addAll, not reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<PpCashItem> ppCash = new ArrayList<>();
    private PPClaimAdapter ppClaimAdapter;
    private ProgressBar progressBar;
    private LinearLayout noCouponView;
    private AppPreference appPreference;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is replaced by the result of MyContextWrapper.wrap for the LanguageUtil
        // language type. This happens before anything is inflated, so every view built later sees
        // the wrapped context.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_ppclaim);
        appPreference = new AppPreference(this);
        RecyclerView recyclerView=findViewById(R.id.recyclerView3);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        ppClaimAdapter = new PPClaimAdapter(ppCash);
        recyclerView.setAdapter(ppClaimAdapter);
        progressBar=findViewById(R.id.progressBar6);
        noCouponView = findViewById(R.id.no_offers_view);
        // This may be null if the launching intent omitted the extra. It is passed to the request
        // unchanged, as the second argument.
        String imie=getIntent().getStringExtra("phoneId");
        // If login data exists but has no registration id, neither branch runs: no request is
        // sent, the list stays empty and no login redirect happens.
        if(appPreference.getLoginData()!=null) {
            if (appPreference.getLoginData().getRegistrationId() != null)
                checkPPClaim(appPreference.getLoginData().getRegistrationId(),imie);
        }else
            moveToLoginScreen();

    }

    /**
     * enqueue runs the request off the main thread. Retrofit on Android delivers the callbacks on
     * the main thread, which is why they update views directly.
     */
    private void checkPPClaim(String aadhaar, String imei) {
        progressBar.setVisibility(View.VISIBLE);
        ApiCallable callable= SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<CheckPPResponse> call=callable.checkPPClaim(aadhaar,imei);
        call.enqueue(new Callback<CheckPPResponse>() {
            @Override
            public void onResponse(Call<CheckPPResponse> call, Response<CheckPPResponse> response) {
                progressBar.setVisibility(View.GONE);

                // A null body (non-2xx or unparsable) or status false shows the empty view. With
                // status true and zero items, the list is cleared but the empty view's visibility
                // is left unchanged.
                if(response.body() != null && response.body().isStatus()){
                    ppCash.clear();
                    ppCash.addAll(response.body().getPpCash());
                    ppClaimAdapter.notifyDataSetChanged();
                    if(ppCash.size() > 0)
                        noCouponView.setVisibility(View.GONE);
                }else{
                    noCouponView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CheckPPResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Network or conversion failures show the throwable's message as a long toast. The
                // empty view is not changed in this case.
                showMessage(t.getMessage());
            }
        });
    }

    private void moveToLoginScreen() {
        Intent intent=new Intent(this, LoginAcitivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task. Back from
        // the login screen therefore cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.enter_from_right,R.anim.exit_to_left);
        startActivity(intent);
    }

    private void showMessage(String message){
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        FirebaseAnalytics firebaseAnalytics= FirebaseAnalytics.getInstance(this);
        // The event is logged only when logged in, because its parameters read the customer number
        // and name from the stored login data.
        if(appPreference.isUserLoggedIn()){
            Bundle bundle=new Bundle();
            bundle.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
            bundle.putString("customer_name",appPreference.getLoginData().getCustomerName());
            firebaseAnalytics.logEvent("claim_landing_screen",bundle);
        }
    }

}
