/*
 * Shows the details of one purchased phone, received in the "purchaseData" extra, and lets the
 * user start a claim on one of its value-added packs. onCreate stores that item in phoneDetails.
 * initView then binds the views and shows or hides the pack card. setPhoneDetails fills the text
 * fields and attaches a VasItemAdapter that receives this activity as its OpenVASForm. When
 * vasPackItem is called with a phone and a pack, it asks the server which claim form applies, and
 * openForm turns the returned form code into an intent for the matching claim screen.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.claim.TpClaimActivity;
import com.elsaria.sangeethacare.sangeetha_care.claim.TpStep2Activity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.OpenVASForm;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PhoneDetails;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PurchaseDataItem;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasDetailsItem;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasFormType;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.ABClaimActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim.DPClaimActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.VasItemAdapter;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneDetailsActivity extends AppCompatActivity implements OpenVASForm {
    private AppCompatTextView makeTV, modelTV, imeiTV, invoiceNumTV, invoiceDateTV, invoiceTotalTV,
            handsetTV, gstTV, verifiedTV, discountTV, cashbackTV;
    /**
     * Set once in onCreate from the intent extra. Both initView and setPhoneDetails read it
     * without a null check, so it must be assigned before initView runs.
     */
    private PurchaseDataItem phoneDetails;
    private MaterialCardView vasView;
    private RecyclerView vasItemRv;
    private AppPreference appPreference;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AppCompatTextView txtPurchasedPlans,phoneInvoiceDetails;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase,
                LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_details);
        getSupportActionBar().setTitle("Phone Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appPreference = new AppPreference(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Must come before initView, because initView and setPhoneDetails dereference phoneDetails
        // directly.
        phoneDetails = getIntent().getParcelableExtra("purchaseData");
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (appPreference.isUserLoggedIn()){
            Bundle bundle = new Bundle();
            bundle.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
            bundle.putString("customer_name", appPreference.getLoginData().getCustomerName());
            mFirebaseAnalytics.logEvent("phone_detail_screen", bundle);
        }
    }

    void showMessage(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }

    /**
     * Maps the form type the server returned to a claim screen. Only "TP", "TP_STEP2", "AB" and
     * "DP" produce an intent. Any other value, or none, opens nothing.
     */
    private void openForm(String type, PhoneDetails phoneDetails,VasDetailsItem vasDetailsItem) {
        // Stays null unless one of the four known codes matches. The null check after the switch
        // is what turns an unknown code into a silent return.
        Intent intent = null;
        if (type == null) {
            return;
        }

        switch (type){
            case "TP" :
                intent  = new Intent(PhoneDetailsActivity.this, TpClaimActivity.class);
                break;
            case "TP_STEP2" :
                intent  = new Intent(PhoneDetailsActivity.this, TpStep2Activity.class);
                break;
            case "AB" :
                intent  = new Intent(PhoneDetailsActivity.this, ABClaimActivity.class);
                break;
            case "DP" :
                intent  = new Intent(PhoneDetailsActivity.this, DPClaimActivity.class);
                break;
        }
        if (intent == null) {
            return;
        }
        intent.putExtra("SALES_ID", phoneDetails.getPhoneId());
        // CLAIM_TYPE and category both carry the same form code, so either extra can be read by
        // the target screen.
        intent.putExtra("CLAIM_TYPE",type);
        intent.putExtra("category",type);
        intent.putExtra("VAS_TYPE",vasDetailsItem);
        intent.putExtra("SALES_DATA_OF_CLAIM",phoneDetails);
        startActivity(intent);
    }

    @Override
    public void vasPackItem(@NotNull PhoneDetails phoneDetails, @NotNull VasDetailsItem vasDetailsItem) {
        AddPhoneEndPoint apiInterface = SangeethaCareApiClient.getClient().create(AddPhoneEndPoint.class);
        Call<VasFormType> call = apiInterface.getVASForm(appPreference.getLoginData().getRegistrationId(),
                phoneDetails.getPhoneId(),vasDetailsItem.getPackageId());
        call.enqueue(new Callback<VasFormType>() {
            @Override
            public void onResponse(@NonNull Call<VasFormType> call, @NonNull Response<VasFormType> response) {
                // Only a successful HTTP response whose body has status true leads to openForm,
                // with the body's data string as the form code. A status of false shows the
                // server's message as a long toast instead.
                if (response.isSuccessful()){
                    if (response.body().isStatus()) {
                        openForm(response.body().getData(),phoneDetails,vasDetailsItem);
                    } else {
                        showMessage(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<VasFormType> call, @NonNull Throwable t) {
                // Network or parsing failures surface only as a toast with the throwable's
                // message.
                showMessage(t.getMessage());
            }
        });
    }

    private void initView() {
        modelTV = findViewById(R.id.model_tv_details);
        makeTV = findViewById(R.id.make_tv_details);
        imeiTV = findViewById(R.id.imei_tv_details);
        invoiceNumTV = findViewById(R.id.invoice_num_tv_details);
        invoiceDateTV = findViewById(R.id.invoice_date_tv_details);
        invoiceTotalTV = findViewById(R.id.invoice_total_tv_details);
        handsetTV = findViewById(R.id.handset_tv_details);
        gstTV = findViewById(R.id.gst_tv_details);
        discountTV = findViewById(R.id.discount_tv_details);
        cashbackTV = findViewById(R.id.cashback_tv_details);
        verifiedTV = findViewById(R.id.verified_tv_details);
        vasView=findViewById(R.id.vas_view);
        vasItemRv=findViewById(R.id.vas_item_rv);

        txtPurchasedPlans=findViewById(R.id.txtPurchasedPlans);
        phoneInvoiceDetails=findViewById(R.id.phoneInvoiceDetails);

        // The pack card is shown only when the purchase has at least one pack. For example, an
        // empty pack list sets it to GONE, while the list is still given an adapter below.
        if (phoneDetails.getVasDetails().size()>0) {
            vasView.setVisibility(View.VISIBLE);
        } else {
            vasView.setVisibility(View.GONE);
        }
        // The layout manager is set before setPhoneDetails attaches the adapter, so the list can
        // lay out as soon as it has data.
        vasItemRv.setLayoutManager(new LinearLayoutManager(this));
        vasItemRv.setHasFixedSize(true);

        setPhoneDetails();

        // Two drawables are loaded separately so that each header gets its own background object
        // to recolour.
        Drawable normalDrawable = getResources().getDrawable(R.drawable.white_bg);
        Drawable normalDrawable1 = getResources().getDrawable(R.drawable.white_bg);

        // Each header gets a three-colour gradient built from the plain white background. The
        // first header uses purple shades and the second uses pink shades.
        Drawable corners0 = AppConstants.setButtongrBRTL(normalDrawable, Color.parseColor("#CE9FFF"), Color.parseColor("#9179F3"), Color.parseColor("#5b4de6"), 0);
        Drawable corners2 = AppConstants.setButtongrBRTL(normalDrawable1, Color.parseColor("#E26E93"), Color.parseColor("#C34C8C"), Color.parseColor("#9B2E81"), 0);

        txtPurchasedPlans.setBackground(corners0);
        phoneInvoiceDetails.setBackground(corners2);

    }

    private void setPhoneDetails() {
        // Enables vector drawables loaded from resources, so that the vector icons used for the
        // status can be set on the text view below.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Drawable successDrawable = ContextCompat.getDrawable(PhoneDetailsActivity.this,
                R.drawable.ic_check_success);
        makeTV.setText(phoneDetails.getPhoneDetails().getMake());
        modelTV.setText(phoneDetails.getPhoneDetails().getModel());
        // The rs_symbol format string takes one string argument, so numeric values are converted
        // with String.valueOf first. For example, a cashback of 500 becomes "500" and is inserted
        // into the rupee format. The invoice total is passed without conversion.
        cashbackTV.setText(String.format(getString(R.string.rs_symbol),
                String.valueOf(phoneDetails.getPhoneDetails().getCashback())));
        handsetTV.setText(String.format(getString(R.string.rs_symbol),
                String.valueOf(phoneDetails.getPhoneDetails().getHandsetValue())));
        gstTV.setText(String.format(getString(R.string.rs_symbol),
                String.valueOf(phoneDetails.getPhoneDetails().getHandsetValueGst())));
        imeiTV.setText(phoneDetails.getPhoneDetails().getImeiNumber());
        invoiceNumTV.setText(phoneDetails.getPhoneDetails().getInvoiceNo());
        invoiceDateTV.setText(phoneDetails.getPhoneDetails().getInvoiceDate());
        invoiceTotalTV.setText(String.format(getString(R.string.rs_symbol),
                phoneDetails.getPhoneDetails().getInvoiceTotal()));
        discountTV.setText(String.format(getString(R.string.rs_symbol),
                String.valueOf(phoneDetails.getPhoneDetails().getDiscount())));


        // The adapter receives the phone details, its pack list and this activity, which
        // implements OpenVASForm.
        vasItemRv.setAdapter(new VasItemAdapter(phoneDetails.getPhoneDetails(),phoneDetails.getVasDetails(),this));

        // Status matching ignores case. Only "verified" replaces the server text with a fixed
        // "Verified" label, shows the success icon and makes the label non-clickable. The other
        // known statuses keep the server's wording with their own icon and colour.
        if (phoneDetails.getPhoneDetails().getStatus().equalsIgnoreCase("verified")){
            verifiedTV.setText("Verified");
            verifiedTV.setCompoundDrawablesWithIntrinsicBounds(null, null, successDrawable, null);
            verifiedTV.setClickable(false);
            verifiedTV.setTextColor(ContextCompat.getColor(PhoneDetailsActivity.this,R.color.green));
        } else if (phoneDetails.getPhoneDetails().getStatus().equalsIgnoreCase("claim applied")){
            verifiedTV.setText(phoneDetails.getPhoneDetails().getStatus());
            verifiedTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_success, 0);
            verifiedTV.setTextColor(ContextCompat.getColor(PhoneDetailsActivity.this,R.color.green));
        } else if (phoneDetails.getPhoneDetails().getStatus().equalsIgnoreCase("verification pending")){
            verifiedTV.setText(phoneDetails.getPhoneDetails().getStatus());
            verifiedTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hourglass, 0);
            verifiedTV.setTextColor(ContextCompat.getColor(PhoneDetailsActivity.this,R.color.colorPrimaryApp));
        } else {
            // Any status not matched above is shown as sent, in red. No icon is set here.
            verifiedTV.setText(phoneDetails.getPhoneDetails().getStatus());
            verifiedTV.setTextColor(ContextCompat.getColor(PhoneDetailsActivity.this,R.color.red));
        }
    }

}
