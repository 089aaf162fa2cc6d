/*
 * Concrete binding for the order-detail card: it maps the inflated view tree onto the parent's
 * view fields, watches nine LiveData properties of OrderDetailViewModel, and copies their values
 * into texts and visibilities when they change. All state sits in one dirty-flag word: bits
 * 0x1–0x100 each mark one changed LiveData, 0x200 marks a new view model, and 0x400 marks a full
 * invalidation. LiveData callbacks reach onFieldChange, which sets the matching bit, while
 * setViewModel and invalidateAll set the wider bits. Each path leads to executeBindings, which
 * takes and clears the flags, re-reads only the dirty properties and pushes them to the views.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.OrderFlags;

/**
 * Keeps two visibility bindings and seven text bindings; nothing is written back from the views to
 * the model.
 */
public class CshThankYouPageOrderDetailCardBindingImpl extends CshThankYouPageOrderDetailCardBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by id to their slot 10–18 in the
        // bindings array; slots 0–9 hold the views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_service_details, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.tv_service_num_text, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.tv_status_text, 14);
        sViewsWithIds.put(R.id.divider3, 15);
        sViewsWithIds.put(R.id.tv_selling_price_text, 16);
        sViewsWithIds.put(R.id.divider4, 17);
        sViewsWithIds.put(R.id.divider5, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The card root (slot 0) and the container in slot 7 have no public field in the parent;
     * mboundView7 is used only to toggle its visibility from showAccountDetail.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // one bit per observed field, set when that field needs rebinding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 19-slot array, one slot per tagged or id-listed view,
     * before the private constructor unpacks it.
     */
    public CshThankYouPageOrderDetailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CshThankYouPageOrderDetailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observed LiveData slots, matching indices 0–8 in
        // updateLiveDataRegistration and onFieldChange; each cast picks a view by slot, e.g. slot
        // 1 becomes tvServiceNumValue and slot 2 becomes tvStatusValue.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // The views that were found through binding tags have those tags cleared once they are
        // mapped.
        this.layPaymentMode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEmailText.setTag(null);
        this.tvEmailValue.setTag(null);
        this.tvPaymentModeText.setTag(null);
        this.tvPaymentModeValue.setTag(null);
        this.tvSellingPriceValue.setTag(null);
        this.tvServiceNumValue.setTag(null);
        this.tvStatusValue.setTag(null);
        // Links the root view to this binding so a later lookup on the same view returns it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set (texts become null and both containers GONE).
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of OR-ing it in; that suffices because 0x400 is part of every mask
     * tested in executeBindings, so all nine properties are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the variable id OrderFlags.defaultMode is accepted, and its value is cast to
     * OrderDetailViewModel, so a value of another type throws ClassCastException; any other id
     * returns false to tell the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (OrderFlags.defaultMode == variableId) {
            setViewModel((in.dortavel.order.data.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x200 makes the next pass re-read every LiveData from the new model and move
     * each observer onto it; notifyPropertyChanged informs this binding's listeners before the
     * rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable in.dortavel.order.data.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(OrderFlags.defaultMode);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 showPaymentModeDetail, 1
     * orderId, 2 paymentModeHead, 3 paymentModeValue, 4 sellPrice, 5 showAccountDetail, 6
     * accountHead, 7 accountValue, 8 orderStatus. Returning true tells the base class a rebind is
     * needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPaymentModeDetail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentModeHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentModeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSellPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowAccountDetail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAccountHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAccountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOrderStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only a change reported with fieldId
     * OrderFlags.mode sets the field's bit (here 0x1 for slot 0), and any other id is ignored with
     * false. Bits double per slot, so slot n sets 1 << n.
     */
    private boolean onChangeViewModelShowPaymentModeDetail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPaymentModeDetail, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderId, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentModeHead(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModeHead, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentModeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModeValue, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSellPrice, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAccountDetail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAccountDetail, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountHead(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountHead, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountValue, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, the highest per-field bit; 0x200 and 0x400 stay reserved for the view
     * model and invalidateAll.
     */
    private boolean onChangeViewModelOrderStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is 0x600 plus one field bit, so a property is re-read when its own LiveData
     * changed, when the view model was replaced, or after invalidateAll; e.g. a change to orderId
     * alone (0x2) matches only 0x602, so only tvServiceNumValue is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock the setters use means a change that
        // arrives during this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentModeHeadGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSellPrice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPaymentModeDetail = null;
        int viewModelShowPaymentModeDetailBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentModeHead = null;
        java.lang.String viewModelAccountHeadGetValue = null;
        java.lang.String viewModelOrderStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderStatus = null;
        java.lang.String viewModelAccountValueGetValue = null;
        java.lang.String viewModelSellPriceGetValue = null;
        java.lang.String viewModelPaymentModeValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountValue = null;
        java.lang.String viewModelOrderIdGetValue = null;
        int viewModelShowAccountDetailBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentModeValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAccountDetail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountHead = null;
        // Read once so every property in this pass comes from the same view model, even if
        // setViewModel runs meanwhile.
        in.dortavel.order.data.OrderDetailViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits set outside this method; with none of them set there is
        // nothing to read or write.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showPaymentModeDetail
                        viewModelShowPaymentModeDetail = viewModel.getShowPaymentModeDetail();
                    }
                    // Registering slot 0 with the current LiveData moves the observer onto it;
                    // with no view model the slot gets null and stops observing.
                    updateLiveDataRegistration(0, viewModelShowPaymentModeDetail);


                    // read safeUnbox(ViewModel.showPaymentModeDetail.getValue())
                    boolean viewModelShowPaymentModeDetailBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPaymentModeDetail != null ? viewModelShowPaymentModeDetail.getValue() : null);
                // The branch bits 0x4000 and 0x2000 are added only to the local copy and record
                // which visibility was chosen.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelShowPaymentModeDetailBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(ViewModel.showPaymentModeDetail.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowPaymentModeDetailBooleanViewVISIBLEViewGONE = ((viewModelShowPaymentModeDetailBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.orderId
                        viewModelOrderId = viewModel.getOrderId();
                    }
                    updateLiveDataRegistration(1, viewModelOrderId);


                    // A missing view model or LiveData leaves the string null, which setText then
                    // applies to the view.
                    if (viewModelOrderId != null) {
                        // read ViewModel.orderId.getValue()
                        viewModelOrderIdGetValue = viewModelOrderId.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paymentModeHead
                        viewModelPaymentModeHead = viewModel.getPaymentModeHead();
                    }
                    updateLiveDataRegistration(2, viewModelPaymentModeHead);


                    if (viewModelPaymentModeHead != null) {
                        // read ViewModel.paymentModeHead.getValue()
                        viewModelPaymentModeHeadGetValue = viewModelPaymentModeHead.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paymentModeValue
                        viewModelPaymentModeValue = viewModel.getPaymentModeValue();
                    }
                    updateLiveDataRegistration(3, viewModelPaymentModeValue);


                    if (viewModelPaymentModeValue != null) {
                        // read ViewModel.paymentModeValue.getValue()
                        viewModelPaymentModeValueGetValue = viewModelPaymentModeValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sellPrice
                        viewModelSellPrice = viewModel.getSellPrice();
                    }
                    updateLiveDataRegistration(4, viewModelSellPrice);


                    if (viewModelSellPrice != null) {
                        // read ViewModel.sellPrice.getValue()
                        viewModelSellPriceGetValue = viewModelSellPrice.getValue();
                    }
            }
            // Same flow as slot 0, for showAccountDetail: a null LiveData or a null value unboxes
            // to false, so the slot-7 container becomes GONE rather than INVISIBLE and gives up
            // its space.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showAccountDetail
                        viewModelShowAccountDetail = viewModel.getShowAccountDetail();
                    }
                    updateLiveDataRegistration(5, viewModelShowAccountDetail);


                    // read safeUnbox(ViewModel.showAccountDetail.getValue())
                    boolean viewModelShowAccountDetailBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAccountDetail != null ? viewModelShowAccountDetail.getValue() : null);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelShowAccountDetailBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(ViewModel.showAccountDetail.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowAccountDetailBooleanViewVISIBLEViewGONE = ((viewModelShowAccountDetailBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.accountHead
                        viewModelAccountHead = viewModel.getAccountHead();
                    }
                    updateLiveDataRegistration(6, viewModelAccountHead);


                    if (viewModelAccountHead != null) {
                        // read ViewModel.accountHead.getValue()
                        viewModelAccountHeadGetValue = viewModelAccountHead.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.accountValue
                        viewModelAccountValue = viewModel.getAccountValue();
                    }
                    updateLiveDataRegistration(7, viewModelAccountValue);


                    if (viewModelAccountValue != null) {
                        // read ViewModel.accountValue.getValue()
                        viewModelAccountValueGetValue = viewModelAccountValue.getValue();
                    }
            }
            // 0x700 = 0x400 | 0x200 | 0x100, the last of these being the orderStatus bit.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.orderStatus
                        viewModelOrderStatus = viewModel.getOrderStatus();
                    }
                    updateLiveDataRegistration(8, viewModelOrderStatus);


                    if (viewModelOrderStatus != null) {
                        // read ViewModel.orderStatus.getValue()
                        viewModelOrderStatusGetValue = viewModelOrderStatus.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            // View updates run after all reads, each guarded by the same mask as its read, so
            // views whose data did not change are not touched.
            this.layPaymentMode.setVisibility(viewModelShowPaymentModeDetailBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView7.setVisibility(viewModelShowAccountDetailBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips the call when they match, avoiding needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailText, viewModelAccountHeadGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailValue, viewModelAccountValueGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentModeText, viewModelPaymentModeHeadGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentModeValue, viewModelPaymentModeValueGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellingPriceValue, viewModelSellPriceGetValue);
        }
        // The service-number value shows orderId, read under mask 0x602.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceNumValue, viewModelOrderIdGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The status value shows orderStatus; with no view model it becomes null like the
            // other texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusValue, viewModelOrderStatusGetValue);
        }
    }

}
