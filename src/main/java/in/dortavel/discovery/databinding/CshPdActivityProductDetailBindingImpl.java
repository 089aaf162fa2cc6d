/*
 * Connects a product-detail screen layout to a ProductDetailViewModel, driving one text view's
 * visibility and text from two LiveData values. Every change is recorded as a bit in mDirtyFlags:
 * setting the view model, a LiveData change reported through onFieldChange, or a full
 * invalidation. requestRebind then schedules executeBindings, which swaps the flags for zero under
 * the lock and reruns only the parts whose bits are set. The flag-mapping comment at the end of
 * the class lists which bit belongs to which source.
 */
package in.dortavel.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;

import in.dortavel.discovery.BR;
import in.dortavel.discovery.R;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public class CshPdActivityProductDetailBindingImpl extends CshPdActivityProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 2);
    }

    public CshPdActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views into an array: slot 0 is the root ConstraintLayout, slot 1 is
        // btnGetPaid and slot 2 is the container found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private CshPdActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // The count of 2 reserves observer slots 0 and 1 for the two LiveData fields handled in
        // onFieldChange.
        super(bindingComponent, root, 2,
                (MaterialTextView) bindings[1], (FrameLayout) bindings[2]);
        // Clears the tag the layout gave this view for lookup, once the view has been mapped.
        this.btnGetPaid.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Schedules a first full bind, so the views take their values even if no view model is
        // ever set.
        invalidateAll();
    }

    /**
     * Holds the pending-change bits, guarded by synchronized(this); invalidateAll replaces the
     * starting value during construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside both masks tested in executeBindings (0xd and 0xe), so one
            // invalidation rebinds visibility and text together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from invalidateAll, means executeBindings has not yet run
            // for a recorded change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // the variable did not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model rereads both LiveData fields
            // and re-registers observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for the shimmer
        // flag, 1 for the product text.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsShowShimmerAnimation((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTextProductDetail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsShowShimmerAnimation(MutableLiveData<Boolean> ViewModelIsShowShimmerAnimation, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextProductDetail(MutableLiveData<String> ViewModelTextProductDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowShimmerAnimationViewGONEViewVISIBLE = 0;
        MutableLiveData<String> viewModelTextProductDetail = null;
        ProductDetailViewModel viewModel = mViewModel;
        String viewModelTextProductDetailGet = null;
        Boolean viewModelIsShowShimmerAnimationGet = null;
        MutableLiveData<Boolean> viewModelIsShowShimmerAnimation = null;
        boolean viewModelIsShowShimmerAnimationViewGONE = false;

        // 0xf covers all four flag bits, so the whole block is skipped when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0x1, 0x4 and 0x8: the shimmer LiveData changed, the view model changed,
            // or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowShimmerAnimation()
                        viewModelIsShowShimmerAnimation = viewModel.isShowShimmerAnimation();
                    }
                    // Ties observer slot 0 to this LiveData, so its later value changes come back
                    // through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelIsShowShimmerAnimation);

                    if (viewModelIsShowShimmerAnimation != null) {
                        // read viewModel.isShowShimmerAnimation().getValue()
                        viewModelIsShowShimmerAnimationGet = viewModelIsShowShimmerAnimation.getValue();
                    }
                    // read !safeUnbox(viewModel.isShowShimmerAnimation().getValue())
                    viewModelIsShowShimmerAnimationViewGONE = !ViewDataBinding.safeUnbox(viewModelIsShowShimmerAnimationGet);
                // safeUnbox treats a null value as false, so a null view model, a null LiveData or
                // a null value all give VISIBLE; only true gives GONE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsShowShimmerAnimationViewGONE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // !safeUnbox(viewModel.isShowShimmerAnimation().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowShimmerAnimationViewGONEViewVISIBLE = (viewModelIsShowShimmerAnimationViewGONE) ? View.VISIBLE : View.GONE;
            }
            // 0xe is bits 0x2, 0x4 and 0x8: the text LiveData changed, the view model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextProductDetail()
                        viewModelTextProductDetail = viewModel.getTextProductDetail();
                    }
                    // Ties observer slot 1 to the text LiveData, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelTextProductDetail);


                    if (viewModelTextProductDetail != null) {
                        // read viewModel.getTextProductDetail().getValue()
                        viewModelTextProductDetailGet = viewModelTextProductDetail.getValue();
                    }
            }
        }
        // The view is written only when its inputs were dirty; for example, a text-only change
        // (0x2) leaves visibility untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnGetPaid.setVisibility(viewModelIsShowShimmerAnimationViewGONEViewVISIBLE);
        }
        // A null text reaches the adapter when the view model or its LiveData is missing.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.btnGetPaid, viewModelTextProductDetailGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowShimmerAnimation
        flag 1 (0x2L): viewModel.textProductDetail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
