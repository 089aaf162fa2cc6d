/*
 * Binds the quote screen to a QuoteViewModel. Three LiveData flags from the model choose which of
 * the included cards show, and the model itself is passed down to five of the seven included
 * layouts. Setters and change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, recomputes just the visibilities whose
 * inputs changed, and then runs every included binding. invalidateAll, setLifecycleOwner and
 * hasPendingBindings each fan out to the seven includes, so the whole tree rebinds, observes and
 * reports as one unit.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;
import in.dortavel.order_creation.quote.data.QuoteViewModel;

public class CshQuoteFragmentBindingImpl extends CshQuoteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // 27 slots: index 0 is the root, 1 to 4 are tagged views, 5 to 11 are the included
        // layouts, and 12 to 26 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // All seven includes sit inside the view at slot 1. Name, slot and layout id are matched
        // by position across the three arrays, so a new include must go in the same place in all
        // three.
        sIncludes.setIncludes(1, new String[]{
                "csh_view_quote_details_card", "csh_view_issue_quote_details_card",
                "csh_view_zero_quote_card", "csh_view_expired_quote_card",
                "csh_view_quote_add_promocode", "csh_view_quote_special_offers",
                "csh_layout_customer_stories"
                          }, new int[]{5, 6, 7, 8, 9, 10, 11}, new int[] {
                R.layout.csh_view_quote_details_card, R.layout.csh_view_issue_quote_details_card,
                R.layout.csh_view_zero_quote_card, R.layout.csh_view_expired_quote_card,
                R.layout.csh_view_quote_add_promocode,R.layout.csh_view_quote_special_offers,
                R.layout.csh_layout_customer_stories
          });
        // Views reached only by their id, each paired with the array slot it fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.tv_safe, 13);
        sViewsWithIds.put(R.id.tv_free_pickup, 14);
        sViewsWithIds.put(R.id.tv_no_haggling, 15);
        sViewsWithIds.put(R.id.cec_container, 16);
        sViewsWithIds.put(R.id.tv_qr_help, 17);
        sViewsWithIds.put(R.id.cv_qr, 18);
        sViewsWithIds.put(R.id.iv_qr_code, 19);
        sViewsWithIds.put(R.id.cl_otp, 20);
        sViewsWithIds.put(R.id.tv_cec_code, 21);
        sViewsWithIds.put(R.id.tv_cec_validity, 22);
        sViewsWithIds.put(R.id.tv_otp_for, 23);
        sViewsWithIds.put(R.id.otp_code_layout, 24);
        sViewsWithIds.put(R.id.tv_otp_time, 25);
        sViewsWithIds.put(R.id.fm_device_report, 26);
    }


    public CshQuoteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27,
                sIncludes, sViewsWithIds));
    }

    private CshQuoteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 10 local fields matches ids 0 to 9 handled in onFieldChange; each bindings
        // slot is cast to the type of the base-class field it fills.
        super(bindingComponent, root, 10
              , (CshViewQuoteDetailsCardBinding) bindings[5]
              , (LinearLayout) bindings[16]
              , (ConstraintLayout) bindings[20]
              , (ConstraintLayout) bindings[2]
              , (CardView) bindings[18]
              , (CardView) bindings[4]
              , (TextView) bindings[3]
              , (CshViewExpiredQuoteCardBinding) bindings[8]
              , (FrameLayout) bindings[26]
              , (CshViewIssueQuoteDetailsCardBinding) bindings[6]
              , (ImageView) bindings[19]
              , (CshLayoutCustomerStoriesBinding) bindings[11]
              , (LinearLayout) bindings[24]
              , (ConstraintLayout) bindings[1]
              , (NestedScrollView) bindings[12]
              , (TextView) bindings[21]
              , (TextView) bindings[22]
              , (TextView) bindings[14]
              , (TextView) bindings[15]
              , (TextView) bindings[23]
              , (TextView) bindings[25]
              , (TextView) bindings[17]
              , (TextView) bindings[13]
              , (CshViewQuoteAddPromocodeBinding) bindings[9]
              , (CshViewQuoteSpecialOffersBinding) bindings[10]
              , (CshViewZeroQuoteCardBinding) bindings[7]
        );
        // Clears the tags the mapping step used to find these views.
        this.clService.setTag(null);
        this.exchangeCard.setTag(null);
        this.exchangeCardTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productdetail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so this one bit recomputes every visibility and passes the model
                // down again.
                mDirtyFlags = 2048L;
        }
        // Each include keeps its own flags, so each is invalidated separately; requestRebind comes
        // last so that a single pass covers them all.
        cardDeviceInfo.invalidateAll();
        issueCardDeviceInfo.invalidateAll();
        zeroCard.invalidateAll();
        expiredCard.invalidateAll();
        viewPromoCode.invalidateAll();
        viewSpecialOffer.invalidateAll();
        layoutCustomerStories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole screen, since
        // executeBindings runs all of them.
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
        if (layoutCustomerStories.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted, and any other id returns false. A value that is not a
        // QuoteViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((QuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so LiveData in the included layouts is observed
        // against the same lifecycle as this screen's.
        super.setLifecycleOwner(lifecycleOwner);
        cardDeviceInfo.setLifecycleOwner(lifecycleOwner);
        issueCardDeviceInfo.setLifecycleOwner(lifecycleOwner);
        zeroCard.setLifecycleOwner(lifecycleOwner);
        expiredCard.setLifecycleOwner(lifecycleOwner);
        viewPromoCode.setLifecycleOwner(lifecycleOwner);
        viewSpecialOffer.setLifecycleOwner(lifecycleOwner);
        layoutCustomerStories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under. Ids 4, 5 and 6 match the
        // updateLiveDataRegistration calls in executeBindings, and an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSpecialOffer((CshViewQuoteSpecialOffersBinding) object, fieldId);
            case 1 :
                return onChangeViewPromoCode((CshViewQuoteAddPromocodeBinding) object, fieldId);
            case 2 :
                return onChangeZeroCard((CshViewZeroQuoteCardBinding) object, fieldId);
            case 3 :
                return onChangeCardDeviceInfo((CshViewQuoteDetailsCardBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsExpiredQuote((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsIssueInQuote((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsZeroQuote((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeExpiredCard((CshViewExpiredQuoteCardBinding) object, fieldId);
            case 8 :
                return onChangeLayoutCustomerStories((CshLayoutCustomerStoriesBinding) object, fieldId);
            case 9 :
                return onChangeIssueCardDeviceInfo((CshViewIssueQuoteDetailsCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewSpecialOffer(CshViewQuoteSpecialOffersBinding ViewSpecialOffer, int fieldId) {
        // Only a whole-object change (BR._all) counts, and any other field id reports no change.
        // Every handler below follows the same pattern, each owning one bit of the flag map at the
        // end of the class.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPromoCode(CshViewQuoteAddPromocodeBinding ViewPromoCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZeroCard(CshViewZeroQuoteCardBinding ZeroCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDeviceInfo(CshViewQuoteDetailsCardBinding CardDeviceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is inside the 0xc10 mask, so a new value recomputes the expired card's visibility
     * on the next pass.
     */
    private boolean onChangeViewModelIsExpiredQuote(MutableLiveData<Boolean> ViewModelIsExpiredQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0xc20 mask, which recomputes both details-card visibilities and the
     * service and exchange views.
     */
    private boolean onChangeViewModelIsIssueInQuote(MutableLiveData<Boolean> ViewModelIsIssueInQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the 0xc40 mask, which recomputes only the zero-quote card's visibility.
     */
    private boolean onChangeViewModelIsZeroQuote(MutableLiveData<Boolean> ViewModelIsZeroQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpiredCard(CshViewExpiredQuoteCardBinding ExpiredCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomerStories(CshLayoutCustomerStoriesBinding LayoutCustomerStories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIssueCardDeviceInfo(CshViewIssueQuoteDetailsCardBinding IssueCardDeviceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass, instead of being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These stay 0 (View.VISIBLE) unless computed, but each is applied only under the same
        // mask that computes it.
        int expiredCardRootVisibility = 0;
        int cardDeviceInfoRootVisibility = 0;
        int issueCardDeviceInfoRootVisibility = 0;
        int zeroCardRootVisibility = 0;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        QuoteViewModel viewModel = this.viewModel;

        // 0xc70 covers invalidate-all, a new model, or any of the three LiveData bits; a pass
        // caused only by an include's bit skips this block.
        if ((dirtyFlags & 0xc70L) != 0) {


            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Boolean> viewModelIsExpiredQuote = null;
                if (viewModel != null) {
                    viewModelIsExpiredQuote = viewModel.isExpiredQuote();
                }
                // Registers slot 4 so a later value change reaches
                // onChangeViewModelIsExpiredQuote. Registering again on each pass follows the
                // LiveData of a newly set model; with no model, null is registered.
                updateLiveDataRegistration(4, viewModelIsExpiredQuote);

                // safeUnbox turns a null LiveData or a null value into false, so the expired card
                // stays hidden until the model holds true.
                boolean safeUnboxViewModelIsExpiredQuoteGet = ViewDataBinding.safeUnbox(
                        viewModelIsExpiredQuote != null ? viewModelIsExpiredQuote.getValue() : null);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(safeUnboxViewModelIsExpiredQuoteGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Example: true gives VISIBLE; false or null gives GONE.
                expiredCardRootVisibility = safeUnboxViewModelIsExpiredQuoteGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<Boolean> viewModelIsIssueInQuote = null;
                if (viewModel != null) {
                    viewModelIsIssueInQuote = viewModel.isIssueInQuote();
                }
                updateLiveDataRegistration(5, viewModelIsIssueInQuote);

                boolean safeUnboxViewModelIsIssueInQuoteGet = ViewDataBinding.safeUnbox(
                        viewModelIsIssueInQuote != null ? viewModelIsIssueInQuote.getValue() : null);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(safeUnboxViewModelIsIssueInQuoteGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The two details cards are exclusive. isIssueInQuote true hides the normal card
                // and shows the issue card; false or null does the reverse, so with no model the
                // normal card shows.
                cardDeviceInfoRootVisibility = safeUnboxViewModelIsIssueInQuoteGet ? View.GONE : View.VISIBLE;
                issueCardDeviceInfoRootVisibility = safeUnboxViewModelIsIssueInQuoteGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Boolean> viewModelIsZeroQuote = null;
                if (viewModel != null) {
                    viewModelIsZeroQuote = viewModel.isZeroQuote();
                }
                updateLiveDataRegistration(6, viewModelIsZeroQuote);

                boolean safeUnboxViewModelIsZeroQuoteGet = ViewDataBinding.safeUnbox(
                        viewModelIsZeroQuote != null ? viewModelIsZeroQuote.getValue() : null);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(safeUnboxViewModelIsZeroQuoteGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Same rule as the expired card: only a true value shows the zero-quote card.
                zeroCardRootVisibility = safeUnboxViewModelIsZeroQuoteGet ? View.VISIBLE : View.GONE;
            }
        }
        // The service and exchange views take the normal details card's visibility, so they hide
        // whenever the issue card shows.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.cardDeviceInfo.getRoot().setVisibility(cardDeviceInfoRootVisibility);
            this.clService.setVisibility(cardDeviceInfoRootVisibility);
            this.exchangeCard.setVisibility(cardDeviceInfoRootVisibility);
            this.exchangeCardTitle.setVisibility(cardDeviceInfoRootVisibility);
            this.issueCardDeviceInfo.getRoot().setVisibility(issueCardDeviceInfoRootVisibility);
        }
        // Runs only for a new model or a full invalidate. The zero and expired cards are not given
        // the model here.
        if ((dirtyFlags & 0xc00L) != 0) {
        this.cardDeviceInfo.setViewModel(viewModel);
        this.issueCardDeviceInfo.setViewModel(viewModel);
        this.layoutCustomerStories.setViewModel(viewModel);
        this.viewPromoCode.setViewModel(viewModel);
        this.viewSpecialOffer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.expiredCard.getRoot().setVisibility(expiredCardRootVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.zeroCard.getRoot().setVisibility(zeroCardRootVisibility);
        }
        // Every include is run on every pass, whether or not its own bit was set. Running them
        // after setViewModel above lets them bind against a new model in this same pass.
        ViewDataBinding.executeBindingsOn(cardDeviceInfo);
        ViewDataBinding.executeBindingsOn(issueCardDeviceInfo);
        ViewDataBinding.executeBindingsOn(zeroCard);
        ViewDataBinding.executeBindingsOn(expiredCard);
        ViewDataBinding.executeBindingsOn(viewPromoCode);
        ViewDataBinding.executeBindingsOn(viewSpecialOffer);
        ViewDataBinding.executeBindingsOn(layoutCustomerStories);
    }

    @Override
    public void setViewModel(@Nullable QuoteViewModel ViewModel) {
        // The model is stored before flagging so the next pass reads it. Bit 0x400 is in every
        // mask, so a new model recomputes all visibilities and is handed to the includes.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        // Notifies observers of the viewModel property first, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewSpecialOffer
        flag 1 (0x2L): viewPromoCode
        flag 2 (0x4L): zeroCard
        flag 3 (0x8L): cardDeviceInfo
        flag 4 (0x10L): viewModel.isExpiredQuote
        flag 5 (0x20L): viewModel.isIssueInQuote
        flag 6 (0x40L): viewModel.isZeroQuote
        flag 7 (0x80L): expiredCard
        flag 8 (0x100L): layoutCustomerStories
        flag 9 (0x200L): issueCardDeviceInfo
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/

}
