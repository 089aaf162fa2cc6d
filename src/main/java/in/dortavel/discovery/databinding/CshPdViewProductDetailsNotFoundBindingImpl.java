/*
 * Fills the product-details-not-found layout from a ProductDetailViewModel. Four LiveData strings
 * become the text of tvBrandName, tvSpecificationName, tvTitle and tvModelName, and a LiveData
 * Boolean switches tvDetail between visible and gone. Each source has one dirty bit (0x1 brand,
 * 0x2 specification, 0x4 title, 0x8 product name, 0x10 shimmer), plus 0x20 for a new view model
 * and 0x40 for invalidateAll. onFieldChange routes a LiveData change by its registration slot to
 * the matching handler, which sets that source's bit. executeBindings then reads and applies only
 * the sources whose own bit, or 0x20 or 0x40, is set.
 */
package in.dortavel.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import in.dortavel.discovery.BitFlags;
import in.dortavel.discovery.R;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public class CshPdViewProductDetailsNotFoundBindingImpl extends CshPdViewProductDetailsNotFoundBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view from slot 0; the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;
    
    public CshPdViewProductDetailsNotFoundBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Twelve slots: the root at 0, five views located through their binding tags at 1 to 5,
        // and six views found by id at 6 to 11.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, CshPdViewProductDetailsNotFoundBindingImpl.sIncludes, CshPdViewProductDetailsNotFoundBindingImpl.sViewsWithIds));
    }
    
    private CshPdViewProductDetailsNotFoundBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Five observed fields, matching registration slots 0 to 4 used in executeBindings and the
        // cases of onFieldChange.
        super(dataBindingComponent, view, 5, (ImageView)array[7], (ConstraintLayout)array[6], (ConstraintLayout)array[8], (TextView)array[9], (TextView)array[3], (TextView)array[1], (TextView)array[10], (TextView)array[4], (TextView)array[11], (TextView)array[5], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)array[0];
        this.mboundView0.setTag((Object)null);
        // These five views are the ones the bindings write to; their tags are cleared once they
        // are mapped.
        this.tvBrandName.setTag((Object)null);
        this.tvDetail.setTag((Object)null);
        this.tvModelName.setTag((Object)null);
        this.tvSpecificationName.setTag((Object)null);
        this.tvTitle.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Only a change reported with BitFlags.none counts; any other property id returns false and
     * leaves the flags unchanged. The four handlers below follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangeViewModelBrandName(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != BitFlags.none) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    private boolean onChangeViewModelIsShowShimmerAnimation(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n != BitFlags.none) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }
    
    private boolean onChangeViewModelProductName(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != BitFlags.none) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    private boolean onChangeViewModelSpecification(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != BitFlags.none) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    private boolean onChangeViewModelTitleProduct(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != BitFlags.none) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProductDetailViewModel mViewModel = this.mViewModel;
        String s;
        String s2;
        String s3;
        String s4;
        int visibility;
        // 0x7F covers bits 0x1 to 0x40; when none of them is set, every value keeps its default
        // and none of the writes below run.
        if ((mDirtyFlags & 0x7FL) != 0L) {
            // Mask 0x61 is brand (0x1) plus new view model (0x20) plus invalidateAll (0x40).
            // Example: if only brandName changed, the flags are 0x1, which matches 0x61 but not
            // 0x62, 0x64, 0x68 or 0x70. So only the brand LiveData is read and only tvBrandName is
            // set.
            if ((mDirtyFlags & 0x61L) != 0x0L) {
                MutableLiveData<String> mutableLiveData;
                if (mViewModel != null) {
                    mutableLiveData = mViewModel.getBrandName();
                }
                else {
                    mutableLiveData = null;
                }
                // Switches slot 0 to the current LiveData and drops the observer on any earlier
                // one. A null LiveData leaves the slot unregistered and the text becomes null.
                this.updateLiveDataRegistration(0, mutableLiveData);
                if (mutableLiveData != null) {
                    s = (String)mutableLiveData.getValue();
                }
                else {
                    s = null;
                }
            }
            else {
                s = null;
            }
            if ((mDirtyFlags & 0x62L) != 0x0L) {
                MutableLiveData<String> mutableLiveData2;
                if (mViewModel != null) {
                    mutableLiveData2 = mViewModel.getSpecification();
                }
                else {
                    mutableLiveData2 = null;
                }
                // Slot 1 belongs to specification; each slot index must match the case in
                // onFieldChange that handles it.
                this.updateLiveDataRegistration(1, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    s2 = (String)mutableLiveData2.getValue();
                }
                else {
                    s2 = null;
                }
            }
            else {
                s2 = null;
            }
            if ((mDirtyFlags & 0x64L) != 0x0L) {
                MutableLiveData<String> mutableLiveData3;
                if (mViewModel != null) {
                    mutableLiveData3 = mViewModel.getTitleProduct();
                }
                else {
                    mutableLiveData3 = null;
                }
                this.updateLiveDataRegistration(2, mutableLiveData3);
                if (mutableLiveData3 != null) {
                    s3 = (String)mutableLiveData3.getValue();
                }
                else {
                    s3 = null;
                }
            }
            else {
                s3 = null;
            }
            if ((mDirtyFlags & 0x68L) != 0x0L) {
                MutableLiveData<String> mutableLiveData4;
                if (mViewModel != null) {
                    mutableLiveData4 = mViewModel.getProductName();
                }
                else {
                    mutableLiveData4 = null;
                }
                this.updateLiveDataRegistration(3, mutableLiveData4);
                if (mutableLiveData4 != null) {
                    s4 = (String)mutableLiveData4.getValue();
                }
                else {
                    s4 = null;
                }
            }
            else {
                s4 = null;
            }
            if ((mDirtyFlags & 0x70L) != 0x0L) {
                MutableLiveData<Boolean> mutableLiveData5;
                if (mViewModel != null) {
                    mutableLiveData5 = mViewModel.isShowShimmerAnimation();
                }
                else {
                    mutableLiveData5 = null;
                }
                this.updateLiveDataRegistration(4, mutableLiveData5);
                // A null LiveData or a null value unboxes to false, so the detail stays visible.
                final boolean safeUnbox = ViewDataBinding.safeUnbox((Boolean)((mutableLiveData5 != null) ? mutableLiveData5.getValue() : null));
                if ((mDirtyFlags & 0x70L) != 0x0L) {
                    long n2;
                    if (safeUnbox) {
                        n2 = 256L;
                    }
                    else {
                        n2 = 128L;
                    }
                    mDirtyFlags |= n2;
                }
                // The detail text is hidden (GONE) while the shimmer animation runs
                if (safeUnbox) {
                    visibility = 8;
                }
                else {
                    visibility = 0;
                }
            }
            else {
                visibility = 0;
            }
        }
        else {
            s = null;
            s2 = null;
            s3 = null;
            s4 = null;
            visibility = 0;
        }
        // Each write uses the same mask as its read, so a view is only updated when its own
        // source, the view model or invalidateAll changed.
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvBrandName, s);
        }
        if ((mDirtyFlags & 0x70L) != 0x0L) {
            this.tvDetail.setVisibility(visibility);
        }
        if ((mDirtyFlags & 0x68L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvModelName, s4);
        }
        if ((mDirtyFlags & 0x62L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvSpecificationName, s2);
        }
        if ((mDirtyFlags & 0x64L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvTitle, s3);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough: every mask tested in executeBindings includes it, so all five
            // sources are re-read and re-registered.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The case number is the registration slot given to updateLiveDataRegistration, not a
        // dirty bit: slot 3 maps to product name, which is bit 0x8.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeViewModelIsShowShimmerAnimation((MutableLiveData<Boolean>)o, n2);
            }
            case 3: {
                return this.onChangeViewModelProductName((MutableLiveData<String>)o, n2);
            }
            case 2: {
                return this.onChangeViewModelTitleProduct((MutableLiveData<String>)o, n2);
            }
            case 1: {
                return this.onChangeViewModelSpecification((MutableLiveData<String>)o, n2);
            }
            case 0: {
                return this.onChangeViewModelBrandName((MutableLiveData<String>)o, n2);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object viewModel) {
        final boolean b = true;
        // Any id except BitFlags.flagFour returns false without touching the view model.
        if (BitFlags.flagFour != n) {
            return false;
        }
        this.setViewModel((ProductDetailViewModel)viewModel);
        return b;
    }
    
    @Override
    public void setViewModel(@Nullable final ProductDetailViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // 0x20 is in every mask, so the next pass fetches all five LiveData objects from the
            // new model and moves the registrations over to them.
            this.mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the flagFour property before the rebind is requested.
        this.notifyPropertyChanged(BitFlags.flagFour);
        super.requestRebind();
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.lay_img_info, 6);
        CshPdViewProductDetailsNotFoundBindingImpl.sViewsWithIds.put(R.id.iv_device, 7);
        CshPdViewProductDetailsNotFoundBindingImpl.sViewsWithIds.put(R.id.lay_info2, 8);
        CshPdViewProductDetailsNotFoundBindingImpl.sViewsWithIds.put(R.id.tv_brand, 9);
        CshPdViewProductDetailsNotFoundBindingImpl.sViewsWithIds.put(R.id.tv_model, 10);
        CshPdViewProductDetailsNotFoundBindingImpl.sViewsWithIds.put(R.id.tv_specification, 11);
    }
}
