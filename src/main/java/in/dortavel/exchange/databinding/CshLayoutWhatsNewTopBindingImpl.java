/*
 * Binds the bannerWhatsNew LiveData list of a HomeViewModel to a three-view layout: a
 * ConstraintLayout root, a LoopingViewPager that receives the list, and a CirclePageIndicator that
 * is visible only when the list holds more than one banner. setViewModel, the LiveData change
 * callback and invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock. It then re-observes whatever LiveData
 * the current view model returns and pushes the list and the indicator visibility to the views.
 * The flag word is the only state shared between the callers that mark work and the pass that does
 * it.
 */
package in.dortavel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the what's-new banner: mapBindings fills slots 0 to 2 from the inflated
 * tree, and local field 0 tracks the banner LiveData.
 */
public class CshLayoutWhatsNewTopBindingImpl extends CshLayoutWhatsNewTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views looked up by id alone, so
        // every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CshLayoutWhatsNewTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root, 1 the pager and 2 the indicator. The casts in the
        // private constructor must use these same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CshLayoutWhatsNewTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the banner LiveData, is
        // used.
        super(bindingComponent, root, 1
            , (in.dortavel.exchange.home.ui.banner.LoopingViewPager) bindings[1]
            , (in.dortavel.exchange.home.widget.CirclePageIndicator) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read, now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.viewPagerBanner.setTag(null);
        this.viewPagerIndicator.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views reflect the view model before any variable or
        // LiveData change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 is the invalidate-all bit, and the 0x7 mask used
                // in executeBindings includes it, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind was requested but executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 4 is viewModel
        if (4 == variableId) {
            setViewModel((in.dortavel.exchange.home.data.HomeViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.exchange.home.data.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed, so the next pass calls getBannerWhatsNew
            // again and a new view model's LiveData gets observed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; other ids return
                // false, which means no rebind.
                return onChangeViewModelBannerWhatsNew((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.exchange.home.api.BannerResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerWhatsNew(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.exchange.home.api.BannerResponse>> ViewModelBannerWhatsNew, int fieldId) {
        // fieldId 0 means the whole value changed, which is what a LiveData update reports. Only
        // then is 0x1 set and true returned to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are being
            // updated then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.dortavel.exchange.home.data.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.exchange.home.api.BannerResponse>> viewModelBannerWhatsNew = null;
        java.util.List<in.dortavel.exchange.home.api.BannerResponse> viewModelBannerWhatsNewGetValue = null;
        int indicatorVisibility = 0;
        int bannerCount = 0;
        boolean hasMultipleBanners = false;

        // 0x7 covers the list, the view model and invalidate-all, so any pending cause recomputes
        // both outputs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bannerWhatsNew
                    viewModelBannerWhatsNew = viewModel.getBannerWhatsNew();
                }
                // Called even with null, so switching to a null view model or LiveData drops the
                // observer on the old one.
                updateLiveDataRegistration(0, viewModelBannerWhatsNew);


                if (viewModelBannerWhatsNew != null) {
                    // read viewModel.bannerWhatsNew.getValue()
                    viewModelBannerWhatsNewGetValue = viewModelBannerWhatsNew.getValue();
                }


                // A missing view model, LiveData or value leaves bannerCount at 0, which hides the
                // indicator. Example: a list of 1 gives false and GONE, while a list of 3 gives
                // true and VISIBLE.
                if (viewModelBannerWhatsNewGetValue != null) {
                    // read viewModel.bannerWhatsNew.getValue().size()
                    bannerCount = viewModelBannerWhatsNewGetValue.size();
                }


                // read viewModel.bannerWhatsNew.getValue().size() > 1
                hasMultipleBanners = (bannerCount) > (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(hasMultipleBanners) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.bannerWhatsNew.getValue().size() > 1 ? View.VISIBLE : View.GONE
                indicatorVisibility = ((hasMultipleBanners) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The list, which may be null, is passed to the shared adapter helper along with
                // the pager.
                in.dortavel.core.common.binding.CoreBindingAdapterUtil.setViewPagerProperties(this.viewPagerBanner, viewModelBannerWhatsNewGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Visibility comes from the same list count computed above, so the pager and the
                // indicator always reflect one snapshot.
                this.viewPagerIndicator.setVisibility(indicatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bannerWhatsNew
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.bannerWhatsNew.getValue().size() > 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.bannerWhatsNew.getValue().size() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
