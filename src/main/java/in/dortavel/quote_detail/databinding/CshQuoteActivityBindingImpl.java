/*
 * Keeps the quote screen's two action buttons and its included get-paid bar in step with four
 * Boolean LiveData values of a QuoteViewModel. setViewModel, invalidateAll and LiveData change
 * callbacks routed through onFieldChange each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and recomputes only the visibilities the set
 * bits reach. The re-evaluate button shows only when the quote is expired, has an issue and allows
 * a requote; the sell-another-device button shows only when the quote is zero and has an issue;
 * the get-paid bar hides whenever there is an issue. The included CshViewQuoteBottomButtonBinding
 * shares the view model, lifecycle owner and invalidation, and is executed after this binding's
 * own views.
 */
package in.dortavel.quote_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public class CshQuoteActivityBindingImpl extends CshQuoteActivityBinding  {

    /**
     * Describes the one included layout: the root at index 0 holds csh_view_quote_bottom_button,
     * whose binding is placed in slot 3 of the five-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"csh_view_quote_bottom_button"},
            new int[] {3},
            new int[] {R.layout.csh_view_quote_bottom_button});
        // The container view is looked up by its id and stored in slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CshQuoteActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-slot array, which the private
        // constructor then hands to the parent binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CshQuoteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of local observable fields, matching onFieldChange cases
        // 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (in.dortavel.quote_detail.databinding.CshViewQuoteBottomButtonBinding) bindings[3]
            );
        // Tags that mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.btnReEvaluate.setTag(null);
        this.btnSellAnotherDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding is linked to this one before invalidateAll, which also invalidates
        // it.
        setContainedBinding(this.viewBtnGetPaid);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every visibility and
        // passes the view model to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every top-level mask tested in executeBindings, so assigning it
                // rather than OR-ing still covers whatever bits were pending and forces a full
                // pass.
                mDirtyFlags = 0x40L;
        }
        // The included bottom bar is invalidated in the same call so both refresh together.
        viewBtnGetPaid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, even when this binding's own bits
        // are clear.
        if (viewBtnGetPaid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only IdConstants.version is accepted; any other id returns false and leaves the binding
        // unchanged. A value that is not a QuoteViewModel fails the cast with ClassCastException.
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
        // The model is stored before its dirty bit is set, so the rebind always reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every top-level mask, so a new model recomputes all three
            // visibilities and is passed on to the include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(IdConstants.version);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes its own LiveData under the same owner as this binding.
        viewBtnGetPaid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 to 3) or the include
        // (4); each case sets one bit, and an unknown id returns false without dirtying anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpiredQuote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsIssueInQuote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsZeroQuote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRequoteAllow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewBtnGetPaid((in.dortavel.quote_detail.databinding.CshViewQuoteBottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpiredQuote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsExpiredQuote, int fieldId) {
        // Only a change reported with IdConstants.baseValue sets the bit and returns true; any
        // other fieldId is ignored. Bit 0x1 is only in masks 0x6f and 0x6b, so it affects the
        // re-evaluate button alone.
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIssueInQuote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIssueInQuote, int fieldId) {
        // Bit 0x2 is in masks 0x62, 0x66 and 0x6b, so an issue change recomputes all three
        // visibilities.
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZeroQuote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZeroQuote, int fieldId) {
        // Bit 0x4 is only in mask 0x66, so it affects the sell-another-device button alone.
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRequoteAllow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequoteAllow, int fieldId) {
        // Bit 0x8 is only in mask 0x6b, so it affects the re-evaluate button alone.
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBtnGetPaid(in.dortavel.quote_detail.databinding.CshViewQuoteBottomButtonBinding ViewBtnGetPaid, int fieldId) {
        // Bit 0x10 is in none of the masks tested by executeBindings, so it changes none of this
        // binding's own views.
        if (fieldId == IdConstants.baseValue) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once means a single pass works on a single model even if setViewModel
        // runs meanwhile.
        in.dortavel.quote_detail.quote.data.QuoteViewModel viewModel = mViewModel;
        // Defaults matter for a null model: every value then stays null, safeUnbox turns it into
        // false, and the result is re-evaluate GONE, sell-another GONE and the get-paid bar
        // VISIBLE.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExpiredQuote = null;
        java.lang.Boolean viewModelIsExpiredQuoteGetValue = null;
        boolean safeUnboxViewModelIsExpiredQuoteGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsIssueInQuote = null;
        java.lang.Boolean viewModelIsIssueInQuoteGetValue = null;
        boolean safeUnboxViewModelIsIssueInQuoteGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsZeroQuote = null;
        java.lang.Boolean viewModelIsZeroQuoteGetValue = null;
        boolean safeUnboxViewModelIsZeroQuoteGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRequoteAllow = null;
        java.lang.Boolean viewModelIsRequoteAllowGetValue = null;
        boolean safeUnboxViewModelIsRequoteAllowGetValue = false;
        boolean viewModelIsExpiredQuoteViewModelIsIssueInQuoteBooleanFalse = false;
        boolean viewModelIsZeroQuoteViewModelIsIssueInQuoteBooleanFalse = false;
        boolean reEvaluateAllowed = false;
        int viewModelReEvaluateViewVISIBLEViewGONE = 0;
        int viewModelIsIssueInQuoteViewGONEViewVISIBLE = 0;
        int viewModelSellAnotherDeviceViewVISIBLEViewGONE = 0;

        // Skips all reads unless bit 0, 1, 2, 3, 5 or 6 is set.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpiredQuote
                        viewModelIsExpiredQuote = viewModel.isExpiredQuote();
                    }
                    // Ties slot 0 to this LiveData, so its later changes arrive as onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, viewModelIsExpiredQuote);


                    if (viewModelIsExpiredQuote != null) {
                        // read viewModel.isExpiredQuote.getValue()
                        viewModelIsExpiredQuoteGetValue = viewModelIsExpiredQuote.getValue();
                    }


                    // read safeUnbox(viewModel.isExpiredQuote.getValue())
                    safeUnboxViewModelIsExpiredQuoteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpiredQuoteGetValue);
                // The branch bits 0x10000 and 0x8000 are set only on the local copy; mDirtyFlags
                // never holds bits above 0x40. Bit 0x10000 decides below whether isIssueInQuote
                // must still be read.
                if((dirtyFlags & 0x6bL) != 0) {
                    if(safeUnboxViewModelIsExpiredQuoteGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // The issue value is read when the issue LiveData, the model or a full invalidate is
            // dirty.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIssueInQuote
                        viewModelIsIssueInQuote = viewModel.isIssueInQuote();
                    }
                    updateLiveDataRegistration(1, viewModelIsIssueInQuote);


                    if (viewModelIsIssueInQuote != null) {
                        // read viewModel.isIssueInQuote.getValue()
                        viewModelIsIssueInQuoteGetValue = viewModelIsIssueInQuote.getValue();
                    }


                    // read safeUnbox(viewModel.isIssueInQuote.getValue())
                    safeUnboxViewModelIsIssueInQuoteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIssueInQuoteGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(safeUnboxViewModelIsIssueInQuoteGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isIssueInQuote.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsIssueInQuoteViewGONEViewVISIBLE = ((safeUnboxViewModelIsIssueInQuoteGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // The zero-quote value is read when the zero or issue LiveData, the model or a full
            // invalidate is dirty.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZeroQuote
                        viewModelIsZeroQuote = viewModel.isZeroQuote();
                    }
                    updateLiveDataRegistration(2, viewModelIsZeroQuote);


                    if (viewModelIsZeroQuote != null) {
                        // read viewModel.isZeroQuote.getValue()
                        viewModelIsZeroQuoteGetValue = viewModelIsZeroQuote.getValue();
                    }


                    // read safeUnbox(viewModel.isZeroQuote.getValue())
                    safeUnboxViewModelIsZeroQuoteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZeroQuoteGetValue);
                if((dirtyFlags & 0x66L) != 0) {
                    if(safeUnboxViewModelIsZeroQuoteGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10400L) != 0) {

                // Reads isIssueInQuote again for passes where an expired or zero quote is true but
                // the 0x62 block was skipped. For example, if only bit 0x1 is set and the quote is
                // now expired, the ternary below needs the issue value. A false expired or zero
                // value makes that ternary false without this read.
                if (viewModel != null) {
                    // read viewModel.isIssueInQuote
                    viewModelIsIssueInQuote = viewModel.isIssueInQuote();
                }
                updateLiveDataRegistration(1, viewModelIsIssueInQuote);


                if (viewModelIsIssueInQuote != null) {
                    // read viewModel.isIssueInQuote.getValue()
                    viewModelIsIssueInQuoteGetValue = viewModelIsIssueInQuote.getValue();
                }


                // read safeUnbox(viewModel.isIssueInQuote.getValue())
                safeUnboxViewModelIsIssueInQuoteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIssueInQuoteGetValue);
            if((dirtyFlags & 0x62L) != 0) {
                if(safeUnboxViewModelIsIssueInQuoteGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x66L) != 0) {

                // read viewModel.isZeroQuote.getValue() ? viewModel.isIssueInQuote.getValue() : false
                viewModelIsZeroQuoteViewModelIsIssueInQuoteBooleanFalse = ((safeUnboxViewModelIsZeroQuoteGetValue) ? (safeUnboxViewModelIsIssueInQuoteGetValue) : (false));
            if((dirtyFlags & 0x66L) != 0) {
                if(viewModelIsZeroQuoteViewModelIsIssueInQuoteBooleanFalse) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (viewModel.isZeroQuote.getValue() ? viewModel.isIssueInQuote.getValue() : false) ? View.VISIBLE : View.GONE
                viewModelSellAnotherDeviceViewVISIBLEViewGONE = ((viewModelIsZeroQuoteViewModelIsIssueInQuoteBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6bL) != 0) {

                // read viewModel.isExpiredQuote.getValue() ? viewModel.isIssueInQuote.getValue() : false
                viewModelIsExpiredQuoteViewModelIsIssueInQuoteBooleanFalse = ((safeUnboxViewModelIsExpiredQuoteGetValue) ? (safeUnboxViewModelIsIssueInQuoteGetValue) : (false));
            if((dirtyFlags & 0x6bL) != 0) {
                if(viewModelIsExpiredQuoteViewModelIsIssueInQuoteBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // isRequoteAllow is read and slot 3 re-registered only when expired and issue are
                // both true. Otherwise its value stays false and the slot 3 registration is left
                // as it was.
                if (viewModel != null) {
                    // read viewModel.isRequoteAllow
                    viewModelIsRequoteAllow = viewModel.isRequoteAllow();
                }
                updateLiveDataRegistration(3, viewModelIsRequoteAllow);


                if (viewModelIsRequoteAllow != null) {
                    // read viewModel.isRequoteAllow.getValue()
                    viewModelIsRequoteAllowGetValue = viewModelIsRequoteAllow.getValue();
                }


                // read safeUnbox(viewModel.isRequoteAllow.getValue())
                safeUnboxViewModelIsRequoteAllowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequoteAllowGetValue);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

                // read (viewModel.isExpiredQuote.getValue() ? viewModel.isIssueInQuote.getValue() : false) ? viewModel.isRequoteAllow.getValue() : false
                reEvaluateAllowed = ((viewModelIsExpiredQuoteViewModelIsIssueInQuoteBooleanFalse) ? (safeUnboxViewModelIsRequoteAllowGetValue) : (false));
            if((dirtyFlags & 0x6bL) != 0) {
                if(reEvaluateAllowed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                viewModelReEvaluateViewVISIBLEViewGONE = ((reEvaluateAllowed) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6bL) != 0) {

            // Mask 0x6b matches the one under which reEvaluateAllowed was computed, so a stale
            // default is never applied.
            this.btnReEvaluate.setVisibility(viewModelReEvaluateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            this.btnSellAnotherDevice.setVisibility(viewModelSellAnotherDeviceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The visibility is set on the include's root view, so the whole bottom bar shows or
            // hides as one.
            this.viewBtnGetPaid.getRoot().setVisibility(viewModelIsIssueInQuoteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The include receives the model only when the model or a full invalidate is dirty,
            // not on LiveData changes, which it observes itself.
            this.viewBtnGetPaid.setViewModel(viewModel);
        }
        // Runs the include's pending bindings after this binding has set the include's root
        // visibility and view model.
        executeBindingsOn(viewBtnGetPaid);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isExpiredQuote
        flag 1 (0x2L): viewModel.isIssueInQuote
        flag 2 (0x4L): viewModel.isZeroQuote
        flag 3 (0x8L): viewModel.isRequoteAllow
        flag 4 (0x10L): viewBtnGetPaid
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isExpiredQuote.getValue() ? viewModel.isIssueInQuote.getValue() : false == false
        flag 8 (0x100L): viewModel.isExpiredQuote.getValue() ? viewModel.isIssueInQuote.getValue() : false == true
        flag 9 (0x200L): viewModel.isZeroQuote.getValue() == false
        flag 10 (0x400L): viewModel.isZeroQuote.getValue() == true
        flag 11 (0x800L): viewModel.isIssueInQuote.getValue() == false
        flag 12 (0x1000L): viewModel.isIssueInQuote.getValue() == true
        flag 13 (0x2000L): btnReEvaluate visible == false
        flag 14 (0x4000L): btnReEvaluate visible == true
        flag 15 (0x8000L): viewModel.isExpiredQuote.getValue() == false
        flag 16 (0x10000L): viewModel.isExpiredQuote.getValue() == true
        flag 17 (0x20000L): viewModel.isZeroQuote.getValue() ? viewModel.isIssueInQuote.getValue() : false == false
        flag 18 (0x40000L): viewModel.isZeroQuote.getValue() ? viewModel.isIssueInQuote.getValue() : false == true
    flag mapping end*/
}
