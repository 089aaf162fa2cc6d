/*
 * Feeds a looping banner pager from the wallet details list and turns a banner tap into an offer
 * check. When a logged-in user taps, the offer id, the registration id and a bundle holding the
 * tapped item are stored in fields. A blocking progress dialog is then shown and the item is
 * handed to the PostCashItemClick listener. A tap without login opens the login screen instead.
 * The history callbacks read those fields to dismiss the dialog and pick the next screen, so they
 * rely on an earlier tap having set them.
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
import com.elsaria.sangeethacare.SangeethaOffers.model.StoreItem;
import com.elsaria.sangeethacare.SangeethaOffers.presenter.StoreInfoPresenter;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashItemClick;
import com.elsaria.sangeethacare.m_commerce.model.postCash.WalletDetails;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.squareup.picasso.Picasso;
import com.tiagosantos.enchantedviewpager.EnchantedViewPagerAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Pager of offer banners built from walletDetails. Of the OffersLists callbacks, only historyError,
 * historyFail and historySuccess do anything.
 */
public class PostCashAdapter extends EnchantedViewPagerAdapter implements StoreInfoPresenter.OffersLists {

    final WalletDetails walletDetails;
    LayoutInflater inflater;
    Context context;
    PostCashItemClick itemClickListener;
    ProgressDialog progressDialog;
    AppPreference appPreference;
    StoreInfoPresenter storeInfoPresenter;
    String offerId;
    Bundle extras;
    String registrationId;

    public PostCashAdapter(Context context, WalletDetails offerListModels, PostCashItemClick itemClickListener) {
        // The wallet detail list is also handed to the pager base class.
        super(offerListModels.getWalletDetails());
        this.context = context;
        this.itemClickListener = itemClickListener;
        inflater = LayoutInflater.from(context);
        this.walletDetails = offerListModels;
        appPreference = new AppPreference(context);
        // The presenter is given this adapter as its OffersLists listener.
        storeInfoPresenter = new StoreInfoPresenter(context, this);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison
        // matches them.
        return (view == object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the pager rebuild all pages whenever the
        // data set changes.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // With no wallet details, no page is added and null is returned.
        if (walletDetails.getWalletDetails().size() == 0)
            return null;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Pager positions wrap onto the list: with 3 details, position 7 shows index 7 % 3 = 1.
        final int index = position % walletDetails.getWalletDetails().size();
        View view = inflater.inflate(R.layout.offer_banner_view, null);
        AppCompatImageView banner = view.findViewById(R.id.banner);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        Picasso.get().load(walletDetails.getWalletDetails().get(index).getColorSetting().getOfferBanner()).into(banner);
        // The tag uses the raw pager position, not the wrapped index.
        banner.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time, not when the page is built.
                if (appPreference.getLoginData() != null) {
                    offerId = walletDetails.getWalletDetails().get(index).getSupercashOfferId();
                    registrationId = appPreference.getLoginData().getRegistrationId();
                    extras = new Bundle();
                    // The tapped item is stored as a Serializable in the bundle that the history
                    // callbacks later attach to the next screen's intent.
                    extras.putSerializable("Array", walletDetails.getWalletDetails().get(index));
                    ShowProgress("Checking Post cash");
                    itemClickListener.getItemData(offerId, registrationId, walletDetails.getWalletDetails().get(index), "home");
                } else {
                    context.startActivity(new Intent(context, LoginAcitivity.class));
                }
            }
        });
        container.addView(view);
        return view;
    }

    public void HideProgress() {
        // Does nothing when no dialog has been shown, and only the most recent dialog from
        // ShowProgress is dismissed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void ShowProgress(String message) {
        // Each call creates a new dialog and replaces the field. The dialog cannot be cancelled by
        // back or an outside touch, so it stays until HideProgress runs.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle(message);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
    }


    @Override
    public void error(String message) {

    }

    @Override
    public void fail(String message) {

    }

    @Override
    public void success(ArrayList<StoreItem> storesItem, int numberRecord, int numberPages) {

    }

    @Override
    public void claimOfferSuccess(JSONObject mainObject) {

    }

    @Override
    public void claimError(String message) {

    }

    @Override
    public void claimFail(String message) {

    }

    @Override
    public void historyError(String message) {
        HideProgress();
        // The offer id is saved before navigating, as in historySuccess; this path opens the
        // offers screen without a "from" extra.
        appPreference.saveOfferID(offerId);
        context.startActivity(new Intent(context, SangeethaOffersActivity.class).putExtras(extras).putExtra("offer_id", offerId));
    }

    @Override
    public void historyFail(String message) {
        // Only dismisses the dialog, so the user stays on the current screen.
        HideProgress();
    }

    @Override
    public void historySuccess(ArrayList<CouponHistoryItem> couponHistories, int numberRecords, int numberPages) {
        HideProgress();
        appPreference.saveOfferID(offerId);
        // An empty coupon history opens the offers screen and any history opens the coupon screen.
        // Both screens are tagged as coming from the banner.
        if (couponHistories.isEmpty())
            context.startActivity(new Intent(context, SangeethaOffersActivity.class).putExtras(extras).putExtra("from", "banner").putExtra("offer_id", offerId));
        else
            context.startActivity(new Intent(context, SangeethaCouponActivity.class).putExtra("from", "banner").putExtras(extras).putExtra("offer_id", offerId));
    }

    @Override
    public void makeError(String message) {

    }

    @Override
    public void makeFail(String message) {

    }

    @Override
    public void makeSuccess(ArrayList<MakeItem> makeItems, int numberRecord, int getNumberOfPages) {

    }

    @Override
    public void modelError(String message) {

    }

    @Override
    public void modelFail(String message) {

    }

    @Override
    public void modelSuccess(ArrayList<MakeModelItem> makeModelItems, int numberRecord, int getNumberOfPages) {

    }
}
