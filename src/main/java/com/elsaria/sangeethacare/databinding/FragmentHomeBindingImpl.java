/*
 * Builds the home fragment's binding. A static table gives each of thirty views with ids a slot,
 * and mapBindings walks the inflated hierarchy once to fill an array by slot. The private
 * constructor then casts each slot into a base-class field and keeps the root NestedScrollView at
 * slot 0. A single dirty-flag long, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. onFieldChange always returns false, so no
 * observed object can mark the binding dirty.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * fragment_home declares no variables or expressions, so the binding only captures views and never
 * updates them.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout has no include tags, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 30, one per id and none repeated. Every slot must stay below the
        // size 31 passed to mapBindings. Adding a view with an id needs a new slot, a bigger size
        // and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.categories_rv, 1);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.BannerFrame, 2);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.viewPagerBanner, 3);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.indicatorBanner, 4);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.CustomSliderCard, 5);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.imageSlider, 6);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.OfferFrame, 7);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.vpOffers, 8);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.vp_indicator, 9);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.homepage_card_view_pager, 10);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.page_pongal, 11);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.brand_layout, 12);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.btnViewAll, 13);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.brands_rv, 14);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.accessories_layout, 15);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.accessories_rv, 16);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.main_recycler_view, 17);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.pp_learn_more_btn, 18);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.pp_claim_now_btn, 19);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.tp_learn_more_btn, 20);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.tp_claim_now_btn, 21);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.dp_learn_more_btn, 22);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.dp_claim_now_btn, 23);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.ab_learn_more_btn, 24);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.ab_claim_now_btn, 25);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.sr_learn_more_btn, 26);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.hd_learn_more_btn, 27);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.refer_learn_more_btn, 28);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.refer_claim_now_btn, 29);
        sViewsWithIds.put(com.elsaria.sangeethacare.R.id.video_rv, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 31 is root slot 0 plus the 30 id slots. mapBindings returns the filled array that the
     * private constructor unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // The view arguments follow the base-class field order, not slot order. BannerFrame sits
        // at slot 2, so bindings[2] is the first view argument, while ab_claim_now_btn at slot 25
        // comes fourth. A slot whose view has another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.tiagosantos.enchantedviewpager.EnchantedViewPager) bindings[10]
            , (com.smarteist.autoimageslider.SliderView) bindings[6]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (me.relex.circleindicator.CircleIndicator) bindings[9]
            , (com.elsaria.sangeethacare.utils.ClickableViewPager) bindings[8]
            );
        // The root has no entry in the id table; mapBindings always places it at slot 0.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Schedules the first pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, the full-invalidate bit, so assigning it replaces all
                // other state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since both the initial
            // all-ones value and 0x1 are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps hasPendingBindings consistent with a pass
        // running on another thread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
