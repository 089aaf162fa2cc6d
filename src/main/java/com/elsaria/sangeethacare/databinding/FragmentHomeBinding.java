/*
 * Declares the 30 views of fragment_home that callers reach by id. The constructor stores each
 * view in field order. The inflate overloads create the tree through inflateInternal with
 * R.layout.fragment_home, and the bind overloads wrap a tree already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default one to the deprecated overloads that
 * take it.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

/**
 * Holds the id'd views of fragment_home, the home feed: banner and offer pagers, the brand,
 * accessory and category lists, and the protection cards' buttons.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Fields sort by name in ASCII order, capitals first, and the constructor parameters keep
     * exactly that order.
     */
    @NonNull
    public final android.widget.FrameLayout BannerFrame;
    @NonNull
    public final androidx.cardview.widget.CardView CustomSliderCard;
    @NonNull
    public final android.widget.FrameLayout OfferFrame;
    /**
     * Buttons come in claim-now and learn-more pairs for the ab, dp, pp, refer and tp prefixes; hd
     * and sr have only a learn-more button, and btnViewAll stands alone.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton abClaimNowBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton abLearnMoreBtn;
    /**
     * accessoriesLayout and brandLayout are LinearLayouts held apart from the accessoriesRv and
     * brandsRv lists, so each can be reached on its own.
     */
    @NonNull
    public final android.widget.LinearLayout accessoriesLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView accessoriesRv;
    @NonNull
    public final android.widget.LinearLayout brandLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView brandsRv;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnViewAll;
    /**
     * There are five RecyclerViews in all: accessoriesRv, brandsRv, categoriesRv, mainRecyclerView
     * and videoRv; none is given an adapter here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesRv;
    @NonNull
    public final com.google.android.material.button.MaterialButton dpClaimNowBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton dpLearnMoreBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton hdLearnMoreBtn;
    /**
     * Three pager types appear: this EnchantedViewPager, the plain ViewPager viewPagerBanner and
     * ClickableViewPager vpOffers.
     */
    @NonNull
    public final com.tiagosantos.enchantedviewpager.EnchantedViewPager homepageCardViewPager;
    /**
     * imageSlider is an autoimageslider SliderView, separate from the three pagers.
     */
    @NonNull
    public final com.smarteist.autoimageslider.SliderView imageSlider;
    /**
     * indicatorBanner and vpIndicator are CircleIndicator views; nothing here attaches either one
     * to a pager.
     */
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicatorBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mainRecyclerView;
    /**
     * pagePongal is an AppCompatImageView, the only image view among the fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pagePongal;
    @NonNull
    public final com.google.android.material.button.MaterialButton ppClaimNowBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton ppLearnMoreBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton referClaimNowBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton referLearnMoreBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton srLearnMoreBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton tpClaimNowBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton tpLearnMoreBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoRv;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerBanner;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator vpIndicator;
    @NonNull
    public final com.elsaria.sangeethacare.utils.ClickableViewPager vpOffers;

    /**
     * Many parameters share a type, thirteen MaterialButtons among them, so swapping two of the
     * same type still compiles but wires the wrong view; keep the order of the fields.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout BannerFrame
        , androidx.cardview.widget.CardView CustomSliderCard
        , android.widget.FrameLayout OfferFrame
        , com.google.android.material.button.MaterialButton abClaimNowBtn
        , com.google.android.material.button.MaterialButton abLearnMoreBtn
        , android.widget.LinearLayout accessoriesLayout
        , androidx.recyclerview.widget.RecyclerView accessoriesRv
        , android.widget.LinearLayout brandLayout
        , androidx.recyclerview.widget.RecyclerView brandsRv
        , com.google.android.material.button.MaterialButton btnViewAll
        , androidx.recyclerview.widget.RecyclerView categoriesRv
        , com.google.android.material.button.MaterialButton dpClaimNowBtn
        , com.google.android.material.button.MaterialButton dpLearnMoreBtn
        , com.google.android.material.button.MaterialButton hdLearnMoreBtn
        , com.tiagosantos.enchantedviewpager.EnchantedViewPager homepageCardViewPager
        , com.smarteist.autoimageslider.SliderView imageSlider
        , me.relex.circleindicator.CircleIndicator indicatorBanner
        , androidx.recyclerview.widget.RecyclerView mainRecyclerView
        , androidx.appcompat.widget.AppCompatImageView pagePongal
        , com.google.android.material.button.MaterialButton ppClaimNowBtn
        , com.google.android.material.button.MaterialButton ppLearnMoreBtn
        , com.google.android.material.button.MaterialButton referClaimNowBtn
        , com.google.android.material.button.MaterialButton referLearnMoreBtn
        , com.google.android.material.button.MaterialButton srLearnMoreBtn
        , com.google.android.material.button.MaterialButton tpClaimNowBtn
        , com.google.android.material.button.MaterialButton tpLearnMoreBtn
        , androidx.recyclerview.widget.RecyclerView videoRv
        , androidx.viewpager.widget.ViewPager viewPagerBanner
        , me.relex.circleindicator.CircleIndicator vpIndicator
        , com.elsaria.sangeethacare.utils.ClickableViewPager vpOffers
    ) {
        // The parent records the component, root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow field order, and each final field is set exactly once.
        this.BannerFrame = BannerFrame;
        this.CustomSliderCard = CustomSliderCard;
        this.OfferFrame = OfferFrame;
        this.abClaimNowBtn = abClaimNowBtn;
        this.abLearnMoreBtn = abLearnMoreBtn;
        this.accessoriesLayout = accessoriesLayout;
        this.accessoriesRv = accessoriesRv;
        this.brandLayout = brandLayout;
        this.brandsRv = brandsRv;
        this.btnViewAll = btnViewAll;
        this.categoriesRv = categoriesRv;
        this.dpClaimNowBtn = dpClaimNowBtn;
        this.dpLearnMoreBtn = dpLearnMoreBtn;
        this.hdLearnMoreBtn = hdLearnMoreBtn;
        this.homepageCardViewPager = homepageCardViewPager;
        this.imageSlider = imageSlider;
        this.indicatorBanner = indicatorBanner;
        this.mainRecyclerView = mainRecyclerView;
        this.pagePongal = pagePongal;
        this.ppClaimNowBtn = ppClaimNowBtn;
        this.ppLearnMoreBtn = ppLearnMoreBtn;
        this.referClaimNowBtn = referClaimNowBtn;
        this.referLearnMoreBtn = referLearnMoreBtn;
        this.srLearnMoreBtn = srLearnMoreBtn;
        this.tpClaimNowBtn = tpClaimNowBtn;
        this.tpLearnMoreBtn = tpLearnMoreBtn;
        this.videoRv = videoRv;
        this.viewPagerBanner = viewPagerBanner;
        this.vpIndicator = vpIndicator;
        this.vpOffers = vpOffers;
    }

    //inflaters

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component; with attachToRoot true, the root view is also added to the
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_home and returns its binding, cast to this type.
        return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and its layout_ attributes are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking overload called with null and false.
        return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_home, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
