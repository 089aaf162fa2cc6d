/*
 * Runs a three-step post-cash offer form: the user picks a store, then a phone make, then a model,
 * and each pick starts the next remote load through StoreInfoPresenter, whose callbacks (this
 * activity implements its OffersLists) refill the matching spinner. Picking a model calls the
 * calculate endpoint and shows current price, discount and price to pay; the generate-coupon image
 * button calls the generate endpoint and shows the coupon in a dialog. Colours and background
 * images come from the PostCashWalletDetails passed under "postCash", which onCreate reads at
 * once, so that extra is required. A single progressDialog field is shared: ShowProgress runs
 * before each presenter call and each presenter callback calls HideProgress.
 */
package com.elsaria.sangeethacare.postCash;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.chip.Chip;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
import com.elsaria.sangeethacare.customwidget.SearchableSpinner;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.model.postCash.CalculatePost;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashCalculateResponse;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashGenerateResponse;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashWalletDetails;
import com.elsaria.sangeethacare.SangeethaOffers.model.CouponHistoryItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeModelItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.StoreItem;
import com.elsaria.sangeethacare.SangeethaOffers.presenter.StoreInfoPresenter;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.OfferPresenter;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ValidationUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One AdapterView listener serves all three spinners; onItemSelected tells them apart by the
 * parent view's id.
 */
public class SangeethaPostCashOffersActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, StoreInfoPresenter.OffersLists {

    private OfferPresenter offerPresenter;
    StoreInfoPresenter storeInfoPresenter;
    ProgressDialog progressDialog;
    private ProgressBar progressBar;
    /**
     * modelName starts empty and is filled only when a model is picked; couponDialog prints it
     * after "Issued for".
     */
    String offerId, modelName = "", registrationId;
    AppCompatImageView backgroundImage;
    TextView termsConditionsText;
    private AlertDialog alertDialog;
    private Chip claimOffer;
    /**
     * Despite the names, selectedMake, selectedModel and selectedStore hold the chosen IDs, not
     * display names; these are what the claim, calculate and generate requests send.
     */
    private String modelNameStr, selectedMake, selectedModel, selectedStore;
    RelativeLayout storeSpinLayout, makeSpinLayout, modelSpinLayout;
    AppCompatImageView offerListImage,generateCouponButton;
    TextView storeLabel, modelLabel, makeLabel;
    SearchableSpinner makeSpinner, modelSpinner, storeSpinner;
    /**
     * Empty string means "not chosen yet"; the claim chip's checks rely on this starting value.
     */
    String makeId = "", modelId = "",storeId = "", source = "";
    /**
     * Display lists shown by the spinners; index 0 is always the placeholder prompt, so spinner
     * position p maps to item p - 1 in the parallel list below.
     */
    private ArrayList<String> makes = new ArrayList<>();
    private ArrayList<String> models = new ArrayList<>();
    private ArrayList<String> stores = new ArrayList<>();
    private ArrayAdapter<String> makeAdapter;
    private ArrayAdapter<String> modelAdapter;
    private ArrayAdapter<String> storeAdapter;
    /**
     * Item lists parallel to the display lists but without the placeholder, used to turn a spinner
     * position into an ID.
     */
    private List<MakeItem> makeList = new ArrayList<>();
    private List<MakeModelItem> modelList = new ArrayList<>();
    private List<StoreItem> storeList = new ArrayList<>();
    AppCompatTextView currentPriceText, supercashDiscountText, priceYouPayText, currentPriceLabel, superCashDiscountLabel, priceYouPayLabel;
    PostCashWalletDetails walletDetails;
    LinearLayout cashBackLayout, priceYouPayLayout;
    OfferListModel offerListModel;
    private AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sangeetha_offer);
        Intent intent = getIntent();
        // offerId stays null when the extra is absent, and it is sent in every claim, calculate
        // and generate request.
        if (intent.hasExtra("offer_id")){
            offerId = intent.getStringExtra("offer_id");
        }
        if (intent.hasExtra("from")){
            source = intent.getStringExtra("from");
        } else {
            source = "";
        }
        appPreference = new AppPreference(this);

        Toolbar toolbar = findViewById(R.id.toolbar_offer);
        setSupportActionBar(toolbar);
        // Read before any view styling because the colour and image lookups below dereference it
        // directly.
        walletDetails = (PostCashWalletDetails) intent.getSerializableExtra("postCash");
        Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        storeInfoPresenter = new StoreInfoPresenter(this, this);
        makeSpinner = findViewById(R.id.make_spinner);
        storeSpinLayout = findViewById(R.id.spinStoreLayout);
        makeSpinLayout = findViewById(R.id.makeSpinLayout);
        modelSpinLayout = findViewById(R.id.modelSpinLayout);
        claimOffer = findViewById(R.id.claim_offer);
        priceYouPayLayout = findViewById(R.id.priceYouPaylayout);
        termsConditionsText = findViewById(R.id.termsConditions);
        cashBackLayout = findViewById(R.id.cash_back_linear_layout);
        currentPriceText = findViewById(R.id.PCcurrentPrice);
        supercashDiscountText = findViewById(R.id.PCsupercashDiscount);
        priceYouPayText = findViewById(R.id.PCpriceYouPay);
        currentPriceLabel = findViewById(R.id.txtCurrentPrice);
        superCashDiscountLabel = findViewById(R.id.txtSuperCashDiscount);
        priceYouPayLabel = findViewById(R.id.txtPriceYouPay);
        String offerBg = walletDetails.getColorSetting().getOfferBg();
        String offerTopBg = walletDetails.getColorSetting().getOfferTopBg();

        // registrationId stays null for a signed-out user; calculate and generate send this field,
        // while the claim path re-reads the login data itself.
        if (appPreference.getLoginData() != null) {
            registrationId = appPreference.getLoginData().getRegistrationId();
        }
        backgroundImage = findViewById(R.id.bgOffer);
        offerListImage = findViewById(R.id.offer_list_iv);
        makeLabel = findViewById(R.id.txtMake);
        modelLabel = findViewById(R.id.txtModel);
        storeLabel = findViewById(R.id.txtStore);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so these
        // colour settings must be valid colour strings.
        int fieldColor = Color.parseColor(walletDetails.getColorSetting().getFieldColor());
        int colorButton = Color.parseColor(walletDetails.getColorSetting().getButtonBgColor());
        AppConstants.setBgSpinner(storeSpinLayout, fieldColor);
        AppConstants.setBgSpinner(makeSpinLayout, fieldColor);
        AppConstants.setBgSpinner(modelSpinLayout, fieldColor);
        AppConstants.setBgSpinner(priceYouPayLayout, fieldColor);
        termsConditionsText.setText("");
        termsConditionsText.setTextColor(Color.parseColor(walletDetails.getColorSetting().getFieldColor()));
        storeLabel.setTextColor(fieldColor);
        modelLabel.setTextColor(fieldColor);
        makeLabel.setTextColor(fieldColor);
        currentPriceLabel.setTextColor(fieldColor);
        superCashDiscountLabel.setTextColor(fieldColor);
        priceYouPayLabel.setTextColor(fieldColor);
        currentPriceText.setTextColor(colorButton);
        supercashDiscountText.setTextColor(colorButton);
        priceYouPayText.setTextColor(colorButton);
        // The claim chip starts hidden; its click handler is still wired below.
        claimOffer.setVisibility(View.GONE);
        claimOffer.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(walletDetails.getColorSetting().getButtonBgColor())));
        claimOffer.setTextColor(Color.parseColor(walletDetails.getColorSetting().getButtonTextColor()));
        // Picasso loads both images asynchronously into the views.
        Picasso.get().load(offerBg).into(backgroundImage);
        Picasso.get().load(offerTopBg).into(offerListImage);
        makeSpinner.setTitle("Select Make");
        makeSpinner.setPositiveButton("Done");
        modelSpinner = findViewById(R.id.model_spinner);
        modelSpinner.setTitle("Select Model");
        modelSpinner.setPositiveButton("Done");
        storeSpinner = findViewById(R.id.store_spinner);
        storeSpinner.setTitle("Select Store");
        storeSpinner.setPositiveButton("Done");
        generateCouponButton = findViewById(R.id.generate_coupon);
        progressBar = findViewById(R.id.super_progressbar);
        AppCompatImageView banner = findViewById(R.id.post_cash_banner);
        // The dialog opens before the store request; success, fail or error for that request hides
        // it.
        ShowProgress("Getting Store List");
        storeInfoPresenter.getAllPOstCashStores();
        // Placeholders are inserted before the adapters are built so position 0 is the prompt from
        // the first draw.
        makes.add(0, "Select Make");
        models.add(0, "Select Model");
        stores.add(0, "Select Store");
        makeAdapter = new ArrayAdapter<>(SangeethaPostCashOffersActivity.this, R.layout.custom_spinner_black_layout, makes);
        modelAdapter = new ArrayAdapter<>(SangeethaPostCashOffersActivity.this, R.layout.custom_spinner_black_layout, models);
        storeAdapter = new ArrayAdapter<>(SangeethaPostCashOffersActivity.this, R.layout.custom_spinner_black_layout, stores);
        makeSpinner.setAdapter(makeAdapter);
        modelSpinner.setAdapter(modelAdapter);
        storeSpinner.setAdapter(storeAdapter);
        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);
        storeSpinner.setOnItemSelectedListener(this);
        // Validates in the order store, make, model and toasts only the first missing one, so the
        // user fixes selections in the same order the form loads them.
        claimOffer.setOnClickListener(v -> {
            if (TextUtils.isEmpty(storeId) && storeId.equalsIgnoreCase("")) {
                showMessage("Please select a Store to proceed.");
            } else if (TextUtils.isEmpty(makeId) && makeId.equalsIgnoreCase("")) {
                showMessage("Please select a Make to proceed.");
            } else if (TextUtils.isEmpty(modelId) && modelId.equalsIgnoreCase("")) {
                showMessage("Please select a Model to proceed.");
            } else {
                if (ValidationUtils.isThereInternet(this)) {
                    // A signed-out user is sent to the login screen and this activity finishes
                    // instead of claiming.
                    if (appPreference.getLoginData() != null) {
                        ShowProgress("Generating your coupon.");
                        // The result comes back through claimOfferSuccess, claimFail or
                        // claimError, each of which hides this progress dialog.
                        storeInfoPresenter.claimOfferPhone(offerId, selectedStore, selectedMake, selectedModel, appPreference.getLoginData().getRegistrationId());
                    } else {
                        startActivity(new Intent(SangeethaPostCashOffersActivity.this, LoginAcitivity.class));
                        finish();
                    }
                }
            }
        });
        // Sends the registration ID, offer ID and the currently held store, make and model IDs
        // straight to the generate endpoint; no progress dialog is shown for this call.
        generateCouponButton.setOnClickListener(view -> {
            SangeethaCareApiClient
                    .getClient().
                    create(ApiCallable.class)
                    .postCashGenerate(registrationId,offerId,selectedStore,selectedMake,selectedModel)
                    .enqueue(new Callback<PostCashGenerateResponse>() {
                        @Override
                        public void onFailure(Call<PostCashGenerateResponse> call, Throwable t) {
                            showMessage("Failed to generate post cash coupon");
                        }

                        @Override
                        public void onResponse(Call<PostCashGenerateResponse> call, Response<PostCashGenerateResponse> response) {
                            if (response.isSuccessful()){
                                PostCashGenerateResponse postCashGenerateResponse = response.body();
                                // A reply that is HTTP-successful but carries status false shows
                                // the server's own message instead of the coupon.
                                if (postCashGenerateResponse.isStatus()){
                                    // Uses the model name saved when the model spinner was last
                                    // set.
                                    couponDialog(postCashGenerateResponse.getApxCouponCode(),modelName);
                                } else {
                                    showMessage(postCashGenerateResponse.getMessage());
                                }
                            }else {
                                showMessage("Error while generating post cash coupon");
                            }

                        }
                    });
        });
    }

    /**
     * Asks the server for the post-cash price breakdown for one store/make/model choice; Retrofit
     * on Android delivers these callbacks on the main thread, so the views can be updated
     * directly.
     */
    private void calculatPostCash(String selectedStore, String selectedMake, String selectedModel) {
        SangeethaCareApiClient.getClient().create(ApiCallable.class)
                .postCashCalculate(registrationId,offerId,selectedStore,selectedMake,selectedModel)
                .enqueue(new Callback<PostCashCalculateResponse>() {
                    @Override
                    public void onFailure(Call<PostCashCalculateResponse> call, Throwable t) {
                        // Network failure hides the price block so stale figures from an earlier
                        // model are not left on screen.
                        cashBackLayout.setVisibility(View.GONE);
                        showMessage("Failed to do post cash calculation.Please try again");
                    }

                    @Override
                    public void onResponse(Call<PostCashCalculateResponse> call, Response<PostCashCalculateResponse> response) {
                        if (response.isSuccessful()){
                            // With status false only the message is shown; the price block keeps
                            // whatever visibility and values it already had.
                            if (response.body().isStatus()){
                                cashBackLayout.setVisibility(View.VISIBLE);
                                CalculatePost dataPost = response.body().getDataPost();
                                // Each figure falls back to "0" when empty or null, e.g.
                                // current_price "25000" shows as "25000", while an empty
                                // supercash_discount shows "0".
                                if (!TextUtils.isEmpty(dataPost.getCurrent_price())){
                                    currentPriceText.setText(dataPost.getCurrent_price());
                                } else {
                                    currentPriceText.setText("0");
                                }
                                if (!TextUtils.isEmpty(dataPost.getSupercash_discount())){
                                    supercashDiscountText.setText(dataPost.getSupercash_discount());
                                }else {
                                    supercashDiscountText.setText("0");
                                }
                                if (!TextUtils.isEmpty(dataPost.getTotal_amount())){
                                    priceYouPayText.setText(dataPost.getTotal_amount());
                                }else {
                                    priceYouPayText.setText("0");
                                }


                            } else {
                                showMessage(response.body().getMessage());
                            }
                        }else {
                            // A non-2xx reply also hides the price block before showing the error.
                            cashBackLayout.setVisibility(View.GONE);
                            showMessage("Error while calculating post cash");
                        }
                    }
                });

    }

    /**
     * Shows the generated coupon code and the model it was issued for in a modal dialog.
     */
    private void couponDialog(String code,String model) {
        View view = LayoutInflater.from(this).inflate(R.layout.supercash_coupon_layout, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(view);
        alertDialog = alert.create();
        // Outside taps and the back key cannot dismiss it, so the close button is the only way
        // out, and it also moves on to the coupon screen.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        Chip couponCode = view.findViewById(R.id.code);
        ImageButton close = view.findViewById(R.id.image_button_close);
        AppCompatTextView modelName = view.findViewById(R.id.model_name);
        // Closing passes the wallet details on again because the coupon screen needs them, tags
        // the launch as "home" and finishes this screen.
        close.setOnClickListener(v -> {
            alertDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putSerializable("postCash", walletDetails);
            startActivity(new Intent(SangeethaPostCashOffersActivity.this, SangeethaPostCashCouponActivity.class).putExtras(bundle)
                    .putExtra("from", "home").putExtra("offer_id",offerId));
            finish();
        });
        couponCode.setText(code);
        // For a model named "X" the label reads "Issued for X".
        modelName.setText(String.format("Issued for %s", model));
    }

    /**
     * Dismisses only the dialog currently held in progressDialog; it does nothing when none has
     * been created yet.
     */
    public void HideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void ShowProgress(String message) {
        // Each call builds a new dialog and replaces the field, so only the latest one is tracked
        // for HideProgress.
        progressDialog = new ProgressDialog(SangeethaPostCashOffersActivity.this);
        // The dialog cannot be cancelled by the user, so it stays until a callback calls
        // HideProgress.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle(message);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
    }

    @Override
    public void claimError(String response) {
        HideProgress();
        showMessage(response);
    }

    @Override
    public void claimFail(String response) {
        HideProgress();
        showMessage(response);
    }

    /**
     * Reads coupon_code, amount and expired_at from the claim reply and opens the coupon screen
     * with them; if any key is missing getString throws JSONException, which is only logged, so no
     * screen opens. This screen is not finished here, unlike the close path in couponDialog.
     */
    @Override
    public void claimOfferSuccess(JSONObject jsonObject) {
        HideProgress();

        String coupon_code = null;
        String amount = null;
        String expired_at = null;
        try {
            coupon_code = jsonObject.getString("coupon_code");
            amount = jsonObject.getString("amount");
            expired_at = jsonObject.getString("expired_at");
            Bundle extras = new Bundle();
            // offerListModel goes under the "Array" key as a Serializable extra.
            extras.putSerializable("Array", offerListModel);
            startActivity(new Intent(SangeethaPostCashOffersActivity.this, SangeethaPostCashCouponActivity.class)
                    .putExtra("couponCode", coupon_code)
                    .putExtra("couponValidity", expired_at)
                    .putExtras(extras)
                    .putExtra("offer_id", offerId)
                    .putExtra("couponValue", amount));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each failure callback below follows the same pattern: hide the progress dialog, then toast
     * the text received.
     */
    @Override
    public void error(String response) {
        HideProgress();
        showMessage(response);
    }

    @Override
    public void fail(String response) {
        HideProgress();
        showMessage(response);
    }

    @Override
    public void historyError(String response) {
        HideProgress();
        showMessage(response);
    }

    @Override
    public void historyFail(String response) {
        HideProgress();
        showMessage(response);
    }

    @Override
    public void historySuccess(ArrayList<CouponHistoryItem> response, int totalRecords, int totalPages) {

    }

    @Override
    public void makeError(String response) {
        HideProgress();
        showMessage(response);
    }

    @Override
    public void makeFail(String response) {
        HideProgress();
        showMessage(response);
    }

    /**
     * Rebuilds the make lists from a fresh server reply, e.g. reply [A, B] gives makes ["Select
     * Make", "A", "B"] and makeList [A, B], so picking position 2 resolves to makeList.get(1),
     * which is B.
     */
    @Override
    public void makeSuccess(ArrayList<MakeItem> response, int totalRecords, int totalPages) {
        HideProgress();
        // Both lists are cleared first so a repeated load after another store pick does not append
        // duplicates.
        makeList.clear();
        makes.clear();
        makes.add(0, "Select Make");
        makeList.addAll(response);
        for (int i = 0; i < response.size(); i++) {
            MakeItem mak = response.get(i);
            makes.add(mak.getMakeName());
        }
        // A new adapter is set rather than notifying the old one; the old adapter's list is the
        // same object that was just changed.
        makeAdapter = new ArrayAdapter<>(SangeethaPostCashOffersActivity.this, R.layout.custom_spinner_black_layout, makes);
        makeSpinner.setAdapter(makeAdapter);
    }

    @Override
    public void modelError(String response) {
        HideProgress();
        showMessage(response);
    }

    @Override
    public void modelFail(String response) {
        HideProgress();
        showMessage(response);
    }

    /**
     * Same rebuild as makeSuccess, for the models of the chosen make.
     */
    @Override
    public void modelSuccess(ArrayList<MakeModelItem> response, int totalRecords, int totalPages) {
        HideProgress();
        modelList.clear();
        models.clear();
        models.add(0, "Select Model");
        modelList.addAll(response);
        for (int i = 0; i < response.size(); i++) {
            MakeModelItem mak = response.get(i);
            models.add(mak.getModelName());
        }
        modelAdapter = new ArrayAdapter<>(SangeethaPostCashOffersActivity.this, R.layout.custom_spinner_black_layout, models);
        modelSpinner.setAdapter(modelAdapter);
    }

    /**
     * Back does not return to the previous screen; it opens the coupon screen tagged "offer" with
     * the wallet details and offer ID, then finishes this one.
     */
    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("postCash", walletDetails);
        startActivity(new Intent(SangeethaPostCashOffersActivity.this, SangeethaPostCashCouponActivity.class)
                .putExtras(bundle).putExtra("from", "offer").putExtra("offer_id",offerId));
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The spinner's first child is its displayed row; recolouring it keeps the selected text
        // in the themed field colour.
        TextView selectedText = (TextView) parent.getChildAt(0);
        if (selectedText != null) {
            selectedText.setTextColor(Color.parseColor(walletDetails.getColorSetting().getFieldColor()));
            Log.e("selected text", "" + selectedText.getText());
        }
        // Position 0 is the placeholder and starts no request.
        if (position > 0) {
            switch (parent.getId()) {

                case R.id.make_spinner:
                    // Changing make clears modelId and selectedModel so a model from the previous
                    // make is not sent; the model request uses makeId directly, so setting
                    // selectedMake after the call still gives it the new value.
                    makeId = makeList.get(position - 1).getMakeID();
                    modelId = "";
                    selectedModel = modelId;
                    ShowProgress("Getting Models..");
                    storeInfoPresenter.getAllmakePostCashModel(makeId);
                    selectedMake = makeId;
                    break;

                case R.id.model_spinner:
                    // The model choice records both ID and name, then prices it using the store
                    // and make chosen earlier.
                    modelId = modelList.get(position - 1).getModelID();
                    modelName = modelList.get(position - 1).getModelName();
                    selectedModel = modelId;
                    // If no store was picked, selectedStore is still null when this request is
                    // sent.
                    calculatPostCash(selectedStore,selectedMake,selectedModel);
                    break;

                case R.id.store_spinner:
                    // Picking a store reloads the make list; the make and model already chosen are
                    // kept as they were.
                    storeId = storeList.get(position - 1).getStoreId();
                    ShowProgress("Getting phone make available for offer");
                    selectedStore = storeId;
                    storeInfoPresenter.getAllmake();
                    break;
            }
        } else {
            // The placeholder row is recoloured too, so the prompt matches the field colour.
            int fieldColor = Color.parseColor(walletDetails.getColorSetting().getFieldColor());
            ((TextView) parent.getChildAt(0)).setTextColor(fieldColor);
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow goes through onBackPressed, so both exits lead to the coupon
        // screen.
        if (id == android.R.id.home) {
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
     * Every message in this screen, server text included, is shown as a short toast.
     */
    public void showMessage(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Store list reply: same rebuild as makeSuccess, and it also ends the "Getting Store List"
     * dialog opened in onCreate.
     */
    @Override
    public void success(ArrayList<StoreItem> response, int totalRecords, int totalPages) {
        HideProgress();
        storeList.clear();
        stores.clear();
        stores.add(0, "Select Store");
        storeList.addAll(response);
        for (int i = 0; i < response.size(); i++) {
            StoreItem sto = response.get(i);
            stores.add(sto.getStoreName());
        }
        storeAdapter = new ArrayAdapter<>(SangeethaPostCashOffersActivity.this, R.layout.custom_spinner_black_layout, stores);
        storeSpinner.setAdapter(storeAdapter);
    }
}
