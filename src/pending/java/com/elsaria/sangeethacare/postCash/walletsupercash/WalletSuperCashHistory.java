/*
 * Shows the super cash coupon history for one offer and lets the user cancel a coupon. onCreate
 * takes the offer's colours and background from the wallet item stored in AppPreference and reads
 * offer_id and user_id from the intent extras. It then asks WalletSCCouponPresenter for the
 * history, and the presenter answers through the WalletSuperCash callbacks, which dismiss the
 * progress dialog and fill the list. A tap on a coupon row arrives through WalletListClick.getId
 * and starts a cancel request; a successful cancel reloads the history with the same ids. Each
 * request opens a dialog through showProgress, and the callback that answers it closes that dialog
 * through hideProgress.
 */
package com.elsaria.sangeethacare.postCash.walletsupercash;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.postCash.adapter.CouponSuperCashAdapter;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletListSuperCashItem;
import com.elsaria.sangeethacare.postCash.model.WalletSuperCashCouponItem;
import com.elsaria.sangeethacare.postCash.presenter.WalletSCCouponPresenter;
import com.elsaria.sangeethacare.postCash.repository.WalletListClick;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.Data;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon.CouponCodeResponse;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the presenter's callback target and the click listener handed to the coupon
 * adapter.
 */
public class WalletSuperCashHistory extends AppCompatActivity implements WalletSCCouponPresenter.WalletSuperCash, WalletListClick {
    private RecyclerView summeryRecycler;
    /**
     * Backing list for the adapter, cleared and refilled on each successful load so a reload
     * replaces the old rows.
     */
    private List<WalletSuperCashCouponItem> walletSuperCashCouponItems = new ArrayList<>();
    private AppCompatTextView price;
    private AppCompatImageView superCashCalculator, postCashHistory;
    private AppCompatTextView valid;
    private ProgressBar progressBar;
    /**
     * Source of the theme colour strings, which are given to Color.parseColor; that call throws
     * IllegalArgumentException on a string it cannot parse.
     */
    WalletListSuperCashItem walletItem;

    LinearLayout balanceLayout;
    AppCompatTextView calculatorButton;
    AppCompatTextView summaryText;
    AppCompatTextView balanceText;
    WalletListClick clickListener;

    WalletSCCouponPresenter couponPresenter;
    /**
     * Kept in fields so the history request can be repeated with the same ids after a coupon is
     * cancelled.
     */
    String offerId, userId;
    ProgressDialog progressDialog;
    private AppPreference appPreference;

    RelativeLayout mainLayout;
    AppCompatImageView backgroundImage;

    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language from LanguageUtil so resources resolve in that
        // language; this has to happen here, before the activity loads any resources.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_super_cash_history);
        // Block screenshots and screen recording of this screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        appPreference = new AppPreference(this);
        summeryRecycler = findViewById(R.id.summery_recycler);

        mainLayout =findViewById(R.id.MainLayoutView);
        balanceLayout=findViewById(R.id.supercashBalance);
        summaryText=findViewById(R.id.txtSuperCashSummary);
        calculatorButton=findViewById(R.id.superCashCalc);
        balanceText=findViewById(R.id.txtBalance);
        clickListener = this;

        couponPresenter = new WalletSCCouponPresenter(this, this);
        price = (AppCompatTextView) findViewById(R.id.price);

        progressBar = (ProgressBar) findViewById(R.id.progress);
        superCashCalculator = (AppCompatImageView) findViewById(R.id.super_cash_calculator);
        backgroundImage = (AppCompatImageView) findViewById(R.id.imgBackGround);

        valid = (AppCompatTextView) findViewById(R.id.valid);
        // The wallet item must already be stored in AppPreference, because its colour and image
        // fields are read straight away.
        walletItem = appPreference.getWalleSuperCash();
        String bgImage = walletItem.getOffer_bg();
        String textColor = walletItem.getField_color();
        String buttonBackground = walletItem.getButton_bg_color();
        String buttonTextColor = walletItem.getButton_text_color();



        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // getExtras() returns null when the intent carries no extras, so the launching intent has
        // to supply offer_id and user_id.
        offerId = getIntent().getExtras().getString("offer_id");
        userId = getIntent().getExtras().getString("user_id");
        postCashHistory = (AppCompatImageView) findViewById(R.id.post_cash_banner);


        valid.setTextColor(Color.parseColor(textColor));
        summaryText.setTextColor(Color.parseColor(textColor));
        calculatorButton.setTextColor(Color.parseColor(buttonTextColor));
        balanceText.setTextColor(Color.parseColor(textColor));
        price.setTextColor(Color.parseColor(textColor));

        // The dialog opens before the request goes out, so the callback that answers can close it.
        showProgress("Getting your supercash list");
        couponPresenter.getAllWalletCashHistory(userId, offerId);
        Picasso.get().load(bgImage).into(backgroundImage);

        // Both backgrounds start from the same button_bg drawable tinted with the offer's button
        // colour; the calculator button uses setColorStroke with an extra argument of 5.
        Drawable balanceDrawable = AppConstants.setStroke(getResources().getDrawable(R.drawable.button_bg),
                Color.parseColor(buttonBackground));
        Drawable buttonDrawable = AppConstants.setColorStroke(getResources().getDrawable(R.drawable.button_bg),
                Color.parseColor(buttonBackground), 5);
        balanceLayout.setBackground(balanceDrawable);
        calculatorButton.setBackground(buttonDrawable);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        summeryRecycler.setLayoutManager(mLayoutManager);
        summeryRecycler.setItemAnimator(new DefaultItemAnimator());
        summeryRecycler.setHasFixedSize(true);

        // Only the offer id is passed on to CreateSuperCashActivity.
        calculatorButton.setOnClickListener(v->{
            Intent i = new Intent(this, CreateSuperCashActivity.class);
            i.putExtra("offer_id",offerId);
            startActivity(i);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns true for every menu item, so each selection counts as handled even when it is
        // not the up button.
        int id_home = android.R.id.home;
        if (item.getItemId() == id_home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Logs the screen event only for a logged-in user, with mobile number and name taken from
        // the login data; it runs on every post-resume, so each return to the screen logs the
        // event again.
        if(appPreference.isUserLoggedIn()) {
            Bundle params = new Bundle();
            params.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
            params.putString("customer_name", appPreference.getLoginData().getCustomerName());
            mFirebaseAnalytics.logEvent("superCash_history_screen", params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // Starts WalletSuperCashList instead of calling super, so the default finish on back does
        // not run here.
        Intent wallet = new Intent(this, WalletSuperCashList.class);
        startActivity(wallet);
    }

    @Override
    public void walletSuccess(ArrayList<WalletSuperCashCouponItem> walletCouponSCItems, int total, int totalPages) {
        hideProgress();
        walletSuperCashCouponItems.clear();
        walletSuperCashCouponItems.addAll(walletCouponSCItems);
        // The first item's supercashAmount is parsed as an int to decide whether the calculator
        // shows, for example "150" shows it and "0" hides it.
        int superCashAmount = Integer.parseInt(walletSuperCashCouponItems.get(0).getSupercashAmount());
        if (superCashAmount > 0) {
            calculatorButton.setVisibility(View.VISIBLE);
        } else {
            calculatorButton.setVisibility(View.GONE);
        }

        // The same first-item amount string is formatted through the rs_symbol resource for
        // display.
        String post_price = walletSuperCashCouponItems.get(0).getSupercashAmount();
        price.setText(String.format(getString(R.string.rs_symbol), post_price));
        valid.setVisibility(View.GONE);
        // The adapter is set only when the first item's getWalletAr() is above zero; otherwise the
        // recycler keeps whatever adapter it had, such as the list from before a cancel.
        if(walletSuperCashCouponItems.get(0).getWalletAr()>0) {
            CouponSuperCashAdapter adapter = new CouponSuperCashAdapter(walletSuperCashCouponItems, this, clickListener);
            summeryRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void getId(WalletSuperCashCouponItem item) {
        // This local offerId shadows the field: the cancel uses the coupon's own offer id and the
        // registration id from the login data, not the user_id from the intent.
        String offerId = item.getsOfferID();
        String couponCode = item.getCouponCode();
        showProgress("Cancelling Coupon Code..");
        couponPresenter.cancelCoupon(appPreference.getLoginData().getRegistrationId(), offerId, couponCode);
    }

    /**
     * The coupon-code callbacks (cc*) and the gsc* callbacks are part of the presenter interface
     * and do nothing on this screen.
     */
    @Override
    public void ccSuccess(CouponCodeResponse couponCodeResponse) {

    }

    @Override
    public void walletError(String response) {
        hideProgress();
        showMessage(response);

    }

    @Override
    public void cancelCouponSuccess(String response) {
        hideProgress();
        showMessage(response);
        // Opens a new dialog and repeats the history request so the list shows the coupon's new
        // state.
        showProgress("Getting your supercash list");
        couponPresenter.getAllWalletCashHistory(userId, offerId);
    }

    @Override
    public void cancelCouponFail(String response) {
        hideProgress();
        showMessage(response);
    }

    @Override
    public void cancelCouponError(String response) {
        hideProgress();
        showMessage(response);
    }

    @Override
    public void gscSuccess(Data data) {

    }

    @Override
    public void gscFail(String response) {

    }

    @Override
    public void gscError(String response) {

    }

    @Override
    public void WalletFail(String response) {
        hideProgress();
        showMessage(response);
    }

    @Override
    public void ccFail(String response) {

    }

    @Override
    public void ccError(String response) {

    }

    void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    void showProgress(String title) {
        // A new dialog is created on each call and the field keeps only the latest, so
        // hideProgress dismisses only that one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.setTitle(title);
        progressDialog.show();
    }

    void hideProgress() {
        // The null check covers a hide that comes before any dialog has been shown.
        if (progressDialog != null) progressDialog.dismiss();
    }
}
