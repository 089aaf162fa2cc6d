/*
 * Screen where a customer picks a store, then a make, then a model, sees a super cash price
 * breakdown, and generates a coupon for that choice. The spinners cascade. Store data arrives in
 * setStore, and choosing a store asks salePresenter for makes. Choosing a make asks for models,
 * and choosing a model asks salePresenter to check the user's coupons. When that check reports a
 * false status, couponPresenter is asked for the price info. The button asks couponPresenter for a
 * code, which is shown in a non-cancelable dialog that leads to the history screen. Colours and
 * images come from the wallet super cash item stored in AppPreference.
 */
package com.elsaria.sangeethacare.postCash.walletsupercash;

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
import android.view.WindowManager;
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
import com.elsaria.sangeethacare.customwidget.SearchableSpinner;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DataItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletListSuperCashItem;
import com.elsaria.sangeethacare.postCash.model.WalletSuperCashCouponItem;
import com.elsaria.sangeethacare.postCash.presenter.WalletSCCouponPresenter;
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
 * Implements the callback interfaces of all three presenters it creates, plus the spinner listener
 * and the coupon list dialog listener, so each response lands in one of the overrides below;
 * several overrides have empty bodies, so those results are ignored here.
 */
public class CreateSuperCashActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, SuperCashView, CouponListDialogFragment.Listener, WalletSCCouponPresenter.WalletSuperCash, OfferView {

    private ProgressBar progressBar;
    public SuperCashPresenter salePresenter;
    private LinearLayout cashBackLinearLayout;
    private SearchableSpinner makeSpinner, modelSpinner;
    SearchableSpinner storeSpinner;
    /**
     * Each label list keeps a hint at index 0 followed by names in the same order as makeList,
     * modelList and storeList, which is why a spinner position maps to data index position - 1.
     */
    private ArrayList<String> makes = new ArrayList<>();
    private ArrayList<String> models = new ArrayList<>();
    private ArrayList<String> stores = new ArrayList<>();
    /**
     * Replaced on every setModel call and read in onItemSelected using the spinner position minus
     * the hint.
     */
    private List<ModelItem> modelList;
    private String offerID;
    private AppCompatTextView supercashDiscount;
    private AppCompatTextView priceYouPay;
    private AppCompatTextView currentPrice;
    AppCompatTextView makeLabel, modelLabel, storeLabel, currentPriceLabel, supercashDiscountLabel, pricePayLabel, generateCouponButton, superCashTitle;
    LinearLayout priceYouPayLayout, outFrameLayout;
    RelativeLayout makeLayout, modelLayout, storeLayout;
    AppCompatImageView generatorBackground;
    private ArrayAdapter<String> makeAdapter;
    private ArrayAdapter<String> modelAdapter;
    private ArrayAdapter<String> storeAdapter;
    private List<DataItem> makeList;
    /**
     * Ids captured from the spinners and sent with coupon requests; each stays null until its
     * spinner has a real choice, and modelNameStr is the label printed in the coupon dialog.
     */
    private String selectedModel, selectedMake, selectedStore, modelNameStr,userID;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Initialised here because setStore appends to it rather than replacing it.
     */
    private List<StoreDataItem> storeList=new ArrayList<>();

    public AppPreference appPreference;
    WalletSCCouponPresenter couponPresenter;
    /**
     * Theme values read from AppPreference in onCreate; couponDialog and onItemSelected read it
     * again, so it must be non-null before any selection or dialog.
     */
    WalletListSuperCashItem walletSuperCashItem;

    private OfferPresenter offerPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_super_cashback);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays,
        // which covers the prices and coupon codes shown here.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        appPreference = new AppPreference(CreateSuperCashActivity.this);
        makeSpinner = findViewById(R.id.make_spinner);
        modelSpinner = findViewById(R.id.model_spinner);
        storeSpinner = findViewById(R.id.store_spinner);

        generatorBackground = findViewById(R.id.BgScGenerator);
        superCashTitle = findViewById(R.id.titleSuperCash);
        makeLabel = findViewById(R.id.txtMake);
        modelLabel = findViewById(R.id.txtModel);
        storeLabel = findViewById(R.id.txtStore);

        currentPriceLabel = findViewById(R.id.txtCurrentPrice);
        supercashDiscountLabel = findViewById(R.id.txtSuperCashDiscount);
        pricePayLabel = findViewById(R.id.txtPricePay);
        generateCouponButton = findViewById(R.id.btnGenerateCoupon);
        outFrameLayout = findViewById(R.id.OutFramelayout);

        priceYouPayLayout = findViewById(R.id.priceYouPaylayout);
        makeLayout = findViewById(R.id.makeLayout);
        modelLayout = findViewById(R.id.modelLayout);
        storeLayout = findViewById(R.id.storeLayout);

        offerPresenter=new OfferPresenterImpl(this);
        couponPresenter = new WalletSCCouponPresenter(this,this);

        // The launching intent must carry extras with offer_id; getExtras() returns null when
        // there are none and this call would then throw.
        offerID = getIntent().getExtras().getString("offer_id");
        userID=appPreference.getLoginData().getRegistrationId();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Every colour string below goes through Color.parseColor, which throws
        // IllegalArgumentException for an empty or malformed value, so the stored item must hold
        // valid colour strings such as "#RRGGBB".
        walletSuperCashItem = appPreference.getWalleSuperCash();
        String bg_color = walletSuperCashItem.getOffer_bg();
        String model_color = walletSuperCashItem.getModel_color();
        String fieldColor = walletSuperCashItem.getField_color();
        String amount_color = walletSuperCashItem.getAmount_color();
        String button_bg_color = walletSuperCashItem.getButton_bg_color();
        String button_text_color = walletSuperCashItem.getButton_text_color();
        int field_color = Color.parseColor(walletSuperCashItem.getField_color());

        // The offer_bg value is handed to Picasso as the image to load, not parsed as a colour.
        Picasso.get().load(bg_color).into(generatorBackground);
        AppConstants.setBgSpinner(makeLayout,field_color);
        AppConstants.setBgSpinner(modelLayout,field_color);
        AppConstants.setBgSpinner(storeLayout,field_color);

        makeLabel.setTextColor(Color.parseColor(fieldColor));
        storeLabel.setTextColor(Color.parseColor(fieldColor));
        generateCouponButton.setTextColor(Color.parseColor(button_text_color));
        modelLabel.setTextColor(Color.parseColor(fieldColor));
        currentPriceLabel.setTextColor(Color.parseColor(fieldColor));
        pricePayLabel.setTextColor(Color.parseColor(fieldColor));
        supercashDiscountLabel.setTextColor(Color.parseColor(fieldColor));
        superCashTitle.setTextColor(Color.parseColor(fieldColor));
        Drawable unwrappedDrawable = getResources().getDrawable(R.drawable.button_bg);
        // The stock button_bg drawable gets a stroke of width 5 in the button colour via
        // AppConstants before it becomes the generate button's background.
        Drawable wrappedDrawable = AppConstants.setColorStroke(unwrappedDrawable, Color.parseColor(button_bg_color),5);
        generateCouponButton.setBackground(wrappedDrawable);

        // Hint entries sit at index 0 of each list; onItemSelected ignores position 0 and
        // subtracts one from any other position to index the data lists.
        makes.add(0, "--- Select Make ---");
        models.add(0, "--- Select Model ---");
        stores.add(0, "--- Select Store ---");

        makeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_black_layout, makes);
        modelAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_black_layout, models);
        storeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_black_layout, stores);

        cashBackLinearLayout = findViewById(R.id.cash_back_linear_layout);
        AppCompatImageView generateCouponImage = findViewById(R.id.generate_coupon);
        currentPrice = findViewById(R.id.current_price);
        currentPrice.setTextColor(Color.parseColor(fieldColor));
        supercashDiscount = findViewById(R.id.supercash_discount);
        supercashDiscount.setTextColor(Color.parseColor(fieldColor));
        priceYouPay = findViewById(R.id.price_you_pay);
        priceYouPay.setTextColor(Color.parseColor(fieldColor));
        progressBar = findViewById(R.id.super_progressbar);
        AppCompatImageView bannerImage = findViewById(R.id.post_cash_banner);

        salePresenter = new SuperCashPresenterImp(this);

        // Only stores are requested at start, and makes and models follow as the user works down
        // the spinners; without a connection nothing loads and the store spinner shows only its
        // hint.
        if (ValidationUtils.isThereInternet(this)) {
            offerPresenter.getStore();
        }

        makeSpinner.setAdapter(makeAdapter);
        modelSpinner.setAdapter(modelAdapter);
        storeSpinner.setAdapter(storeAdapter);
        // One listener serves all three spinners; onItemSelected tells them apart by the parent
        // view id.
        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);
        storeSpinner.setOnItemSelectedListener(this);

        generateCouponButton.setOnClickListener(v -> {

                // The current selections are sent as they stand, so any spinner not yet chosen
                // contributes null and nothing is sent without a connection.
                if (ValidationUtils.isThereInternet(CreateSuperCashActivity.this)){

                    couponPresenter.generateCouponCode(appPreference.getLoginData().getRegistrationId(),
                            offerID,selectedModel,selectedMake,selectedStore);
                }


            });

    }
    /**
     * Builds a dialog that only its close button can dismiss; that button also opens
     * WalletSuperCashHistory for the same offer and user. coupon is the code text and model is the
     * label printed with it.
     */
    private void couponDialog(String coupon,String model) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogView = layoutInflater.inflate(R.layout.walletsupercash_coupon_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertD = builder.create();
        alertD.setCanceledOnTouchOutside(false);
        alertD.setCancelable(false);
        alertD.show();

        TextView code = dialogView.findViewById(R.id.code);
        AppCompatImageView popUpImage = dialogView.findViewById(R.id.popupImage);
        String bg_color = walletSuperCashItem.getOffer_coupon_bg();
        String fieldColor = walletSuperCashItem.getField_color();
        String button_bg_color = walletSuperCashItem.getButton_bg_color();
        String coupon_bgcolor = walletSuperCashItem.getCoupon_color();
        String coupon_text_color = walletSuperCashItem.getCoupon_text_color();
        // As in onCreate, the coupon background value is loaded as an image rather than parsed as
        // a colour.
        Picasso.get().load(bg_color).into(popUpImage);
        Drawable unwrappedDrawable = getResources().getDrawable(R.drawable.button_bg);
        Drawable wrappedDrawable = AppConstants.setColorStroke(unwrappedDrawable, Color.parseColor(button_bg_color),5);
        AppCompatTextView titleText=dialogView.findViewById(R.id.titleVoucher);
        titleText.setTextColor(Color.parseColor(fieldColor));

        ImageButton close = dialogView.findViewById(R.id.image_button_close);
        close.setBackground(wrappedDrawable);
        AppCompatTextView modelName = dialogView.findViewById(R.id.model_name);
        modelName.setTextColor(Color.parseColor(fieldColor));

        close.setOnClickListener(v ->{
            alertD.dismiss();
            startActivity(new Intent(CreateSuperCashActivity.this,WalletSuperCashHistory.class).putExtra("offer_id",offerID).putExtra("user_id",userID));
        });
        Drawable unwrappedDrawablecoupon = getResources().getDrawable(R.drawable.button_bg);
        // The code box stroke uses the item's coupon text colour, while the code text itself uses
        // the item's coupon colour.
        Drawable wrappedDrawablecoupon = AppConstants.setColorStroke(unwrappedDrawablecoupon, Color.parseColor(coupon_text_color), 5);
        code.setText(coupon);
        code.setBackground(wrappedDrawablecoupon);
        code.setTextColor(Color.parseColor(coupon_bgcolor));

        // modelNameStr is set only on a model selection; if no model was chosen, String.format
        // prints "Issued for null".
        modelName.setText(String.format("Issued for %s", model));


    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language from LanguageUtil before the activity uses it,
        // so strings and layouts resolve in that language; doing it here rather than in onCreate
        // lets every resource lookup see the wrapped context.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }


    // Callback from CouponListDialogFragment; nothing is done here
    @Override
    public void onItemClicked(int position) {
    }

    // A method to get called when the back button is pressed
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this activity is not finished; the list screen
        // is launched on top of it instead.
        startActivity(new Intent(this,WalletSuperCashList.class));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // For a Spinner the first child is the view showing the current selection; recolouring it
        // keeps the selected text, including the hint, in the theme field colour.
        TextView tv = (TextView) parent.getChildAt(0);
        if (tv != null) {
            tv.setTextColor(Color.parseColor(walletSuperCashItem.getField_color()));
            Log.e("selected text",""+tv.getText());
        }

        // position 0 is the "Select" hint entry
        int mPosition = position - 1;
        // The spinner also reports position 0 when an adapter is set, and that entry is the hint,
        // so only later positions act. For example, make position 3 reads makeList.get(2).
        if (position > 0) {
            switch (parent.getId()) {
                case R.id.make_spinner:
                    // Selecting a make hides the price panel and resets models to just a hint.
                    // setModel appends to this list, so the reset must run before the model
                    // response arrives; otherwise names from the previous make would remain.
                    cashBackLinearLayout.setVisibility(View.GONE);
                    String makeID = makeList.get(mPosition).getId();
                    selectedMake = makeID;
                    if (ValidationUtils.isThereInternet(this))
                        salePresenter.getModel(makeID);
                    models.clear();
                    models.add(0, "---- Select Model ----");
                    break;

                case R.id.model_spinner:
                    // Picking a model stores its id and label, shows the progress bar and asks
                    // salePresenter for the user's coupons; setCheckCouponCode continues the flow.
                    cashBackLinearLayout.setVisibility(View.GONE);
                    String modelid = modelList.get(mPosition).getId();
                    modelNameStr = modelList.get(mPosition).getModelName();
                    selectedModel = modelid;
                    if (ValidationUtils.isThereInternet(this)) {
                        showProgress();
                        salePresenter.checkCouponCode(appPreference.getLoginData().getRegistrationId());
                    }
                    break;
                case R.id.store_spinner:
                    // storeList and stores share order after the hint, so mPosition selects the
                    // store whose name was tapped; a store choice triggers the make request,
                    // answered in setMake.
                    selectedStore= storeList.get(mPosition).getStoreId();
                    if (ValidationUtils.isThereInternet(this))

                        salePresenter.getMake();
                    break;
            }
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Uses the rs_symbol string resource as a format pattern with the amount as its one argument.
     */
    public String getRupeeFormatString(String amount) {
        return String.format(getString(R.string.rs_symbol), amount);
    }

    @Override
    public void setMake(MakeResponse managerResponse) {
        // Each make response replaces both the names and makeList, then re-adds the hint at index
        // 0 so positions keep their off-by-one mapping; the new adapter switches to the white
        // spinner layout.
        makes.clear();
        makeList = managerResponse.getData();
        for (DataItem mMake : makeList) {
            makes.add(mMake.getMakeName());
        }
        makes.add(0, "---- Select Make ----");
        makeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_white_layout, makes);
        makeSpinner.setAdapter(makeAdapter);

    }

    @Override
    public void setStore(StoreResponse storeResponse) {
        // On success, stores are appended and the existing adapter is notified rather than
        // replaced; on failure the server message is shown and the spinner keeps only its hint.
        if (storeResponse.isStatus()){
            storeList.addAll(storeResponse.getStoreData());
            for (StoreDataItem mStore:storeList){
                stores.add(mStore.getStoreName());
            }
            storeAdapter.notifyDataSetChanged();
        }else {
            showMessage(storeResponse.getMessage());
        }
    }

    @Override
    public void setProductType(ProductTypeResponse managerResponse) {

    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setModel(ModelResponse managerResponse) {
        // Unlike setMake, this does not clear models; it relies on the make branch of
        // onItemSelected having reset the list to just the hint.
        modelList = managerResponse.getData();
        for (ModelItem mModel : modelList) {
            models.add(mModel.getModelName());
        }
        modelAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_white_layout, models);
        modelSpinner.setAdapter(modelAdapter);
    }

    @Override
    public void setCheckCouponCode(CheckCouponCode checkCouponCode) {

        // A true status lists the returned coupons in a non-cancelable CouponListDialogFragment;
        // otherwise couponPresenter is asked for the price breakdown with all current selections.
        // hideProgress is called from gscSuccess, gscError and gscFail, not on the true branch, so
        // the progress bar shown on model selection stays visible there.
        if (checkCouponCode.isStatus()) {
            DialogFragment dialog = CouponListDialogFragment.newInstance(checkCouponCode.getData());
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "TAG");
        } else {
            couponPresenter.getSuperCashInfo(appPreference.getLoginData().getRegistrationId(),offerID,selectedModel,selectedMake,selectedStore);
        }


    }

    @Override
    public void setCouponCode(CouponResponse couponResponse) {

    }

    public void setCancelCouponCode() {
    }

    @Override
    public void setCouponCodeCancel(CommonResponse commonResponse) {
        // The message is shown for any cancel response; only a true status recalculates the price
        // for the selected model, with an empty second argument.
        showMessage(commonResponse.getMessage());
        if (commonResponse.getStatus())
            salePresenter.calculateSuperCash(appPreference.getLoginData().getRegistrationId(), "", selectedModel);
    }

    @Override
    public void calculateSuperCash(SuperCashResponse superCashResponse) {
        // A null or false-status response hides the panel instead of leaving stale prices. Each
        // amount is formatted through rs_symbol, and the total is passed through String.valueOf
        // first.
        if (superCashResponse != null && superCashResponse.isStatus()) {
            cashBackLinearLayout.setVisibility(View.VISIBLE);
            String sixth = String.format(getString(R.string.rs_symbol), superCashResponse.getData().getCurrentPrice());
            String eighth = String.format(getString(R.string.rs_symbol), superCashResponse.getData().getSupercashDiscount());
            String last = String.format(getString(R.string.rs_symbol), String.valueOf(superCashResponse.getData().getTotalAmount()));
            currentPrice.setText(sixth);
            supercashDiscount.setText(eighth);
            priceYouPay.setText(last);
        } else
            cashBackLinearLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Logs a superCash_screen event with the customer's mobile and name on every resume, but
        // only for logged-in users.
        if (appPreference.isUserLoggedIn()) {
            Bundle params = new Bundle();
            params.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
            params.putString("customer_name",appPreference.getLoginData().getCustomerName());
            mFirebaseAnalytics.logEvent("superCash_screen", params);
        }
    }

    @Override
    public void gscSuccess(Data response) {
        // Ends the loading started on model selection, then fills the same three price fields that
        // calculateSuperCash does.
        hideProgress();
        cashBackLinearLayout.setVisibility(View.VISIBLE);
        String currentPri = String.format(getString(R.string.rs_symbol), response.getCurrentPrice());
        String discountPri = String.format(getString(R.string.rs_symbol), response.getSupercashDiscount());
        String totalPri = String.format(getString(R.string.rs_symbol), String.valueOf(response.getTotalAmount()));
        currentPrice.setText(currentPri);
        supercashDiscount.setText(discountPri);
        priceYouPay.setText(totalPri);

    }

    @Override
    public void gscError(String response) {
        // Clears the progress bar, shows the message and hides the price panel, so no earlier
        // prices stay visible.
        hideProgress();
        showMessage(response);
        cashBackLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void gscFail(String response) {
        // Same handling as gscError: progress cleared, message shown, price panel hidden.
        hideProgress();
        showMessage(response);
        cashBackLinearLayout.setVisibility(View.GONE);
    }

    /* Coupon Code */
    @Override
    public void getCoupon(CouponCodeResponse couponCodeResponse) {

        // A dialog opens only for a non-empty code and while the activity is not finishing,
        // because showing a dialog on a window that is being torn down fails.
        if (couponCodeResponse != null && !TextUtils.isEmpty(couponCodeResponse.getApxCouponCode())) {

            if(!isFinishing())
                couponDialog(couponCodeResponse.getApxCouponCode(),modelNameStr);
        }

    }

    // Wallet Offer Response Coupon
    @Override
    public void ccSuccess(CouponCodeResponse response) {

        // Same guard as getCoupon; modelNameStr labels the dialog.
        if (response != null && !TextUtils.isEmpty(response.getApxCouponCode())) {

            if(!isFinishing())
                couponDialog(response.getApxCouponCode(),modelNameStr);


        }



    }

    /**
     * This and the following error, fail, cancel and wallet list callbacks have empty bodies, so
     * those outcomes produce no message or state change on this screen.
     */
    @Override
    public void ccError(String response) {

    }

    @Override
    public void ccFail(String response) {

    }

    @Override
    public void cancelCouponFail(String message) {

    }

    @Override
    public void cancelCouponError(String message) {

    }

    @Override
    public void cancelCouponSuccess(String message) {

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
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home button has a case, and it routes through onBackPressed so the up arrow
        // also opens the list screen; true is returned for every item, so none falls through to
        // the superclass handler.
        switch (item.getItemId()){

            case android.R.id.home:

                onBackPressed();
                break;
        }
        return true;
    }
}
