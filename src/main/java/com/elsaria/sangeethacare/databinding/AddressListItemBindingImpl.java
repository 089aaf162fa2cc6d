/*
 * Fills an address row from its address item and turns taps on the edit, delete and change
 * controls into calls on the row's AddressModifyInterface. The constructor resolves 15 view slots,
 * creates three click callbacks with source ids 1 to 3, and queues a full bind. The two setters
 * store a variable, raise its dirty bit and request a rebind. executeBindings reads and clears the
 * bits under the lock. It then copies the item's strings into the text views, building two
 * combined location lines. It attaches the callbacks on a full rebind only.
 * _internalCallbackOnClick dispatches on the source id, reading the current item and handler at
 * the time of the click.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.R;

public class AddressListItemBindingImpl extends AddressListItemBinding implements com.elsaria.sangeethacare.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 12 to 14; slots 0 to 11 are found through binding tags.
        sViewsWithIds.put(R.id.linear, 12);
        sViewsWithIds.put(R.id.chkAddress, 13);
        sViewsWithIds.put(R.id.delivery, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView1 and mboundView4 to mboundView10 receive, in order, name, address, landmark,
     * mobile number, city line, state, country-pin line and email; each suffix is the view's slot
     * index.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AddressListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddressListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the parent: change 11, chkAddress 13, delete 3, delivery 14, edit
        // 2, linear 12.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.change.setTag(null);
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.elsaria.sangeethacare.generated.callback.OnClickListener(this, 2);
        // Each callback carries the source id that _internalCallbackOnClick switches on: 1 is
        // attached to edit, 2 to delete and 3 to change in executeBindings.
        mCallback5 = new com.elsaria.sangeethacare.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.elsaria.sangeethacare.generated.callback.OnClickListener(this, 1);
        // Comes after the callbacks are built, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 match the ids that setAddressItem and setAddressModify pass to
        // notifyPropertyChanged; an unknown id returns false.
        if (2 == variableId) {
            setAddressItem((com.elsaria.sangeethacare.m_commerce.model.address.DataItem) variable);
        }
        else if (3 == variableId) {
            setAddressModify((com.elsaria.sangeethacare.m_commerce.myAddress.AddressModifyInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressItem(@Nullable com.elsaria.sangeethacare.m_commerce.model.address.DataItem AddressItem) {
        this.mAddressItem = AddressItem;
        synchronized(this) {
            // Bit 0x1 marks the address item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAddressModify(@Nullable com.elsaria.sangeethacare.m_commerce.myAddress.AddressModifyInterface AddressModify) {
        this.mAddressModify = AddressModify;
        synchronized(this) {
            // Bit 0x2 marks the handler. executeBindings tests only masks 0x5 and 0x4, so this bit
            // triggers no view update; the click callbacks read mAddressModify when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock makes a concurrent setter trigger a new
        // pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsaria.sangeethacare.m_commerce.model.address.DataItem addressItem = mAddressItem;
        java.lang.String addressItemLandmark = null;
        java.lang.String addressItemName = null;
        java.lang.String addressItemCountry = null;
        java.lang.String addressItemPinCode = null;
        java.lang.String addressItemMobileNumber = null;
        java.lang.String addressItemAddress = null;
        java.lang.String addressItemCity = null;
        java.lang.String addressItemCountryPinCode = null;
        java.lang.String addressItemCityStateCountryPinCode = null;
        java.lang.String addressItemEmail = null;
        java.lang.String addressItemState = null;

        // 0x5 covers the item bit 0x1 and the full-rebind bit 0x4. For city A, state B, country C
        // and pin code 123, the two combined lines become "A,B,C-123" and "C,123".
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every part stays null, and the concatenation below still runs,
                // so Java string conversion puts the text null into both combined lines.
                if (addressItem != null) {
                    // read addressItem.landmark
                    addressItemLandmark = addressItem.getLandmark();
                    // read addressItem.name
                    addressItemName = addressItem.getName();
                    // read addressItem.country
                    addressItemCountry = addressItem.getCountry();
                    // read addressItem.pinCode
                    addressItemPinCode = addressItem.getPinCode();
                    // read addressItem.state
                    addressItemState = addressItem.getState();
                    // read addressItem.email
                    addressItemEmail = addressItem.getEmail();
                    // read addressItem.mobileNumber
                    addressItemMobileNumber = addressItem.getMobileNumber();
                    // read addressItem.address
                    addressItemAddress = addressItem.getAddress();
                    // read addressItem.city
                    addressItemCity = addressItem.getCity();
                }


                // read (addressItem.country + ",") + addressItem.pinCode
                addressItemCountryPinCode = ((addressItemCountry) + (",")) + (addressItemPinCode);


                // read (((((addressItem.city + ",") + addressItem.state) + ",") + addressItem.country) + "-") + addressItem.pinCode
                addressItemCityStateCountryPinCode = (((((addressItemCity + ",") + addressItemState) + ",") + addressItemCountry) + "-") + addressItemPinCode;
        }
        // Only on a full rebind: the callbacks read the current fields at click time, so a new
        // item or handler needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.change.setOnClickListener(mCallback5);
            this.delete.setOnClickListener(mCallback4);
            this.edit.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Plain texts go straight to their views; mboundView7 and mboundView9 take the two
            // combined lines built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, addressItemEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressItemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressItemLandmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, addressItemMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, addressItemCityStateCountryPinCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, addressItemState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, addressItemCountryPinCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callbacks made in the constructor: 2 deletes, 3 changes, 1
        // edits.
        switch(sourceId) {
            case 2: {
                // addressItem
                com.elsaria.sangeethacare.m_commerce.model.address.DataItem addressItem = mAddressItem;
                // addressModify != null
                boolean addressModifyJavaLangObjectNull = false;
                // addressModify
                com.elsaria.sangeethacare.m_commerce.myAddress.AddressModifyInterface addressModify = mAddressModify;
                // addressItem != null
                boolean addressItemJavaLangObjectNull = false;



                // Delete needs both a handler and an item, because it reads the item's id; if
                // either is null the tap does nothing.
                addressModifyJavaLangObjectNull = (addressModify) != (null);
                if (addressModifyJavaLangObjectNull) {


                    addressItemJavaLangObjectNull = (addressItem) != (null);
                    if (addressItemJavaLangObjectNull) {


                        // Passes only the id, whereas change and edit pass the whole item.
                        addressModify.deleteAddress(addressItem.getId());
                    }
                }
                break;
            }
            case 3: {
                // addressModify
                com.elsaria.sangeethacare.m_commerce.myAddress.AddressModifyInterface addressModify = mAddressModify;
                // addressItem
                com.elsaria.sangeethacare.m_commerce.model.address.DataItem addressItem = mAddressItem;
                // addressModify != null
                boolean addressModifyJavaLangObjectNull = false;



                // addressModify::changeAddress - addressItem
                addressModifyJavaLangObjectNull = (addressModify) != (null);
                // Only the handler is checked here; the item is passed as it is, including null.
                if (addressModifyJavaLangObjectNull) {


                    addressModify.changeAddress(addressItem);
                }
                break;
            }
            case 1: {
                // addressItem
                com.elsaria.sangeethacare.m_commerce.model.address.DataItem addressItem = mAddressItem;
                // addressModify
                com.elsaria.sangeethacare.m_commerce.myAddress.AddressModifyInterface addressModify = mAddressModify;
                // addressModify != null
                boolean addressModifyJavaLangObjectNull = false;



                // addressModify::editAddress - addressItem
                addressModifyJavaLangObjectNull = (addressModify) != (null);
                // As with change, only a null handler stops the call; a null item is forwarded to
                // editAddress.
                if (addressModifyJavaLangObjectNull) {


                    addressModify.editAddress(addressItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressItem
        flag 1 (0x2L): addressModify
        flag 2 (0x4L): null
    flag mapping end*/
}
