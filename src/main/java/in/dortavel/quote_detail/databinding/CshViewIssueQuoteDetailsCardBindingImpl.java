/*
 * Drives the issue-quote details card from five LiveData values on the view model: loading hides
 * the card container, titleProduct and basePrice fill tvTitle and tvPrice, imageUrl goes to an
 * image loader for ivDevice, and isZeroQuote hides both price texts. Each LiveData has its own
 * local field slot (0 to 4) and dirty bit (0x1 to 0x10); a new view model sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes the flags under the lock, re-reads and
 * re-observes only the values whose mask matches, then applies each view update under the same
 * mask.
 */
package in.dortavel.quote_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public class CshViewIssueQuoteDetailsCardBindingImpl extends CshViewIssueQuoteDetailsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expression take indexes 6 to 9, after the root (0), the card
        // (1) and the four bound views (2 to 5).
        sViewsWithIds.put(R.id.lay_img_info, 6);
        sViewsWithIds.put(R.id.lay_info, 7);
        sViewsWithIds.put(R.id.divider_dotted, 8);
        sViewsWithIds.put(R.id.tv_device_report, 9);
    }

    /**
     * -1 sets every bit, so the binding reports pending work before the constructor narrows the
     * flags to 0x40.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;
    private final MaterialCardView mboundView1;

    public CshViewIssueQuoteDetailsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CshViewIssueQuoteDetailsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one per observed LiveData; the argument order differs from the
        // index order, for example tvTitle comes from bindings[3] and tvPrice from bindings[5].
        super(bindingComponent, root, 5
                , (View) bindings[8]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // These views were located through binding tags during mapping, and the tags are cleared
        // once the references are held.
        this.ivDevice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSellingPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every group mask below (0x61, 0x62, 0x64, 0x68, 0x70), so a full
            // invalidation refreshes all five values.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (IdConstants.version == variableId) {
            setViewModel((QuoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Like 0x40, bit 0x20 sits in every group mask, so swapping the view model re-reads
            // every LiveData and re-registers each slot against the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(IdConstants.version);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slot indexes used with updateLiveDataRegistration in
        // executeBindings, or a change would mark the wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTitleProduct((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelImageUrl((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelBasePrice((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsZeroQuote((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only changes reported under IdConstants.baseValue count; returning true makes the base
        // class schedule a rebind.
        if (fieldId == IdConstants.baseValue) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleProduct(MutableLiveData<String> ViewModelTitleProduct, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(MutableLiveData<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBasePrice(MutableLiveData<String> ViewModelBasePrice, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsZeroQuote(MutableLiveData<Boolean> ViewModelIsZeroQuote, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleProductGetValue = null;
        java.lang.Boolean viewModelIsZeroQuoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleProduct = null;
        java.lang.String viewModelImageUrlGetValue = null;
        java.lang.String viewModelBasePriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueBoolean = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBasePrice = null;
        in.dortavel.quote_detail.quote.data.QuoteViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsZeroQuote = null;
        boolean viewModelIsZeroQuoteGetValueBoolean = false;
        int viewModelIsZeroQuoteViewVISIBLEViewGONE = 0;

        // 0x7f covers the five value bits plus 0x20 and 0x40, and each block below tests its own
        // bit together with 0x60. For example, if only loading changed, dirtyFlags is 0x1: 0x1 &
        // 0x61 runs the loading block, while 0x62, 0x64, 0x68 and 0x70 all give zero, so those
        // values are neither read nor re-observed.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Passing null when the view model is missing removes any earlier observer in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    if ((dirtyFlags & 0x61L) != 0) {
                        // safeUnbox turns a null Boolean into false, so loading true gives GONE
                        // for the card, while false or an unset value gives VISIBLE.
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                        viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleProduct
                        viewModelTitleProduct = viewModel.getTitleProduct();
                    }
                    // Slot 1 tracks titleProduct; with a null view model the observer is dropped
                    // and the title text is later set to null.
                    updateLiveDataRegistration(1, viewModelTitleProduct);


                    if (viewModelTitleProduct != null) {
                        // read viewModel.titleProduct.getValue()
                        viewModelTitleProductGetValue = viewModelTitleProduct.getValue();
                    }
                }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Slot 2 tracks imageUrl; its value is only read here and is handed to the
                    // image loader under the same 0x64 mask.
                    updateLiveDataRegistration(2, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
                }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.basePrice
                        viewModelBasePrice = viewModel.getBasePrice();
                    }
                    // Slot 3 tracks basePrice, which supplies tvPrice's text but not its
                    // visibility.
                    updateLiveDataRegistration(3, viewModelBasePrice);


                    if (viewModelBasePrice != null) {
                        // read viewModel.basePrice.getValue()
                        viewModelBasePriceGetValue = viewModelBasePrice.getValue();
                    }
                }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZeroQuote
                        viewModelIsZeroQuote = viewModel.isZeroQuote();
                    }
                    // Slot 4 tracks isZeroQuote; as with loading, a null value unboxes to false,
                    // so both price texts stay visible unless the value is true.
                    updateLiveDataRegistration(4, viewModelIsZeroQuote);


                    if (viewModelIsZeroQuote != null) {
                        // read viewModel.isZeroQuote.getValue()
                        viewModelIsZeroQuoteGetValue = viewModelIsZeroQuote.getValue();
                    }


                    if ((dirtyFlags & 0x70L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZeroQuoteGetValue)) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZeroQuote.getValue())
                    viewModelIsZeroQuoteGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZeroQuoteGetValue);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isZeroQuote.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsZeroQuoteViewVISIBLEViewGONE = ((viewModelIsZeroQuoteGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Each view is written only under the mask used to read its value, so a value left null
        // because its block was skipped is never written out.
        if ((dirtyFlags & 0x64L) != 0) {

            // Also called with a null URL, for example after the view model is cleared.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.loadImage(this.ivDevice, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView1 is the card at index 1; hiding it while loading leaves the root layout
            // itself untouched.
            this.mboundView1.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBasePriceGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // tvPrice is updated by two groups: its text follows basePrice (0x68) and its
            // visibility follows isZeroQuote (0x70), so either change alone updates only that
            // aspect.
            this.tvPrice.setVisibility(viewModelIsZeroQuoteViewVISIBLEViewGONE);
            this.tvSellingPrice.setVisibility(viewModelIsZeroQuoteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleProductGetValue);
        }
    }
}
