/*
 * Binds five LiveData values of OrderDetailViewModel to the device-images screen: four booleans
 * switch two image views and two cards between VISIBLE and GONE, and a list of strings feeds the
 * RecyclerView. setViewModel and LiveData observers only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes the bits under lock, reads only the values whose bits are
 * set, re-registers observers in slots 0 to 4 and applies the results. The lock guards mDirtyFlags
 * alone, which setters, observers and the binding pass share.
 */
package in.dortavel.order_creation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;

public class CshOrderDeviceImagesFragmentBindingImpl extends CshOrderDeviceImagesFragmentBinding {

  /**
   * The layout includes no other layouts, so there is nothing to bind into nested bindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no binding expression get the two slots after the six tagged views 0
   * to 5.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The headings sit at indexes 6 and 7, which is why mapBindings below is asked for an array of
    // 8.
    sViewsWithIds.put(R.id.tv_device_list_head, 6);
    sViewsWithIds.put(R.id.tv_invoice_id_head, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Card at bindings index 1, shown only when isDeviceImagesAvailable holds true.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView1;

  /**
   * Card at bindings index 3, shown only when isInvoiceOrIdImageAvailable holds true.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView3;

  /**
   * mapBindings walks the root's hierarchy once and fills an 8-element array, by tag for indexes 0
   * to 5 and by id for 6 and 7.
   */
  public CshOrderDeviceImagesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CshOrderDeviceImagesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 reserves LiveData slots 0 to 4, matching the ids used by updateLiveDataRegistration
    // and onFieldChange; index 2 is the list, 5 the ID-proof image and 4 the invoice image.
    super(bindingComponent, root, 5
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // The tags only served to locate views during mapBindings, so they are cleared back to null on
    // each bound view.
    this.deviceImageList.setTag(null);
    this.ivIdProof.setTag(null);
    this.ivInvoice.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so the binding can later be found from that view.
    setRootTag(root);
    // Forces the first pass to evaluate every expression, since no LiveData has been observed yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the invalidate-all bit; it lies in every mask used by executeBindings (0x61,
        // 0x62, 0x64, 0x68, 0x70), so each branch runs. Assigning rather than OR-ing replaces the
        // field's initial all-ones value.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any bit still set means executeBindings has not yet consumed a change.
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
    // Only BR.viewModel belongs to this layout; any other id returns false so the caller learns
    // the variable was not set. A value of the wrong type fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel ViewModel) {
    // The field is written before the flag so the pass that the flag triggers reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every mask, so a new model refreshes all five values and moves every observer
      // to the new model's LiveData.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration: 0 invoice image, 1 ID
    // image, 2 invoice-or-ID, 3 device images available, 4 the list. Returning true tells the base
    // class a rebind is needed; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsInvoiceImageAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsIdImageAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsInvoiceOrIdImageAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsDeviceImagesAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelDeviceImagesList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsInvoiceImageAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInvoiceImageAvailable, int fieldId) {
    // LiveData observers report with BR._all, so any value change sets bit 0x1; other field ids
    // are ignored and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsIdImageAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIdImageAvailable, int fieldId) {
    // Same rule for slot 1, setting bit 0x2 so only the ID-proof image branch reruns.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsInvoiceOrIdImageAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInvoiceOrIdImageAvailable, int fieldId) {
    // Slot 2 sets bit 0x4, which reruns only the branch for the card at index 3.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsDeviceImagesAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceImagesAvailable, int fieldId) {
    // Slot 3 sets bit 0x8, which reruns only the branch for the card at index 1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceImagesList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelDeviceImagesList, int fieldId) {
    // Slot 4 sets bit 0x10, which re-reads the image list and rebinds the RecyclerView.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step, so a change that arrives during this
    // pass sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel viewModel = this.mViewModel;
    int viewModelIsInvoiceImageAvailableGetValueInteger8Integer0 = 0;
    int viewModelIsIdImageAvailableGetValueInteger8Integer0 = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInvoiceOrIdImageAvailable = null;
    androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelDeviceImagesList = null;
    java.util.List<java.lang.String> viewModelDeviceImagesListGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDeviceImagesAvailable = null;
    java.lang.Boolean viewModelIsInvoiceImageAvailableGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsIdImageAvailable = null;
    int viewModelIsDeviceImagesAvailableGetValueInteger8Integer0 = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInvoiceImageAvailable = null;
    int viewModelIsInvoiceOrIdImageAvailableGetValueInteger8Integer0 = 0;
    java.lang.Boolean viewModelIsInvoiceOrIdImageAvailableGetValue = null;
    java.lang.Boolean viewModelIsDeviceImagesAvailableGetValue = null;
    java.lang.Boolean viewModelIsIdImageAvailableGetValue = null;

    // 0x7f covers bits 0 to 6, every input plus view-model and invalidate-all; with none set no
    // value is read.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 is 0x40, 0x20 and 0x1. Example: if only isIdImageAvailable changed, dirtyFlags is
      // 0x2, 0x2 & 0x61 is 0, so this branch is skipped and only the 0x62 branch runs.
      if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
              // read viewModel.isInvoiceImageAvailable
              viewModelIsInvoiceImageAvailable = viewModel.isInvoiceImageAvailable();
            }
            // With no view model the LiveData is null and slot 0's old observer is dropped;
            // otherwise the observer follows the current LiveData.
            updateLiveDataRegistration(0, viewModelIsInvoiceImageAvailable);


            if (viewModelIsInvoiceImageAvailable != null) {
              // read viewModel.isInvoiceImageAvailable.getValue()
              viewModelIsInvoiceImageAvailableGetValue = viewModelIsInvoiceImageAvailable.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or a LiveData with no
            // value yet hides the invoice image.
            boolean BoolviewModelIsInvoiceImageAvailableGetValueInteger8Integer0Length = ViewDataBinding.safeUnbox(viewModelIsInvoiceImageAvailableGetValue);
            if((dirtyFlags & 0x61L) != 0) {
              if(BoolviewModelIsInvoiceImageAvailableGetValueInteger8Integer0Length) {
                dirtyFlags |= 0x4000L;
              }
              else {
                dirtyFlags |= 0x2000L;
              }
            }

        // The view becomes GONE, not INVISIBLE, so it also gives up its space in the layout.
        viewModelIsInvoiceImageAvailableGetValueInteger8Integer0 = BoolviewModelIsInvoiceImageAvailableGetValueInteger8Integer0Length ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
              // read viewModel.isIdImageAvailable
              viewModelIsIdImageAvailable = viewModel.isIdImageAvailable();
            }
            // Slot 1 must match the case 1 in onFieldChange, or ID-image changes would mark the
            // wrong bit.
            updateLiveDataRegistration(1, viewModelIsIdImageAvailable);


            if (viewModelIsIdImageAvailable != null) {
              // read viewModel.isIdImageAvailable.getValue()
              viewModelIsIdImageAvailableGetValue = viewModelIsIdImageAvailable.getValue();
            }
            boolean BoolviewModelIsIdImageAvailableGetValueInteger8Integer0Length = ViewDataBinding.safeUnbox(viewModelIsIdImageAvailableGetValue);
            if((dirtyFlags & 0x62L) != 0) {
              if(BoolviewModelIsIdImageAvailableGetValueInteger8Integer0Length) {
                dirtyFlags |= 0x1000L;
              }
              else {
                dirtyFlags |= 0x800L;
              }
            }

        // A false or null value gives GONE for the ID-proof image.
        viewModelIsIdImageAvailableGetValueInteger8Integer0 = BoolviewModelIsIdImageAvailableGetValueInteger8Integer0Length ? View.VISIBLE : View.GONE;
      }
      // 0x64 is 0x40, 0x20 and 0x4, the triggers for the invoice-or-ID card.
      if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
              // read viewModel.isInvoiceOrIdImageAvailable
              viewModelIsInvoiceOrIdImageAvailable = viewModel.isInvoiceOrIdImageAvailable();
            }
            updateLiveDataRegistration(2, viewModelIsInvoiceOrIdImageAvailable);


            if (viewModelIsInvoiceOrIdImageAvailable != null) {
              // read viewModel.isInvoiceOrIdImageAvailable.getValue()
              viewModelIsInvoiceOrIdImageAvailableGetValue = viewModelIsInvoiceOrIdImageAvailable.getValue();
            }
            boolean BoolviewModelIsInvoiceOrIdImageAvailableGetValueInteger8Integer0Length = ViewDataBinding.safeUnbox(viewModelIsInvoiceOrIdImageAvailableGetValue);
            if((dirtyFlags & 0x64L) != 0) {
              if(BoolviewModelIsInvoiceOrIdImageAvailableGetValueInteger8Integer0Length) {
                dirtyFlags |= 0x400L;
              }
              else {
                dirtyFlags |= 0x200L;
              }
            }

        viewModelIsInvoiceOrIdImageAvailableGetValueInteger8Integer0 = BoolviewModelIsInvoiceOrIdImageAvailableGetValueInteger8Integer0Length ? View.VISIBLE : View.GONE;
      }
      // 0x68 is 0x40, 0x20 and 0x8, the triggers for the device images card.
      if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
              // read viewModel.isDeviceImagesAvailable
              viewModelIsDeviceImagesAvailable = viewModel.isDeviceImagesAvailable();
            }
            updateLiveDataRegistration(3, viewModelIsDeviceImagesAvailable);


            if (viewModelIsDeviceImagesAvailable != null) {
              // read viewModel.isDeviceImagesAvailable.getValue()
              viewModelIsDeviceImagesAvailableGetValue = viewModelIsDeviceImagesAvailable.getValue();
            }
            boolean BoolviewModelIsDeviceImagesAvailableGetValueInteger8Integer0Length = ViewDataBinding.safeUnbox(viewModelIsDeviceImagesAvailableGetValue);
            if((dirtyFlags & 0x68L) != 0) {
              if(BoolviewModelIsDeviceImagesAvailableGetValueInteger8Integer0Length) {
                dirtyFlags |= 0x100L;
              }
              else {
                dirtyFlags |= 0x80L;
              }
            }

        viewModelIsDeviceImagesAvailableGetValueInteger8Integer0 = BoolviewModelIsDeviceImagesAvailableGetValueInteger8Integer0Length ? View.VISIBLE : View.GONE;
      }
      // 0x70 is 0x40, 0x20 and 0x10; the list itself is read, with no boolean derived from it.
      if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
              // read viewModel.deviceImagesList
              viewModelDeviceImagesList = viewModel.getDeviceImagesList();
            }
            updateLiveDataRegistration(4, viewModelDeviceImagesList);


            if (viewModelDeviceImagesList != null) {
              // read viewModel.deviceImagesList.getValue()
              viewModelDeviceImagesListGetValue = viewModelDeviceImagesList.getValue();
            }
      }
    }
    // The list may still be null here, when there is no view model or no value yet, and is passed
    // on as it is.
    if ((dirtyFlags & 0x70L) != 0) {

        in.dortavel.order_creation.base.OrderBaseViewModel.setRecyclerViewProperties(this.deviceImageList, viewModelDeviceImagesListGetValue);
    }
    // Each view is updated only when its own mask matched, so views whose inputs did not change
    // are left untouched.
    if ((dirtyFlags & 0x62L) != 0) {

        this.ivIdProof.setVisibility(viewModelIsIdImageAvailableGetValueInteger8Integer0);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        this.ivInvoice.setVisibility(viewModelIsInvoiceImageAvailableGetValueInteger8Integer0);
    }
    // The card at index 1 follows isDeviceImagesAvailable, independently of whether the list is
    // empty.
    if ((dirtyFlags & 0x68L) != 0) {

        this.mboundView1.setVisibility(viewModelIsDeviceImagesAvailableGetValueInteger8Integer0);
    }
    // The card at index 3 follows isInvoiceOrIdImageAvailable, separately from the two image views
    // inside the layout.
    if ((dirtyFlags & 0x64L) != 0) {

        this.mboundView3.setVisibility(viewModelIsInvoiceOrIdImageAvailableGetValueInteger8Integer0);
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
      flag 7 (0x80L): viewModel.isDeviceImagesAvailable.getValue() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.isDeviceImagesAvailable.getValue() ? View.VISIBLE : View.GONE
      flag 9 (0x200L): viewModel.isInvoiceOrIdImageAvailable.getValue() ? View.VISIBLE : View.GONE
      flag 10 (0x400L): viewModel.isInvoiceOrIdImageAvailable.getValue() ? View.VISIBLE : View.GONE
      flag 11 (0x800L): viewModel.isIdImageAvailable.getValue() ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): viewModel.isIdImageAvailable.getValue() ? View.VISIBLE : View.GONE
      flag 13 (0x2000L): viewModel.isInvoiceImageAvailable.getValue() ? View.VISIBLE : View.GONE
      flag 14 (0x4000L): viewModel.isInvoiceImageAvailable.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
