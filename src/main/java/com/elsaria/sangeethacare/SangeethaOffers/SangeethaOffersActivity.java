/*
 * Runs the offer-claim screen, where the user picks a store, then a make, then a model, and
 * generates a coupon. onCreate styles the page from the offer model saved in preferences and
 * requests the store list. Choosing a store requests its makes, and choosing a make requests its
 * models; each presenter callback rebuilds one spinner's labels. The storeId, makeId and modelId
 * fields hold the current choices and are cleared further down the chain when an earlier choice
 * changes. The claim button sends the three choices, and a successful claim opens the coupon
 * screen.
 */
package com.elsaria.sangeethacare.SangeethaOffers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.chip.Chip;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.model.CouponHistoryItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeModelItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
import com.elsaria.sangeethacare.SangeethaOffers.model.StoreItem;
import com.elsaria.sangeethacare.SangeethaOffers.presenter.StoreInfoPresenter;
import com.elsaria.sangeethacare.customwidget.SearchableSpinner;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.OfferPresenter;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ValidationUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single instance acts as the item listener for all three spinners, telling them apart by view
 * id, and as the presenter's callback target for stores, makes, models, history and claims.
 */
public class SangeethaOffersActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, StoreInfoPresenter.OffersLists {

    AppCompatImageView offerBackground, offerListImage;
    SearchableSpinner storeSpinner, makeSpinner, modelSpinner;
    TextView makeLabel, modelLabel, storeLabel;
    String offerId;
    RelativeLayout storeSpinLayout, modelSpinLayout, makeSpinLayout;
    /**
     * An empty string means nothing is chosen at that level; the claim button refuses to proceed
     * while any of the three is empty.
     */
    String storeId = "", makeId = "", modelId = "";
    private List<StoreItem> storeList;
    private ArrayAdapter<String> storeAdapter, makeAdapter, modelAdapter;
    /**
     * These label lists back the spinner adapters and always hold a placeholder at index 0, so
     * spinner position p maps to index p - 1 in the matching item list.
     */
    private ArrayList<String> makes, models, stores;
    ProgressDialog progressDialog;
    private ProgressBar progressBar;
    private Chip claimOffer;
    /**
     * These copies of the ids are what the claim request actually sends.
     */
    String selectedStore, selectedMake, selectedModel;
    private String modelNameStr;
    private AppPreference appPreference;
    String registrationId;
    private OfferPresenter offerPresenter;
    TextView termsText;
    StoreInfoPresenter storePresenter;
    private List<MakeItem> makeList;
    private List<MakeModelItem> modelList;
    OfferListModel offerModel;
    /**
     * The value "coupon" makes back navigation return to the coupon screen instead of home.
     */
    String fromScreen = "";

    /**
     * The lists are created here, before onCreate, so adapters and presenter callbacks always find
     * non-null lists.
     */
    public SangeethaOffersActivity() {
        makes = new ArrayList<>();
        models = new ArrayList<>();
        stores = new ArrayList<>();
        makeList = new ArrayList<>();
        modelList = new ArrayList<>();
        storeList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sangeetha_offer);

        Intent intent = getIntent();
        // Without an "offer_id" extra, offerId stays null and is passed as null to every presenter
        // request.
        if (intent.hasExtra("offer_id")) {
            offerId = intent.getStringExtra("offer_id");
        }
        if (intent.hasExtra("from")) {
            fromScreen = intent.getStringExtra("from");
        } else {
            fromScreen = "";
        }
        appPreference = new AppPreference(this);
        Toolbar toolbar = findViewById(R.id.toolbar_offer);
        setSupportActionBar(toolbar);

        // The saved offer model supplies the title, images, notes and colours; each colour string
        // goes through Color.parseColor, which throws IllegalArgumentException if it cannot be
        // parsed.
        offerModel = appPreference.getOfferListModel();

        String offerName = offerModel.getOffer_name();
        String offerImgUrl = offerModel.getOffer_bg();
        String offerTopImg = offerModel.getOffer_top_bg();

        // " Offer" is appended only when the name lacks the word in either case, so "Summer"
        // becomes "Summer Offer" while "Summer offer" stays unchanged.
        if (!offerName.contains("Offer") && !offerName.contains("offer")) {
            getSupportActionBar().setTitle(offerName+" Offer");
        } else {
            getSupportActionBar().setTitle(offerName);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);


        // FLAG_SECURE stops screenshots of this window and hides its content on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        storePresenter = new StoreInfoPresenter(this, this);

        makeSpinner = findViewById(R.id.make_spinner);
        storeSpinLayout = findViewById(R.id.spinStoreLayout);
        makeSpinLayout = findViewById(R.id.makeSpinLayout);
        modelSpinLayout = findViewById(R.id.modelSpinLayout);

        claimOffer = findViewById(R.id.claim_offer);
        termsText = findViewById(R.id.termsConditions);

        // If nobody is logged in, registrationId stays null, and the store request below still
        // runs with that null.
        if (appPreference.getLoginData() != null) {
            registrationId = appPreference.getLoginData().getRegistrationId();
        }

        offerBackground = findViewById(R.id.bgOffer);
        offerListImage = findViewById(R.id.offer_list_iv);

        makeLabel = findViewById(R.id.txtMake);
        modelLabel = findViewById(R.id.txtModel);
        storeLabel = findViewById(R.id.txtStore);

        // One parsed field colour is shared by the spinner backgrounds, the labels and the terms
        // text.
        int colorCode = Color.parseColor(offerModel.getField_color());
        AppConstants.setBgSpinner(storeSpinLayout, colorCode);
        AppConstants.setBgSpinner(makeSpinLayout, colorCode);
        AppConstants.setBgSpinner(modelSpinLayout, colorCode);
        termsText.setText(offerModel.getOffer_notes());
        termsText.setTextColor(Color.parseColor(offerModel.getField_color()));
        storeLabel.setTextColor(colorCode);
        modelLabel.setTextColor(colorCode);
        makeLabel.setTextColor(colorCode);

        claimOffer.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(offerModel.getButton_bg_color())));
        claimOffer.setTextColor(Color.parseColor(offerModel.getButton_text_color()));

        Picasso.get().load(offerImgUrl).into(offerBackground);
        Picasso.get().load(offerTopImg).into(offerListImage);

        makeSpinner.setTitle("Select Make");
        makeSpinner.setPositiveButton("Done");

        modelSpinner = findViewById(R.id.model_spinner);
        modelSpinner.setTitle("Select Model");
        modelSpinner.setPositiveButton("Done");

        storeSpinner = findViewById(R.id.store_spinner);
        storeSpinner.setTitle("Select Store");
        storeSpinner.setPositiveButton("Done");

        AppCompatImageView generateCoupon = findViewById(R.id.generate_coupon);
        progressBar = findViewById(R.id.super_progressbar);

        AppCompatImageView backImage = findViewById(R.id.post_cash_banner);

        // Every store, make and model request opens a dialog first, and each success, fail or
        // error callback closes it through HideProgress.
        ShowProgress("Getting Store List");
        storePresenter.getAllStores(offerId, registrationId);

        // The placeholders go in before any data arrives, so each spinner shows its prompt at
        // position 0 straight away.
        makes.add(0, "Select Make");
        models.add(0, "Select Model");
        stores.add(0, "Select Store");

        makeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_black_layout, makes);
        modelAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_black_layout, models);
        storeAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_black_layout, stores);

        makeSpinner.setAdapter(makeAdapter);
        modelSpinner.setAdapter(modelAdapter);
        storeSpinner.setAdapter(storeAdapter);

        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);
        storeSpinner.setOnItemSelectedListener(this);

        // Checks run in order (store, make, model), and only the first missing choice is reported.
        claimOffer.setOnClickListener(v -> {
            if (TextUtils.isEmpty(storeId) && storeId.equalsIgnoreCase("")) {
                showMessage("Please select a Store to proceed.");

            } else if (TextUtils.isEmpty(makeId) && makeId.equalsIgnoreCase("")) {
                showMessage("Please select a Make to proceed.");

            } else if (TextUtils.isEmpty(modelId) && modelId.equalsIgnoreCase("")) {
                showMessage("Please select a Model to proceed.");

            } else {

                // If isThereInternet returns false, the click does nothing more here.
                if (ValidationUtils.isThereInternet(this)) {

                    // Login is checked again at click time; a logged-out user is sent to the login
                    // screen and this activity finishes.
                    if (appPreference.getLoginData() != null) {
                        ShowProgress("Generating your coupon.");
                        storePresenter.claimOfferPhone(offerId, selectedStore, selectedMake, selectedModel, appPreference.getLoginData().getRegistrationId());
                    } else {
                        startActivity(new Intent(this, LoginAcitivity.class));
                        finish();
                    }
                }

            }
        });
    }

    /**
     * The listener first recolours the chosen row's text with the offer's field colour.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) view).setTextColor(Color.parseColor(offerModel.getField_color()));
        // Position 0 is the placeholder. For example, position 3 in the store spinner reads
        // storeList.get(2).
        if (position > 0) {
            switch (parent.getId()) {
                // A new store clears both the make and the model ids, so the claim stays blocked
                // until both are chosen again, and then the makes for that store are requested.
                case R.id.store_spinner:
                    storeId = storeList.get(position - 1).getStoreId();
                    makeId = "";
                    modelId = "";
                    selectedMake = makeId;
                    selectedModel = modelId;
                    ShowProgress("Getting phone make available for offer");
                    selectedStore = storeId;
                    storePresenter.getAllmakeStores(offerId, selectedStore, registrationId);
                    break;
                // A new make clears only the model id and requests models for the current store
                // and this make; the request uses makeId directly, so setting selectedMake
                // afterwards does not affect it.
                case R.id.make_spinner:
                    makeId = makeList.get(position - 1).getMakeID();
                    modelId = "";
                    selectedModel = modelId;
                    ShowProgress("Getting Models..");
                    storePresenter.getAllmakeStoreModel(offerId, storeId, makeId, registrationId);
                    selectedMake = makeId;
                    break;
                // A model choice starts no request; it only records the id used by the claim.
                case R.id.model_spinner:
                    modelId = modelList.get(position - 1).getModelID();
                    selectedModel = modelId;
                    break;
                default:
                    break;
            }
        } else {
            // When the placeholder is chosen, the spinner's first child view is recoloured instead
            // of the passed view.
            int colorCode = Color.parseColor(offerModel.getField_color());
            ((TextView) parent.getChildAt(0)).setTextColor(colorCode);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow goes through onBackPressed, so it follows the same coupon-or-home
        // routing.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Both lists are cleared and refilled together so that label index p and storeList index p - 1
     * always refer to the same store; the success and error counts are not used.
     */
    @Override
    public void success(ArrayList<StoreItem> data, int success, int error) {

        HideProgress();

        storeList.clear();
        stores.clear();

        stores.add(0, "Select Store");
        storeList.addAll(data);

        for (StoreItem storeItem : data) {
            stores.add(storeItem.getStoreName());
        }

        // A new adapter is built over the refilled list and set on the spinner.
        storeAdapter = new ArrayAdapter<>(SangeethaOffersActivity.this, R.layout.custom_spinner_black_layout, stores);
        storeSpinner.setAdapter(storeAdapter);
    }

    @Override
    public void fail(String data) {
        HideProgress();
        showMessage(data);
    }

    @Override
    public void error(String data) {
        HideProgress();
        showMessage(data);
    }

    /**
     * Rebuilds the make lists with the same placeholder-plus-parallel-list pattern as the store
     * callback.
     */
    @Override
    public void makeSuccess(ArrayList<MakeItem> data, int success, int error) {
        HideProgress();

        makeList.clear();
        makes.clear();

        makes.add(0, "Select Make");
        makeList.addAll(data);

        for (MakeItem makeItem : data) {
            makes.add(makeItem.getMakeName());
        }


        makeAdapter = new ArrayAdapter<>(SangeethaOffersActivity.this, R.layout.custom_spinner_black_layout, makes);
        makeSpinner.setAdapter(makeAdapter);

    }


    @Override
    public void makeFail(String data) {
        HideProgress();
        showMessage(data);
    }

    @Override
    public void makeError(String data) {
        HideProgress();
        showMessage(data);
    }

    /**
     * Rebuilds the model lists in the same way, keeping the placeholder at index 0.
     */
    @Override
    public void modelSuccess(ArrayList<MakeModelItem> data, int success, int error) {
        HideProgress();

        modelList.clear();
        models.clear();

        models.add(0, "Select Model");
        modelList.addAll(data);

        for (MakeModelItem modelItem : data) {
            models.add(modelItem.getModelName());
        }

        modelAdapter = new ArrayAdapter<String>(SangeethaOffersActivity.this, R.layout.custom_spinner_black_layout, models);
        modelSpinner.setAdapter(modelAdapter);

    }

    @Override
    public void modelFail(String data) {
        HideProgress();
        showMessage(data);
    }

    @Override
    public void modelError(String data) {
        HideProgress();
        showMessage(data);
    }

    /**
     * Nothing in this activity requests coupon history, so this success callback does nothing, not
     * even close the dialog.
     */
    @Override
    public void historySuccess(ArrayList<CouponHistoryItem> data, int success, int error) {
    }

    @Override
    public void historyFail(String data) {
        HideProgress();
        showMessage(data);
    }

    @Override
    public void historyError(String data) {
        HideProgress();
        showMessage(data);
    }

    /**
     * Reads three keys from the claim response; if any is missing, getString throws JSONException,
     * which is only printed, so no screen opens and no message appears.
     */
    @Override
    public void claimOfferSuccess(JSONObject data) {
        HideProgress();
        try {
            String couponValue = data.getString("coupon_code");
            String couponAmount = data.getString("amount");
            String couponValidity = data.getString("expired_at");

            Bundle bundleArray = new Bundle();
            bundleArray.putSerializable("Array", offerModel);
            // The coupon screen receives the offer model serialized under "Array", the offer id,
            // and the amount under the extra name "couponValue"; this activity stays open behind
            // it.
            startActivity(new Intent(SangeethaOffersActivity.this, SangeethaCouponActivity.class).putExtra("couponCode", couponValue).putExtra("couponValidity", couponValidity).putExtras(bundleArray).putExtra("offer_id", offerId).putExtra("couponValue", couponAmount));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void claimFail(String data) {
        HideProgress();
        showMessage(data);
    }

    @Override
    public void claimError(String data) {
        HideProgress();
        showMessage(data);
    }


    /**
     * Only the dialog currently held in the field is dismissed.
     */
    public void HideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Each call builds a new dialog that can't be cancelled by back or by an outside touch, and
     * replaces the reference in the field.
     */
    public void ShowProgress(String message) {
        progressDialog = new ProgressDialog(SangeethaOffersActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle(message);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
    }

    public void showMessage(String message) {
        Toast.makeText(SangeethaOffersActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Back always finishes this screen. It returns to the coupon screen with the offer model and
     * id when opened from "coupon" (any case), and otherwise goes home.
     */
    @Override
    public void onBackPressed() {
        if (fromScreen.equalsIgnoreCase("coupon")) {
            Bundle bundleArray = new Bundle();
            bundleArray.putSerializable("Array", offerModel);
            startActivity(new Intent(SangeethaOffersActivity.this, SangeethaCouponActivity.class).putExtra("offer_id", offerId).putExtras(bundleArray));

        } else {
            startActivity(new Intent(SangeethaOffersActivity.this, HomeActivity.class));
        }
        finish();
    }
}
