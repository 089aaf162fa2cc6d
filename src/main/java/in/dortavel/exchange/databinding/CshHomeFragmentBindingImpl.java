/*
 * Binds a screen layout to a HomeViewModel by filling the root, a nested scroll area and twelve
 * included sub-layouts, each of which has its own binding object. mapBindings walks the inflated
 * tree once and fills a 16-slot array, and the constructor hands those slots to the superclass by
 * position. Changes reach the views through mDirtyFlags. Setters, LiveData callbacks and
 * onFieldChange set bits under the instance lock, and executeBindings takes and clears them in one
 * step, then runs only the sections whose masks match. The view model is pushed down to eight of
 * the included bindings, two LiveData booleans decide banner visibility, and each included binding
 * is then executed in turn.
 */
package in.dortavel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;

/**
 * The view fields used below, such as brandView or toolbar, are inherited from the abstract
 * superclass and are assigned by its constructor from the arguments passed in the private
 * constructor.
 */
public class CshHomeFragmentBindingImpl extends CshHomeFragmentBinding {

    /**
     * Describes, for each parent slot, which included layouts sit inside it and which
     * binding-array slots they take; the size 16 matches the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root, contains the toolbar layout, whose binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"csh_app_home_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.csh_app_home_toolbar_layout});
        // Slot 1 contains eleven included layouts stored in slots 3 to 13. The three arrays are
        // parallel, so the n-th name, slot and layout id belong together; for example,
        // csh_layout_whats_new is slot 13.
        sIncludes.setIncludes(1, 
            new String[] {"csh_layout_whats_new_top", "csh_recycler_view_home_card", "csh_view_pager_recent_activity", "csh_layout_home_show_cec", "csh_recycler_view_reports", "csh_home_view_refer_earn_card", "csh_layout_home_imei_serach", "csh_layout_brand_view", "csh_home_services_view_card", "csh_layout_highlights", "csh_layout_whats_new"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.csh_layout_whats_new_top, R.layout.csh_recycler_view_home_card,
                R.layout.csh_view_pager_recent_activity, R.layout.csh_layout_home_show_cec,
                R.layout.csh_recycler_view_reports, R.layout.csh_home_view_refer_earn_card,
                R.layout.csh_layout_home_imei_serach, R.layout.csh_layout_brand_view,
                R.layout.csh_home_services_view_card, R.layout.csh_layout_highlights,
                R.layout.csh_layout_whats_new});
        // Views found by id rather than by binding tag: the scroll view goes to slot 14 and the
        // discovery container to slot 15, the last two slots of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.discovery_container, 15);
    }

    /**
     * Public entry point; it takes an already inflated root view and resolves all bound views
     * before any field is set.
     */
    public CshHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-slot array from the inflated tree using the include and id
        // tables above, and the private constructor then only casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CshHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, ids 0 to 13 as dispatched in onFieldChange. The
        // casts follow the superclass constructor's parameter order rather than slot order, so the
        // argument list and that constructor must change together or a cast fails.
        super(bindingComponent, root, 14
            , (in.dortavel.exchange.databinding.CshLayoutBrandViewBinding) bindings[10]
            , (in.dortavel.exchange.databinding.CshLayoutHomeImeiSerachBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (in.dortavel.exchange.databinding.CshLayoutHighlightsBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (in.dortavel.exchange.databinding.CshHomeViewReferEarnCardBinding) bindings[8]
            , (in.dortavel.exchange.databinding.CshHomeServicesViewCardBinding) bindings[11]
            , (in.dortavel.exchange.databinding.CshLayoutWhatsNewBinding) bindings[13]
            , (in.dortavel.exchange.databinding.CshLayoutWhatsNewTopBinding) bindings[3]
            , (in.dortavel.exchange.databinding.CshRecyclerViewHomeCardBinding) bindings[4]
            , (in.dortavel.exchange.databinding.CshRecyclerViewReportsBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (in.dortavel.exchange.databinding.CshLayoutHomeShowCecBinding) bindings[6]
            , (in.dortavel.exchange.databinding.CshAppHomeToolbarLayoutBinding) bindings[2]
            , (in.dortavel.exchange.databinding.CshViewPagerRecentActivityBinding) bindings[5]
            );
        // Each included binding is registered as contained by this one, so its rebinds are driven
        // through this binding's passes.
        setContainedBinding(this.brandView);
        setContainedBinding(this.btnImeiSearch);
        setContainedBinding(this.highlights);
        // These two container views carried the tags mapBindings relied on; clearing them removes
        // that bookkeeping now that the views are found.
        this.home.setTag(null);
        this.homeContainer.setTag(null);
        setContainedBinding(this.layoutReferEarn);
        setContainedBinding(this.layoutServices);
        setContainedBinding(this.layoutWhatsNew);
        setContainedBinding(this.layoutWhatsNewTop);
        setContainedBinding(this.recyclerViewHomeCard);
        setContainedBinding(this.recyclerViewReports);
        setContainedBinding(this.showCecCard);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewPagerRecentActivity);
        // Marks the root as belonging to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, no view reflects the model.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8000 instead of OR-ing into them. That bit is part of every
     * mask executeBindings tests, so the next pass recomputes everything. Each included binding
     * keeps its own bits, which is why each one is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        toolbar.invalidateAll();
        layoutWhatsNewTop.invalidateAll();
        recyclerViewHomeCard.invalidateAll();
        viewPagerRecentActivity.invalidateAll();
        showCecCard.invalidateAll();
        recyclerViewReports.invalidateAll();
        layoutReferEarn.invalidateAll();
        btnImeiSearch.invalidateAll();
        brandView.invalidateAll();
        layoutServices.invalidateAll();
        highlights.invalidateAll();
        layoutWhatsNew.invalidateAll();
        // The rebind is requested only after every flag here and in the children is set, so the
        // scheduled pass sees the complete state.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any included binding still has dirty bits; the check
     * stops at the first one that does.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and change callbacks use when they set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutWhatsNewTop.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewHomeCard.hasPendingBindings()) {
            return true;
        }
        if (viewPagerRecentActivity.hasPendingBindings()) {
            return true;
        }
        if (showCecCard.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewReports.hasPendingBindings()) {
            return true;
        }
        if (layoutReferEarn.hasPendingBindings()) {
            return true;
        }
        if (btnImeiSearch.hasPendingBindings()) {
            return true;
        }
        if (brandView.hasPendingBindings()) {
            return true;
        }
        if (layoutServices.hasPendingBindings()) {
            return true;
        }
        if (highlights.hasPendingBindings()) {
            return true;
        }
        if (layoutWhatsNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Variable id 4 is the only id accepted here and is routed to setViewModel; any other id
     * leaves the state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // A value of another type fails this cast with ClassCastException, while null passes
            // through and clears the model.
            setViewModel((in.dortavel.exchange.home.data.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and marks bit 0x4000, which lies in masks 0xc820, 0xc020, 0xc800 and
     * 0xc000. The next pass therefore re-reads both banner LiveData and pushes the model to the
     * included bindings, and property 4 is announced before the rebind is scheduled.
     */
    @Override
    public void setViewModel(@Nullable in.dortavel.exchange.home.data.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every included binding so that any LiveData they bind is observed
     * against the same lifecycle as this binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutWhatsNewTop.setLifecycleOwner(lifecycleOwner);
        recyclerViewHomeCard.setLifecycleOwner(lifecycleOwner);
        viewPagerRecentActivity.setLifecycleOwner(lifecycleOwner);
        showCecCard.setLifecycleOwner(lifecycleOwner);
        recyclerViewReports.setLifecycleOwner(lifecycleOwner);
        layoutReferEarn.setLifecycleOwner(lifecycleOwner);
        btnImeiSearch.setLifecycleOwner(lifecycleOwner);
        brandView.setLifecycleOwner(lifecycleOwner);
        layoutServices.setLifecycleOwner(lifecycleOwner);
        highlights.setLifecycleOwner(lifecycleOwner);
        layoutWhatsNew.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the observed object in slot localFieldId changes. Slots 5 and 11 are registered
     * by updateLiveDataRegistration in executeBindings, and the other slots hold the included
     * bindings. A true result makes the library schedule a rebind, and an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnImeiSearch((in.dortavel.exchange.databinding.CshLayoutHomeImeiSerachBinding) object, fieldId);
            case 1 :
                return onChangeLayoutWhatsNewTop((in.dortavel.exchange.databinding.CshLayoutWhatsNewTopBinding) object, fieldId);
            case 2 :
                return onChangeBrandView((in.dortavel.exchange.databinding.CshLayoutBrandViewBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((in.dortavel.exchange.databinding.CshAppHomeToolbarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLayoutServices((in.dortavel.exchange.databinding.CshHomeServicesViewCardBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowBottomBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRecyclerViewReports((in.dortavel.exchange.databinding.CshRecyclerViewReportsBinding) object, fieldId);
            case 7 :
                return onChangeViewPagerRecentActivity((in.dortavel.exchange.databinding.CshViewPagerRecentActivityBinding) object, fieldId);
            case 8 :
                return onChangeLayoutReferEarn((in.dortavel.exchange.databinding.CshHomeViewReferEarnCardBinding) object, fieldId);
            case 9 :
                return onChangeHighlights((in.dortavel.exchange.databinding.CshLayoutHighlightsBinding) object, fieldId);
            case 10 :
                return onChangeShowCecCard((in.dortavel.exchange.databinding.CshLayoutHomeShowCecBinding) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowTopBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeRecyclerViewHomeCard((in.dortavel.exchange.databinding.CshRecyclerViewHomeCardBinding) object, fieldId);
            case 13 :
                return onChangeLayoutWhatsNew((in.dortavel.exchange.databinding.CshLayoutWhatsNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper below follows one pattern. Only fieldId 0, meaning the whole object
     * changed, sets the helper's own dirty bit (here 0x1, bit 0) and returns true; any other field
     * id is ignored and returns false.
     */
    private boolean onChangeBtnImeiSearch(in.dortavel.exchange.databinding.CshLayoutHomeImeiSerachBinding BtnImeiSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits for included bindings (every bit from 0x1 to 0x2000 except 0x20 and 0x800) appear
     * in none of executeBindings' masks; those children are brought up to date by the
     * executeBindingsOn calls at its end.
     */
    private boolean onChangeLayoutWhatsNewTop(in.dortavel.exchange.databinding.CshLayoutWhatsNewTopBinding LayoutWhatsNewTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrandView(in.dortavel.exchange.databinding.CshLayoutBrandViewBinding BrandView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(in.dortavel.exchange.databinding.CshAppHomeToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutServices(in.dortavel.exchange.databinding.CshHomeServicesViewCardBinding LayoutServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies only in masks 0xc820 and 0xc020, so a change of this LiveData reruns just the
     * bottom-banner step and leaves the model push alone.
     */
    private boolean onChangeViewModelIsShowBottomBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBottomBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerViewReports(in.dortavel.exchange.databinding.CshRecyclerViewReportsBinding RecyclerViewReports, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPagerRecentActivity(in.dortavel.exchange.databinding.CshViewPagerRecentActivityBinding ViewPagerRecentActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReferEarn(in.dortavel.exchange.databinding.CshHomeViewReferEarnCardBinding LayoutReferEarn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighlights(in.dortavel.exchange.databinding.CshLayoutHighlightsBinding Highlights, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCecCard(in.dortavel.exchange.databinding.CshLayoutHomeShowCecBinding ShowCecCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 lies only in masks 0xc820 and 0xc800, so only the top-banner visibility is
     * recomputed.
     */
    private boolean onChangeViewModelIsShowTopBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowTopBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerViewHomeCard(in.dortavel.exchange.databinding.CshRecyclerViewHomeCardBinding RecyclerViewHomeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWhatsNew(in.dortavel.exchange.databinding.CshLayoutWhatsNewBinding LayoutWhatsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the pending bits under the lock first, so a bit set by another thread
     * during the pass triggers a later pass instead of being lost. Mask 0xc000 means a new model
     * or a full invalidation, 0xc020 adds the bottom-banner LiveData, 0xc800 adds the top-banner
     * LiveData, and 0xc820 is their union guarding both reads.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel(null) the bits are 0x4000, both reads yield null, safeUnbox
        // gives false, and both banners are set to GONE.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowBottomBanner = null;
        in.dortavel.exchange.home.data.HomeViewModel viewModel = mViewModel;
        int viewModelIsShowBottomBannerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowTopBanner = null;
        boolean viewModelIsShowBottomBannerGetValueInt0 = false;
        int viewModelIsShowTopBannerViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowTopBannerGetValueInt0 = false;

        if ((dirtyFlags & 0xc820L) != 0) {


            // Bottom banner: the LiveData is read from the model, registered in slot 5, and its
            // value becomes a visibility.
            if ((dirtyFlags & 0xc020L) != 0) {

                    // With no model the LiveData stays null.
                    if (viewModel != null) {
                        // read viewModel.isShowBottomBanner()
                        viewModelIsShowBottomBanner = viewModel.isShowBottomBanner();
                    }
                // Points slot 5 at the LiveData just read and drops any earlier one; with null it
                // only unregisters. Later changes of this LiveData arrive as onFieldChange slot 5.
                updateLiveDataRegistration(5, viewModelIsShowBottomBanner);


                // safeUnbox turns a null or unset value into false, so a LiveData without a value
                // hides the banner.
                if (viewModelIsShowBottomBanner != null) {
                    // read viewModel.isShowBottomBanner().getValue()
                    viewModelIsShowBottomBannerGetValueInt0 = safeUnbox(viewModelIsShowBottomBanner.getValue());
                }
            if((dirtyFlags & 0xc020L) != 0) {
                if(viewModelIsShowBottomBannerGetValueInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.isShowBottomBanner().getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowBottomBannerViewVISIBLEViewGONE = ((viewModelIsShowBottomBannerGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The top banner follows the same steps through slot 11, with its own bit 0x800.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTopBanner()
                        viewModelIsShowTopBanner = viewModel.isShowTopBanner();
                    }
                updateLiveDataRegistration(11, viewModelIsShowTopBanner);


                if (viewModelIsShowTopBanner != null) {
                    // read viewModel.isShowTopBanner().getValue()
                    viewModelIsShowTopBannerGetValueInt0 = safeUnbox(viewModelIsShowTopBanner.getValue());
                }
            if((dirtyFlags & 0xc800L) != 0) {
                if(viewModelIsShowTopBannerGetValueInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.isShowTopBanner().getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowTopBannerViewVISIBLEViewGONE = ((viewModelIsShowTopBannerGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only for a new model or a full invalidation, so a banner change alone does not push
        // the model again. Toolbar, showCecCard, btnImeiSearch and highlights are not given the
        // model here.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.brandView.setViewModel(viewModel);
            this.layoutReferEarn.setViewModel(viewModel);
            this.layoutServices.setViewModel(viewModel);
            this.layoutWhatsNew.setViewModel(viewModel);
            this.layoutWhatsNewTop.setViewModel(viewModel);
            this.recyclerViewHomeCard.setViewModel(viewModel);
            this.recyclerViewReports.setViewModel(viewModel);
            this.viewPagerRecentActivity.setViewModel(viewModel);
        }
        // The bottom-banner result shows or hides the whole layoutWhatsNew include through its
        // root view.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.layoutWhatsNew.getRoot().setVisibility(viewModelIsShowBottomBannerViewVISIBLEViewGONE);
        }
        // The top-banner result controls layoutWhatsNewTop in the same way.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.layoutWhatsNewTop.getRoot().setVisibility(viewModelIsShowTopBannerViewVISIBLEViewGONE);
        }
        // Every included binding is executed on each pass, whatever bits were set here, so its
        // views update together with this binding's.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutWhatsNewTop);
        executeBindingsOn(recyclerViewHomeCard);
        executeBindingsOn(viewPagerRecentActivity);
        executeBindingsOn(showCecCard);
        executeBindingsOn(recyclerViewReports);
        executeBindingsOn(layoutReferEarn);
        executeBindingsOn(btnImeiSearch);
        executeBindingsOn(brandView);
        executeBindingsOn(layoutServices);
        executeBindingsOn(highlights);
        executeBindingsOn(layoutWhatsNew);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): btnImeiSearch
        flag 1 (0x2L): layoutWhatsNewTop
        flag 2 (0x4L): brandView
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): layoutServices
        flag 5 (0x20L): viewModel.isShowBottomBanner
        flag 6 (0x40L): recyclerViewReports
        flag 7 (0x80L): viewPagerRecentActivity
        flag 8 (0x100L): layoutReferEarn
        flag 9 (0x200L): highlights
        flag 10 (0x400L): showCecCard
        flag 11 (0x800L): viewModel.isShowTopBanner
        flag 12 (0x1000L): recyclerViewHomeCard
        flag 13 (0x2000L): layoutWhatsNew
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.isShowTopBanner.getValue() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isShowTopBanner.getValue() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isShowBottomBanner.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isShowBottomBanner.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
