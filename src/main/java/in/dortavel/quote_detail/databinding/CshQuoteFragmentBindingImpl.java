/*
 * Binds the quote screen layout to a QuoteViewModel by setting the visibility of six included card
 * bindings and two of its own views from Boolean LiveData values. A new view model, invalidateAll,
 * or a change reported through onFieldChange each sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object's lock and recomputes
 * only the branches whose masks they hit. It records branch outcomes as extra bits in a local
 * copy, and those bits gate later reads such as offers and the issue re-reads. Each pass ends by
 * running the six child bindings.
 */
package in.dortavel.quote_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

@SuppressWarnings("unchecked")
public class CshQuoteFragmentBindingImpl extends CshQuoteFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 28 binding slots: the six layouts below are included
        // inside the view at slot 1 and fill slots 4 to 9, in the same order as the names and
        // layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1,
                new String[] {"csh_view_quote_details_card", "csh_view_issue_quote_details_card", "csh_view_zero_quote_card", "csh_view_expired_quote_card", "csh_view_quote_add_promocode", "csh_view_quote_special_offers"},
                new int[] {4, 5, 6, 7, 8, 9},
                new int[] {R.layout.csh_view_quote_details_card,
                        R.layout.csh_view_issue_quote_details_card,
                        R.layout.csh_view_zero_quote_card,
                        R.layout.csh_view_expired_quote_card,
                        R.layout.csh_view_quote_add_promocode,
                        R.layout.csh_view_quote_special_offers});
        // Maps view ids to binding slots 10 to 27 so mapBindings can place each id-carrying view.
        // Slots 0 to 3 are not in this map, and the constructor clears the tags of those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.title_msg_text, 11);
        sViewsWithIds.put(R.id.cl_service, 12);
        sViewsWithIds.put(R.id.tv_safe, 13);
        sViewsWithIds.put(R.id.tv_free_pickup, 14);
        sViewsWithIds.put(R.id.tv_no_haggling, 15);
        sViewsWithIds.put(R.id.cec_container, 16);
        sViewsWithIds.put(R.id.cv_qr, 17);
        sViewsWithIds.put(R.id.iv_qr_code, 18);
        sViewsWithIds.put(R.id.cl_otp, 19);
        sViewsWithIds.put(R.id.tv_cec_code_title, 20);
        sViewsWithIds.put(R.id.tv_cec_code, 21);
        sViewsWithIds.put(R.id.tv_cec_validity_message, 22);
        sViewsWithIds.put(R.id.tv_cec_validity, 23);
        sViewsWithIds.put(R.id.tv_otp_for, 24);
        sViewsWithIds.put(R.id.otp_code_layout, 25);
        sViewsWithIds.put(R.id.tv_otp_time_seek_bar, 26);
        sViewsWithIds.put(R.id.tv_otp_time, 27);
    }
    /**
     * Root ConstraintLayout taken from slot 0; in this class it is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree with the include and id tables and fills a 28-entry
     * array, which the private constructor then unpacks by slot.
     */
    public CshQuoteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 12 local fields matches the twelve cases of onFieldChange. Each view is cast
     * from its slot, so a slot whose inflated view has a different type fails here with
     * ClassCastException.
     */
    private CshQuoteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , (in.dortavel.quote_detail.databinding.CshViewQuoteDetailsCardBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (android.webkit.WebView) bindings[3]
                , (in.dortavel.quote_detail.databinding.CshViewExpiredQuoteCardBinding) bindings[7]
                , (in.dortavel.quote_detail.databinding.CshViewIssueQuoteDetailsCardBinding) bindings[5]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.ProgressBar) bindings[26]
                , (android.widget.TextView) bindings[13]
                , (in.dortavel.quote_detail.databinding.CshViewQuoteAddPromocodeBinding) bindings[8]
                , (in.dortavel.quote_detail.databinding.CshViewQuoteSpecialOffersBinding) bindings[9]
                , (in.dortavel.quote_detail.databinding.CshViewZeroQuoteCardBinding) bindings[6]
        );
        // Registers each included binding as contained in this one. The setTag(null) calls
        // interleaved here clear the tags on the views that are missing from the id table.
        setContainedBinding(this.cardDeviceInfo);
        this.exchangeCard.setTag(null);
        this.exchangeMessage.setTag(null);
        setContainedBinding(this.expiredCard);
        setContainedBinding(this.issueCardDeviceInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productdetail.setTag(null);
        setContainedBinding(this.viewPromoCode);
        setContainedBinding(this.viewSpecialOffer);
        setContainedBinding(this.zeroCard);
        setRootTag(root);
        // invalidateAll overwrites the all-ones start value of mDirtyFlags with 0x2000 and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed. 0x2000 belongs to every fixed mask that
        // executeBindings tests (0x3783, 0x3103, 0x3080, 0x3100, 0x3300, 0x3400, 0x3000), so
        // single-field bits add nothing to a full pass.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The children are invalidated before requestRebind so that their part of the coming pass
        // is also complete.
        cardDeviceInfo.invalidateAll();
        issueCardDeviceInfo.invalidateAll();
        zeroCard.invalidateAll();
        expiredCard.invalidateAll();
        viewPromoCode.invalidateAll();
        viewSpecialOffer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the six children does. The
     * lock is held only while reading mDirtyFlags, and the checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardDeviceInfo.hasPendingBindings()) {
            return true;
        }
        if (issueCardDeviceInfo.hasPendingBindings()) {
            return true;
        }
        if (zeroCard.hasPendingBindings()) {
            return true;
        }
        if (expiredCard.hasPendingBindings()) {
            return true;
        }
        if (viewPromoCode.hasPendingBindings()) {
            return true;
        }
        if (viewSpecialOffer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only IdConstants.version is accepted, and it is routed to setViewModel. Any other id returns
     * false so the caller knows nothing was set. A non-null value of another type fails the cast
     * with ClassCastException, while null is passed through as a null model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (IdConstants.version == variableId) {
            setViewModel((QuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuoteViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized. Bit 0x1000,
        // like 0x2000, is in every fixed mask, so the next pass redoes every branch its gates
        // allow and reads from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(IdConstants.version);
        super.requestRebind();
    }

    /**
     * Hands the same owner to each included binding, so all six observe their LiveData under it as
     * this one does.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardDeviceInfo.setLifecycleOwner(lifecycleOwner);
        issueCardDeviceInfo.setLifecycleOwner(lifecycleOwner);
        zeroCard.setLifecycleOwner(lifecycleOwner);
        expiredCard.setLifecycleOwner(lifecycleOwner);
        viewPromoCode.setLifecycleOwner(lifecycleOwner);
        viewSpecialOffer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from local field N sets bit 1<<N. Fields 0, 1 and 7 to 10 are the model's
        // LiveData, and 2 to 6 and 11 are included bindings. For example, case 3 sets 0x8 and case
        // 11 sets 0x800. An unlisted id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPaymentOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOffersAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeZeroCard((in.dortavel.quote_detail.databinding.CshViewZeroQuoteCardBinding) object, fieldId);
            case 3 :
                return onChangeIssueCardDeviceInfo((in.dortavel.quote_detail.databinding.CshViewIssueQuoteDetailsCardBinding) object, fieldId);
            case 4 :
                return onChangeViewSpecialOffer((in.dortavel.quote_detail.databinding.CshViewQuoteSpecialOffersBinding) object, fieldId);
            case 5 :
                return onChangeViewPromoCode((in.dortavel.quote_detail.databinding.CshViewQuoteAddPromocodeBinding) object, fieldId);
            case 6 :
                return onChangeCardDeviceInfo((in.dortavel.quote_detail.databinding.CshViewQuoteDetailsCardBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsExpiredQuote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsIssueInQuote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowCoupon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsZeroQuote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeExpiredCard((in.dortavel.quote_detail.databinding.CshViewExpiredQuoteCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPaymentOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowPaymentOption, int fieldId) {
        // Each handler acts only when fieldId equals IdConstants.baseValue. It then sets its bit
        // under the lock and returns true; any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOffersAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOffersAvailable, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4, 0x8, 0x10, 0x20, 0x40 and 0x800 from the child handlers are in none of the masks
     * executeBindings tests. The pass such a change triggers still ends by running every child
     * binding.
     */
    private boolean onChangeZeroCard(in.dortavel.quote_detail.databinding.CshViewZeroQuoteCardBinding ZeroCard, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIssueCardDeviceInfo(in.dortavel.quote_detail.databinding.CshViewIssueQuoteDetailsCardBinding IssueCardDeviceInfo, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSpecialOffer(in.dortavel.quote_detail.databinding.CshViewQuoteSpecialOffersBinding ViewSpecialOffer, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPromoCode(in.dortavel.quote_detail.databinding.CshViewQuoteAddPromocodeBinding ViewPromoCode, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDeviceInfo(in.dortavel.quote_detail.databinding.CshViewQuoteDetailsCardBinding CardDeviceInfo, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpiredQuote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsExpiredQuote, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIssueInQuote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIssueInQuote, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCoupon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCoupon, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZeroQuote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZeroQuote, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpiredCard(in.dortavel.quote_detail.databinding.CshViewExpiredQuoteCardBinding ExpiredCard, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, then works on the local copy, so changes
        // that arrive during the pass set fresh bits for the next one. Branch bits ORed in below
        // never reach the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowPaymentOption = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpiredQueryBooleanFalseViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalseViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalseViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsExpiredQuote = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCouponQueryBooleanFalseViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroQueryBooleanFalse = false;
        java.lang.Boolean viewModelIsShowPaymentOptionQueryBooleanFalse = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOffersAvailable = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroQueryBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsOffersAvailableQueryBooleanFalse = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowCoupon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCouponQueryBooleanFalse = false;
        java.lang.Boolean viewModelIsShowCouponQueryBooleanFalse = null;
        boolean viewModelIsIssueInQueryBooleanFalseViewModelIsOffersAvailableQueryBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPaymentOptionQueryBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpiredQueryBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsIssueInQuote = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalse = false;
        java.lang.Boolean viewModelIsIssueInQueryBooleanFalse = null;
        java.lang.Boolean viewModelIsExpiredQueryBooleanFalse = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsZeroQuote = null;
        java.lang.Boolean viewModelIsZeroQueryBooleanFalse = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffersAvailableQueryBooleanFalse = false;
        boolean viewModelIsShowCouponQueryBooleanFalseReference = false;
        int viewModelIsOffersAvailableQueryBooleanFalseViewDatabindingViewGONEViewDatabindingViewVISIBLE = 0;

        // The model is read once so the whole pass uses one instance. With a null model, every
        // LiveData stays null and safeUnbox yields false. A full pass then hides the expired,
        // zero, issue, promo code and special offers cards and shows the quote details card and
        // both exchange views.
        QuoteViewModel viewModel = mViewModel;

        // 0x3783 is the union of the view model bit, the invalidate bit and the six LiveData bits
        // (0x1, 0x2, 0x80, 0x100, 0x200, 0x400). A pass caused only by child binding bits skips
        // every read.
        if ((dirtyFlags & 0x3783L) != 0) {


            // Payment option is read when the view model, invalidate, issue, offers or payment bit
            // is dirty (0x3103), because special offers visibility combines all three values.
            if ((dirtyFlags & 0x3103L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowPaymentOption
                        ViewModelIsShowPaymentOption = viewModel.isShowPaymentOption();
                    }
                    // Keeps local field 0 observing the current payment LiveData, so later changes
                    // to it arrive as onFieldChange case 0. The other registrations below do the
                    // same for their field numbers.
                    updateLiveDataRegistration(0, ViewModelIsShowPaymentOption);


                    if (ViewModelIsShowPaymentOption != null) {
                        // read ViewModel.isShowPaymentOption.getValue()
                        viewModelIsShowPaymentOptionQueryBooleanFalse = ViewModelIsShowPaymentOption.getValue();
                    }
                // safeUnbox turns a null Boolean into false, whether it comes from a null model, a
                // null LiveData or a value never set.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPaymentOptionQueryBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPaymentOptionQueryBooleanFalse);
                if((dirtyFlags & 0x3103L) != 0) {
                    // A true result sets 0x80000000 in the local copy, which later gates the
                    // offers read.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPaymentOptionQueryBooleanFalse) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }

            // The expired card depends only on the view model, invalidate and expired bits. It is
            // VISIBLE for true and GONE for false or null.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isExpiredQuote
                        ViewModelIsExpiredQuote = viewModel.isExpiredQuote();
                    }
                    updateLiveDataRegistration(7, ViewModelIsExpiredQuote);


                    if (ViewModelIsExpiredQuote != null) {
                        // read ViewModel.isExpiredQuote.getValue()
                        viewModelIsExpiredQueryBooleanFalse = ViewModelIsExpiredQuote.getValue();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpiredQueryBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpiredQueryBooleanFalse);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpiredQueryBooleanFalse) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isExpiredQuote.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpiredQueryBooleanFalseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpiredQueryBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Issue state drives four views at once. When it is true, the quote details card and
            // both exchange views are GONE and the issue card is VISIBLE; false or null gives the
            // reverse.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isIssueInQuote
                        ViewModelIsIssueInQuote = viewModel.isIssueInQuote();
                    }
                    updateLiveDataRegistration(8, ViewModelIsIssueInQuote);


                    if (ViewModelIsIssueInQuote != null) {
                        // read ViewModel.isIssueInQuote.getValue()
                        viewModelIsIssueInQueryBooleanFalse = ViewModelIsIssueInQuote.getValue();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIssueInQueryBooleanFalse);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalse) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isIssueInQuote.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalseViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isIssueInQuote.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask includes the issue bit 0x100 because promo code visibility combines the
            // coupon with the issue state.
            if ((dirtyFlags & 0x3300L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowCoupon
                        ViewModelIsShowCoupon = viewModel.isShowCoupon();
                    }
                    updateLiveDataRegistration(9, ViewModelIsShowCoupon);


                    if (ViewModelIsShowCoupon != null) {
                        // read ViewModel.isShowCoupon.getValue()
                        viewModelIsShowCouponQueryBooleanFalse = ViewModelIsShowCoupon.getValue();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCouponQueryBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCouponQueryBooleanFalse);
                if((dirtyFlags & 0x3300L) != 0) {
                    // A true coupon sets 0x200000, which triggers the issue read below. That read
                    // is needed because when only 0x200 is dirty, the 0x3100 issue block above is
                    // skipped and the issue value would still hold its default false.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCouponQueryBooleanFalse) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }

            // The zero quote card is VISIBLE for true and GONE for false or null.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isZeroQuote
                        ViewModelIsZeroQuote = viewModel.isZeroQuote();
                    }
                    updateLiveDataRegistration(10, ViewModelIsZeroQuote);


                    if (ViewModelIsZeroQuote != null) {
                        // read ViewModel.isZeroQuote.getValue()
                        viewModelIsZeroQueryBooleanFalse = ViewModelIsZeroQuote.getValue();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroQueryBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZeroQueryBooleanFalse);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroQueryBooleanFalse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isZeroQuote.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroQueryBooleanFalseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroQueryBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

            // offers are only read when the payment option is shown
            if ((dirtyFlags & 0x80000000L) != 0) {
                    // Example: only isOffersAvailable changed, so dirtyFlags is 0x2. 0x3103
                    // matched, so payment was read; if it was true, 0x80000000 is set and this
                    // reads offers. With payment false, the offers LiveData is neither read nor
                    // re-registered on this pass.
                    if (viewModel != null) {
                        // read ViewModel.isOffersAvailable
                        ViewModelIsOffersAvailable = viewModel.isOffersAvailable();
                    }
                    updateLiveDataRegistration(1, ViewModelIsOffersAvailable);


                    if (ViewModelIsOffersAvailable != null) {
                        // read ViewModel.isOffersAvailable.getValue()
                        viewModelIsOffersAvailableQueryBooleanFalse = ViewModelIsOffersAvailable.getValue();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffersAvailableQueryBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOffersAvailableQueryBooleanFalse);
            }
            // issue state is re-read when the coupon is shown
            if ((dirtyFlags & 0x200000L) != 0) {

                    // Reached only when 0x3300 matched and the coupon is true. Trace for
                    // dirtyFlags 0x200 with issue false: the 0x3100 block was skipped, this reads
                    // issue as false, the negation becomes true and the promo code card turns
                    // VISIBLE.
                    if (viewModel != null) {
                        // read ViewModel.isIssueInQuote
                        ViewModelIsIssueInQuote = viewModel.isIssueInQuote();
                    }
                    updateLiveDataRegistration(8, ViewModelIsIssueInQuote);


                    if (ViewModelIsIssueInQuote != null) {
                        // read ViewModel.isIssueInQuote.getValue()
                        viewModelIsIssueInQueryBooleanFalse = ViewModelIsIssueInQuote.getValue();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIssueInQueryBooleanFalse);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalse) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isIssueInQuote.getValue()))
                    viewModelIsIssueInQueryBooleanFalseViewModelIsOffersAvailableQueryBooleanFalse = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalse);
            }
            // Promo code visibility is coupon AND NOT issue; with the coupon false, issue is not
            // consulted and the card is GONE. This block must run before the 0x3103 blocks below,
            // because they share the negated-issue variable and may force it to false.
            if ((dirtyFlags & 0x3300L) != 0) {

                // read safeUnbox(ViewModel.isShowCoupon.getValue()) ? !(safeUnbox(ViewModel.isIssueInQuote.getValue())) : false
                viewModelIsShowCouponQueryBooleanFalseReference = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCouponQueryBooleanFalse) ? (viewModelIsIssueInQueryBooleanFalseViewModelIsOffersAvailableQueryBooleanFalse) : (false));
                if((dirtyFlags & 0x3300L) != 0) {
                    if(viewModelIsShowCouponQueryBooleanFalseReference) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCouponQueryBooleanFalseViewVISIBLEViewGONE = ((viewModelIsShowCouponQueryBooleanFalseReference) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The result is payment AND offers. With payment false, offers was not read and stays
            // false here whatever its LiveData holds.
            if ((dirtyFlags & 0x3103L) != 0) {

                // read safeUnbox(ViewModel.isShowPaymentOption.getValue()) ? safeUnbox(ViewModel.isOffersAvailable.getValue()) : false
                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowPaymentOptionQueryBooleanFalse) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffersAvailableQueryBooleanFalse = false;
                }
                if((dirtyFlags & 0x3103L) != 0) {
                    // A true result sets 0x80000, which triggers the issue read below.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffersAvailableQueryBooleanFalse) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            else {
                // When none of the 0x3103 inputs changed, offers counts as false, so 0x80000 stays
                // clear; the special offers card is not touched because its setter shares that
                // mask.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffersAvailableQueryBooleanFalse = false;
            }
            // issue state is re-read when the payment option is shown and offers are available
            if ((dirtyFlags & 0x80000L) != 0) {

                    // Needed when, for example, only offers (0x2) or payment (0x1) is dirty: the
                    // 0x3100 issue block was skipped, so issue is read here before the special
                    // offers result.
                    if (viewModel != null) {
                        // read ViewModel.isIssueInQuote
                        ViewModelIsIssueInQuote = viewModel.isIssueInQuote();
                    }
                    updateLiveDataRegistration(8, ViewModelIsIssueInQuote);


                    if (ViewModelIsIssueInQuote != null) {
                        // read ViewModel.isIssueInQuote.getValue()
                        viewModelIsIssueInQueryBooleanFalse = ViewModelIsIssueInQuote.getValue();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIssueInQueryBooleanFalse);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalse) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isIssueInQuote.getValue()))
                    viewModelIsIssueInQueryBooleanFalseViewModelIsOffersAvailableQueryBooleanFalse = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalse);
            }
            // Trace with the model newly set (0x1000) and payment true, offers true, issue true:
            // 0x80000000 and 0x80000 are set, the negated issue is false, so the card is GONE.
            // With issue false it would be VISIBLE.
            if ((dirtyFlags & 0x3103L) != 0) {

                // Offers here is already gated by payment. When it is false, the shared
                // negated-issue variable is forced false, after the promo code result has already
                // used it above.
                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsOffersAvailableQueryBooleanFalse) {
                    viewModelIsIssueInQueryBooleanFalseViewModelIsOffersAvailableQueryBooleanFalse = false;
                }
                if((dirtyFlags & 0x3103L) != 0) {
                    if(viewModelIsIssueInQueryBooleanFalseViewModelIsOffersAvailableQueryBooleanFalse) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // special offers are visible only with payment option, offers available and no issue
                    viewModelIsOffersAvailableQueryBooleanFalseViewDatabindingViewGONEViewDatabindingViewVISIBLE = ((viewModelIsIssueInQueryBooleanFalseViewModelIsOffersAvailableQueryBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each setter group uses the same mask that guarded its computation, so a view is
            // touched only when its inputs could have changed.
            if ((dirtyFlags & 0x3100L) != 0) {

                this.cardDeviceInfo.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalseViewGONEViewVISIBLE);
                this.exchangeCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalseViewGONEViewVISIBLE);
                this.exchangeMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalseViewGONEViewVISIBLE);
                this.issueCardDeviceInfo.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIssueInQueryBooleanFalseViewVISIBLEViewGONE);
            }
            // A new model or full invalidation hands the model to five of the six included
            // bindings. zeroCard only has its visibility set here.
            if ((dirtyFlags & 0x3000L) != 0) {

                this.cardDeviceInfo.setViewModel(viewModel);
                this.expiredCard.setViewModel(viewModel);
                this.issueCardDeviceInfo.setViewModel(viewModel);
                this.viewPromoCode.setViewModel(viewModel);
                this.viewSpecialOffer.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                this.expiredCard.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpiredQueryBooleanFalseViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x3300L) != 0) {

                this.viewPromoCode.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCouponQueryBooleanFalseViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x3103L) != 0) {

                this.viewSpecialOffer.getRoot().setVisibility(viewModelIsOffersAvailableQueryBooleanFalseViewDatabindingViewGONEViewDatabindingViewVISIBLE);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                this.zeroCard.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsZeroQueryBooleanFalseViewVISIBLEViewGONE);
            }
        // The child bindings are run at the end of every pass, after this binding's own views,
        // whatever bits were dirty.
        androidx.databinding.ViewDataBinding.executeBindingsOn(cardDeviceInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(issueCardDeviceInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(zeroCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(expiredCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewPromoCode);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewSpecialOffer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* bits 0-11: observed fields in the order of onFieldChange, bit 12: view model,
       bit 13: invalidate all, higher bits: branch results inside executeBindings */
}
