/*
 * Shows the offers screen. On creation it loads the public offers and, for a logged-in user, runs
 * a chain of personal requests: user offers, then accessories, then third party, then exclusive.
 * Each request fills its own section's RecyclerView and reveals that section. The callbacks share
 * the isAnyOffer flag and the loading and no-offers views, so the order in which results arrive
 * decides what is visible. Clicking an offer either opens the detail fragment with the clicked
 * data, or first sends a timer request and then fetches the offer's details before opening them.
 */
package com.elsaria.sangeethacare.sangeetha_care.offers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every adapter built in afterLoad gets this activity as its click target, so taps come back
 * through onOfferClick together with the section code the adapter was given.
 */
public class OffersActivity extends AppCompatActivity implements OfferClickable {

    private AppPreference appPreference;
    private LinearLayout noOfferView;
    private RecyclerView myOfferRV, offlineRV, onlineRV, thirdRV;
    private AppCompatImageView offerImage;
    private RelativeLayout loading;
    private LinearLayout myOfferLayout, offlineOfferLayout, onLineOfferLayout, thirdLayout;
    /**
     * Set by any callback that shows at least one offer and never reset. noOffers() runs only
     * while it is false, so once one section has items, a later empty response does not bring up
     * the empty view.
     */
    private boolean isAnyOffer = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with MyContextWrapper using the language string from
        // LanguageUtil before the activity uses it, so resources resolve through that wrapped
        // context.
        String languageToLoad = LanguageUtil.getLanguageType(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, languageToLoad));
    }

    /**
     * from is the section code that also reaches the adapter and comes back in onOfferClick. Codes
     * 1 (user offers) and 5 (accessories) use ExclusiveOfferAdapter; codes 2, 3, 4, 6 and 7 use
     * OfferAdapter. Each call replaces rv's adapter, so a second list for the same RecyclerView
     * drops the first unless the caller keeps it. It also hides the empty and loading views, which
     * can undo an earlier noOffers().
     */
    private void afterLoad(List<OfferDetail> all, RecyclerView rv, int from) {
        if (from == 1 || from == 5) {
            rv.setAdapter(new ExclusiveOfferAdapter(this, all, OffersActivity.this, from));
            rv.setVisibility(View.VISIBLE);
        } else {
            rv.setAdapter(new OfferAdapter(this, all, OffersActivity.this, from));
            rv.setVisibility(View.VISIBLE);
        }
        noOfferView.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }

    private void beforeLoad() {
        noOfferView.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }

    /**
     * Must run before any load method. Every section starts GONE and becomes visible only from a
     * callback that has items, and all callbacks dereference these views.
     */
    private void initView() {
        loading = findViewById(R.id.offer_eligibile_load);
        myOfferLayout = findViewById(R.id.my_offer_layout);
        offlineOfferLayout = findViewById(R.id.offline_offer_layout);
        onLineOfferLayout = findViewById(R.id.online_offer_layout);
        thirdLayout = findViewById(R.id.third_offer_layout);
        exclusiveLayout = findViewById(R.id.exclusive_offer_layout);
        myOfferLayout.setVisibility(View.GONE);
        offlineOfferLayout.setVisibility(View.GONE);
        onLineOfferLayout.setVisibility(View.GONE);
        thirdLayout.setVisibility(View.GONE);
        exclusiveLayout.setVisibility(View.GONE);
        myOfferRV = findViewById(R.id.my_offer_rv);
        offlineRV = findViewById(R.id.offline_offer_rv);
        onlineRV = findViewById(R.id.online_offer_rv);
        thirdRV = findViewById(R.id.third_offer_rv);
        exclusiveRv = findViewById(R.id.exclusive_offer_rv);
        Drawable drawable = AppConstants.setButtongrBRTL(getResources().getDrawable(R.drawable.white_bg), Color.parseColor("#85c49e"), Color.parseColor("#adf2c8"), getResources().getColor(R.color.white), 0.0F);
        offlineOfferLayout.setBackground(drawable);
        // Each list gets a vertical LinearLayoutManager, and setHasFixedSize tells RecyclerView
        // that adapter changes do not alter the view's own size.
        offlineRV.setLayoutManager(new LinearLayoutManager(this));
        offlineRV.setHasFixedSize(true);
        onlineRV.setLayoutManager(new LinearLayoutManager(this));
        onlineRV.setHasFixedSize(true);
        myOfferRV.setLayoutManager(new LinearLayoutManager(this));
        myOfferRV.setHasFixedSize(true);
        thirdRV.setLayoutManager(new LinearLayoutManager(this));
        thirdRV.setHasFixedSize(true);
        exclusiveRv.setLayoutManager(new LinearLayoutManager(this));
        exclusiveRv.setHasFixedSize(true);
        // noOfferView is looked up last, but afterLoad, noOffers and onLoad only run after
        // initView returns.
        noOfferView = findViewById(R.id.no_offers_view);
    }

    private RecyclerView exclusiveRv;
    private LinearLayout exclusiveLayout;

    /**
     * Uses the public endpoint with no registration id and does not call onLoad. A failed call or
     * a non-2xx response changes nothing on screen. The offline, online and third-party lists are
     * each read with size() and no null check, so this response must carry all three keys.
     */
    private void loadAllOffers() {

        SangeethaCareApiClient.getClient().create(ApiCallable.class).getAllOffers().enqueue(new Callback<OffersApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<OffersApiResponse> call, @NonNull Response<OffersApiResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        if (response.body().getOfflineDetails().size() > 0) {
                            offlineOfferLayout.setVisibility(View.VISIBLE);
                            afterLoad(response.body().getOfflineDetails(), offlineRV, 2);
                        } else {
                            offlineOfferLayout.setVisibility(View.GONE);
                        }

                        if (response.body().getOnlineDetails().size() > 0) {
                            onLineOfferLayout.setVisibility(View.VISIBLE);
                            afterLoad(response.body().getOnlineDetails(), onlineRV, 3);
                        } else {
                            onLineOfferLayout.setVisibility(View.GONE);
                        }

                        if (response.body().getThirdDetails().size() > 0) {
                            thirdLayout.setVisibility(View.VISIBLE);
                            afterLoad(response.body().getThirdDetails(), thirdRV, 4);
                        } else {
                            thirdLayout.setVisibility(View.GONE);
                        }
                        // Example: offline 0, online 2 and third 0 sets isAnyOffer. If all three
                        // are 0, the empty view appears only if no personal request has already
                        // found offers.
                        if (response.body().getOfflineDetails().size() > 0 || response.body().getOnlineDetails().size() > 0 || response.body().getThirdDetails().size() > 0) {
                            isAnyOffer = true;
                        } else if (!isAnyOffer) {
                            noOffers();
                        }

                    } else {
                        // A false status is treated like an empty result: the empty view appears
                        // only while nothing else has been shown.
                        if (!isAnyOffer) {
                            noOffers();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OffersApiResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Shows the loading view, then requests offers for the stored registration id. Both callbacks
     * start getAccessoriesOffers, so the chain continues whether this call succeeds, fails or
     * returns nothing.
     */
    private void loadUserOffers() {
        onLoad();
        SangeethaCareApiClient.getClient().create(ApiCallable.class).getOffers(appPreference.getLoginData().getRegistrationId()).enqueue(new Callback<OffersApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<OffersApiResponse> call, @NonNull Response<OffersApiResponse> response) {
                // This is enqueued before the current response is rendered. Both callbacks run on
                // the main thread, though, so the user offers are already in myOfferRV before the
                // accessories callback reads that adapter.
                getAccessoriesOffers();
                if (response.isSuccessful() && response.body().getStatus()) {
                    if (response.body().getOfferDetails() != null && !response.body().getOfferDetails().isEmpty()) {
                        myOfferLayout.setVisibility(View.VISIBLE);
                        afterLoad(response.body().getOfferDetails(), myOfferRV, 1);
                        isAnyOffer = true;
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OffersApiResponse> call, @NonNull Throwable t) {
                getAccessoriesOffers();
            }
        });
    }

    private void noOffers() {
        noOfferView.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    private void onLoad() {
        noOfferView.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }

    /**
     * First step of the chain that the personal offers start: accessories, then third party, then exclusive.
     * Each next request starts only from the previous onResponse, so an onFailure ends the chain
     * there.
     */
    public void getAccessoriesOffers() {
        onLoad();
        SangeethaCareApiClient.getClient().create(ApiCallable.class).accessoriesOffer(appPreference.getLoginData().getRegistrationId()).enqueue(new Callback<OffersApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<OffersApiResponse> call, @NonNull Response<OffersApiResponse> response) {
                // The third-party request starts before this body is examined, so it runs even if
                // the accessories status is false or the list is empty.
                getThirdOffers();
                if (response.isSuccessful() && response.body().getStatus()) {

                    if (response.body().getStatus()) {
                        if (response.body().getOfferDetails() != null && !response.body().getOfferDetails().isEmpty()) {
                            myOfferLayout.setVisibility(View.VISIBLE);
                            // Accessories offers go into the same list as the per-user offers,
                            // after any that myOfferRV already shows.
                            RecyclerView.Adapter<?> mine = myOfferRV.getAdapter();
                            afterLoad(response.body().getOfferDetails(), myOfferRV, 5);
                            // Example: user offers A and B followed by accessories C displays A,
                            // B, C, with each part keeping its own adapter and section code (1 or
                            // 5). With no user offers, the accessories adapter stands alone.
                            if (mine != null) myOfferRV.setAdapter(new ConcatAdapter(mine, myOfferRV.getAdapter()));
                            isAnyOffer = true;
                        }
                    } else {
                        myOfferLayout.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<OffersApiResponse> call, @NonNull Throwable t) {
                getThirdOffers();
            }
        });
    }

    /**
     * Last request of the chain, reached only from getThirdOffers' onResponse. Its items use
     * section code 7, which afterLoad sends to OfferAdapter.
     */
    public void getExclusiveOffers() {
        SangeethaCareApiClient.getClient().create(ApiCallable.class).exclusiveOffer(appPreference.getLoginData().getRegistrationId()).enqueue(new Callback<OffersApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<OffersApiResponse> call, @NonNull Response<OffersApiResponse> response) {
                if (response.isSuccessful() && response.body().getStatus()) {
                    if (response.body().getOfferDetails() != null && !response.body().getOfferDetails().isEmpty()) {
                        isAnyOffer = true;
                        exclusiveLayout.setVisibility(View.VISIBLE);
                        afterLoad(response.body().getOfferDetails(), exclusiveRv, 7);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OffersApiResponse> call, @NonNull Throwable t) {

            }
        });
        // Show the empty view if no request has produced offers after a few seconds
        new Handler().postDelayed(() -> {
            // The four seconds count from when the request is enqueued, not from when it returns.
            // A response arriving later can still show its list, because afterLoad hides the empty
            // view again.
            if (!isAnyOffer) {
                noOffers();
            }
        }, 4000);
    }

    /**
     * Fetches the full details of one offer and opens them with the image saved by onOfferClick.
     * The isFinishing check keeps a fragment transaction from starting on an activity that is
     * closing.
     */
    public void getOfferDetail(String regId, String offId) {
        SangeethaCareApiClient.getClient().create(ApiCallable.class).getOfferDetail(regId, offId).enqueue(new Callback<OfferDetailsResponse>() {
            @Override
            public void onResponse(@NonNull Call<OfferDetailsResponse> call, @NonNull Response<OfferDetailsResponse> response) {
                if (response.isSuccessful() && response.body().isStatus() && !OffersActivity.this.isFinishing()) {
                    moveToFragment(new OfferDetailsFragment(), "Offers", response.body().getOfferDetail(), offerImage);
                }
            }

            @Override
            public void onFailure(@NonNull Call<OfferDetailsResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Third step of the chain. Its onResponse starts getExclusiveOffers whatever the body holds,
     * but its onFailure starts nothing, so after a failed call neither the exclusive request nor
     * the four-second empty check runs.
     */
    public void getThirdOffers() {
        SangeethaCareApiClient.getClient().create(ApiCallable.class).thirdPartyOffer(appPreference.getLoginData().getRegistrationId()).enqueue(new Callback<OffersApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<OffersApiResponse> call, @NonNull Response<OffersApiResponse> response) {
                getExclusiveOffers();
                if (response.isSuccessful() && response.body().getStatus()) {
                    if (response.body().getOfferDetails() != null && !response.body().getOfferDetails().isEmpty()) {
                        isAnyOffer = true;
                        thirdLayout.setVisibility(View.VISIBLE);
                        afterLoad(response.body().getOfferDetails(), thirdRV, 6);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OffersApiResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Replaces the offers_view container with toFragment, using custom animations, and adds it to
     * the back stack under "Offers" so Back returns to the lists. The offer travels as a
     * Parcelable under the key "OFFER". commit only schedules the transaction, and the arguments
     * are attached right after it.
     */
    public void moveToFragment(Fragment toFragment, String TAG, OfferDetail detail, AppCompatImageView img) {
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable("OFFER", detail);
        fm.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.offers_view, toFragment, TAG)
                .addToBackStack("Offers")
                .commit();
        toFragment.setArguments(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_offers);
        getSupportActionBar().setTitle("Offers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appPreference = new AppPreference(this);
        initView();

        // The offers for all load for anyone; the personal ones (then the accessories chain) when
        // logged in.
        loadAllOffers();
        // Only a logged-in user has the registration id that every personal request reads from
        // AppPreference.
        if (appPreference.isUserLoggedIn()) {
            loadUserOffers();
        }


    }

    //    OfferType-> 1 My Offer, 2 Offline Offer, 3 Online Offer, 4 Third party
    @Override
    public void onOfferClick(OfferDetail detail, AppCompatImageView image, int offerType) {
        Log.e("offer Detail", detail.toString());
        // Stored so that getOfferDetail, which runs after a timer request returns, can pass the
        // same image to moveToFragment.
        offerImage = image;
        // A logged-in user's offer that is not set and has an empty coupon starts a timer request
        // instead of opening details. Type 1 uses setOfferTimer; types 5, 6 and 7 use
        // setAccessoriesTimer. All other cases open the detail fragment.
        if (appPreference.isUserLoggedIn() && !detail.getOfferSet() && offerType == 1 && detail.getOfferCoupon().isEmpty()) {
            setOfferTimer(appPreference.getLoginData().getRegistrationId(), detail.getOfferId());
        } else {
                if (appPreference.isUserLoggedIn() && !detail.getOfferSet() && offerType == 6 && detail.getOfferCoupon().isEmpty()) {
                    setAccessoriesTimer(appPreference.getLoginData().getRegistrationId(), detail.getOfferId());
                } else {
                    if (appPreference.isUserLoggedIn() && !detail.getOfferSet() && offerType == 7 && detail.getOfferCoupon().isEmpty()) {
                        setAccessoriesTimer(appPreference.getLoginData().getRegistrationId(), detail.getOfferId());
                    } else {
                        if (appPreference.isUserLoggedIn() && !detail.getOfferSet() && offerType == 5 && detail.getOfferCoupon().isEmpty()) {
                            setAccessoriesTimer(appPreference.getLoginData().getRegistrationId(), detail.getOfferId());

                        } else {
                            // Reached by every tap from a logged-out user, and by any offer that
                            // is already set or has a coupon. Example: a type 6 offer with a
                            // coupon is marked "third" here before its details open; types 2, 3
                            // and 4 pass through unchanged.
                            if (offerType == 6)
                                detail.setOfferType("third");
                            moveToFragment(new OfferDetailsFragment(), "Offers", detail, image);
                        }
                    }
                }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's Up arrow behaves the same as the Back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sent for click types 5, 6 and 7. A successful response opens the offer's details; failure
     * leaves the screen unchanged.
     */
    public void setAccessoriesTimer(String regId, String offerId) {
        SangeethaCareApiClient.getClient().create(ApiCallable.class).setAccessoriesOfferTimer(regId, offerId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                // Any 2xx response leads to getOfferDetail regardless of the status in the body.
                // Only a non-2xx response or a failed call stops the details from opening.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                    }
                    getOfferDetail(regId, offerId);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Sent only for click type 1. As with setAccessoriesTimer, a successful response opens the
     * offer's details.
     */
    public void setOfferTimer(String regId, String offerId) {
        SangeethaCareApiClient.getClient().create(ApiCallable.class).setOfferTimer(regId, offerId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                // As in setAccessoriesTimer, the body's status does not change the outcome; every
                // 2xx response goes on to getOfferDetail.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                    }
                    getOfferDetail(regId, offerId);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {

            }
        });
    }


}
