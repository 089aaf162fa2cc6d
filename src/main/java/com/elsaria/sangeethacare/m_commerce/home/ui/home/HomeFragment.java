/*
 * Builds the shop home screen: it inflates the layout, wires fixed navigation buttons and observes
 * view-model feeds for brands, accessories, small banners and the main banner, each filling its
 * own list or pager. Network calls started at creation fill the image slider, set the seasonal
 * image's visibility and, through the offer-list presenter callback, build two offer pagers. The
 * banner and offer pagers advance on their own through Timer tasks that post onto a main-thread
 * Handler, and both timers are cancelled when the view is destroyed. Tapping an offer shows a
 * progress dialog and asks the store-info presenter for coupon history, whose callbacks choose
 * which activity to open. The main product list is rebuilt from the home-data feed on every
 * resume.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.OfferAdapter;
import com.elsaria.sangeethacare.SangeethaOffers.SangeethaCouponActivity;
import com.elsaria.sangeethacare.SangeethaOffers.SangeethaOffersActivity;
import com.elsaria.sangeethacare.SangeethaOffers.model.CouponHistoryItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeModelItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
import com.elsaria.sangeethacare.SangeethaOffers.model.StoreItem;
import com.elsaria.sangeethacare.SangeethaOffers.presenter.OfferListPresenter;
import com.elsaria.sangeethacare.SangeethaOffers.presenter.StoreInfoPresenter;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.adapter.AccessoriesAdapter;
import com.elsaria.sangeethacare.m_commerce.home.ui.adapter.BannerAdapter;
import com.elsaria.sangeethacare.m_commerce.home.ui.adapter.BrandsAdapter;
import com.elsaria.sangeethacare.m_commerce.home.ui.adapter.EnchantedPagerAdapter;
import com.elsaria.sangeethacare.m_commerce.home.ui.adapter.MainAdapter;
import com.elsaria.sangeethacare.m_commerce.home.ui.adapter.SmallBannersAdapter;
import com.elsaria.sangeethacare.m_commerce.home.ui.allBrands.ViewAllBrandsActivity;
import com.elsaria.sangeethacare.m_commerce.home.viewModel.HomeViewModel;
import com.elsaria.sangeethacare.m_commerce.model.accessories.AccessoriesList;
import com.elsaria.sangeethacare.m_commerce.model.banner.BannerResponse;
import com.elsaria.sangeethacare.m_commerce.model.banner.DataItem;
import com.elsaria.sangeethacare.m_commerce.model.brands.BrandsResponse;
import com.elsaria.sangeethacare.m_commerce.model.home.HomeDataResponse;
import com.elsaria.sangeethacare.m_commerce.model.home.IndexDataItem;
import com.elsaria.sangeethacare.m_commerce.utils.WishListInterface;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.landing.BannerApiResponse;
import com.elsaria.sangeethacare.sangeetha_care.landing.adapter.RecyclerAdapter;
import com.elsaria.sangeethacare.sangeetha_care.landing.adapter.SliderAdapterExample;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.ClaimMainActivity;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.NewYearCouponActivity;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.NewYearOfferActivity;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.NewYearOfferEndPoint;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponHistory;
import com.elsaria.sangeethacare.sangeetha_care.protection.AssuredBackActivity;
import com.elsaria.sangeethacare.sangeetha_care.protection.DamagePrtectionActivity;
import com.elsaria.sangeethacare.sangeetha_care.protection.DeliveryActivity;
import com.elsaria.sangeethacare.sangeetha_care.protection.PricePrtectionActivity;
import com.elsaria.sangeethacare.sangeetha_care.protection.ScreenReplacementActivity;
import com.elsaria.sangeethacare.sangeetha_care.protection.TheftPrtectionActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ClickableViewPager;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;
import com.tiagosantos.enchantedviewpager.EnchantedViewPager;
import com.tiagosantos.enchantedviewpager.EnchantedViewPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for both presenters and as the wish-list callback for the main adapter. The
 * presenters report their results through the overridden methods further down.
 */
public class HomeFragment extends Fragment implements WishListInterface, OfferListPresenter.OffersLists, StoreInfoPresenter.OffersLists {
    private HomeViewModel homeViewModel;
    private ViewPager viewPager;
    ClickableViewPager offersViewPager;
    FrameLayout offerFrame, bannerFrame;
    /**
     * Created in onCreateView with this fragment as its listener, so offer-list results arrive in
     * Offersuccess, Offererror or Offerfail.
     */
    OfferListPresenter offerListPresenter;
    /**
     * Also created with this fragment as its listener. Coupon-history results arrive in
     * historySuccess, historyError or historyFail.
     */
    StoreInfoPresenter storeInfoPresenter;
    /**
     * Set when an offer page is tapped. The history callbacks read it, save it to preferences and
     * pass it on as the "offer_id" extra.
     */
    String offerId;
    /**
     * Stays empty when no login data is stored. It is passed to the offer-list request, the offer
     * adapter and the home-data feed.
     */
    private String userId = "";
    /**
     * Holds the tapped offer under the key "Array". The history callbacks copy it into the next
     * activity's extras, so it must be set before the history request starts.
     */
    Bundle offerBundle;
    /**
     * ShowProgress replaces this reference on every call, so HideProgress dismisses only the most
     * recently shown dialog.
     */
    ProgressDialog progressDialog;
    AppPreference appPreference;
    CardView customSliderCard;
    SliderView imageSlider;

    AppCompatImageView pongalImage;
    EnchantedViewPager offersCardPager;
    private CircleIndicator indicator, offerIndicator;

    private RecyclerView recyclerView;
    private MainAdapter mainAdapter;
    /**
     * Points at this fragment and is handed to MainAdapter, which calls back through the
     * WishListInterface methods.
     */
    private WishListInterface wishListInterface;
    private LinearLayout brandLayout, accessoriesLayout;
    /**
     * Position of the banner pager. Its page listener writes it and its auto-slide runnable reads
     * and advances it.
     */
    private int curPos;
    /** Position of the offer pager, kept apart from the banner position. */
    private int offerPos;
    /**
     * One timer per pager. Each setup cancels the previous timer before storing the new one.
     */
    private Timer bannerTimer, offerTimer;
    /**
     * Kept so the next onResume can detach the observer that the previous resume registered.
     */
    private LiveData<HomeDataResponse> homeData;
    /**
     * Last brand response whose status was true. The View All button does nothing while this is
     * null.
     */
    private BrandsResponse brandsResponse;

    /** The host activity, which the feed's observers are tied to. */
    private androidx.fragment.app.FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }
    /**
     * The dialog cannot be cancelled by the back key or by an outside touch, so it stays on screen
     * until HideProgress runs from a request callback.
     */
    public void ShowProgress(String title) {
        progressDialog = new ProgressDialog(getLifecycleActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle(title);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
    }

    /**
     * The null check covers a call made before any dialog has been shown.
     */
    public void HideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reads the login first, because userId feeds the presenters and requests started at the end.
     * It then sets the layout managers, binds the views, registers the feed observers and click
     * handlers, and finally starts three requests. The observers use the view lifecycle owner, so
     * they stop when the view is destroyed.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        appPreference = new AppPreference(getLifecycleActivity());
        // When no one is logged in, userId keeps its empty default.
        if (appPreference.getLoginData() != null) {
            userId = appPreference.getLoginData().getRegistrationId();
        }
        offerListPresenter = new OfferListPresenter(getLifecycleActivity(), this);
        storeInfoPresenter = new StoreInfoPresenter(getLifecycleActivity(), this);

        // The category strip scrolls sideways; SmallBannersAdapter fills it once the small-banner
        // feed arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.HORIZONTAL, false);
        RecyclerView categories = root.findViewById(R.id.categories_rv);
        categories.setVisibility(View.VISIBLE);
        categories.setLayoutManager(layoutManager);
        recyclerView = root.findViewById(R.id.main_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        brandLayout = root.findViewById(R.id.brand_layout);
        // Brands and accessories each use a three-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
        RecyclerView recyclerBrand = root.findViewById(R.id.brands_rv);
        recyclerBrand.setLayoutManager(gridLayoutManager);
        accessoriesLayout = root.findViewById(R.id.accessories_layout);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getLifecycleActivity(), 3);
        RecyclerView recyclerAccessories = root.findViewById(R.id.accessories_rv);
        recyclerAccessories.setLayoutManager(gridLayoutManager2);

        // Two fixed videos, with their thumbnails added in the same order, one thumbnail per video
        // id.
        List<String> videoIdList = new ArrayList<String>();
        List<String> videoThumbnailList = new ArrayList<>();
        videoIdList.add("RpJfNibhcjU");
        videoIdList.add("71uZQNYyE6k");
        videoThumbnailList.add("https://www.phoneshop.example/assets/img/ii-min.jpg");
        videoThumbnailList.add("https://www.phoneshop.example/assets/img/i-min.jpg");

        RecyclerView videoRecyclerView = root.findViewById(R.id.video_rv);
        // The videos are laid out two per row.
        GridLayoutManager videoLayoutManager = new GridLayoutManager(getLifecycleActivity(),2);
        videoRecyclerView.setLayoutManager(videoLayoutManager);
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter(getLifecycleActivity(), videoIdList, videoThumbnailList);
        videoRecyclerView.setAdapter(recyclerAdapter);
        viewPager = root.findViewById(R.id.viewPagerBanner);
        offersViewPager = root.findViewById(R.id.vpOffers);
        offerFrame = root.findViewById(R.id.OfferFrame);
        customSliderCard = root.findViewById(R.id.CustomSliderCard);
        imageSlider = root.findViewById(R.id.imageSlider);
        bannerFrame = root.findViewById(R.id.BannerFrame);
        indicator = root.findViewById(R.id.indicatorBanner);
        offerIndicator = root.findViewById(R.id.vp_indicator);
        offersCardPager = root.findViewById(R.id.homepage_card_view_pager);
        // Stored so the home-data observer can pass this fragment to MainAdapter.
        wishListInterface = this;

        // Hidden until Offersuccess shows it. Offererror and Offerfail keep it hidden.
        offerFrame.setVisibility(View.GONE);

        // Passes the stored brand response as the "DATA" extra. Before the first brand response
        // with a true status arrives, a tap does nothing.
        root.findViewById(R.id.btnViewAll).setOnClickListener(v -> {
            if (brandsResponse != null) {
                startActivity(new Intent(getLifecycleActivity(), ViewAllBrandsActivity.class).putExtra("DATA", brandsResponse));
            }
        });

        // When the status is true, the response is stored and the adapter is set even for an empty
        // list, whose section is then hidden. When the status is false, the previous adapter and
        // visibility stay as they were.
        homeViewModel.getBrandData().observe(getViewLifecycleOwner(), (BrandsResponse brandsResponse) -> {
            if (brandsResponse.isStatus()) {
                this.brandsResponse = brandsResponse;
                if (brandsResponse.getData() != null && brandsResponse.getData().size() > 0) {
                    brandLayout.setVisibility(View.VISIBLE);
                } else {
                    brandLayout.setVisibility(View.GONE);
                }
                recyclerBrand.setAdapter(new BrandsAdapter(brandsResponse.getData(), "Main Activity", getLifecycleActivity()));
            }
        });
        homeViewModel.getAccessories().observe(getViewLifecycleOwner(), (AccessoriesList accessoriesList) -> {
            if (accessoriesList.isStatus()) {

                // show the accessories section only when the list has items
                if (accessoriesList.getData() != null && accessoriesList.getData().size() > 0) {
                    accessoriesLayout.setVisibility(View.VISIBLE);
                } else {
                    accessoriesLayout.setVisibility(View.GONE);
                }

                recyclerAccessories.setAdapter(new AccessoriesAdapter(accessoriesList.getData(), getLifecycleActivity()));
            }
        });

        // The adapter is set only when the status is true. Nothing here hides the strip.
        homeViewModel.getSmallBanner().observe(getViewLifecycleOwner(), bannerResponse -> {
            if (bannerResponse.isStatus()) {
                categories.setAdapter(new SmallBannersAdapter(bannerResponse.getData()));
            }
        });

        // The frame is shown first. setUpBanner hides it again if the list turns out to be empty.
        homeViewModel.getMainBanner().observe(getViewLifecycleOwner(), (BannerResponse bannerResponse) -> {
            if (bannerResponse.isStatus()) {
                bannerFrame.setVisibility(View.VISIBLE);
                setUpBanner(bannerResponse.getData());
            }
        });
        pongalImage = root.findViewById(R.id.page_pongal);
        // Only the picture loads here. checkOffers later decides whether the image is visible.
        Picasso.get().load("https://images.phoneshop.example/offer_images/valentinesday.jpg").into(pongalImage);
        // A logged-in user gets a progress dialog and a coupon-history check. Anyone else goes to
        // the login screen. The transition override runs in both branches.
        pongalImage.setOnClickListener(view -> {
            if (appPreference.isUserLoggedIn()) {
                ShowProgress("Checking Deal");
                newYearCouponHistory();
            } else {
                moveToLoginScreen();
            }
            getLifecycleActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        });

        // Each "learn more" button opens its own info screen with the slide-in transition. Each
        // "claim now" button goes through moveToClaimApply, which checks the login first.
        root.findViewById(R.id.pp_learn_more_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getLifecycleActivity(), PricePrtectionActivity.class));
                Objects.requireNonNull(getLifecycleActivity()).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
        root.findViewById(R.id.pp_claim_now_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToClaimApply();
            }
        });


        root.findViewById(R.id.tp_learn_more_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getLifecycleActivity(), TheftPrtectionActivity.class));
                Objects.requireNonNull(getLifecycleActivity()).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
        root.findViewById(R.id.tp_claim_now_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToClaimApply();
            }
        });

        root.findViewById(R.id.dp_learn_more_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getLifecycleActivity(), DamagePrtectionActivity.class));
                Objects.requireNonNull(getLifecycleActivity()).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
        root.findViewById(R.id.dp_claim_now_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToClaimApply();
            }
        });

        root.findViewById(R.id.ab_learn_more_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getLifecycleActivity(), AssuredBackActivity.class));
                Objects.requireNonNull(getLifecycleActivity()).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
        root.findViewById(R.id.ab_claim_now_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToClaimApply();
            }
        });

        root.findViewById(R.id.sr_learn_more_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getLifecycleActivity(), ScreenReplacementActivity.class));
                Objects.requireNonNull(getLifecycleActivity()).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
        root.findViewById(R.id.hd_learn_more_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getLifecycleActivity(), DeliveryActivity.class));
                Objects.requireNonNull(getLifecycleActivity()).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });

        root.findViewById(R.id.refer_learn_more_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands a web address to whatever app handles ACTION_VIEW, usually a browser.
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.phoneshop.example/Student-Of-The-Year")));
            }
        });
        root.findViewById(R.id.refer_claim_now_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The slider banners, the new-year offer's picture and the offer cards load with the feed.
        getAllBanners();
        checkOffers(userId);
        // The result comes back through Offersuccess, Offererror or Offerfail, which show or hide
        // the offer frame.
        offerListPresenter.getAllOfferList(userId);
        return root;
    }


    /**
     * NEW_TASK together with CLEAR_TASK removes the existing task, so pressing back from login
     * does not return to this screen.
     */
    private void moveToLoginScreen() {
        Intent intent = new Intent(getLifecycleActivity(), LoginAcitivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getLifecycleActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        startActivity(intent);
    }

    /**
     * A true status shows the seasonal image and a false one hides it. An unsuccessful HTTP reply
     * shows the generic error toast. A network failure is ignored, leaving the image as the layout
     * set it.
     */
    private void checkOffers(String registrationId) {
        Call<CommonResponse> newYearOffers = SangeethaCareApiClient.getClient().create(NewYearOfferEndPoint.class).checkOffer();
        newYearOffers.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        pongalImage.setVisibility(View.VISIBLE);
                    } else {
                        pongalImage.setVisibility(View.GONE);
                    }
                } else {
                    showMessage(getString(R.string.response_error));
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
            }
        });
    }


    /**
     * An empty list hides the banner frame and starts no timer. Otherwise it binds the adapter and
     * indicator, tracks manual swipes and starts the auto-slide timer.
     */
    private void setUpBanner(List<DataItem> banners) {
        if (banners.size() > 0) {
            BannerAdapter adapter = new BannerAdapter(getLifecycleActivity(), banners);
            viewPager.setAdapter(adapter);
            indicator.setViewPager(viewPager);

            // The no-argument Handler binds to the calling thread's looper, which is the main
            // thread here because LiveData observers run there. The Timer ticks on its own
            // background thread, so each tick posts the slide through this Handler instead of
            // touching the pager directly.
            final Handler handler = new Handler();

            // Tracking onPageSelected keeps curPos in step with manual swipes, so the next
            // automatic tick moves on from the page the user picked.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    curPos = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            final Runnable slideRunnable = () -> {
                // With 3 banners the ticks set curPos to 1, 2 and then 0.
                if (curPos >= banners.size() - 1) {
                    curPos = 0;
                } else {
                    curPos++;
                }
                viewPager.setCurrentItem(curPos, true);
            };

            // Cancelling the earlier timer keeps a repeated banner emission from running two
            // sliders on one pager.
            if (bannerTimer != null) {
                bannerTimer.cancel();
            }
            Timer timer = new Timer();
            bannerTimer = timer;
            // The first tick comes after 150 ms and then every 2000 ms. Timer.schedule with a
            // period uses fixed delay, so late ticks shift the ones that follow.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(slideRunnable);
                }
            }, 150, 2000);

        } else {
            bannerFrame.setVisibility(View.GONE);
        }

    }

    /**
     * The same offer list feeds two pagers: the clickable pager, which has the indicator, tap
     * handling and auto-slide, and the card pager in carousel mode. Only the clickable pager's
     * position is tracked.
     */
    private void setUpOffer(final List<OfferListModel> offers) {
        OfferAdapter adapter = new OfferAdapter(getLifecycleActivity(), offers, userId);
        offersViewPager.setAdapter(adapter);

        EnchantedViewPagerAdapter adapterEnch = new EnchantedPagerAdapter(getLifecycleActivity(), offers);
        adapterEnch.enableCarrousel();
        offersCardPager.setAdapter(adapterEnch);

        offerIndicator.setViewPager(offersViewPager);

        final Handler handler = new Handler();
        // With login data present, the tap stores offerId and offerBundle, shows the progress
        // dialog, saves the offer to preferences and only then asks for coupon history. That order
        // matters because the history callbacks read both fields.
        offersViewPager.setOnItemClickListener(new ClickableViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (appPreference.getLoginData() != null) {
                    offerId = offers.get(position).getOffer_id();
                    offerBundle = new Bundle();
                    offerBundle.putSerializable("Array", (Serializable) offers.get(position));
                    ShowProgress("Checking offer");
                    appPreference.saveOfferListModel(offers.get(position));
                    storeInfoPresenter.getCouponHistory(offerId, userId);
                } else {
                    // This path opens login without the task-clearing flags that moveToLoginScreen
                    // uses, so back returns here.
                    startActivity(new Intent(getLifecycleActivity(), LoginAcitivity.class));
                }
            }
        });



        // Keeps offerPos in step with manual swipes on the offer pager.
        offersViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                offerPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        final Runnable slideRunnable = () -> {
            // Same wrap rule as the banner slider. With 4 offers, offerPos goes 1, 2, 3 and then
            // 0.
            if (offerPos >= offers.size() - 1) {
                offerPos = 0;
            } else {
                offerPos++;
            }
            offersViewPager.setCurrentItem(offerPos, true);
        };

        // Cancels the previous offer timer before a new one starts, as for banners.
        if (offerTimer != null) {
            offerTimer.cancel();
        }
        Timer timer = new Timer();
        offerTimer = timer;
        // The first tick comes after 150 ms and then every 5000 ms, so offers turn more slowly
        // than banners.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(slideRunnable);
            }
        }, 150, 5000);

    }

    /**
     * The home feed is requested with userId on every resume, and the main list adapter is rebuilt
     * from the emitted response.
     */
    @Override
    public void onResume() {
        super.onResume();
        LinkedHashMap stringArrayListMap = new LinkedHashMap<>();
        ArrayList valueList = new ArrayList<>();
        ArrayList indexList = new ArrayList<>();
        ArrayList indexId = new ArrayList<>();
        ArrayList selectedBrand = new ArrayList<>();

        // The observer is tied to the fragment's view lifecycle. Each onResume removes the
        // previous observer and adds a new one with its own set of collections.
        if (homeData != null) {
            homeData.removeObservers(getViewLifecycleOwner());
        }
        homeData = homeViewModel.getHomeData(userId);
        homeData.observe(getViewLifecycleOwner(), (HomeDataResponse homeDataResponse) -> {
            if (homeDataResponse.isStatus()) {
                List<IndexDataItem> indexData = homeDataResponse.getIndexData();
                // For each index item, the brand name maps to its brand data, and the value, page
                // name, a one-entry map with "brand_id" and a one-entry map with "brandSelected"
                // are appended at the same position in four lists. LinkedHashMap keeps insertion
                // order; a repeated brand name overwrites its data but keeps its first position,
                // so the map can end up with fewer entries than the lists.
                for (int i = 0; i < indexData.size(); i++) {

                    HashMap indexdata = new HashMap<>();
                    HashMap brandSelected = new HashMap<>();

                    indexdata.put("brand_id", indexData.get(i).getBrandId());
                    brandSelected.put("brandSelected", indexData.get(i).getBrandSelected());

                    stringArrayListMap.put(indexData.get(i).getIndexBrandName(), (ArrayList) indexData.get(i).getBrandData());
                    valueList.add(indexData.get(i).getValue());
                    indexList.add(indexData.get(i).getPage_name());
                    indexId.add(indexdata);
                    selectedBrand.add(brandSelected);
                }
                // A new adapter replaces the old one on each emission with a true status. A false
                // status leaves the previous list on screen.
                mainAdapter = new MainAdapter(getLifecycleActivity(), stringArrayListMap, valueList, indexList, wishListInterface, indexId, selectedBrand);
                recyclerView.setAdapter(mainAdapter);
            }
        });
    }

    /**
     * Cancelling both timers stops their tasks from posting slides to pagers of a destroyed view.
     * The feed observers detach on their own because they use the view lifecycle owner.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        if (offerTimer != null) {
            offerTimer.cancel();
        }
    }

    /**
     * A true status with a non-empty list sets the slider adapter. An empty list toasts "No
     * Banners!", a false status toasts the server's message, and a null list does nothing. An
     * unsuccessful reply or a null body is silent, while a network failure toasts a generic error.
     */
    private void getAllBanners() {
        Call<BannerApiResponse> call = SangeethaCareApiClient.getClient().create(ApiCallable.class).getAllBanners();
        call.enqueue(new Callback<BannerApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<BannerApiResponse> call, @NonNull Response<BannerApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus()) {
                        if (response.body().getBannerDetails() != null) {
                            if (response.body().getBannerDetails().size() > 0) {
                                //init of slider adapter
                                SliderAdapterExample adapter = new SliderAdapterExample(getLifecycleActivity(), response.body().getBannerDetails());
                                //adding adapter to slider
                                imageSlider.setSliderAdapter(adapter);
                            } else {
                                Toast.makeText(getLifecycleActivity(), "No Banners!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(getLifecycleActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BannerApiResponse> call, @NonNull Throwable t) {
                Toast.makeText(getLifecycleActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The click handler calls this only after checking that the user is logged in, because the
     * registration id comes from the stored login data. Both callbacks hide the progress dialog
     * first.
     */
    private void newYearCouponHistory() {
        String regId = appPreference.getLoginData().getRegistrationId();
        Call<CouponHistory> newYearOffers = SangeethaCareApiClient.getClient().create(NewYearOfferEndPoint.class).getCouponHistory(regId);
        newYearOffers.enqueue(new Callback<CouponHistory>() {
            @Override
            public void onResponse(@NotNull Call<CouponHistory> call, @NotNull Response<CouponHistory> response) {
                HideProgress();
                if (response.isSuccessful()) {
                    // A true status opens the coupon screen; a false status opens the offer
                    // screen.
                    if (response.body().isStatus()) {
                        startActivity(new Intent(getLifecycleActivity(), NewYearCouponActivity.class));
                    } else {
                        startActivity(new Intent(getLifecycleActivity(), NewYearOfferActivity.class));
                    }
                } else {
                    showMessage(getString(R.string.response_error));
                }
            }

            @Override
            public void onFailure(@NotNull Call<CouponHistory> call, @NotNull Throwable t) {
                HideProgress();
                showMessage(t.getMessage());
            }
        });
    }


    @Override
    public void onClick(String modelNo) {

    }

    /**
     * Uses the long toast duration for server and error messages.
     */
    public void showMessage(String message) {
        Toast.makeText(getLifecycleActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void modelError(String msg) {

    }

    @Override
    public void makeFail(String msg) {

    }

    @Override
    public void modelFail(String msg) {

    }

    @Override
    public void makeError(String msg) {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void fail(String msg) {

    }

    /**
     * Shows the offer frame before building both pagers from the list.
     */
    @Override
    public void Offersuccess(ArrayList<OfferListModel> Offers, int page_number, int total_pages) {
        offerFrame.setVisibility(View.VISIBLE);
        setUpOffer(Offers);
    }

    /**
     * An error reply keeps the offer section hidden.
     */
    @Override
    public void Offererror(String msg) {
        offerFrame.setVisibility(View.GONE);
    }

    /**
     * A failed request also keeps the offer section hidden.
     */
    @Override
    public void Offerfail(String msg) {
        offerFrame.setVisibility(View.GONE);
    }

    /**
     * Saves offerId in both cases. An empty history opens the offers screen, and any history items
     * open the coupon screen. Both intents carry the stored bundle and the "offer_id" extra.
     */
    @Override
    public void historySuccess(ArrayList<CouponHistoryItem> Offers, int page_number, int total_pages) {
        HideProgress();
        appPreference.saveOfferID(offerId);
        if (Offers.isEmpty()) {
            getLifecycleActivity().startActivity(new Intent(getLifecycleActivity(), SangeethaOffersActivity.class)
                    .putExtras(offerBundle).putExtra("offer_id", offerId));
        } else {
            getLifecycleActivity().startActivity(new Intent(getLifecycleActivity(), SangeethaCouponActivity.class)
                    .putExtras(offerBundle).putExtra("offer_id", offerId));
        }
    }

    /**
     * An error is handled like an empty history: offerId is saved and the offers screen opens.
     */
    @Override
    public void historyError(String msg) {
        HideProgress();
        appPreference.saveOfferID(offerId);
        getLifecycleActivity().startActivity(new Intent(getLifecycleActivity(), SangeethaOffersActivity.class)
                .putExtras(offerBundle).putExtra("offer_id", offerId));

    }

    /**
     * A failure only hides the dialog and shows the message, without opening any screen.
     */
    @Override
    public void historyFail(String msg) {
        HideProgress();
        showMessage(msg);
    }

    @Override
    public void makeSuccess(ArrayList<MakeItem> response, int page_number, int total_pages) {

    }

    @Override
    public void modelSuccess(ArrayList<MakeModelItem> response, int page_number, int total_pages) {

    }

    @Override
    public void success(ArrayList<StoreItem> response, int page_number, int total_pages) {

    }

    @Override
    public void claimOfferSuccess(JSONObject data) {

    }

    @Override
    public void claimError(String msg) {

    }

    @Override
    public void claimFail(String msg) {

    }

    /**
     * Only a logged-in user reaches the claim screen. Anyone else goes to login with the task
     * cleared.
     */
    private void moveToClaimApply() {
        if (appPreference.isUserLoggedIn()) {
            startActivity(new Intent(getLifecycleActivity(), ClaimMainActivity.class));
        } else
            moveToLoginScreen();
    }

}
