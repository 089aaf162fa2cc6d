/*
 * Shows one offer's supercash coupon history and lets the user cancel a coupon from it. onCreate
 * reads offer_id and user_id from the intent extras. It styles the views with the colours and
 * background image of the wallet item stored in AppPreference, opens a blocking dialog and asks
 * WalletSCCouponPresenter for the history. walletSuccess fills the list, shows the first item's
 * amount and attaches the adapter. A row click reaches getId through WalletListClick (this
 * activity), which asks for a cancellation, and cancelCouponSuccess requests the history again so
 * the list is redrawn. Every request opens a fresh dialog held in progressDialog, which the
 * callbacks dismiss.
 */
package com.elsaria.sangeethacare.SangeethaOffers.walletsupercash;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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
import com.elsaria.sangeethacare.SangeethaOffers.adapter.CouponSuperCashAdapter;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletListSuperCashItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletSuperCashCouponItem;
import com.elsaria.sangeethacare.SangeethaOffers.presenter.WalletSCCouponPresenter;
import com.elsaria.sangeethacare.SangeethaOffers.repository.WalletListClick;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.Data;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon.CouponCodeResponse;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class WalletSuperCashHistory extends AppCompatActivity implements WalletSCCouponPresenter.WalletSuperCash, WalletListClick {
    LinearLayout superCashBalanceLayout;
    ProgressDialog progressDialog;
    private RecyclerView summeryRecycler;
    RelativeLayout mainLayout;
    /**
     * Holds this activity and is passed to the adapter, so row clicks arrive in getId.
     */
    WalletListClick walletListClick;
    WalletSCCouponPresenter couponPresenter;
    WalletListSuperCashItem walletSuperCashItem;
    AppCompatTextView summaryText;
    AppCompatTextView calculatorText;
    AppCompatTextView balanceText;
    private AppCompatImageView superCashCalculator;
    AppCompatImageView backgroundImage;
    /**
     * Set from the intent extras in onCreate and reused when the history is fetched again after a
     * cancellation.
     */
    String offerId;
    String userId;
    private AppCompatImageView postCashHistory;
    private AppCompatTextView price;
    private ProgressBar progressBar;
    private AppCompatTextView valid;
    private AppPreference appPreference;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Backing list for the adapter; each successful response clears and refills it in place.
     */
    private List<WalletSuperCashCouponItem> walletSuperCashCouponItems = new ArrayList<>();

    /**
     * Error callback from the presenter: closes the current dialog and shows the message as a
     * toast.
     */
    @Override
    public void walletError(String response) {
        hideProgress();
        showMessage(response);
    }

    @Override
    public void walletSuccess(ArrayList<WalletSuperCashCouponItem> response, int totalRecords, int totalPages) {
        hideProgress();
        walletSuperCashCouponItems.clear();
        walletSuperCashCouponItems.addAll(response);
      String superCashAmount  =walletSuperCashCouponItems.get(0).getSupercashAmount();

       if( Integer.parseInt(response.get(0).getSupercashAmount())>0){
           calculatorText.setVisibility(View.VISIBLE);

       }else{
           calculatorText.setVisibility(View.GONE);
       }

        // The rs_symbol resource is used as a format string, so the amount "150" is put into its
        // placeholder.
        String rupee=String.format(getString(R.string.rs_symbol),walletSuperCashCouponItems.get(0).getSupercashAmount());
        price.setText(rupee);
        valid.setVisibility(View.GONE);
        // An adapter is attached only when the first item's getWalletAr is above zero; otherwise
        // the recycler keeps whatever adapter it already had.
        if (walletSuperCashCouponItems.get(0).getWalletAr() > 0) {

            CouponSuperCashAdapter adapter = new CouponSuperCashAdapter(walletSuperCashCouponItems, WalletSuperCashHistory.this, walletListClick);
            summeryRecycler.setAdapter(adapter);

        }

    }

    /**
     * Failure callback, handled the same way as walletError.
     */
    @Override
    public void WalletFail(String response) {
        hideProgress();
        showMessage(response);
    }

    /**
     * Wraps the base context with the language stored by LanguageUtil, so this screen's resources
     * load in that language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * The coupon-code and get-supercash callbacks of the presenter interface do nothing on this
     * screen.
     */
    @Override
    public void ccSuccess(CouponCodeResponse response) {

    }

    @Override
    public void gscSuccess(Data response) {

    }

    @Override
    public void ccFail(String response) {

    }

    @Override
    public void ccError(String response) {

    }

    /**
     * On a cancel error the dialog closes and the message is shown; the list is not fetched again.
     */
    @Override
    public void cancelCouponError(String message) {
        hideProgress();
        showMessage(message);
    }

    @Override
    public void cancelCouponFail(String message) {
        hideProgress();
        showMessage(message);

    }

    /**
     * After a successful cancel, the history is requested again with the same ids so the list
     * reflects the change. The new dialog replaces the one just dismissed.
     */
    @Override
    public void cancelCouponSuccess(String message) {
        hideProgress();
        showMessage(message);
        showProgress("Getting your supercash list");
        couponPresenter.getAllWalletCashHistory(userId, offerId);
    }

    @Override
    public void gscError(String response) {

    }

    @Override
    public void gscFail(String response) {

    }

    /**
     * Called from an adapter row. The cancel request uses the logged-in registration id, not the
     * user_id extra, together with the row's offer ID and coupon code.
     */
    @Override
    public void getId(final WalletSuperCashCouponItem item) {
        String t1 = item.getsOfferID();
        String t2 = item.getCouponCode();
        showProgress("Cancelling Coupon Code..");
        couponPresenter.cancelCoupon(appPreference.getLoginData().getRegistrationId(), t1, t2);
    }

    /**
     * The null check covers a callback that arrives before any dialog was created. Only the most
     * recently created dialog is dismissed.
     */
    void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Does not call super, so this screen is not finished; the list screen is started on top of it
     * instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, WalletSuperCashList.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_super_cash_history);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Must be created before getWalleSuperCash is read a few lines below.
        appPreference=new AppPreference(this);
        summeryRecycler = (RecyclerView) findViewById(R.id.summery_recycler);
        mainLayout = (RelativeLayout) findViewById(R.id.MainLayoutView);
        superCashBalanceLayout = (LinearLayout) findViewById(R.id.supercashBalance);
        summaryText = (AppCompatTextView) findViewById(R.id.txtSuperCashSummary);
        calculatorText = (AppCompatTextView) findViewById(R.id.superCashCalc);
        balanceText = (AppCompatTextView) findViewById(R.id.txtBalance);
        walletListClick = this;
        couponPresenter = new WalletSCCouponPresenter(this, this);
        price = (AppCompatTextView) findViewById(R.id.price);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        superCashCalculator = (AppCompatImageView) findViewById(R.id.super_cash_calculator);
        backgroundImage = (AppCompatImageView) findViewById(R.id.imgBackGround);
        valid = (AppCompatTextView) findViewById(R.id.valid);
        walletSuperCashItem = appPreference.getWalleSuperCash();
        String imgBackground = walletSuperCashItem.getOffer_bg();
        String txt_color = walletSuperCashItem.getField_color();
        String Bg_color = walletSuperCashItem.getButton_bg_color();
        String text_color = walletSuperCashItem.getButton_text_color();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Requires the launching intent to carry extras holding both keys.
        offerId = getIntent().getExtras().getString("offer_id");
        userId = getIntent().getExtras().getString("user_id");
        postCashHistory = (AppCompatImageView) findViewById(R.id.post_cash_banner);
        // Color.parseColor throws IllegalArgumentException when the stored colour string cannot be
        // parsed.
        valid.setTextColor(Color.parseColor(txt_color));
        summaryText.setTextColor(Color.parseColor(txt_color));
        calculatorText.setTextColor(Color.parseColor(text_color));
        balanceText.setTextColor(Color.parseColor(txt_color));
        price.setTextColor(Color.parseColor(txt_color));
        // The history request is issued here, and its result arrives in walletSuccess, walletError
        // or WalletFail.
        showProgress("Getting your supercash list");
        couponPresenter.getAllWalletCashHistory(userId, offerId);
        Picasso.get().load(imgBackground).into(backgroundImage);
        // The same button_bg drawable is styled twice with the button background colour: a stroke
        // for the balance box, and setColorStroke with the extra argument 5 for the calculator
        // link.
        Drawable wishStroke = AppConstants.setStroke(getResources().getDrawable(R.drawable.button_bg), Color.parseColor(Bg_color));
        Drawable calcGIP = AppConstants.setColorStroke(getResources().getDrawable(R.drawable.button_bg), Color.parseColor(Bg_color), 5);
        superCashBalanceLayout.setBackground(wishStroke);
        calculatorText.setBackground(calcGIP);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        summeryRecycler.setLayoutManager(linearLayoutManager);
        summeryRecycler.setItemAnimator(new DefaultItemAnimator());
        summeryRecycler.setHasFixedSize(true);
        // Opens CreateSuperCashActivity and passes only the offer id.
        calculatorText.setOnClickListener(v -> {
            Intent intent = new Intent(WalletSuperCashHistory.this, CreateSuperCashActivity.class);
            intent.putExtra("offer_id", offerId);
            startActivity(intent);
        });

    }

    /**
     * The home arrow goes through onBackPressed. Returning true for every item keeps all items
     * from reaching super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Each time the screen resumes with a logged-in user, an analytics event is logged with the
     * customer's mobile number and name.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if(appPreference.isUserLoggedIn())

        {
            Bundle bundle = new Bundle();
            bundle.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
            bundle.putString("customer_name", appPreference.getLoginData().getCustomerName());
            mFirebaseAnalytics.logEvent("superCash_history_screen", bundle);

        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new dialog on each call and overwrites the field. The dialog cannot be cancelled by
     * the user, so only a callback's hideProgress closes it.
     */
    void showProgress(String title) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.setTitle(title);

        progressDialog.show();
    }

}
