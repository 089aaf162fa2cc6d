/*
 * Keeps the voucher card's text in step with the view model's offer heading. A long bitmask
 * records what changed: 0x1 when the observed heading LiveData fires, 0x2 when a new view model is
 * set, and 0x4 for a full invalidation. setViewModel, the LiveData callback and invalidateAll each
 * set their bit and ask for a rebind. executeBindings later takes and clears the mask,
 * re-registers the heading observer and writes the current value into textReferral1.
 */
package in.dortavel.discovery.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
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

public class CshPdViewVoucherProductDetailCardBindingImpl extends CshPdViewVoucherProductDetailCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;
  public CshPdViewVoucherProductDetailCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and collects 2 views into an array: index 0 is the root
    // ConstraintLayout and index 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CshPdViewVoucherProductDetailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field slot, slot 0, which executeBindings uses for the heading LiveData.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views.
    this.layoutVoucher.setTag(null);
    this.textReferral1.setTag(null);
    setRootTag(root);
    // Sets only bit 0x4 and schedules the first binding pass, so the heading is read and shown
    // even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any change is flagged but not yet applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only the id BitFlags.flagFour is accepted; any other id returns false and leaves the
        // binding unchanged.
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
      mDirtyFlags |= 0x2L;
    }
    // Listeners on this binding hear about the new view model, and bit 0x2 makes the next pass
    // re-read the heading from it.
    notifyPropertyChanged(BitFlags.flagFour);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is the heading;
    // returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTextOfferHead((MutableLiveData<Spanned>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTextOfferHead(MutableLiveData<Spanned> ViewModelTextOfferHead, int fieldId) {
    // Only a callback with fieldId BitFlags.none marks the heading dirty; other ids are ignored
    // and return false.
    if (fieldId == BitFlags.none) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a change flagged while the views are being updated sets a
    // fresh bit for the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductDetailViewModel viewModel = mViewModel;
    Spanned viewModelTextOfferHeadGetValue = null;
    LiveData<Spanned> viewModelTextOfferHead = null;

    // 0x7 covers all three bits, so any change re-reads the heading. Example: a setViewModel call
    // alone leaves 0x2; 0x2 & 0x7 is nonzero, so the new model's getTextOfferHead() is observed
    // and its value is shown.
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // read viewModel.textOfferHead
        viewModelTextOfferHead = null;
        // read viewModel.textOfferHead.getValue()
        viewModelTextOfferHeadGetValue = null;
        // read viewModel != null ? viewModel.textOfferHead : null
        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModelTextOfferHead = viewModel.getTextOfferHead();
        }

        // registering null drops the previous observer
        updateLiveDataRegistration(0, viewModelTextOfferHead);

        // If the view model or its LiveData is null, the value stays null and the TextView is
        // given null text.
        if (viewModelTextOfferHead != null) {
            // read viewModel.textOfferHead.getValue()
            viewModelTextOfferHeadGetValue = viewModelTextOfferHead.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.textReferral1, viewModelTextOfferHeadGetValue);
    }
  }
}
