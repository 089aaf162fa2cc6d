/*
 * Walks a logged-in user through store, product type, make and model pickers to price a super-cash
 * offer and generate a coupon for it. onCreate themes the views with colors and images from the
 * wallet super-cash item held in AppPreference, then requests the store list. Each spinner
 * selection stores an id in a field and asks a presenter for the next list, whose callback refills
 * the following spinner. Picking a model runs a coupon check: a true status opens
 * CouponListDialogFragment, otherwise WalletSCCouponPresenter fetches the price breakdown for the
 * cash-back panel. The generate button sends the collected ids, and a returned coupon code is
 * shown in a themed dialog that leads to the coupon history screen.
 */
package com.elsaria.sangeethacare.SangeethaOffers.walletsupercash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletListSuperCashItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletSuperCashCouponItem;
import com.elsaria.sangeethacare.SangeethaOffers.presenter.WalletSCCouponPresenter;
import com.elsaria.sangeethacare.customwidget.SearchableSpinner;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DataItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.CouponListDialogFragment;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.SuperCashPresenter;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.SuperCashPresenterImp;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.SuperCashView;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.Data;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.SuperCashResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.OfferPresenter;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.OfferPresenterImpl;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.OfferView;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.ProductTypeData;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.ProductTypeResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.StoreDataItem;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.StoreResponse;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for several presenters at once, and as the single item-selected listener for
 * all four spinners, telling them apart by the spinner's view id.
 */
public class CreateSuperCashActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,
        SuperCashView, CouponListDialogFragment.Listener, WalletSCCouponPresenter.WalletSuperCash, OfferView {
    private FirebaseAnalytics mFirebaseAnalytics;
    public AppPreference appPreference;
    AppCompatTextView makeLabel, modelLabel, storeLabel, categoryLabel,
            currentPriceLabel, supercashDiscountLabel, pricePayLabel, generateCouponButton,titleSuperCashLabel;
    RelativeLayout makeLayout, modelLayout, storeLayout, productTypeLayout;
    LinearLayout outFrameLayout, priceYouPayLayout;
    private SearchableSpinner makeSpinner, modelSpinner, storeSpinner, typeSpinner;
    private AppCompatTextView currentPrice, supercashDiscount, priceYouPay;
    private LinearLayout cashBackLinearLayout;
    /**
     * selectedMake and selectedModel stay null until the user picks a make or model, and
     * modelNameStr is only used for the coupon dialog text.
     */
    private String selectedMake, selectedModel, modelNameStr;
    /**
     * Backing lists for the spinner adapters, and index 0 of each always holds a placeholder
     * prompt rather than a real entry.
     */
    private ArrayList<String> makes = new ArrayList<>(), models = new ArrayList<>(), productTypes = new ArrayList<>();
    private ArrayList<String> stores = new ArrayList<>();
    /**
     * Server lists kept next to the display lists, so that spinner position i maps to element i -
     * 1 of the matching list because of the placeholder.
     */
    private List<DataItem> makeList;
    private List<ModelItem> modelList;
    private List<ProductTypeData> productTypeList;
    private ArrayAdapter<String> makeAdapter, modelAdapter, typeAdapter, storeAdapter;
    private ProgressBar progressBar;
    public SuperCashPresenter salePresenter;
    /**
     * selectedStore and selectedType start as empty strings, so a request made before either is
     * chosen sends "" instead of null.
     */
    private String userID, offerID, selectedStore = "", selectedType = "";
    /**
     * Theme source read from AppPreference in onCreate, and every color string in it goes through
     * Color.parseColor, which throws IllegalArgumentException when a string cannot be parsed.
     */
    WalletListSuperCashItem walletSuperCashItem;
    WalletSCCouponPresenter couponPresenter;
    AppCompatImageView bgScGeneratorImage;
    private OfferPresenter offerPresenter;
    /**
     * Created up front because setStore appends to it with addAll and never replaces it.
     */
    private List<StoreDataItem> storeList = new ArrayList<>();
@Override
    public void onItemClicked(int position) {
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setCheckCouponCode(CheckCouponCode ccc) {
        if (ccc.isStatus()) {
            // The dialog receives the data list from the check result, and because it is not
            // cancelable it cannot be closed by back press or an outside touch.
            DialogFragment departmentDialog = CouponListDialogFragment.newInstance(ccc.getData());
            departmentDialog.setCancelable(false);
            departmentDialog.show(getSupportFragmentManager(), "TAG");
        } else {
            // No coupon exists yet, so the price breakdown is requested instead, and the result
            // arrives in gscSuccess, gscError or gscFail.
            couponPresenter.getSuperCashInfo(appPreference.getLoginData().getRegistrationId(), offerID,
                    selectedModel, selectedMake, selectedStore);
        }

    }

    @Override
    public void setModel(ModelResponse managerResponse) {
        // The for header assigns the response list to the modelList field and iterates over it,
        // and the loop variable hides that field inside the loop.
        for (ModelItem modelList : modelList = managerResponse.getData()) {
            models.add(modelList.getModelName());
        }
        // Unlike setMake and setProductType, this neither clears models nor inserts a placeholder;
        // the make branch of onItemSelected does both before the list is refilled.
        modelAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_white_layout, models);
        modelSpinner.setAdapter(modelAdapter);
    }

    public void setCancelCouponCode() {

    }

    @Override
    public void setProductType(ProductTypeResponse dataResponse) {
        // Clears first so a repeated response replaces the entries instead of appending to them.
        productTypes.clear();
        for (ProductTypeData productTypeData : productTypeList = dataResponse.getData()) {
            productTypes.add(productTypeData.getProductName());
        }
        // Inserted after filling so that every real entry is shifted by one. Example: a response
        // of [A, B] gives [placeholder, A, B], and position 2 then resolves to
        // productTypeList.get(1), which is B.
        productTypes.add(0, "---- Select Product Type ----");
        typeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_white_layout, productTypes);
        typeSpinner.setAdapter(typeAdapter);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMake(MakeResponse dataResponse) {
        makes.clear();
        // Saves the response list in makeList while iterating over it, keeping makes and makeList
        // aligned by index with a one-place offset.
        for (DataItem makeData : makeList = dataResponse.getData()) {
            makes.add(makeData.getMakeName());
        }
        makes.add(0, "---- Select Make ----");
        makeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_white_layout, makes);
        makeSpinner.setAdapter(makeAdapter);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
        // Child 0 of the spinner is the view that shows the current selection, and it is recolored
        // with the theme field color on every selection.
        TextView selectedTV = (TextView) parent.getChildAt(0);
        if (selectedTV != null) {
            selectedTV.setTextColor(Color.parseColor(walletSuperCashItem.getField_color()));
            Log.e("selected text", "" + selectedTV.getText());
        }
        // Position 0 is the placeholder prompt, so it triggers no request. This also covers the
        // callback that a spinner can fire for its initial position.
        if (i > 0) {
            switch (parent.getId()) {
                case R.id.make_spinner:
                    // Changing the make hides the price panel and resets selectedModel, so a model
                    // chosen under an earlier make is not sent with the new one.
                    cashBackLinearLayout.setVisibility(View.GONE);
                    selectedMake = makeList.get(i - 1).getId();
                    selectedModel = null;
                    if (ValidationUtils.isThereInternet(this)) {
                        // Model lists are filtered by both make and product type, so the type
                        // chosen earlier in the chain is passed along here.
                        salePresenter.getModel(selectedMake, selectedType);
                    }
                    // Resets the model list to just its placeholder; setModel later appends the
                    // new models after it.
                    models.clear();
                    models.add(0, "---- Select Model ----");

                    break;
                case R.id.model_spinner:
                    cashBackLinearLayout.setVisibility(View.GONE);
                    String selected = modelList.get(i - 1).getId();
                    modelNameStr = modelList.get(i - 1).getModelName();
                    selectedModel = selected;
                    if (ValidationUtils.isThereInternet(this)) {
                        // The progress bar stays visible until a gsc callback hides it.
                        showProgress();
                        salePresenter.checkCouponCode(appPreference.getLoginData().getRegistrationId());
                    }
                    break;
                case R.id.store_spinner:
                    // Store choice starts the chain, and product types are requested only after a
                    // store is picked. Example: choosing position 1 takes storeList.get(0).
                    selectedStore = storeList.get(i - 1).getStoreId();
                    if (ValidationUtils.isThereInternet(this)) {
                        salePresenter.getProductType();
                    }
                    break;
                case R.id.type_spinner:
                    // The chosen type id is kept in selectedType, because getModel needs it later
                    // as well as getNewMake now.
                    selectedType = productTypeList.get(i - 1).getId();
                    if (ValidationUtils.isThereInternet(this)) {
                        salePresenter.getNewMake(selectedType);
                    }
                    break;
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language chosen in LanguageUtil, so resources resolve in
        // that language from the start of the activity.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void ccSuccess(CouponCodeResponse couponCodeResponse) {
        // A dialog opens only when the response carries a non-empty coupon code and the activity
        // is not finishing, because a dialog cannot be attached to a window that is being torn
        // down.
        if (couponCodeResponse != null) {
            if (!TextUtils.isEmpty(couponCodeResponse.getApxCouponCode())) {
                if (!isFinishing()) {
                    couponDialog(couponCodeResponse.getApxCouponCode(), modelNameStr);
                }
            }
        }
    }

    private void couponDialog(String coupon, String modelName) {
        // Inflated with a null parent because AlertDialog supplies the container once setView is
        // called.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.walletsupercash_coupon_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Shown before its children are styled; this works because dialogView is already inflated
        // and the lookups below need no showing dialog.
        dialog.show();
        AppCompatTextView codeText = dialogView.findViewById(R.id.code);
        AppCompatImageView popupImageView = dialogView.findViewById(R.id.popupImage);
        String bgCoupon = walletSuperCashItem.getOffer_coupon_bg();
        String fieldColor = walletSuperCashItem.getField_color();
        String buttonBgColor = walletSuperCashItem.getButton_bg_color();
        String couponColor = walletSuperCashItem.getCoupon_color();
        String couponTextColor = walletSuperCashItem.getCoupon_text_color();
        Picasso.get().load(bgCoupon).into(popupImageView);
        // Draws a 5-unit colored stroke on the shared button_bg drawable for the close button.
        Drawable btnBg = AppConstants.setColorStroke(getResources().getDrawable(R.drawable.button_bg), Color.parseColor(buttonBgColor), 5);
        AppCompatTextView titleTextView = dialogView.findViewById(R.id.titleVoucher);
        titleTextView.setTextColor(Color.parseColor(fieldColor));
        ImageButton ibClose = (ImageButton) dialogView.findViewById(R.id.image_button_close);
        ibClose.setBackground(btnBg);
        AppCompatTextView modelNameText = dialogView.findViewById(R.id.model_name);
        modelNameText.setTextColor(Color.parseColor(fieldColor));
        // Closing the dialog also opens the coupon history screen for the same offer and user.
        ibClose.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, WalletSuperCashHistory.class).putExtra("offer_id", offerID).putExtra("user_id", userID));
        });
        // The coupon box stroke uses coupon_text_color, while the code text itself uses
        // coupon_color.
        Drawable fieldBg = AppConstants.setColorStroke(getResources().getDrawable(R.drawable.button_bg), Color.parseColor(couponTextColor), 5);
        codeText.setText(coupon);
        codeText.setBackground(fieldBg);
        codeText.setTextColor(Color.parseColor(couponColor));
        // The model name comes from the last model chosen in the model spinner.
        modelNameText.setText(String.format("Issued for %s", modelName));
    }

    @Override
    public void ccFail(String message) {

    }

    @Override
    public void ccError(String message) {

    }

    @Override
    public void cancelCouponSuccess(String message) {

    }

    @Override
    public void cancelCouponFail(String message) {

    }

    @Override
    public void cancelCouponError(String message) {

    }

    @Override
    public void setCouponCode(CouponResponse couponCode) {

    }

    @Override
    public void setCouponCodeCancel(CommonResponse base) {
        // The server message is always shown, and the super-cash amounts are recalculated only
        // when the status is true.
        showMessage(base.getMessage());
        if (base.getStatus()) {
            // The second argument is sent as an empty string while the selected model id is passed
            // along.
            salePresenter.calculateSuperCash(appPreference.getLoginData().getRegistrationId(), "", selectedModel);
        }
    }

    @Override
    public void calculateSuperCash(SuperCashResponse dataResponse) {
        // A null response or a false status hides the panel rather than showing old amounts.
        if (dataResponse != null && dataResponse.isStatus()) {
            cashBackLinearLayout.setVisibility(View.VISIBLE);
            // Each amount is passed as the format argument of the rs_symbol string resource, and
            // the total is converted with String.valueOf before formatting.
            String currentPriceStr = String.format(getString(R.string.rs_symbol), dataResponse.getData().getCurrentPrice());
            String supercashDiscountStr = String.format(getString(R.string.rs_symbol), dataResponse.getData().getSupercashDiscount());
            String priceYouPayStr = String.format(getString(R.string.rs_symbol), String.valueOf(dataResponse.getData().getTotalAmount()));
            currentPrice.setText(currentPriceStr);
            supercashDiscount.setText(supercashDiscountStr);
            priceYouPay.setText(priceYouPayStr);
        } else {
            cashBackLinearLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void walletSuccess(ArrayList<WalletSuperCashCouponItem> response, int totalRecords, int totalPages) {

    }

    @Override
    public void walletError(String response) {

    }

    @Override
    public void WalletFail(String response) {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Starts the super-cash list screen instead of calling super, so the back press does not
        // finish this activity here.
        startActivity(new Intent(this, WalletSuperCashList.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_super_cashback);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        appPreference = new AppPreference(this);
        makeSpinner = findViewById(R.id.make_spinner);
        modelSpinner = findViewById(R.id.model_spinner);
        storeSpinner = findViewById(R.id.store_spinner);
        typeSpinner = findViewById(R.id.type_spinner);
        bgScGeneratorImage = findViewById(R.id.BgScGenerator);
        titleSuperCashLabel = findViewById(R.id.titleSuperCash);
        makeLabel = findViewById(R.id.txtMake);
        modelLabel = findViewById(R.id.txtModel);
        storeLabel = findViewById(R.id.txtStore);
        categoryLabel = findViewById(R.id.txtCategory);
        currentPriceLabel = findViewById(R.id.txtCurrentPrice);
        supercashDiscountLabel = findViewById(R.id.txtSuperCashDiscount);
        pricePayLabel = findViewById(R.id.txtPricePay);
        generateCouponButton = findViewById(R.id.btnGenerateCoupon);
        outFrameLayout = findViewById(R.id.OutFramelayout);
        priceYouPayLayout = findViewById(R.id.priceYouPaylayout);
        makeLayout = findViewById(R.id.makeLayout);
        productTypeLayout = findViewById(R.id.productTypeLayout);
        modelLayout = findViewById(R.id.modelLayout);
        storeLayout = findViewById(R.id.storeLayout);
        offerPresenter = new OfferPresenterImpl(this);
        // Must be read before any color parsing below, because all theme colors and background
        // images come from this item.
        walletSuperCashItem = appPreference.getWalleSuperCash();
        couponPresenter = new WalletSCCouponPresenter(this, this);
        // The launching intent must carry extras with "offer_id", or getExtras() returns null and
        // this line throws.
        offerID = getIntent().getExtras().getString("offer_id");
        // The user id is read once here for the history screen, while the presenter calls below
        // read the registration id again from AppPreference.
        userID = appPreference.getLoginData().getRegistrationId();
        // Relies on the activity theme supplying an action bar, since getSupportActionBar() would
        // otherwise return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String bgImage = walletSuperCashItem.getOffer_bg();
        String valCouponColor = walletSuperCashItem.getModel_color();
        String fieldColor = walletSuperCashItem.getField_color();
        String amountColor = walletSuperCashItem.getAmount_color();
        String buttonBgColor = walletSuperCashItem.getButton_bg_color();
        String buttonTextColor = walletSuperCashItem.getButton_text_color();
        int colorSpinner = Color.parseColor(walletSuperCashItem.getField_color());
        Picasso.get().load(bgImage).into(bgScGeneratorImage);
        // Only the make, model and store layouts receive the themed spinner background.
        AppConstants.setBgSpinner(makeLayout, colorSpinner);
        AppConstants.setBgSpinner(modelLayout, colorSpinner);
        AppConstants.setBgSpinner(storeLayout, colorSpinner);
        makeLabel.setTextColor(Color.parseColor(fieldColor));
        categoryLabel.setTextColor(Color.parseColor(fieldColor));
        storeLabel.setTextColor(Color.parseColor(fieldColor));
        generateCouponButton.setTextColor(Color.parseColor(buttonTextColor));
        modelLabel.setTextColor(Color.parseColor(fieldColor));
        currentPriceLabel.setTextColor(Color.parseColor(fieldColor));
        pricePayLabel.setTextColor(Color.parseColor(fieldColor));
        supercashDiscountLabel.setTextColor(Color.parseColor(fieldColor));
        titleSuperCashLabel.setTextColor(Color.parseColor(fieldColor));
        Drawable btnGenerateBg = AppConstants.setColorStroke(getResources().getDrawable(R.drawable.button_bg), Color.parseColor(buttonBgColor), 5);
        generateCouponButton.setBackground(btnGenerateBg);
        // Seeds each list with its placeholder so that position 0 is the prompt before any data
        // arrives.
        makes.add(0, "--- Select Make ---");
        productTypes.add(0, "--- Select Product Type ---");
        models.add(0, "--- Select Model ---");
        stores.add(0, "--- Select Store ---");
        // The initial adapters use the black spinner layout, while the refreshed make, model and
        // type adapters use the white one.
        makeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_black_layout, makes);
        typeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_black_layout, productTypes);
        modelAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_black_layout, models);
        storeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_black_layout, stores);
        cashBackLinearLayout = findViewById(R.id.cash_back_linear_layout);
        AppCompatImageView generateCoupon = findViewById(R.id.generate_coupon);
        currentPrice = findViewById(R.id.current_price);
        currentPrice.setTextColor(Color.parseColor(fieldColor));
        supercashDiscount = findViewById(R.id.supercash_discount);
        supercashDiscount.setTextColor(Color.parseColor(fieldColor));
        priceYouPay = findViewById(R.id.price_you_pay);
        priceYouPay.setTextColor(Color.parseColor(fieldColor));
        progressBar = findViewById(R.id.super_progressbar);
        AppCompatImageView postCashBannerImage = findViewById(R.id.post_cash_banner);
        // Created before the store request starts the selection chain, because every later spinner
        // step calls this presenter.
        salePresenter = new SuperCashPresenterImp(this);
        if (ValidationUtils.isThereInternet(this)) {
            // Without internet no store request is made, so the chain of dependent spinners never
            // fills.
            offerPresenter.getStore();
        }
        makeSpinner.setAdapter(makeAdapter);
        modelSpinner.setAdapter(modelAdapter);
        typeSpinner.setAdapter(typeAdapter);
        storeSpinner.setAdapter(storeAdapter);
        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);
        typeSpinner.setOnItemSelectedListener(this);
        storeSpinner.setOnItemSelectedListener(this);
        // Sends whatever has been selected so far, so selectedMake and selectedModel may still be
        // null and selectedStore may still be "".
        generateCouponButton.setOnClickListener(v -> {
            if (ValidationUtils.isThereInternet(this)) {
                couponPresenter.generateCouponCode(appPreference.getLoginData().getRegistrationId(), offerID,
                        selectedModel, selectedMake, selectedStore);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow goes through the same path as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all menu selections are consumed here.
        return true;
    }

    /**
     * Applies the same rupee format resource as the price panel to any value passed in.
     */
    public String getRupeeFormatString(String stringValue) {
        return String.format(getString(R.string.rs_symbol), stringValue);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // An analytics event with the customer's number and name is logged on each resume, and
        // only while a user is logged in.
        if (appPreference.isUserLoggedIn()) {
            Bundle mBundle = new Bundle();
            mBundle.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
            mBundle.putString("customer_name", appPreference.getLoginData().getCustomerName());
            mFirebaseAnalytics.logEvent("superCash_screen", mBundle);
        }

    }

    ///***********Get Store********************///////////////
    @Override
    public void setStore(StoreResponse storeResponse) {
        // Appends the stores to storeList and then adds the name of every storeList entry to
        // stores behind the placeholder, updating the existing adapter in place rather than
        // building a new one. Example: two stores give [placeholder, S1, S2], and position 2 maps
        // to storeList.get(1).
        if (storeResponse.isStatus()) {
            storeList.addAll(storeResponse.getStoreData());
            for (StoreDataItem store : storeList) {
                stores.add(store.getStoreName());
            }
            storeAdapter.notifyDataSetChanged();
        } else {
            showMessage(storeResponse.getMessage());
        }
    }

    @Override
    public void gscSuccess(Data supercashData) {
        // Hides the progress bar shown when the model was picked, then fills the panel the same
        // way calculateSuperCash does.
        hideProgress();
        cashBackLinearLayout.setVisibility(View.VISIBLE);
        String currentPriceStr = String.format(getString(R.string.rs_symbol), supercashData.getCurrentPrice());
        String supercashDiscountStr = String.format(getString(R.string.rs_symbol), supercashData.getSupercashDiscount());
        String priceYouPayStr = String.format(getString(R.string.rs_symbol), String.valueOf(supercashData.getTotalAmount()));
        currentPrice.setText(currentPriceStr);
        supercashDiscount.setText(supercashDiscountStr);
        priceYouPay.setText(priceYouPayStr);
    }

    @Override
    public void gscError(String message) {
        // Error and fail callbacks behave the same way: stop the progress bar, show the message
        // and hide the price panel.
        hideProgress();
        showMessage(message);
        cashBackLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void gscFail(String message) {
        hideProgress();
        showMessage(message);
        cashBackLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void getCoupon(CouponCodeResponse couponCodeResponse) {
        // Uses the same checks and dialog as ccSuccess, so a coupon code from either callback is
        // shown the same way.
        if (couponCodeResponse != null) {
            if (!TextUtils.isEmpty(couponCodeResponse.getApxCouponCode())) {
                if (!isFinishing()) {
                    couponDialog(couponCodeResponse.getApxCouponCode(), modelNameStr);
                }
            }
        }
    }
}
