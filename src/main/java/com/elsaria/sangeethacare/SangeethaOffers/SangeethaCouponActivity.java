/*
 * Shows one offer's coupon screen, taking the offer model under the "Array" extra and the offer id
 * from the launching intent, and painting colors from that model. With a "couponCode" extra the
 * revealed coupon card is shown and the scratch layout and generate chip are hidden; without it
 * only the coupon card is hidden. onCreate requests coupon history through StoreInfoPresenter,
 * fills a RecyclerView through historySuccess, and loads the offer banner with a background task.
 * Scratching past a threshold sets the back flag and bursts confetti. A later back press then
 * reloads history, and its success callback brings back the scratch layout and chip.
 */
package com.elsaria.sangeethacare.SangeethaOffers;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.adapter.CouponHistoryAdapter;
import com.elsaria.sangeethacare.SangeethaOffers.model.CouponHistoryItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeModelItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
import com.elsaria.sangeethacare.SangeethaOffers.model.StoreItem;
import com.elsaria.sangeethacare.SangeethaOffers.presenter.StoreInfoPresenter;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ValidationUtils;
import com.squareup.picasso.Picasso;

import in.myinnos.androidscratchcard.ScratchCard;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import org.json.JSONObject;

public class SangeethaCouponActivity extends AppCompatActivity implements ScratchCard.OnScratchListener, StoreInfoPresenter.OffersLists {

    private KonfettiView konfettiView;
    Chip generateCouponChip;
    ProgressDialog progressDialog;
    String offerId;
    OfferListModel offerModel;
    AppCompatImageView offerListImage;
    private TextView msgTxt, txtCouponTitle, couponValue;
    private TextView couponValidity;
    private TextView termsOffer;
    private RelativeLayout couponLayout;
    private AppPreference appPreference;
    String fromScreen = "";
    private ScratchCard mScratchCard;
    private RecyclerView recyclerView;
    /**
     * The adapter holds this same list object, so historySuccess refills it in place rather than
     * replacing it.
     */
    private List<CouponHistoryItem> couponHistoryItems = new ArrayList<>();
    StoreInfoPresenter storeInfoPresenter;
    private CouponHistoryAdapter adapter;
    LinearLayoutCompat offerLayout;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Set by a scratch past the threshold and cleared in historySuccess, on a history error or
     * failure, or when back finds no internet. While true, back reloads history instead of leaving.
     */
    private boolean back = false;

    /**
     * The null check lets this run before any dialog has been shown.
     */
    public void HideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Each call builds a new non-cancelable dialog and overwrites the field, so HideProgress only
     * dismisses the most recent one.
     */
    public void ShowProgress(String title) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle(title);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
    }

    @Override
    public void historySuccess(ArrayList<CouponHistoryItem> historyItems, int total_records, int total_pages) {
        couponHistoryItems.clear();
        couponHistoryItems.addAll(historyItems);
        adapter.notifyDataSetChanged();
        mShimmerViewContainer.stopShimmer();
        mShimmerViewContainer.setVisibility(View.GONE);

        // Only after a scratch-triggered reload: the scratch layout and generate chip come back,
        // the chip colors are set again from the model, and the coupon card is hidden.
        if(back){
            couponLayout.setVisibility(View.VISIBLE);
            generateCouponChip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(offerModel.getButton_bg_color())));
            generateCouponChip.setTextColor(Color.parseColor(offerModel.getButton_text_color()));
            findViewById(R.id.offer_list_cv).setVisibility(View.GONE);
            findViewById(R.id.generate_coupon).setVisibility(View.VISIBLE);
            back = false;
        }

    }

    @Override
    public void onBackPressed() {
        // After a scratch, reload the coupon history instead of leaving the screen
        if(back){

            // Without login nothing reloads and the flag stays set, so back keeps trying the
            // reload. Without internet the flag is cleared and back leaves as usual.
            if (ValidationUtils.isThereInternet(this)) {
                if (appPreference.getLoginData() != null) {
                    storeInfoPresenter.getCouponHistory(offerId, appPreference.getLoginData().getRegistrationId());
                } else {
                    startActivity(new Intent(this, LoginAcitivity.class));
                }
            } else {
                back = false;
                // Neither branch calls super.onBackPressed or finish, so leaving is done only by
                // starting HomeActivity on top of this screen.
                startActivity(new Intent(this, HomeActivity.class));
            }


        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newyear_coupon);
        // FLAG_SECURE blocks screenshots and showing the window on non-secure displays while the
        // coupon is on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        appPreference = new AppPreference(this);
        storeInfoPresenter = new StoreInfoPresenter(this, this);
        konfettiView = findViewById(R.id.viewKonfetti);
        generateCouponChip = findViewById(R.id.generate_coupon);
        mScratchCard = (ScratchCard) findViewById(R.id.scratchCard);
        mScratchCard.setOnScratchListener(this);
        couponLayout = findViewById(R.id.coupon_layout);
        offerLayout = findViewById(R.id.offerLayout);
        mShimmerViewContainer = findViewById(in.dortavel.exchange.R.id.shimmer_view_container);
        recyclerView = findViewById(R.id.coupon_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        offerLayout.setVisibility(View.GONE);
        msgTxt = findViewById(R.id.msg_txt);
        txtCouponTitle = findViewById(R.id.txtCouponTitle);
        couponValue = findViewById(R.id.coupon_amount);
        couponValidity = findViewById(R.id.coupon_validity);
        offerListImage = findViewById(R.id.offer_list_iv);
        termsOffer = findViewById(R.id.termsOffer);
        Toolbar toolbar = findViewById(R.id.toolbar_coupon);
        setSupportActionBar(toolbar);
        // A coupon code in the intent means the coupon was already issued, so its code, amount and
        // validity are shown directly and the scratch layout and generate chip are hidden.
        if (getIntent().getStringExtra("couponCode") != null) {
            couponLayout.setVisibility(View.GONE);
            findViewById(R.id.generate_coupon).setVisibility(View.GONE);
            msgTxt.setText(getIntent().getStringExtra("couponCode"));
            couponValue.setText(String.format(getString(R.string.rs_symbol), getIntent().getStringExtra("couponValue")));
            couponValidity.setText(String.format("Validity: %s", getIntent().getStringExtra("couponValidity")));
            offerId = getIntent().getStringExtra("offer_id");
            offerModel = (OfferListModel) getIntent().getSerializableExtra("Array");
            // Color.parseColor throws IllegalArgumentException on an unparseable string, so every
            // color field of the model must hold a value such as "#RRGGBB".
            msgTxt.setTextColor(Color.parseColor(offerModel.getCoupon_color()));
            couponValue.setTextColor(Color.parseColor(offerModel.getAmount_color()));
            couponValidity.setTextColor(Color.parseColor(offerModel.getDate_color()));

            txtCouponTitle.setTextColor(Color.parseColor(offerModel.getCoupon_text_color()));

            String url = offerModel.getOffer_coupon_bg();
            Picasso.get().load(url).into(offerListImage);

        } else {
            offerId = getIntent().getStringExtra("offer_id");
            offerModel = (OfferListModel) getIntent().getSerializableExtra("Array");
            findViewById(R.id.offer_list_cv).setVisibility(View.GONE);
        }

        // Both branches read offerModel from the "Array" extra, and these lines dereference it, so
        // the activity cannot start without that extra.
        termsOffer.setText(offerModel.getOffer_notes());
        termsOffer.setTextColor(Color.parseColor(offerModel.getField_color()));
        // History is requested only when online and logged in; otherwise the list stays empty and
        // the shimmer keeps running.
        if (ValidationUtils.isThereInternet(this)) {
            if (appPreference.getLoginData() != null) {
                storeInfoPresenter.getCouponHistory(offerId, appPreference.getLoginData().getRegistrationId());
            } else {
                startActivity(new Intent(this, LoginAcitivity.class));
            }
        }

        if (getIntent().hasExtra("from"))
            fromScreen = getIntent().getStringExtra("from");
        else
            fromScreen = "";

        adapter = new CouponHistoryAdapter(couponHistoryItems, offerModel);
        recyclerView.setAdapter(adapter);

        String offerTitle = offerModel.getOffer_name();
        String offerBannerImg = offerModel.getOffer_bg();
        // The check is case-sensitive: "Summer offer" is kept as is, "Diwali Sale" becomes "Diwali
        // Sale Offer", and "MEGA OFFER" becomes "MEGA OFFER Offer".
        if (offerTitle.contains("Offer") || offerTitle.contains("offer")) {
            getSupportActionBar().setTitle(offerTitle);
        } else {
            getSupportActionBar().setTitle(offerTitle + " Offer");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The banner download shows a progress dialog until the image arrives or fails.
        new LoadBackground(offerBannerImg).execute();

        generateCouponChip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(offerModel.getButton_bg_color())));
        generateCouponChip.setTextColor(Color.parseColor(offerModel.getButton_text_color()));

        // The chip passes the same model under "Array", the offer id and from="coupon" to
        // SangeethaOffersActivity, and finish removes this screen from the back stack.
        generateCouponChip.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putSerializable("Array", offerModel);
            startActivity(new Intent(SangeethaCouponActivity.this, SangeethaOffersActivity.class)
                    .putExtra("from", "coupon")
                    .putExtras(bundle)
                    .putExtra("offer_id", offerId));
            finish();
        });

    }

    /**
     * Downloads an image URL off the main thread and sets it as the offer layout's background,
     * with the progress dialog wrapped around the load.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadBackground extends AsyncTask<String, Void, Drawable> {

        private String imageUrl;
        private String imageName;

        public LoadBackground(String url) {
            this.imageUrl = url;
        }

        /**
         * URL.getContent opens the connection; the caller casts the result to an InputStream and
         * reads it with try-with-resources, which closes the stream.
         */
        private Object fetch(String address) throws MalformedURLException, IOException {
            URL url = new URL(address);
            return url.getContent();
        }

        @Override
        protected Drawable doInBackground(String... arg0) {
            try (InputStream in = (InputStream) this.fetch(imageUrl)) {
                return Drawable.createFromStream(in, imageName);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Drawable result) {
            super.onPostExecute(result);
            HideProgress();
            offerLayout.setBackgroundDrawable(result);
            offerLayout.setVisibility(View.VISIBLE);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowProgress("Checking Offers..");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it follows the same back-flag logic
        // as the system back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float visiblePercent) {
        Log.e("visiblePercent", " " + visiblePercent);
        // A visible share above 0.3 hides the scratch surface, and setting back makes the next
        // back press reload history instead of leaving.
        if (visiblePercent > 0.3) {
            scratchCard.setVisibility(View.GONE);
            back = true;
            // Two seconds of fading rectangles and circles are spread over every direction from 0
            // to 359 degrees, with 200 particles released at once.
            konfettiView.build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.RED, Color.GREEN)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 10f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(konfettiView.getX() + konfettiView.getWidth() / 2, konfettiView.getY() + konfettiView.getHeight() / 3)
                    .burst(200);
        }
    }

    /**
     * Callbacks other than the history ones do nothing here. A history error or failure clears
     * the back flag and leaves the list and shimmer as they are.
     */
    @Override
    public void error(String method) {

    }

    @Override
    public void fail(String method) {

    }

    @Override
    public void success(ArrayList<StoreItem> storeItems, int total_records, int total_pages) {

    }

    @Override
    public void claimError(String method) {

    }

    @Override
    public void claimFail(String response) {

    }

    @Override
    public void claimOfferSuccess(JSONObject jsonObject) {

    }

    @Override
    public void makeError(String method) {

    }

    @Override
    public void makeFail(String response) {

    }

    @Override
    public void makeSuccess(ArrayList<MakeItem> makeItems, int total_records, int total_pages) {

    }

    @Override
    public void modelError(String method) {

    }

    @Override
    public void modelFail(String response) {

    }

    @Override
    public void modelSuccess(ArrayList<MakeModelItem> makeModelItems, int total_records, int total_pages) {

    }

    @Override
    public void historyError(String method) {
        back = false;
    }

    @Override
    public void historyFail(String response) {
        back = false;
    }

    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


}
