/*
 * Lets a logged-in user pick a phone make and then a model from searchable spinners, shows that
 * model's price, discount and payable amount, and claims a coupon that opens the coupon screen.
 * Make and model lists come through MedicalPresenterImpl, which calls back into setMake and
 * setModel via the MedicalView interface. Discount and coupon requests go straight to ApiCallable
 * through Retrofit. Each spinner's string list keeps a placeholder at index 0, so spinner position
 * p maps to item p - 1 in the matching backing list. Presenter work toggles the inline progress
 * bar, while the direct API calls use a blocking ProgressDialog.
 */
package com.elsaria.sangeethacare.medical_fraternity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.chip.Chip;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.customwidget.SearchableSpinner;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DataItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.medical_fraternity.interactors.MedicalPresenter;
import com.elsaria.sangeethacare.medical_fraternity.interactors.MedicalPresenterImpl;
import com.elsaria.sangeethacare.medical_fraternity.interactors.MedicalView;
import com.elsaria.sangeethacare.medical_fraternity.response.ModelDiscountResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.StoreDataItem;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the item listener for all three spinners, so onItemSelected tells them apart by view
 * id.
 */
public class MedicalOfferActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, MedicalView {
    private AppPreference appPreference;
    private Chip claimOffer;
    /**
     * Display names bound to the spinner adapters, each led by a placeholder; these stay one entry
     * longer than the matching item lists.
     */
    private ArrayList<String> makes = new ArrayList<>();
    private ArrayList<String> models = new ArrayList<>();
    private ArrayList<String> stores = new ArrayList<>();
    private ArrayAdapter<String> makeAdapter;
    private ArrayAdapter<String> modelAdapter;
    private ArrayAdapter<String> storeAdapter;
    private ProgressBar progressBar;
    /**
     * Backing items whose ids are sent to the server; index i here lines up with spinner position
     * i + 1.
     */
    private List<DataItem> makeList = new ArrayList<>();
    private List<StoreDataItem> storeList = new ArrayList<>();
    private List<ModelItem> modelList = new ArrayList<>();
    private MedicalPresenter offerPresenter;
    /**
     * Make and model ids of the current choice; selectedModel goes back to null whenever a new
     * make is picked.
     */
    private String selectedMake;
    private String selectedModel;
    private String modelNameStr;
    /**
     * Read once in onCreate; null when no login data was stored at that time.
     */
    String registrationId;
    LinearLayout discountLayout;
    AppCompatTextView modelPrice;
    AppCompatTextView discountPrice;
    AppCompatTextView amountPrice;
    private String selectedStore;

    /**
     * Requests a coupon for the stored registration id and the chosen make and model, then opens
     * the coupon screen on success.
     */
    void generateCoupon() {
        ApiCallable apiEndPoints = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        // Blocking, non-cancelable dialog; every callback branch below dismisses it before showing
        // a message.
        showProgress("Generating Coupon..");
        apiEndPoints.generateMedicCoupon(registrationId, selectedMake, selectedModel).enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        CouponResponse couponResponse = response.body();
                        // A successful HTTP reply can still carry a false status; the server
                        // message is shown in both cases.
                        if (couponResponse.isStatus()) {
                            hideProgressDialog();
                            showMessage(couponResponse.getMessage());
                            // couponValue carries the text currently shown in the discount view,
                            // so it holds the last price loaded by loadModelDiscount rather than a
                            // value from this reply.
                            startActivity(new Intent(MedicalOfferActivity.this, MedicalOfferCouponActivity.class)
                                    .putExtra("couponCode", couponResponse.getCouponCode())
                                    .putExtra("couponValidity", couponResponse.getCouponExpires())
                                    .putExtra("couponValue", discountPrice.getText().toString()));

                        } else {
                            hideProgressDialog();
                            showMessage(couponResponse.getMessage());
                        }

                    } else {
                        hideProgressDialog();
                        showMessage("Error while generating coupon.");

                    }
                } else {
                    hideProgressDialog();
                    showMessage("Error while generating coupon.");
                }
            }

            @Override
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                hideProgressDialog();
                showMessage("Failed while generating coupon.");
            }
        });
    }

    /**
     * Fetches the discount for one model id and fills the three price views, revealing the layout
     * that holds them.
     */
    void loadModelDiscount(String modelId) {
        ApiCallable apiEndPoints = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        showProgress("Getting Discount Price..");
        apiEndPoints.getDiscountForModel(modelId).enqueue(new Callback<ModelDiscountResponse>() {
            @Override
            public void onResponse(Call<ModelDiscountResponse> call, Response<ModelDiscountResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ModelDiscountResponse discountResponse = response.body();
                        if (discountResponse.getStatus()) {
                            hideProgressDialog();
                            discountLayout.setVisibility(View.VISIBLE);
                            // Each amount goes through the rs_symbol format resource, so all three
                            // views show the same currency form.
                            modelPrice.setText(String.format(getString(R.string.rs_symbol), discountResponse.getData().getModel_price()));
                            discountPrice.setText(String.format(getString(R.string.rs_symbol), discountResponse.getData().getDiscount_price()));
                            amountPrice.setText(String.format(getString(R.string.rs_symbol), discountResponse.getData().getAmount()));
                        } else {
                            hideProgressDialog();
                            showMessage(discountResponse.getMessage());
                        }

                    } else {
                        hideProgressDialog();
                        showMessage("Error while processing discount for model.");

                    }
                } else {
                    hideProgressDialog();
                    showMessage("Error while processing discount for model.");

                }
            }

            @Override
            public void onFailure(Call<ModelDiscountResponse> call, Throwable t) {

                hideProgressDialog();
                showMessage("Failed while processing discount for model.");

            }
        });
    }

    /**
     * Replaced by each call to showProgress(String); stays null until the first direct API call.
     */
    ProgressDialog progressDialog;

    /**
     * The null check covers a dismiss before any dialog has been created, and the isShowing check
     * skips a dialog that is already closed.
     */
    private void hideProgressDialog() {

        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Presenter-driven progress indicator, separate from the ProgressDialog used by the direct API
     * calls.
     */
    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Opens the coupon screen instead of the default back behaviour; super is not called, so this
     * activity is not finished.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MedicalOfferActivity.this, MedicalOfferCouponActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newyear_offer);
        appPreference = new AppPreference(this);
        // All three spinners get a dialog title and a confirm label before adapters and listeners
        // are attached.
        SearchableSpinner makeSpinner = (SearchableSpinner) findViewById(R.id.make_spinner);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_coupon);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        makeSpinner.setTitle("Select Make");
        makeSpinner.setPositiveButton("Done");
        SearchableSpinner modelSpinner = (SearchableSpinner) findViewById(R.id.model_spinner);
        modelSpinner.setTitle("Select Model");
        modelSpinner.setPositiveButton("Done");
        SearchableSpinner storeSpinner = (SearchableSpinner) findViewById(R.id.store_spinner);
        storeSpinner.setTitle("Select Store");
        storeSpinner.setPositiveButton("Done");


        claimOffer = (Chip) findViewById(R.id.claim_offer);
        AppCompatImageView generateCoupon = (AppCompatImageView) findViewById(R.id.generate_coupon);
        progressBar = (ProgressBar) findViewById(R.id.super_progressbar);
        AppCompatImageView cashBanner = (AppCompatImageView) findViewById(R.id.post_cash_banner);
        // Placeholders go in before the adapters are built, so position 0 is never a real item and
        // onItemSelected ignores it.
        makes.add(0, "--- Select Make ---");
        models.add(0, "--- Select Model ---");
        stores.add(0, "--- Select Store ---");
        discountLayout = findViewById(R.id.discountLayoutMedic);
        modelPrice = findViewById(R.id.modelPrice);
        discountPrice = findViewById(R.id.discountPrice);
        amountPrice = findViewById(R.id.amountPrice);

        makeAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_black_layout, makes);
        modelAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_black_layout, models);
        storeAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_black_layout, stores);

        makeSpinner.setAdapter(makeAdapter);
        modelSpinner.setAdapter(modelAdapter);
        storeSpinner.setAdapter(storeAdapter);
        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);
        storeSpinner.setOnItemSelectedListener(this);
        // Read once here, so the coupon request uses the login that was stored when the screen
        // opened.
        registrationId = appPreference.getLoginData() != null ? appPreference.getLoginData().getRegistrationId() : null;
        offerPresenter = new MedicalPresenterImpl(this);
        // Makes load only when a connection is reported at start; with none, the make list holds
        // just its placeholder.
        if (ValidationUtils.isThereInternet(this)) offerPresenter.getMake();

        // A claim needs a connection and stored login data; without login the user goes to the
        // login screen and this activity finishes.
        claimOffer.setOnClickListener(v -> {
            if (ValidationUtils.isThereInternet(this)) {
                if (appPreference.getLoginData() != null) {
                    generateCoupon();
                } else {
                    startActivity(new Intent(this, LoginAcitivity.class));
                    finish();
                }
            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder, so choosing it leaves the current make and model as they
        // were.
        if (position > 0) {
            int spinnerId = parent.getId();
            if (spinnerId == R.id.make_spinner) {
                // Spinner position to list index, e.g. the third real make sits at position 3 and
                // reads makeList.get(2).
                selectedMake = makeList.get(position - 1).getId();
                // The model request goes out before the lists are reset below; setModel appends to
                // them, so this relies on its reply arriving after the reset.
                if (ValidationUtils.isThereInternet(this)) offerPresenter.getModel(selectedMake);
                modelList.clear();
                selectedModel = null;
                // Hides prices from the previous model so they are not shown alongside the new
                // make.
                discountLayout.setVisibility(View.GONE);
                models.clear();
                models.add(0, "--- Select Model ---");
                modelAdapter.notifyDataSetChanged();
            } else if (spinnerId == R.id.model_spinner) {
                // Model positions use the same minus-one offset; the chosen id also drives the
                // discount lookup below.
                selectedModel = modelList.get(position - 1).getId();
                modelNameStr = modelList.get(position - 1).getModelName();

                if (ValidationUtils.isThereInternet(this)) loadModelDiscount(selectedModel);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The toolbar up arrow takes the same route as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Appends every returned make to both lists and refreshes the spinner; a false status only
     * shows the server message.
     */
    @Override
    public void setMake(MakeResponse response) {
        // Each name added here lines up with its DataItem in makeList, which keeps the position -
        // 1 lookup in step.
        if (response.isStatus()) {
            makeList.addAll(response.getData());
            for (DataItem item : makeList) {
                makes.add(item.getMakeName());
            }
            makeAdapter.notifyDataSetChanged();
        } else {
            showMessage(response.getMessage());
        }
    }

    @Override
    public void setModel(ModelResponse response) {
        if (response.isStatus()) {
            modelList.addAll(response.getData());
            for (ModelItem item : modelList) {
                models.add(item.getModelName());
            }
            modelAdapter.notifyDataSetChanged();
        } else {
            showMessage(response.getMessage());
        }
    }


    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a fresh non-cancelable dialog on every call and stores it for hideProgressDialog.
     */
    private void showProgress(String msg) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

}
