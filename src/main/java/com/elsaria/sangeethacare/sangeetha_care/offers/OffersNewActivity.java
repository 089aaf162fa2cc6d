/*
 * Shows offers in up to five sections, filled by several Retrofit calls whose callbacks run on the
 * main thread and write to shared view fields. onCreate loads the public lists and, for a
 * signed-in user, the personal list, whose reply starts the accessories, third-party and exclusive
 * requests in turn. Each non-empty list goes through afterLoad, which picks the adapter by offer
 * type and hides the spinner and the empty view, and each one sets isAnyOffer, which decides
 * whether noOffers shows the empty view. A tapped offer either first records a timer on the server
 * and then fetches fresh details, or opens directly, and both routes end in moveToFragment showing
 * OfferDetailsFragment.
 */
package com.elsaria.sangeethacare.sangeetha_care.offers;

import android.content.Context;
import android.os.Bundle;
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
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OffersNewActivity extends AppCompatActivity implements OfferClickable {

    /**
     * One list per section; thirdRV is filled by both the public third list (type 4) and the
     * third-party request (type 6), and whichever reply arrives last keeps its adapter.
     */
    private RecyclerView offlineRV, onlineRV, myOfferRV, thirdRV, exclusiveRv;
    private AppPreference appPreference;
    private LinearLayout myOfferLayout, offlineOfferLayout, onLineOfferLayout, thirdLayout, exclusiveLayout;
    private LinearLayout noOfferView;
    private RelativeLayout loading;
    /**
     * Thumbnail from the last tapped offer, kept so the detail fetched after a timer call can be
     * opened with it.
     */
    private AppCompatImageView offerImage;
    /**
     * Set to true by any non-empty section and never reset, so once an offer is shown the later
     * empty checks no longer show the empty view.
     */
    private boolean isAnyOffer = false;

    /**
     * Types 1 and 5 get ExclusiveOfferAdapter and every other type (2, 3, 4, 6, 7) gets
     * OfferAdapter, with this activity as click handler. Because it also hides the empty view, a
     * non-empty list that arrives after noOffers has run takes the empty view away again.
     */
    private void afterLoad(List<OfferDetail> dataList, RecyclerView recyclerView, int offerType) {
        if (offerType == 1 || offerType == 5) {
            recyclerView.setAdapter(new ExclusiveOfferAdapter(this, dataList, this, offerType));
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setAdapter(new OfferAdapter(this, dataList, this, offerType));
            recyclerView.setVisibility(View.VISIBLE);
        }
        noOfferView.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }

    /**
     * Hides both the empty view and the spinner without showing either.
     */
    private void beforeLoad() {
        noOfferView.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }

    /**
     * Must run after setContentView and before any load method, since every callback dereferences
     * these fields. All five sections start hidden and only a non-empty reply makes one visible;
     * each list gets a vertical LinearLayoutManager and a fixed size.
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
        noOfferView = findViewById(R.id.no_offers_view);
    }

    /**
     * Fills the offline (2), online (3) and third (4) sections. Any non-empty list sets isAnyOffer.
     * The empty view is shown when no offers have been found so far.
     */
    private void loadAllOffers() {
        ApiCallable offerApi = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<OffersApiResponse> offerCall = offerApi.getAllOffers();
        offerCall.enqueue(new Callback<OffersApiResponse>() {
                              @Override
                              public void onResponse(@NonNull Call<OffersApiResponse> call, @NonNull Response<OffersApiResponse> response) {
                                  // An HTTP error leaves the UI unchanged and does not trigger the
                                  // empty view; onFailure likewise does nothing.
                                  if (response.isSuccessful()) {
                                      // Each of the three lists is checked on its own, so any mix
                                      // of filled and hidden sections can result.
                                      if (response.body().getStatus()) {
                                          if (response.body().getOfflineDetails().size() > 0) {
                                              offlineOfferLayout.setVisibility(View.VISIBLE);
                                              afterLoad(response.body().getOfflineDetails(), offlineRV, 2);
                                          } else
                                              offlineOfferLayout.setVisibility(View.GONE);
                                          if (response.body().getOnlineDetails().size() > 0) {
                                              onLineOfferLayout.setVisibility(View.VISIBLE);
                                              afterLoad(response.body().getOnlineDetails(), onlineRV, 3);
                                          } else
                                              onLineOfferLayout.setVisibility(View.GONE);
                                          if (response.body().getThirdDetails().size() > 0) {
                                              thirdLayout.setVisibility(View.VISIBLE);
                                              afterLoad(response.body().getThirdDetails(), thirdRV, 4);
                                          } else
                                              thirdLayout.setVisibility(View.GONE);
                                          if (response.body().getOfflineDetails().size() > 0 || response.body().getOnlineDetails().size() > 0 || response.body().getThirdDetails().size() > 0)
                                              isAnyOffer = true;
                                      }
                                      // Runs also when status is false; if the personal chain has
                                      // already found an offer the flag is true and the empty view
                                      // stays hidden.
                                      if (!isAnyOffer) noOffers();
                                  }
                              }

                              @Override
                              public void onFailure(@NonNull Call<OffersApiResponse> call, @NonNull Throwable t) {
                              }
                          }
        );
    }


    /**
     * Once this response arrives, it starts the accessories request, which shares myOfferRV. A
     * non-empty accessories list (type 5) arriving later is shown after these type 1 offers.
     */
    private void loadUserOffers() {
        // Shows the spinner; it is hidden again only by afterLoad or noOffers.
        onLoad();
        ApiCallable offerApi = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<OffersApiResponse> offerCall = offerApi.getOffers(appPreference.getLoginData().getRegistrationId());
        offerCall.enqueue(new Callback<OffersApiResponse>() {
                              @Override
                              public void onResponse(@NonNull Call<OffersApiResponse> call, @NonNull Response<OffersApiResponse> response) {
                                  // Started before the body is checked, so the accessories request
                                  // runs whether this reply succeeded, failed with an HTTP error
                                  // or had a false status.
                                  getAccessoriesOffers();
                                  if (response.isSuccessful()) {
                                      if (response.body().getStatus()) {
                                          if (response.body().getOfferDetails() != null && !response.body().getOfferDetails().isEmpty()) {
                                              myOfferLayout.setVisibility(View.VISIBLE);
                                              afterLoad(response.body().getOfferDetails(), myOfferRV, 1);
                                              isAnyOffer = true;
                                          }
                                      }
                                  }
                              }

                              @Override
                              public void onFailure(@NonNull Call<OffersApiResponse> call, @NonNull Throwable t) {
                                  // Also started on network failure, so the chain continues
                                  // without the personal list.
                                  getAccessoriesOffers();
                              }
                          }
        );
    }

    private void noOffers() {
        noOfferView.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    private void onLoad() {
        noOfferView.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the language LanguageUtil reports, so resources load in the
        // user's chosen language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * First step of the chain the personal offers start: accessories, then third-party, then exclusive.
     * Each step starts the next from its own onResponse. A network failure ends the chain there.
     */
    public void getAccessoriesOffers() {
        // Shows the spinner again; it stays until a later afterLoad or noOffers.
        onLoad();
        ApiCallable offerApi = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<OffersApiResponse> offerCall = offerApi.accessoriesOffer(appPreference.getLoginData().getRegistrationId());
        offerCall.enqueue(new Callback<OffersApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<OffersApiResponse> call, @NonNull Response<OffersApiResponse> response) {
                // The third-party step starts first, so it runs even when this reply carries no
                // offers.
                getThirdOffers();
                if (response.isSuccessful() && response.body().getStatus()) {
                    if (response.body().getStatus()) {
                        if (response.body().getOfferDetails() != null && !response.body().getOfferDetails().isEmpty()) {
                            myOfferLayout.setVisibility(View.VISIBLE);
                            // The adapter set by the personal list, if its reply arrived first;
                            // captured before afterLoad replaces it.
                            RecyclerView.Adapter<?> mine = myOfferRV.getAdapter();
                            afterLoad(response.body().getOfferDetails(), myOfferRV, 5);
                            // Joins both adapters so type 1 rows come first and type 5 rows after.
                            // Example: 3 personal and 2 accessories offers give 5 rows in one
                            // list; with no personal list, only the accessories adapter stays.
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
            }
        });
    }

    /**
     * Last step of the chain; it fills the exclusive section, the only one no other request
     * touches.
     */
    public void getExclusiveOffers() {
        ApiCallable api = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<OffersApiResponse> call = api.exclusiveOffer(appPreference.getLoginData().getRegistrationId());
        call.enqueue(new Callback<OffersApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<OffersApiResponse> call, @NonNull Response<OffersApiResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        if (response.body().getOfferDetails() != null && !response.body().getOfferDetails().isEmpty()) {
                            isAnyOffer = true;
                            exclusiveLayout.setVisibility(View.VISIBLE);
                            afterLoad(response.body().getOfferDetails(), exclusiveRv, 7);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OffersApiResponse> call, @NonNull Throwable t) {
            }
        });
        // Runs right after enqueue, before this reply, so it checks only what earlier steps found;
        // a non-empty exclusive reply later hides the empty view again through afterLoad.
        if (!isAnyOffer) noOffers();
    }

    /**
     * Opens the details only when the reply succeeds with a true status; otherwise, and on network
     * failure, the tap has no visible effect.
     */
    public void getOfferDetail(String registerId, String offerId) {
        ApiCallable api = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<OfferDetailsResponse> call = api.getOfferDetail(registerId, offerId);
        call.enqueue(new Callback<OfferDetailsResponse>() {
            @Override
            public void onResponse(@NonNull Call<OfferDetailsResponse> call, @NonNull Response<OfferDetailsResponse> response) {
                if (response.isSuccessful() && response.body().isStatus()) {
                    // Skips the fragment transaction when the activity is already finishing, since
                    // the reply can arrive after the user has left.
                    if (!isFinishing())
                        moveToFragment(new OfferDetailsFragment(), "Offers", response.body().getOfferDetail(), offerImage);
                }
            }

            @Override
            public void onFailure(@NonNull Call<OfferDetailsResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Middle step of the chain; its list shares thirdLayout and thirdRV with the public type 4
     * list.
     */
    public void getThirdOffers() {
        ApiCallable api = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<OffersApiResponse> call = api.thirdPartyOffer(appPreference.getLoginData().getRegistrationId());
        call.enqueue(new Callback<OffersApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<OffersApiResponse> call, @NonNull Response<OffersApiResponse> response) {
                // The exclusive step starts before the body is checked, so an HTTP error or false
                // status here does not stop the chain.
                getExclusiveOffers();
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        if (response.body().getOfferDetails() != null && !response.body().getOfferDetails().isEmpty()) {
                            isAnyOffer = true;
                            thirdLayout.setVisibility(View.VISIBLE);
                            afterLoad(response.body().getOfferDetails(), thirdRV, 6);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OffersApiResponse> call, @NonNull Throwable t) {
            }
        });
        // Like the check in getExclusiveOffers, this runs before the reply, using only what
        // earlier responses have set.
        if (!isAnyOffer) noOffers();
    }

    /**
     * The offer is passed under the key OFFER; the transaction replaces the offers_view container
     * and goes on the back stack, so Back or Up returns to the lists.
     */
    public void moveToFragment(Fragment toFragment, String TAG, OfferDetail bundleData, AppCompatImageView imageView) {
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable("OFFER", bundleData);
        fm.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.offers_view, toFragment, TAG)
                .addToBackStack("Offers")
                .commit();
        // commit only schedules the transaction, so arguments set right after it are in place
        // before the fragment is created.
        toFragment.setArguments(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_offers);
        getSupportActionBar().setTitle("Offers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must exist before the load calls, which read the login state and registration id from
        // it.
        appPreference = new AppPreference(this);
        initView();
        // The offers for all load for anyone; the personal ones (then the accessories chain) when
        // signed in.
        loadAllOffers();
        if (appPreference.isUserLoggedIn())
            loadUserOffers();
    }

    @Override
    public void onOfferClick(OfferDetail offerDetail, AppCompatImageView imageView, int offerType) {
        // Logs each tapped offer at error level under the tag offer Detail.
        Log.e("offer Detail", offerDetail.toString());
        offerImage = imageView;
        // Unclaimed offers, meaning signed in, not yet set and with an empty coupon, first
        // register a timer: type 1 through setOfferTimer, types 5, 6 and 7 through
        // setAccessoriesTimer. Anything else, including types 2 to 4 and offers with a coupon,
        // opens at once. Example: a type 6 offer with an empty coupon and getOfferSet false goes
        // to setAccessoriesTimer, while the same offer with a coupon opens directly.
        if (appPreference.isUserLoggedIn() && !offerDetail.getOfferSet() && offerType == 1 && offerDetail.getOfferCoupon().isEmpty())
            setOfferTimer(appPreference.getLoginData().getRegistrationId(), offerDetail.getOfferId());
        else if (appPreference.isUserLoggedIn() && !offerDetail.getOfferSet() && offerType == 5 && offerDetail.getOfferCoupon().isEmpty())
            setAccessoriesTimer(appPreference.getLoginData().getRegistrationId(), offerDetail.getOfferId());
        else if (appPreference.isUserLoggedIn() && !offerDetail.getOfferSet() && offerType == 6 && offerDetail.getOfferCoupon().isEmpty())
            setAccessoriesTimer(appPreference.getLoginData().getRegistrationId(), offerDetail.getOfferId());
        else if (appPreference.isUserLoggedIn() && !offerDetail.getOfferSet() && offerType == 7 && offerDetail.getOfferCoupon().isEmpty())
            setAccessoriesTimer(appPreference.getLoginData().getRegistrationId(), offerDetail.getOfferId());
        else {
            // Marks third-party offers so the detail screen receives the type as third.
            if (offerType == 6)
                offerDetail.setOfferType("third");
            moveToFragment(new OfferDetailsFragment(), "Offers", offerDetail, imageView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts like Back, so it pops an open detail fragment before leaving the
        // activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Used for types 5, 6 and 7; any successful HTTP reply leads to fetching the details, whatever
     * its status, while a network failure leaves the tap without effect.
     */
    public void setAccessoriesTimer(String regNo, String offerId) {
        ApiCallable api = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<CommonResponse> call = api.setAccessoriesOfferTimer(regNo, offerId);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    response.body().getStatus();
                    getOfferDetail(regNo, offerId);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Type 1 counterpart of setAccessoriesTimer, calling the setOfferTimer endpoint and then
     * fetching the details the same way.
     */
    public void setOfferTimer(String regNo, String offerId) {
        ApiCallable api = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<CommonResponse> call = api.setOfferTimer(regNo, offerId);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    response.body().getStatus();
                    getOfferDetail(regNo, offerId);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {

            }
        });
    }
}
