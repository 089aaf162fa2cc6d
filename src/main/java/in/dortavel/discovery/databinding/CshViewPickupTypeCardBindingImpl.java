/*
 * Shows the pickup card's description text and shows or hides its warning icon, using two LiveData
 * values on the view model. The dirty bits are 0x1 when the warning LiveData fires, 0x2 when the
 * description LiveData fires, 0x4 for a new view model and 0x8 for a full invalidation. Each
 * source sets its bit and requests a rebind. executeBindings uses mask 0xd (0x1|0x4|0x8) to decide
 * whether to redo the icon and mask 0xe (0x2|0x4|0x8) for the description, so one LiveData firing
 * redoes only its own view.
 */
package in.dortavel.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.dortavel.discovery.BitFlags;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public class CshViewPickupTypeCardBindingImpl extends CshViewPickupTypeCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;
  public CshViewPickupTypeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 views: index 0 is the root ConstraintLayout, 1 the ImageView and 2
    // the TextView; the casts below map them onto the constructor's argument order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CshViewPickupTypeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local field slots: slot 0 for the warning LiveData and slot 1 for the
    // description LiveData.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate the views.
    this.ivWarning.setTag(null);
    this.layoutPickupType.setTag(null);
    this.textReferral1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 falls inside both 0xd and 0xe, so the first pass after construction fills both
        // views.
        mDirtyFlags = 0x8L;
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
        // Only BitFlags.flagFour is handled; any other id returns false.
        if (BitFlags.flagFour == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Listeners on this binding hear of the new view model; bit 0x4 makes the next pass re-read
    // both LiveData fields.
    notifyPropertyChanged(BitFlags.flagFour);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match those given to updateLiveDataRegistration in executeBindings; an unknown
    // slot returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsShowWarningImage((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelTextPickupCardDesc((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsShowWarningImage(MutableLiveData<Boolean> ViewModelIsShowWarningImage, int fieldId) {
    // Only fieldId BitFlags.none counts as a change of the warning value, flagged with bit 0x1.
    if (fieldId == BitFlags.none) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTextPickupCardDesc(MutableLiveData<String> ViewModelTextPickupCardDesc, int fieldId) {
    // The description follows the same rule and is flagged with bit 0x2.
    if (fieldId == BitFlags.none) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps any change flagged mid-pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductDetailViewModel viewModel = mViewModel;
    int viewModelIsShowWarningImageViewGone = 0;
    Boolean viewModelIsShowWarningImageGetValue = null;
    String viewModelTextPickupCardDescGetValue = null;
    LiveData<Boolean> viewModelIsShowWarningImage = null;
    LiveData<String> viewModelTextPickupCardDesc = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Example: if only the description fired, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so this
        // block and setVisibility are skipped, while 0x2 & 0xe is 2, so the text is rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isShowWarningImage()
                viewModelIsShowWarningImage = viewModel.isShowWarningImage();
            }
            // Slot 0 now follows this LiveData, or nothing at all when the view model is null.
            updateLiveDataRegistration(0, viewModelIsShowWarningImage);

            // If the LiveData is null or holds null, the Boolean stays null; safeUnbox then turns
            // it into false, which hides the icon with GONE.
            if (viewModelIsShowWarningImage != null) {
                // read viewModel.isShowWarningImage().getValue()
                viewModelIsShowWarningImageGetValue = viewModelIsShowWarningImage.getValue();
            }
            // read safeUnbox(viewModel.isShowWarningImage().getValue())
            boolean viewModelIsShowWarningImageGetValueJavaLangObjectNull = safeUnbox(viewModelIsShowWarningImageGetValue);

            // Records in the local copy which branch was chosen: 0x20 for visible, 0x10 for gone.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsShowWarningImageGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read safeUnbox(viewModel.isShowWarningImage().getValue()) ? View.VISIBLE : View.GONE
            viewModelIsShowWarningImageViewGone = ((viewModelIsShowWarningImageGetValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for bit 0x2, 0x4 or 0x8; slot 1 then follows the description LiveData, or nothing
        // when the view model is null.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.textPickupCardDesc
                viewModelTextPickupCardDesc = viewModel.getTextPickupCardDesc();
            }
            updateLiveDataRegistration(1, viewModelTextPickupCardDesc);

            if (viewModelTextPickupCardDesc != null) {
                // read viewModel.textPickupCardDesc.getValue()
                viewModelTextPickupCardDescGetValue = viewModelTextPickupCardDesc.getValue();
            }
        }
    }
    // The views are written only after all values are read, and each view is written only when its
    // own mask matched.
    if ((dirtyFlags & 0xdL) != 0) {
        this.ivWarning.setVisibility(viewModelIsShowWarningImageViewGone);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.textReferral1, viewModelTextPickupCardDescGetValue);
    }
  }
}
