/*
 * Binds an order-details card layout to an OrderDetailViewModel. It turns nineteen LiveData
 * properties into text, visibility and an image on the views, and routes one click back to the
 * view model. The shared state is a single long bit mask, mDirtyFlags: bits 0 to 18 each mark one
 * LiveData as changed, bit 19 marks a new view model and bit 20 marks a full refresh. Setters and
 * change callbacks only set bits and ask for a rebind. executeBindings later takes and clears the
 * mask under the lock, re-reads only the flagged properties, re-registers their observers and
 * writes just the affected views. The observer slot numbers passed to updateLiveDataRegistration
 * must match the localFieldId cases in onFieldChange, because that pairing is how a change event
 * finds its bit.
 */
package in.dortavel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortavel.order.OrderFlags;
import in.dortavel.order.R;
import in.dortavel.order.binding.callback.ClickCallback;

/**
 * Implements the binding for one layout and also serves as the click listener target, so the
 * ClickCallback built in the constructor forwards taps on tvPriceBreakup to
 * _internalCallbackOnClick.
 */
public class CshOrderDetailsViewCardBindingImpl extends CshOrderDetailsViewCardBinding implements ClickCallback.ClickCallbackListener {

    /**
     * No other layouts are included inside this one, so mapBindings receives null for the include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have an id but no bound expression to their slot in the
     * bindings array. Slots 22 to 42 follow slots 0 to 21, which hold the root, the card and the
     * views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here must lie inside the 43-slot array given to mapBindings and must
        // match the index the private constructor reads back; for example, slot 42 is cast to the
        // CardView passed to the superclass.
        sViewsWithIds.put(R.id.lay_less_details, 22);
        sViewsWithIds.put(R.id.lay_order_detail, 23);
        sViewsWithIds.put(R.id.tv_service_number_text, 24);
        sViewsWithIds.put(R.id.divider1, 25);
        sViewsWithIds.put(R.id.tv_sell_price, 26);
        sViewsWithIds.put(R.id.divider2, 27);
        sViewsWithIds.put(R.id.lay_inner_price_breakup, 28);
        sViewsWithIds.put(R.id.breakup_divider1, 29);
        sViewsWithIds.put(R.id.tv_breakup_base_price_text, 30);
        sViewsWithIds.put(R.id.breakup_divider2, 31);
        sViewsWithIds.put(R.id.tv_breakup_service_charge_text, 32);
        sViewsWithIds.put(R.id.tv_breakup_service_charge_free, 33);
        sViewsWithIds.put(R.id.tv_breakup_service_charge_value, 34);
        sViewsWithIds.put(R.id.breakup_divider3, 35);
        sViewsWithIds.put(R.id.tv_breakup_so_text, 36);
        sViewsWithIds.put(R.id.breakup_divider4, 37);
        sViewsWithIds.put(R.id.breakup_divider5, 38);
        sViewsWithIds.put(R.id.tv_breakup_total_amount_text, 39);
        sViewsWithIds.put(R.id.tv_payment_mode_text, 40);
        sViewsWithIds.put(R.id.btn_change_payment_mode, 41);
        sViewsWithIds.put(R.id.cv_card, 42);
    }

    /**
     * Card at slot 1, held only by this class; executeBindings sets its visibility from the
     * combined issue-or-loading flag.
     */
    @NonNull
    private final CardView mboundView1;
    /**
     * Root layout at slot 0; it has no bound expression and only has its tag cleared in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Single click listener, created once in the constructor and attached to tvPriceBreakup on a
     * full refresh; its id 1 is the sourceId that _internalCallbackOnClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Pending-change bits, guarded by synchronized(this). Starting at -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll replaces the
     * value with the full-refresh bit alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the tree under root and fills a 43-element array,
     * placing bound views and the views listed in sViewsWithIds at their slot numbers, then passes
     * that array to the private constructor.
     */
    public CshOrderDetailsViewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the views, wires the click callback and schedules the first bind; the bindings array
     * is only read here and not kept.
     */
    private CshOrderDetailsViewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of LiveData observer slots (localFieldId 0 to 18) reserved in the
        // base class. The view arguments are positional and must line up with the superclass
        // constructor's parameters, so reordering the casts would put views into the wrong fields.
        super(bindingComponent, root, 19
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[38]
                , (android.widget.Button) bindings[41]
                , (android.widget.Button) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[42]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[27]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        // Bound views carried a tag only so mapBindings could find them; once they are stored, the
        // tag is reset to null.
        this.btnDownloadInvoice.setTag(null);
        this.ivDevice.setTag(null);
        this.layBreakupPoAmount.setTag(null);
        this.layBreakupSoAmount.setTag(null);
        this.layPriceBreakup.setTag(null);
        // The root and the card have no superclass field, so they are taken from slots 0 and 1
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tvBreakupBasePriceValue.setTag(null);
        this.tvBreakupPoText.setTag(null);
        this.tvBreakupPoValue.setTag(null);
        this.tvBreakupSoValue.setTag(null);
        this.tvBreakupTotalAmountValue.setTag(null);
        this.tvOrderScheduleDate.setTag(null);
        this.tvPaymentModeValue.setTag(null);
        this.tvPriceBreakup.setTag(null);
        this.tvResendVoucher.setTag(null);
        this.tvSellPriceValue.setTag(null);
        this.tvServiceNumberValue.setTag(null);
        this.tvServiceType.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUploadedImages.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be looked up again
        // from the view.
        setRootTag(root);
        // Built after every view field is assigned; it passes this object as the listener with
        // source id 1.
        mCallback2 = new in.dortavel.order.binding.callback.ClickCallback(this, 1);
        // Schedules the first full bind; without it, no text, visibility or listener would be
        // applied until some property changed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, so a bit set on another thread is
        // seen. Any nonzero value, for example 0x10 after an order id change, means a rebind is
        // still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 20 (0x100000) is part of every update mask in
            // executeBindings, so this bit alone forces every property to be re-read and every
            // view and the click listener to be set.
            mDirtyFlags = 0x100000L;
        }
        // Called after leaving the lock; the bind itself happens in executeBindings, which takes
        // the lock again to read the bits.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (OrderFlags.defaultMode == variableId) {
            // The cast throws ClassCastException if a non-null object of another type arrives for
            // this id; null passes through and clears the view model.
            setViewModel((in.dortavel.order.data.OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order.data.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(OrderFlags.defaultMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPromoCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelShowPromoOffer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPromoPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelOrderId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelTitleProduct((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelServiceType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelShowDownloadInvoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelPaymentModeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelSpecialOfferPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelOrderDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelBasePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelSellPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelIsIssueInOrder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelShowPriceBreakup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelShowSpecialOffer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelIsImagesAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18:
                return onChangeViewModelShowResendVoucher((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows one pattern: only an event whose fieldId equals OrderFlags.mode
     * counts, and it sets bit 1 shifted left by the slot number. Here slot 0 gives 0x1, which
     * selects the promo code block (mask 0x180001) and the tvBreakupPoText update.
     */
    private boolean onChangeViewModelPromoCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromoCode, int fieldId) {
        // Events with any other field id leave the mask unchanged and return false, so they never
        // trigger a rebind.
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets 0x2. That bit is in both the loading mask 0x180002 and the issue mask 0x182002,
     * so a loading change refreshes the shimmer and the card visibility.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets 0x4, which only drives the visibility of layBreakupPoAmount.
     */
    private boolean onChangeViewModelShowPromoOffer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPromoOffer, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: re-reads the promo price shown in tvBreakupPoValue.
     */
    private boolean onChangeViewModelPromoPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromoPrice, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: re-reads the order id shown in tvServiceNumberValue.
     */
    private boolean onChangeViewModelOrderId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderId, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: re-reads the product title shown in tvTitle.
     */
    private boolean onChangeViewModelTitleProduct(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleProduct, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: re-reads the text shown in tvServiceType.
     */
    private boolean onChangeViewModelServiceType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceType, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: recomputes the visibility of btnDownloadInvoice.
     */
    private boolean onChangeViewModelShowDownloadInvoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDownloadInvoice, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: re-reads the text shown in tvPaymentModeValue.
     */
    private boolean onChangeViewModelPaymentModeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModeValue, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200: re-reads the special offer price shown in tvBreakupSoValue.
     */
    private boolean onChangeViewModelSpecialOfferPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpecialOfferPrice, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400: re-reads the date shown in tvOrderScheduleDate.
     */
    private boolean onChangeViewModelOrderDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderDate, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800: re-reads the base price shown in tvBreakupBasePriceValue.
     */
    private boolean onChangeViewModelBasePrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBasePrice, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000: one change updates both tvBreakupTotalAmountValue and tvSellPriceValue.
     */
    private boolean onChangeViewModelSellPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSellPrice, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000, only affects the card visibility. It matches the issue mask 0x182002
     * but not the loading mask 0x180002, which is why loading is read again later in
     * executeBindings.
     */
    private boolean onChangeViewModelIsIssueInOrder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIssueInOrder, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, bit 0x4000: recomputes the visibility of layPriceBreakup.
     */
    private boolean onChangeViewModelShowPriceBreakup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPriceBreakup, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, bit 0x8000: recomputes the visibility of layBreakupSoAmount.
     */
    private boolean onChangeViewModelShowSpecialOffer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSpecialOffer, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, bit 0x10000: recomputes the visibility of tvUploadedImages.
     */
    private boolean onChangeViewModelIsImagesAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsImagesAvailable, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, bit 0x20000: reloads the image in ivDevice.
     */
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, bit 0x40000: recomputes the visibility of tvResendVoucher.
     */
    private boolean onChangeViewModelShowResendVoucher(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowResendVoucher, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock before any work means a property that changes during this
            // pass sets a fresh bit in mDirtyFlags and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        // With null, every LiveData is null, so texts become null and every boolean flag becomes
        // false.
        in.dortavel.order.data.OrderDetailViewModel viewModel = mViewModel;
        // Declared outside the blocks because loading feeds both the shimmer and, later, the
        // card's combined visibility.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        boolean viewModelLoadingUnboxed = false;
        boolean viewModelIsIssueInOrderValue = false;
        java.lang.String viewModelPromoCode2 = null;
        java.lang.String viewModelPromoPrice2 = null;
        java.lang.String viewModelOrderId2 = null;
        java.lang.String viewModelTitleProduct2 = null;
        java.lang.String viewModelServiceType2 = null;
        java.lang.String viewModelPaymentModeValue2 = null;
        java.lang.String viewModelSpecialOfferPrice2 = null;
        java.lang.String viewModelOrderDate2 = null;
        java.lang.String viewModelBasePrice2 = null;
        java.lang.String viewModelSellPriceValue = null;
        java.lang.String viewModelImageUrl2 = null;
        // Visibility results start at 0 but are only applied once their own block has computed
        // them.
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelShowPromoOfferViewVISIBLEViewGONE = 0;
        int viewModelShowDownloadInvoiceViewVISIBLEViewGONE = 0;
        int viewModelShowPriceBreakupViewVISIBLEViewGONE = 0;
        int viewModelShowSpecialOfferViewVISIBLEViewGONE = 0;
        int viewModelIsImagesAvailableViewVISIBLEViewGONE = 0;
        int viewModelShowResendVoucherViewVISIBLEViewGONE = 0;
        int viewModelIsIssueInOrderOrLoadingViewGONEViewVISIBLE = 0;

        // 0x1fffff covers bits 0 to 20, the property bits plus the view-model and full-refresh
        // bits. Bits above 20 are set only in this local copy during the pass.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Each mask combines bit 19 (new view model), bit 20 (full refresh) and the property's
            // own bit; for example, 0x180001 fires for a new view model, for invalidateAll or for
            // a promo code change.
            if ((dirtyFlags & 0x180001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPromoCode = null;
                if (viewModel != null) {
                    viewModelPromoCode = viewModel.getPromoCode();
                }
                // Registering slot 0 moves the observer to the current LiveData, dropping the
                // previous one when the view model or its LiveData changed; a null argument just
                // removes the observer.
                updateLiveDataRegistration(0, viewModelPromoCode);

                if (viewModelPromoCode != null) {
                    // A LiveData that has no value yet gives null, which the text update passes on
                    // to the view.
                    viewModelPromoCode2 = viewModelPromoCode.getValue();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing loading value hides the
                // shimmer instead of throwing.
                viewModelLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // These branch bits (0x400000000 for true, 0x200000000 for false) only record, in
                // the local copy, which way the value went; they do not change which views are
                // updated.
                if ((dirtyFlags & 0x180002L) != 0) {
                    if (viewModelLoadingUnboxed) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                // Example: loading true gives View.VISIBLE for the shimmer; false or null gives
                // View.GONE.
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPromoOffer = null;
                if (viewModel != null) {
                    viewModelShowPromoOffer = viewModel.getShowPromoOffer();
                }
                updateLiveDataRegistration(2, viewModelShowPromoOffer);

                // As with every boolean property here, a null LiveData or a null value counts as
                // false, so layBreakupPoAmount is gone unless the value is true.
                boolean viewModelShowPromoOfferValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelShowPromoOffer != null ? viewModelShowPromoOffer.getValue() : null);
                if ((dirtyFlags & 0x180004L) != 0) {
                    if (viewModelShowPromoOfferValue) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }

                viewModelShowPromoOfferViewVISIBLEViewGONE = ((viewModelShowPromoOfferValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPromoPrice = null;
                if (viewModel != null) {
                    viewModelPromoPrice = viewModel.getPromoPrice();
                }
                updateLiveDataRegistration(3, viewModelPromoPrice);

                if (viewModelPromoPrice != null) {
                    viewModelPromoPrice2 = viewModelPromoPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelOrderId = null;
                if (viewModel != null) {
                    viewModelOrderId = viewModel.getOrderId();
                }
                updateLiveDataRegistration(4, viewModelOrderId);

                if (viewModelOrderId != null) {
                    viewModelOrderId2 = viewModelOrderId.getValue();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTitleProduct = null;
                if (viewModel != null) {
                    viewModelTitleProduct = viewModel.getTitleProduct();
                }
                updateLiveDataRegistration(5, viewModelTitleProduct);

                if (viewModelTitleProduct != null) {
                    viewModelTitleProduct2 = viewModelTitleProduct.getValue();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelServiceType = null;
                if (viewModel != null) {
                    viewModelServiceType = viewModel.getServiceType();
                }
                updateLiveDataRegistration(6, viewModelServiceType);

                if (viewModelServiceType != null) {
                    viewModelServiceType2 = viewModelServiceType.getValue();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDownloadInvoice = null;
                if (viewModel != null) {
                    viewModelShowDownloadInvoice = viewModel.getShowDownloadInvoice();
                }
                updateLiveDataRegistration(7, viewModelShowDownloadInvoice);

                // Null or false hides the invoice button; only an explicit true shows it.
                boolean viewModelShowDownloadInvoiceValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelShowDownloadInvoice != null ? viewModelShowDownloadInvoice.getValue() : null);
                if ((dirtyFlags & 0x180080L) != 0) {
                    if (viewModelShowDownloadInvoiceValue) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                viewModelShowDownloadInvoiceViewVISIBLEViewGONE = ((viewModelShowDownloadInvoiceValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentModeValue = null;
                if (viewModel != null) {
                    viewModelPaymentModeValue = viewModel.getPaymentModeValue();
                }
                updateLiveDataRegistration(8, viewModelPaymentModeValue);

                if (viewModelPaymentModeValue != null) {
                    viewModelPaymentModeValue2 = viewModelPaymentModeValue.getValue();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSpecialOfferPrice = null;
                if (viewModel != null) {
                    viewModelSpecialOfferPrice = viewModel.getSpecialOfferPrice();
                }
                updateLiveDataRegistration(9, viewModelSpecialOfferPrice);

                if (viewModelSpecialOfferPrice != null) {
                    viewModelSpecialOfferPrice2 = viewModelSpecialOfferPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelOrderDate = null;
                if (viewModel != null) {
                    viewModelOrderDate = viewModel.getOrderDate();
                }
                updateLiveDataRegistration(10, viewModelOrderDate);

                if (viewModelOrderDate != null) {
                    viewModelOrderDate2 = viewModelOrderDate.getValue();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelBasePrice = null;
                if (viewModel != null) {
                    viewModelBasePrice = viewModel.getBasePrice();
                }
                updateLiveDataRegistration(11, viewModelBasePrice);

                if (viewModelBasePrice != null) {
                    viewModelBasePrice2 = viewModelBasePrice.getValue();
                }
            }
            // The sell price feeds two views at once: the total in the breakup and the headline
            // price.
            if ((dirtyFlags & 0x181000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSellPrice = null;
                if (viewModel != null) {
                    viewModelSellPrice = viewModel.getSellPrice();
                }
                updateLiveDataRegistration(12, viewModelSellPrice);

                if (viewModelSellPrice != null) {
                    viewModelSellPriceValue = viewModelSellPrice.getValue();
                }
            }
            // The issue mask includes the loading bit 0x2, because the card's visibility combines
            // both values and must be recomputed when either changes.
            if ((dirtyFlags & 0x182002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsIssueInOrder = null;
                if (viewModel != null) {
                    viewModelIsIssueInOrder = viewModel.isIssueInOrder();
                }
                updateLiveDataRegistration(13, viewModelIsIssueInOrder);

                // The issue flag is not turned into a visibility on its own; it is kept for the
                // combined check below.
                viewModelIsIssueInOrderValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelIsIssueInOrder != null ? viewModelIsIssueInOrder.getValue() : null);
                // Bit 0x8000000 is set when there is no issue, and the block after this one tests
                // that bit before re-reading loading.
                if ((dirtyFlags & 0x182002L) != 0) {
                    if (viewModelIsIssueInOrderValue) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // The tap on tvPriceBreakup only calls the view model; layPriceBreakup's visibility
            // changes only when this LiveData changes and sets bit 0x4000.
            if ((dirtyFlags & 0x184000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPriceBreakup = null;
                if (viewModel != null) {
                    viewModelShowPriceBreakup = viewModel.getShowPriceBreakup();
                }
                updateLiveDataRegistration(14, viewModelShowPriceBreakup);

                boolean viewModelShowPriceBreakupValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelShowPriceBreakup != null ? viewModelShowPriceBreakup.getValue() : null);
                if ((dirtyFlags & 0x184000L) != 0) {
                    if (viewModelShowPriceBreakupValue) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }

                viewModelShowPriceBreakupViewVISIBLEViewGONE = ((viewModelShowPriceBreakupValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpecialOffer = null;
                if (viewModel != null) {
                    viewModelShowSpecialOffer = viewModel.getShowSpecialOffer();
                }
                updateLiveDataRegistration(15, viewModelShowSpecialOffer);

                boolean viewModelShowSpecialOfferValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelShowSpecialOffer != null ? viewModelShowSpecialOffer.getValue() : null);
                if ((dirtyFlags & 0x188000L) != 0) {
                    if (viewModelShowSpecialOfferValue) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }

                viewModelShowSpecialOfferViewVISIBLEViewGONE = ((viewModelShowSpecialOfferValue) ? (View.VISIBLE) : (View.GONE));
            }
            // This flag drives only the tvUploadedImages label; the picture in ivDevice comes from
            // the separate image URL block.
            if ((dirtyFlags & 0x190000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsImagesAvailable = null;
                if (viewModel != null) {
                    viewModelIsImagesAvailable = viewModel.isImagesAvailable();
                }
                updateLiveDataRegistration(16, viewModelIsImagesAvailable);

                boolean viewModelIsImagesAvailableValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelIsImagesAvailable != null ? viewModelIsImagesAvailable.getValue() : null);
                if ((dirtyFlags & 0x190000L) != 0) {
                    if (viewModelIsImagesAvailableValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                viewModelIsImagesAvailableViewVISIBLEViewGONE = ((viewModelIsImagesAvailableValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs for a URL change, a new view model or a full refresh; the value read here is
            // passed to the image loader below.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(17, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    viewModelImageUrl2 = viewModelImageUrl.getValue();
                }
            }
            // Null or false hides tvResendVoucher; only an explicit true shows it.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowResendVoucher = null;
                if (viewModel != null) {
                    viewModelShowResendVoucher = viewModel.getShowResendVoucher();
                }
                updateLiveDataRegistration(18, viewModelShowResendVoucher);

                boolean viewModelShowResendVoucherValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelShowResendVoucher != null ? viewModelShowResendVoucher.getValue() : null);
                if ((dirtyFlags & 0x1c0000L) != 0) {
                    if (viewModelShowResendVoucherValue) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

                viewModelShowResendVoucherViewVISIBLEViewGONE = ((viewModelShowResendVoucherValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // no issue in the order: the card's visibility depends on loading, so read it here as well
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Example: if only the issue flag changed (bit 0x2000), the loading block above did
            // not run and viewModelLoadingUnboxed is still false. Reading loading here makes the
            // card's visibility use the real value. When issue is true this read is skipped, since
            // the card is GONE either way.
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registering slot 1 again with the same LiveData keeps the loading observer in place.
            updateLiveDataRegistration(1, viewModelLoading);

            if (viewModelLoading != null) {
                viewModelLoadingValue = viewModelLoading.getValue();
            }
            viewModelLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            if ((dirtyFlags & 0x180002L) != 0) {
                if (viewModelLoadingUnboxed) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        if ((dirtyFlags & 0x182002L) != 0) {
            // the card is hidden while there is an issue in the order or while loading
            boolean viewModelIsIssueInOrderOrLoading = ((viewModelIsIssueInOrderValue) ? (true) : (viewModelLoadingUnboxed));
            if ((dirtyFlags & 0x182002L) != 0) {
                if (viewModelIsIssueInOrderOrLoading) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }

            // Example: issue false and loading true gives GONE; both false gives VISIBLE; issue
            // true gives GONE whatever loading is.
            viewModelIsIssueInOrderOrLoadingViewGONEViewVISIBLE = ((viewModelIsIssueInOrderOrLoading) ? (View.GONE) : (View.VISIBLE));
        }

        // Writes start only after every value is computed, and each write is gated by the same
        // mask as the value it uses.
        if ((dirtyFlags & 0x180080L) != 0) {
            this.btnDownloadInvoice.setVisibility(viewModelShowDownloadInvoiceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // Image loading is delegated to the static OrderHistoryBaseViewModel.loadImage with
            // the ImageView and the URL, which may be null.
            in.dortavel.order.base.OrderHistoryBaseViewModel.loadImage(this.ivDevice, viewModelImageUrl2);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            this.layBreakupPoAmount.setVisibility(viewModelShowPromoOfferViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.layBreakupSoAmount.setVisibility(viewModelShowSpecialOfferViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            this.layPriceBreakup.setVisibility(viewModelShowPriceBreakupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182002L) != 0) {
            // mboundView1 is the card itself, so its visibility follows the combined flag computed
            // above.
            this.mboundView1.setVisibility(viewModelIsIssueInOrderOrLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // The shimmer shows while loading, the opposite of the card. Loading true shows only
            // the shimmer; loading false with no issue shows only the card; loading false with an
            // issue hides both.
            this.shimmerViewContainer.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so unchanged values do not touch the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakupBasePriceValue, viewModelBasePrice2);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakupPoText, viewModelPromoCode2);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakupPoValue, viewModelPromoPrice2);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakupSoValue, viewModelSpecialOfferPrice2);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreakupTotalAmountValue, viewModelSellPriceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellPriceValue, viewModelSellPriceValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderScheduleDate, viewModelOrderDate2);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentModeValue, viewModelPaymentModeValue2);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // Attached only on a full refresh (bit 20). The listener reads mViewModel at click
            // time, so a later setViewModel does not need to reattach it.
            this.tvPriceBreakup.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.tvResendVoucher.setVisibility(viewModelShowResendVoucherViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceNumberValue, viewModelOrderId2);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceType, viewModelServiceType2);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleProduct2);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            this.tvUploadedImages.setVisibility(viewModelIsImagesAvailableViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        in.dortavel.order.data.OrderDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the tap does nothing instead of throwing.
        if (viewModelJavaLangObjectNull) {
            viewModel.showPriceBreakup();
        }
    }
}
