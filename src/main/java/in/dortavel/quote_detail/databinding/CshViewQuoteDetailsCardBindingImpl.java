/*
 * Binds one quote-detail card layout to a QuoteViewModel's nine LiveData fields, turning their
 * strings and booleans into text, image loads and visibility on the card, its loading shimmer and
 * its report views. A single long of dirty bits links the pieces: setViewModel, invalidateAll and
 * onFieldChange only set bits and request a rebind, and executeBindings later takes and clears
 * those bits, reads just the fields whose bits are set, re-registers their LiveData observers
 * under indices 0-8, and writes only the matching views. The observer index passed to
 * updateLiveDataRegistration must equal the localFieldId case in onFieldChange and the bit that
 * case sets, so that a field's change marks exactly its own views.
 */
package in.dortavel.quote_detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.quote_detail.BR;
import in.dortavel.quote_detail.R;

public class CshViewQuoteDetailsCardBindingImpl extends CshViewQuoteDetailsCardBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are listed here so that mapBindings puts
        // them into fixed slots 12-16 of the bindings array; the constructor casts those same
        // slots to the card, the two info layouts and the two text views, so a slot number changed
        // here must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_img_info, 12);
        sViewsWithIds.put(R.id.lay_info, 13);
        sViewsWithIds.put(R.id.tv_selling_price, 14);
        sViewsWithIds.put(R.id.tv_sold, 15);
        sViewsWithIds.put(R.id.cv_card, 16);
    }
    // bits 0-8: the view model's LiveData fields, bit 9: the view model, bit 10: invalidateAll
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    public CshViewQuoteDetailsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 17 views; slots 0-11 come from
        // the layout's binding tags and slots 12-16 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CshViewQuoteDetailsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching the observer indices 0-8 used
        // in executeBindings and the cases in onFieldChange; adding a LiveData field would mean
        // raising this count and adding a new index and a new bit.
        super(bindingComponent, root, 9
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapping, so the views' tags
        // are left free once the bindings array has been filled.
        this.dividerDotted.setTag(null);
        this.ivDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvCampaignAmount.setTag(null);
        this.tvCampaignMessage.setTag(null);
        this.tvCurrentPrice.setTag(null);
        this.tvDeviceReport.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSoldCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with every section dirty so that the first executeBindings pass fills every view
        // even before a view model is set; with none set, the texts become null and the
        // empty-checked views become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 10 (1024 = 0x400) alone is enough because every
                // section mask includes 0x400, so any pending field bits become redundant rather
                // than lost.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even only the view-model bit, means executeBindings still has work to
            // do; the lock pairs with every other write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing,
        // which tells the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.quote_detail.quote.data.QuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.quote_detail.quote.data.QuoteViewModel ViewModel) {
        // The field is written first and bit 9 (0x200) is set after it; since every section mask
        // includes 0x200, the next pass re-reads all nine LiveData fields from the new model and
        // moves each observer over to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index an observer was registered under in executeBindings; ids
        // outside 0-8 fall through, return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSoldProduct((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleProduct((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBasePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCampaignAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowQuoteDetailReport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCampaignTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows the same rule: only a BR._all notification sets the field's
     * bit (0x1 here for soldProduct) and returns true to report the change, while any other
     * fieldId returns false. The other eight differ only in their bit, from 0x2 for index 1 to
     * 0x100 for index 8.
     */
    private boolean onChangeViewModelSoldProduct(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSoldProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleProduct(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasePrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBasePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampaignAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCampaignAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowQuoteDetailReport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowQuoteDetailReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampaignTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCampaignTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside the lock means that a field change arriving during
        // the rest of this pass sets fresh bits for a later pass, instead of being wiped out when
        // this pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, and 0 is View.VISIBLE; a skipped section leaves
        // its locals at these defaults, which does no harm only because the write-out below is
        // gated by the same masks.
        java.lang.String viewModelSoldProductGetValue = null;
        in.dortavel.quote_detail.quote.data.QuoteViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleProductGetValue = null;
        java.lang.String viewModelCampaignAmountGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelCampaignAmountIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelShowQuoteDetailReportGetValue = null;
        java.lang.String viewModelBasePriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCampaignTitle = null;
        int viewModelCurrentPriceIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCurrentPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleProduct = null;
        java.lang.String viewModelCampaignTitleGetValue = null;
        java.lang.Boolean viewModelLoadingGetValueBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelShowQuoteDetailReportViewGONEViewVISIBLE = 0;
        java.lang.String viewModelImageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowQuoteDetailReport = null;
        int viewModelCampaignTitleIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBasePrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCampaignAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSoldProduct = null;
        boolean viewModelCampaignAmountIsEmpty = false;
        boolean viewModelCampaignTitleIsEmpty = false;
        boolean viewModelCurrentPriceIsEmpty = false;
        int viewModelLoadingViewGONEViewVISIBLE1 = 0;

        // 0x7ff covers bits 0-10, so a pass with no bit set reads nothing, and since every
        // write-out mask is drawn from these bits, no view is touched either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is soldProduct's bit 0x1 plus the view-model bit 0x200 and the invalidate
            // bit 0x400; the other sections follow the same pattern with their own field bit, so
            // 0x602 is titleProduct, 0x604 basePrice and so on up to 0x700 for imageUrl.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read QuoteViewModel.soldProduct
                        viewModelSoldProduct = viewModel.getSoldProduct();
                    }
                    // Re-registering at index 0 points the observer at whatever LiveData the
                    // current view model returns, so after a view-model swap the changes come from
                    // the new object; the index must stay 0 to match case 0 in onFieldChange and
                    // bit 0x1.
                    updateLiveDataRegistration(0, viewModelSoldProduct);


                    if (viewModelSoldProduct != null) {
                        // read QuoteViewModel.soldProduct.getValue()
                        viewModelSoldProductGetValue = viewModelSoldProduct.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read QuoteViewModel.titleProduct
                        viewModelTitleProduct = viewModel.getTitleProduct();
                    }
                    updateLiveDataRegistration(1, viewModelTitleProduct);


                    if (viewModelTitleProduct != null) {
                        // read QuoteViewModel.titleProduct.getValue()
                        viewModelTitleProductGetValue = viewModelTitleProduct.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read QuoteViewModel.basePrice
                        viewModelBasePrice = viewModel.getBasePrice();
                    }
                    updateLiveDataRegistration(2, viewModelBasePrice);


                    if (viewModelBasePrice != null) {
                        // read QuoteViewModel.basePrice.getValue()
                        viewModelBasePriceGetValue = viewModelBasePrice.getValue();
                    }
            }
            // Campaign amount feeds both text and visibility: TextUtils.isEmpty treats null and ""
            // as empty, so a null view model, a null LiveData, a null value or "" all give
            // View.GONE, while "500" gives View.VISIBLE with that text shown.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read QuoteViewModel.campaignAmount
                        viewModelCampaignAmount = viewModel.getCampaignAmount();
                    }
                    updateLiveDataRegistration(3, viewModelCampaignAmount);


                    if (viewModelCampaignAmount != null) {
                        // read QuoteViewModel.campaignAmount.getValue()
                        viewModelCampaignAmountGetValue = viewModelCampaignAmount.getValue();
                    }


                    // read TextUtils.isEmpty(QuoteViewModel.campaignAmount.getValue())
                    viewModelCampaignAmountIsEmpty = TextUtils.isEmpty(viewModelCampaignAmountGetValue);
                if (viewModelCampaignAmountIsEmpty) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }

                    // read TextUtils.isEmpty(QuoteViewModel.campaignAmount.getValue()) ? View.GONE : View.VISIBLE
                    viewModelCampaignAmountIsEmptyViewGONEViewVISIBLE = ((viewModelCampaignAmountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // currentPrice uses the same empty check as campaignAmount, so tvCurrentPrice is
            // hidden when the value is null or "".
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read QuoteViewModel.currentPrice
                        viewModelCurrentPrice = viewModel.getCurrentPrice();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentPrice);


                    if (viewModelCurrentPrice != null) {
                        // read QuoteViewModel.currentPrice.getValue()
                        viewModelCurrentPriceGetValue = viewModelCurrentPrice.getValue();
                    }


                    // read TextUtils.isEmpty(QuoteViewModel.currentPrice.getValue())
                    viewModelCurrentPriceIsEmpty = TextUtils.isEmpty(viewModelCurrentPriceGetValue);
                if (viewModelCurrentPriceIsEmpty) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }

                    // read TextUtils.isEmpty(QuoteViewModel.currentPrice.getValue()) ? View.GONE : View.VISIBLE
                    viewModelCurrentPriceIsEmptyViewGONEViewVISIBLE = ((viewModelCurrentPriceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null Boolean into false, so a missing or unset loading value
            // counts as not loading. The one boolean drives two opposite visibilities: true hides
            // the card (mboundView1) and shows the shimmer, and false shows the card and hides the
            // shimmer.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read QuoteViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read QuoteViewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(QuoteViewModel.loading.getValue())
                    viewModelLoadingGetValueBooleanFalse = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if (viewModelLoadingGetValueBooleanFalse) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800L;
                }

                    // read (QuoteViewModel.loading.getValue()) ? (View.GONE) : (View.VISIBLE)
                    viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGetValueBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (QuoteViewModel.loading.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelLoadingViewGONEViewVISIBLE1 = ((viewModelLoadingGetValueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The boolean local used for loading is reused here; loading's two visibilities were
            // already derived from it in the block above, so each value must be derived right
            // after its own unbox. Unlike the empty checks, true means VISIBLE here: a null value
            // unboxes to false and hides both the dotted divider and the report text.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read QuoteViewModel.showQuoteDetailReport
                        viewModelShowQuoteDetailReport = viewModel.getShowQuoteDetailReport();
                    }
                    updateLiveDataRegistration(6, viewModelShowQuoteDetailReport);


                    if (viewModelShowQuoteDetailReport != null) {
                        // read QuoteViewModel.showQuoteDetailReport.getValue()
                        viewModelShowQuoteDetailReportGetValue = viewModelShowQuoteDetailReport.getValue();
                    }


                    // read safeUnbox(QuoteViewModel.showQuoteDetailReport.getValue())
                    viewModelLoadingGetValueBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowQuoteDetailReportGetValue);
                if (viewModelLoadingGetValueBooleanFalse) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }

                    // read (QuoteViewModel.showQuoteDetailReport.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelShowQuoteDetailReportViewGONEViewVISIBLE = ((viewModelLoadingGetValueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Campaign title follows the campaignAmount rule: a null or "" value hides
            // tvCampaignMessage.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read QuoteViewModel.campaignTitle
                        viewModelCampaignTitle = viewModel.getCampaignTitle();
                    }
                    updateLiveDataRegistration(7, viewModelCampaignTitle);


                    if (viewModelCampaignTitle != null) {
                        // read QuoteViewModel.campaignTitle.getValue()
                        viewModelCampaignTitleGetValue = viewModelCampaignTitle.getValue();
                    }


                    // read TextUtils.isEmpty(QuoteViewModel.campaignTitle.getValue())
                    viewModelCampaignTitleIsEmpty = TextUtils.isEmpty(viewModelCampaignTitleGetValue);
                if (viewModelCampaignTitleIsEmpty) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }

                    // read TextUtils.isEmpty(QuoteViewModel.campaignTitle.getValue()) ? View.GONE : View.VISIBLE
                    viewModelCampaignTitleIsEmptyViewGONEViewVISIBLE = ((viewModelCampaignTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // imageUrl has no visibility rule; its value, which may be null, goes straight to
            // loadImage below.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read QuoteViewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(8, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read QuoteViewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
        }
        // The write-out reuses each section's mask, so a view is set only in a pass where its
        // value was actually computed; running the 0x620 writes without the loading section, for
        // example, would set both the card and the shimmer to VISIBLE from the zero defaults.
        if ((dirtyFlags & 0x640L) != 0) {

            this.dividerDotted.setVisibility(viewModelShowQuoteDetailReportViewGONEViewVISIBLE);
            this.tvDeviceReport.setVisibility(viewModelShowQuoteDetailReportViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The image goes through the shared CoreBindingAdapterUtil.loadImage helper, which
            // decides what a null URL leads to.
            CoreBindingAdapterUtil.loadImage(this.ivDevice, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView1.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.shimmerViewContainer.setVisibility(viewModelLoadingViewGONEViewVISIBLE1);
        }
        // Each view's text and visibility are written together under one mask, so both always come
        // from the same pass.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCampaignAmount, viewModelCampaignAmountGetValue);
            this.tvCampaignAmount.setVisibility(viewModelCampaignAmountIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.tvCampaignMessage.setVisibility(viewModelCampaignTitleIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCampaignMessage, viewModelCampaignTitleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPrice, viewModelCurrentPriceGetValue);
            this.tvCurrentPrice.setVisibility(viewModelCurrentPriceIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBasePriceGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoldCount, viewModelSoldProductGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleProductGetValue);
        }
    }
}
