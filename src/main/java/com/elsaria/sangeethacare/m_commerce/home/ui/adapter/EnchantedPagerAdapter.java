/*
 * Shows offer banners in an EnchantedViewPager and, on a tap, checks the user's coupon history
 * before opening an offer screen. A tap by a logged-in user stores the offer id and a bundle
 * carrying the offer in fields, shows a progress dialog, and asks StoreInfoPresenter for coupon
 * history. The presenter answers through the OffersLists callbacks, and the history callbacks read
 * those fields to close the dialog and start either the offers or the coupon activity. Users who
 * are not logged in are sent to the login screen.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.SangeethaCouponActivity;
import com.elsaria.sangeethacare.SangeethaOffers.SangeethaOffersActivity;
import com.elsaria.sangeethacare.SangeethaOffers.model.CouponHistoryItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeModelItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
import com.elsaria.sangeethacare.SangeethaOffers.model.StoreItem;
import com.elsaria.sangeethacare.SangeethaOffers.presenter.StoreInfoPresenter;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.squareup.picasso.Picasso;
import com.tiagosantos.enchantedviewpager.EnchantedViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own presenter listener; only the history callbacks do anything.
 */
public class EnchantedPagerAdapter extends EnchantedViewPagerAdapter implements StoreInfoPresenter.OffersLists{

    Context context;
    LayoutInflater layoutInflater;
    final List<OfferListModel> offerListModels;
    ProgressDialog progressDialog;
    StoreInfoPresenter storeInfoPresenter;
    /**
     * Set by the latest banner tap and read later in the history callbacks, so they describe the
     * offer last tapped.
     */
    String offerId, registrationId;
    /**
     * Holds the tapped offer under the key "Array" and is copied into the started activity's
     * extras.
     */
    Bundle offerBundle;
    AppPreference appPreference;


    public EnchantedPagerAdapter(Context context, List<OfferListModel> offerListModels) {
        super(offerListModels);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.offerListModels = offerListModels;
        this.appPreference = new AppPreference(this.context);
        this.storeInfoPresenter = new StoreInfoPresenter(this.context, this);

    }


    /**
     * Safe to call before any dialog was shown, since the null check skips that case.
     */
    public void HideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
    /**
     * A new non-cancellable dialog is created on each call and kept in the field, so HideProgress
     * closes only the latest one.
     */
    public void ShowProgress(String title) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle(title);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container. removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // This is removing view every time it finds invisible.
        return POSITION_NONE;
    }

    /**
     * The store, make, model and claim callbacks are left empty because this adapter requests only
     * coupon history.
     */
    @Override
    public void success(ArrayList<StoreItem> response, int totalRecords, int totalPages) {

    }

    @Override
    public void error(String response) {

    }

    @Override
    public void fail(String response) {

    }

    @Override
    public void makeSuccess(ArrayList<MakeItem> response, int totalRecords, int totalPages) {

    }

    @Override
    public void makeError(String response) {

    }

    @Override
    public void makeFail(String response) {

    }

    @Override
    public void modelSuccess(ArrayList<MakeModelItem> response, int totalRecords, int totalPages) {

    }

    @Override
    public void modelError(String response) {

    }

    @Override
    public void modelFail(String response) {

    }

    /**
     * On a history error the offer id is still saved and the offers screen opens, without the
     * "from" extra.
     */
    @Override
    public void historyError(String response) {
        HideProgress();
        appPreference.saveOfferID(offerId);
        context.startActivity(new Intent(this.context, SangeethaOffersActivity.class).putExtras(offerBundle).putExtra("offer_id", offerId));
    }

    /**
     * An empty history opens the offers screen; any earlier coupon opens the coupon screen
     * instead, both marked as coming from the banner.
     */
    @Override
    public void historySuccess(ArrayList<CouponHistoryItem> response, int totalRecords, int totalPages) {
        HideProgress();
        appPreference.saveOfferID(offerId);
        if (response.isEmpty()) {
            context.startActivity(new Intent(this.context, SangeethaOffersActivity.class).putExtras(offerBundle).putExtra("from", "banner").putExtra("offer_id", offerId));
        } else {
            context.startActivity(new Intent(this.context, SangeethaCouponActivity.class).putExtra("from", "banner").putExtras(offerBundle).putExtra("offer_id", offerId));
        }
    }

    @Override
    public void historyFail(String response) {

    }

    @Override
    public void claimOfferSuccess(JSONObject rressponse) {

    }

    @Override
    public void claimError(String response) {

    }

    @Override
    public void claimFail(String response) {

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no offers there is no page to build, so null is returned.
        if (offerListModels.size() == 0) {
            return null;
        }
        LayoutInflater layoutInflater;
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        // The position wraps around the list: with 3 offers, position 7 shows offer 1.
        final int offerIndex = position % offerListModels.size();
            View view= layoutInflater.inflate(R.layout.offer_banner_view,null);
            AppCompatImageView banner = view.findViewById(R.id.banner);
            BitmapFactory.Options options =  new BitmapFactory.Options();
            options.inScaled = false; // processing always on device resolution
            Picasso.get().load(this.offerListModels.get(offerIndex).getOffer_banner()).into(banner);
            // The tag carries the raw pager position, for example "ENCHANTED_VIEWPAGER_POSITION7",
            // not the wrapped offer index.
            banner.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);
            banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login data decides the path; only logged-in users have a registration id for
                    // the history request.
                    if (appPreference.getLoginData() != null) {
                        // Fields are set before the request so the asynchronous history callbacks
                        // find this tap's offer.
                        offerId = offerListModels.get(offerIndex).getOffer_id();
                        registrationId = appPreference.getLoginData().getRegistrationId();
                        offerBundle = new Bundle();
                        offerBundle.putSerializable("Array",offerListModels.get(offerIndex));
                        ShowProgress("Checking offer");
                        appPreference.saveOfferListModel(offerListModels.get(offerIndex));
                        storeInfoPresenter.getCouponHistory(offerId, registrationId);
                    }
                    else {
                        context.startActivity(new Intent(context, LoginAcitivity.class));
                    }
                }

            });
            // Added without an index, so the page goes after the container's existing children.
            container.addView(view);
            return view;
    }
}
