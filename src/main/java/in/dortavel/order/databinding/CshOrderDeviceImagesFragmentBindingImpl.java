/*
 * Binds an order's device and document images to one layout: a RecyclerView fed with image
 * strings, two ImageViews and two CardViews whose visibility follows the view model. Five LiveData
 * values from OrderDetailViewModel are read in executeBindings, each observed under a local field
 * id from 0 to 4. A change reported through onFieldChange sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings takes and clears those bits under the object's lock,
 * recomputes only the values whose masks they touch, and then writes the results to the views.
 * setViewModel and invalidateAll set bits that every mask contains, so either one forces a full
 * recompute.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import in.dortavel.order.OrderFlags;
import in.dortavel.order.R;
import in.dortavel.order.base.OrderHistoryBaseViewModel;
import in.dortavel.order.data.OrderDetailViewModel;

import java.util.List;

public class CshOrderDeviceImagesFragmentBindingImpl extends CshOrderDeviceImagesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings gets null for includes and every view comes
        // from this layout alone.
        sIncludes = null;
        // The two heading TextViews have ids but no expression; listing them here gives them slots
        // 6 and 7 so the superclass can still receive them as its last two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_list_head, 6);
        sViewsWithIds.put(R.id.tv_invoice_id_head, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final CardView mboundView3;

    /**
     * mapBindings walks the inflated tree from root and fills an array of 8 slots, 0 to 7; the
     * private constructor then takes each view from its fixed slot.
     */
    public CshOrderDeviceImagesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CshOrderDeviceImagesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count and matches the five LiveData slots 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration; slots 2, 5, 4, 6 and 7 go to the
        // superclass's RecyclerView, two ImageViews and two TextViews.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that let mapBindings find these views, once they are held in fields;
        // setRootTag then records this binding on the root view.
        this.deviceImageList.setTag(null);
        this.ivIdProof.setTag(null);
        this.ivInvoice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it no visibility or list would be applied until a
        // LiveData value or the view model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (OrderFlags.defaultMode == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets listeners of the bindable viewModel property see the new value.
        notifyPropertyChanged(OrderFlags.defaultMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInvoiceImageAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsIdImageAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsInvoiceOrIdImageAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDeviceImagesAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceImagesList((MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only when fieldId equals OrderFlags.mode and returns true,
     * which makes the base class request a rebind; any other fieldId returns false and leaves the
     * flags alone. Bit 0x1 is read by mask 0x61, so only ivInvoice is refreshed.
     */
    private boolean onChangeViewModelIsInvoiceImageAvailable(MutableLiveData<Boolean> ViewModelIsInvoiceImageAvailable, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read only by mask 0x62, so just the ivIdProof visibility is recomputed.
     */
    private boolean onChangeViewModelIsIdImageAvailable(MutableLiveData<Boolean> ViewModelIsIdImageAvailable, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read only by mask 0x64, which drives the card at slot 3.
     */
    private boolean onChangeViewModelIsInvoiceOrIdImageAvailable(MutableLiveData<Boolean> ViewModelIsInvoiceOrIdImageAvailable, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read only by mask 0x68, which drives the card at slot 1.
     */
    private boolean onChangeViewModelIsDeviceImagesAvailable(MutableLiveData<Boolean> ViewModelIsDeviceImagesAvailable, int fieldId) {
        if (fieldId == OrderFlags.mode) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is read only by mask 0x70, so only the RecyclerView gets a new list.
     */
    private boolean onChangeViewModelDeviceImagesList(MutableLiveData<List<String>> ViewModelDeviceImagesList, int fieldId) {
        if (fieldId == OrderFlags.mode) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A value keeps its default only when its block is skipped, and each view update below
        // uses the same mask as its block, so a default is never written to a view.
        int viewModelIsInvoiceImageAvailableViewVISIBLEViewGONE = 0;
        int viewModelIsIdImageAvailableViewVISIBLEViewGONE = 0;
        int viewModelIsInvoiceOrIdImageAvailableViewVISIBLEViewGONE = 0;
        int viewModelIsDeviceImagesAvailableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInvoiceImageAvailable = null;
        boolean viewModelIsInvoiceImageAvailableGetValueBoolean = false;
        java.lang.Boolean viewModelIsInvoiceImageAvailableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsIdImageAvailable = null;
        boolean viewModelIsIdImageAvailableGetValueBoolean = false;
        java.lang.Boolean viewModelIsIdImageAvailableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInvoiceOrIdImageAvailable = null;
        boolean viewModelIsInvoiceOrIdImageAvailableGetValueBoolean = false;
        java.lang.Boolean viewModelIsInvoiceOrIdImageAvailableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelDeviceImagesList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceImagesAvailable = null;
        java.util.List<java.lang.String> viewModelDeviceImagesListGetValue = null;
        boolean viewModelIsDeviceImagesAvailableGetValueBoolean = false;
        java.lang.Boolean viewModelIsDeviceImagesAvailableGetValue = null;
        OrderDetailViewModel viewModel = mViewModel;

        // 0x7f is the union of the seven tracked bits and contains each narrower mask below, so no
        // view update can run without its value being computed here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 joins the invoice bit 0x1 with the model bit 0x20 and the invalidate bit
            // 0x40. Example: the invoice flag changes, onFieldChange sets 0x1, this pass sees
            // dirtyFlags 0x1, and since 0x1 & 0x61 is nonzero only this block and ivInvoice's
            // update run.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isInvoiceImageAvailable()
                        viewModelIsInvoiceImageAvailable = viewModel.isInvoiceImageAvailable();
                    }
                    // Registering on each computation moves the observer to the LiveData of the
                    // current model; with a null model the value passed is null and slot 0 is left
                    // without an observed LiveData.
                    updateLiveDataRegistration(0, viewModelIsInvoiceImageAvailable);


                    // A null model, a null LiveData or a LiveData with no value all leave the
                    // Boolean null, which safeUnbox turns into false, so the invoice image becomes
                    // GONE.
                    if (viewModelIsInvoiceImageAvailable != null) {
                        // read ViewModel.isInvoiceImageAvailable().getValue()
                        viewModelIsInvoiceImageAvailableGetValue = viewModelIsInvoiceImageAvailable.getValue();
                    }


                    // read ViewModel.isInvoiceImageAvailable().getValue()
                    viewModelIsInvoiceImageAvailableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInvoiceImageAvailableGetValue);
                // The high bits set here only mark the branch in the local copy; none of the masks
                // tested below includes them and they are not stored back into mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsInvoiceImageAvailableGetValueBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewModel.isInvoiceImageAvailable().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsInvoiceImageAvailableViewVISIBLEViewGONE = ((viewModelIsInvoiceImageAvailableGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for the ID image under slot 1 and mask 0x62.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isIdImageAvailable()
                        viewModelIsIdImageAvailable = viewModel.isIdImageAvailable();
                    }
                    updateLiveDataRegistration(1, viewModelIsIdImageAvailable);


                    if (viewModelIsIdImageAvailable != null) {
                        // read ViewModel.isIdImageAvailable().getValue()
                        viewModelIsIdImageAvailableGetValue = viewModelIsIdImageAvailable.getValue();
                    }


                    // read ViewModel.isIdImageAvailable().getValue()
                    viewModelIsIdImageAvailableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIdImageAvailableGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsIdImageAvailableGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ViewModel.isIdImageAvailable().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsIdImageAvailableViewVISIBLEViewGONE = ((viewModelIsIdImageAvailableGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The combined card reads its own LiveData in slot 2 under mask 0x64; its visibility
            // is not computed here from the invoice and ID flags above.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isInvoiceOrIdImageAvailable()
                        viewModelIsInvoiceOrIdImageAvailable = viewModel.isInvoiceOrIdImageAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelIsInvoiceOrIdImageAvailable);


                    if (viewModelIsInvoiceOrIdImageAvailable != null) {
                        // read ViewModel.isInvoiceOrIdImageAvailable().getValue()
                        viewModelIsInvoiceOrIdImageAvailableGetValue = viewModelIsInvoiceOrIdImageAvailable.getValue();
                    }


                    // read ViewModel.isInvoiceOrIdImageAvailable().getValue()
                    viewModelIsInvoiceOrIdImageAvailableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInvoiceOrIdImageAvailableGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsInvoiceOrIdImageAvailableGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ViewModel.isInvoiceOrIdImageAvailable().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsInvoiceOrIdImageAvailableViewVISIBLEViewGONE = ((viewModelIsInvoiceOrIdImageAvailableGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The device-images flag in slot 3, under mask 0x68, decides whether the card that
            // holds the image list is shown.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isDeviceImagesAvailable()
                        viewModelIsDeviceImagesAvailable = viewModel.isDeviceImagesAvailable();
                    }
                    updateLiveDataRegistration(3, viewModelIsDeviceImagesAvailable);


                    if (viewModelIsDeviceImagesAvailable != null) {
                        // read ViewModel.isDeviceImagesAvailable().getValue()
                        viewModelIsDeviceImagesAvailableGetValue = viewModelIsDeviceImagesAvailable.getValue();
                    }


                    // read ViewModel.isDeviceImagesAvailable().getValue()
                    viewModelIsDeviceImagesAvailableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceImagesAvailableGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsDeviceImagesAvailableGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read ViewModel.isDeviceImagesAvailable().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsDeviceImagesAvailableViewVISIBLEViewGONE = ((viewModelIsDeviceImagesAvailableGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The list uses slot 4 and mask 0x70; its value is passed on as it is, null included,
            // with no unboxing or default.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.deviceImagesList
                        viewModelDeviceImagesList = viewModel.getDeviceImagesList();
                    }
                    updateLiveDataRegistration(4, viewModelDeviceImagesList);


                    if (viewModelDeviceImagesList != null) {
                        // read ViewModel.deviceImagesList.getValue()
                        viewModelDeviceImagesListGetValue = viewModelDeviceImagesList.getValue();
                    }
            }
        }
        // Views are written only after all values are computed; the list and deviceImageList go
        // together to OrderHistoryBaseViewModel.setRecyclerViewProperties.
        if ((dirtyFlags & 0x70L) != 0) {
            OrderHistoryBaseViewModel.setRecyclerViewProperties(this.deviceImageList, viewModelDeviceImagesListGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.ivIdProof.setVisibility(viewModelIsIdImageAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.ivInvoice.setVisibility(viewModelIsInvoiceImageAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // mboundView1 is the CardView from slot 1, following the device-images flag;
            // mboundView3 below is the one from slot 3, following the combined invoice-or-ID flag.
            this.mboundView1.setVisibility(viewModelIsDeviceImagesAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView3.setVisibility(viewModelIsInvoiceOrIdImageAvailableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInvoiceImageAvailable
        flag 1 (0x2L): viewModel.isIdImageAvailable
        flag 2 (0x4L): viewModel.isInvoiceOrIdImageAvailable
        flag 3 (0x8L): viewModel.isDeviceImagesAvailable
        flag 4 (0x10L): viewModel.deviceImagesList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
