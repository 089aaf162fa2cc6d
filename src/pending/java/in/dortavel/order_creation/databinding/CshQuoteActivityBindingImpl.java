/*
 * Sets the visibility of the quote screen's action buttons from three Boolean LiveData values on
 * QuoteViewModel (expired, issue and zero quote) and forwards the view model to the included
 * bottom-button binding. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the values
 * whose bits are set, and updates only the views that depend on them. Each LiveData sits in its
 * own local-field slot (0 to 2) and the included binding in slot 3, so onFieldChange can map a
 * notification back to its bit.
 */
package in.dortavel.order_creation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;

public class CshQuoteActivityBindingImpl extends CshQuoteActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: 0 is the root, 1 and 2 are the two buttons, 3 is the included
        // bottom-button layout placed inside slot 0, and 4 is the container, found through its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"csh_view_quote_bottom_button"}, new int[]{3}, new int[]{R.layout.csh_view_quote_bottom_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit map: 0x1, 0x2 and 0x4 mark changes of isExpiredQuote, isIssueInQuote and isZeroQuote,
     * 0x8 the included binding, 0x10 a new view model and 0x20 a full invalidation; higher bits
     * are only set on the local copy in executeBindings to record which branch each Boolean took.
     */
    private long mDirtyFlags = -1L;

    public CshQuoteActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CshQuoteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (in.dortavel.order_creation.databinding.CshViewQuoteBottomButtonBinding) bindings[3]
        );
        // Clears the binding tags that mapBindings used to locate these buttons, since they are
        // not listed in sViewsWithIds.
        this.btnReEvaluate.setTag(null);
        this.btnSellAnotherDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is contained in every mask tested by executeBindings, so a full invalidation
            // recomputes every view.
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so hasPendingBindings stays true until both
        // have run.
        viewBtnGetPaid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings also
        // runs the child.
        if (viewBtnGetPaid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is left alone and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.order_creation.quote.data.QuoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.quote.data.QuoteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask, so a new view model, or null, re-reads all three LiveData
            // values and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout's LiveData expressions are observed with the same
        // lifecycle.
        viewBtnGetPaid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 to
        // 2), or 3 for the included binding; returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsExpiredQuote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsIssueInQuote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsZeroQuote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewBtnGetPaid((in.dortavel.order_creation.databinding.CshViewQuoteBottomButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsExpiredQuote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsExpiredQuote, int fieldId) {
        // Only the BR._all notification marks the value dirty; any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsIssueInQuote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIssueInQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsZeroQuote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZeroQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewBtnGetPaid(in.dortavel.order_creation.databinding.CshViewQuoteBottomButtonBinding ViewBtnGetPaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsIssueInQuoteViewGONEViewVISIBLE = 0;
        int reEvaluateVisibility = 0;
        int sellAnotherDeviceVisibility = 0;
        boolean safeUnboxViewModelIsExpiredQuote = false;
        boolean safeUnboxViewModelIsZeroQuote = false;
        boolean safeUnboxViewModelIsIssueInQuote = false;
        in.dortavel.order_creation.quote.data.QuoteViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsExpiredQuote = null;
        java.lang.Boolean viewModelIsExpiredQuoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsIssueInQuote = null;
        java.lang.Boolean viewModelIsIssueInQuoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsZeroQuote = null;
        java.lang.Boolean viewModelIsZeroQuoteGetValue = null;

        // 0x37 covers the three LiveData bits plus the view-model and invalidation bits, so a
        // change only in the included binding (0x8) skips every read.
        if ((dirtyFlags & 0x37L) != 0) {


            // The expired block uses 0x33, which includes the issue bit 0x2, because the
            // re-evaluate button depends on both the expired and the issue values.
            if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpiredQuote
                    viewModelIsExpiredQuote = viewModel.isExpiredQuote();
                }
                // Registration runs even when the LiveData is null, so switching to a null view
                // model leaves slot 0 without a source.
                updateLiveDataRegistration(0, viewModelIsExpiredQuote);


                if (viewModelIsExpiredQuote != null) {
                    // read viewModel.isExpiredQuote.getValue()
                    viewModelIsExpiredQuoteGetValue = viewModelIsExpiredQuote.getValue();
                }
                // safeUnbox turns a null view model, LiveData or value into false, so with no view
                // model the re-evaluate button ends up GONE.
                safeUnboxViewModelIsExpiredQuote = safeUnbox(viewModelIsExpiredQuoteGetValue);
                if ((dirtyFlags & 0x33L) != 0) {
                    if (safeUnboxViewModelIsExpiredQuote) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isIssueInQuote
                    viewModelIsIssueInQuote = viewModel.isIssueInQuote();
                }
                updateLiveDataRegistration(1, viewModelIsIssueInQuote);


                if (viewModelIsIssueInQuote != null) {
                    // read viewModel.isIssueInQuote.getValue()
                    viewModelIsIssueInQuoteGetValue = viewModelIsIssueInQuote.getValue();
                }
                safeUnboxViewModelIsIssueInQuote = safeUnbox(viewModelIsIssueInQuoteGetValue);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (safeUnboxViewModelIsIssueInQuote) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // A true issue value hides the whole bottom-button layout; false or null shows it.
                viewModelIsIssueInQuoteViewGONEViewVISIBLE = (safeUnboxViewModelIsIssueInQuote) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x36 also includes 0x2, for the same reason: the sell-another-device button
            // combines the zero and issue values.
            if ((dirtyFlags & 0x36L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isZeroQuote
                    viewModelIsZeroQuote = viewModel.isZeroQuote();
                }
                updateLiveDataRegistration(2, viewModelIsZeroQuote);


                if (viewModelIsZeroQuote != null) {
                    // read viewModel.isZeroQuote.getValue()
                    viewModelIsZeroQuoteGetValue = viewModelIsZeroQuote.getValue();
                }
                safeUnboxViewModelIsZeroQuote = safeUnbox(viewModelIsZeroQuoteGetValue);
                if ((dirtyFlags & 0x36L) != 0) {
                    if (safeUnboxViewModelIsZeroQuote) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // an expired (0x800) or zero (0x80) quote also needs the value of isIssueInQuote
        if ((dirtyFlags & 0x880L) != 0) {

            // Example: only isExpiredQuote changed (flags 0x1) and it is true; the 0x32 block was
            // skipped, so the issue value is read here to decide the re-evaluate button.
            if (viewModel != null) {
                // read viewModel.isIssueInQuote
                viewModelIsIssueInQuote = viewModel.isIssueInQuote();
            }
            updateLiveDataRegistration(1, viewModelIsIssueInQuote);


            if (viewModelIsIssueInQuote != null) {
                // read viewModel.isIssueInQuote.getValue()
                viewModelIsIssueInQuoteGetValue = viewModelIsIssueInQuote.getValue();
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Example: isZeroQuote true and isIssueInQuote true make the sell-another-device
            // button VISIBLE, while the 0x32 step hides the bottom button; zero true with issue
            // false or null gives GONE.
            boolean zeroQuoteWithIssue = safeUnbox(java.lang.Boolean.valueOf((safeUnboxViewModelIsZeroQuote) ? (safeUnbox(viewModelIsIssueInQuoteGetValue)) : (false)));
            if ((dirtyFlags & 0x36L) != 0) {
                if (zeroQuoteWithIssue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            sellAnotherDeviceVisibility = (zeroQuoteWithIssue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The re-evaluate button becomes VISIBLE only when both the expired and the issue
            // values are true.
            boolean expiredQuoteWithIssue = safeUnbox(java.lang.Boolean.valueOf((safeUnboxViewModelIsExpiredQuote) ? (safeUnbox(viewModelIsIssueInQuoteGetValue)) : (false)));
            if ((dirtyFlags & 0x33L) != 0) {
                if (expiredQuoteWithIssue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            reEvaluateVisibility = (expiredQuoteWithIssue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each view is updated under the same mask that computed its value, so a view whose inputs
        // did not change keeps its current visibility.
        if ((dirtyFlags & 0x33L) != 0) {

            this.btnReEvaluate.setVisibility(reEvaluateVisibility);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.btnSellAnotherDevice.setVisibility(sellAnotherDeviceVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.viewBtnGetPaid.getRoot().setVisibility(viewModelIsIssueInQuoteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only a new view model or a full invalidation reaches the child; LiveData changes
            // alone do not set it again.
            this.viewBtnGetPaid.setViewModel(viewModel);
        }
        // Runs the included binding's pending work within this pass, after its view model has been
        // set above.
        executeBindingsOn(viewBtnGetPaid);
    }
}
