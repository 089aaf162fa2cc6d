/*
 * Keeps the refer-and-earn card's text in step with the view model's refer-bar LiveData. Setting
 * the view model, or a change in that LiveData, marks a dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits, re-registers the observed LiveData and copies
 * its current value into textReferral. mDirtyFlags is shared between those callers and the binding
 * pass, so every access holds the object lock.
 */
package in.dortavel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CshHomeViewReferEarnCardBindingImpl extends CshHomeViewReferEarnCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // bit 0: viewModel.mReferBarText, bit 1: viewModel, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public CshHomeViewReferEarnCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views, the root layout at index 0 and the text view at index 1;
    // with no id map or includes, only tagged views are found.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CshHomeViewReferEarnCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.referEarnMain.setTag(null);
    this.textReferral.setTag(null);
    setRootTag(root);
    // Resets the all-ones starting flags to the full-rebind bit alone so the first pass binds
    // everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    if (4 == variableId) {
      setViewModel((in.dortavel.exchange.home.data.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable in.dortavel.exchange.home.data.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of bindable id 4 that the model changed, then schedules the pass that
    // reads it.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMReferBarText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMReferBarText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMReferBarText, int fieldId) {
    // A change on field 0 of the observed LiveData sets bit 0; returning true tells the base class
    // to rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a change arriving during this pass sets fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelMReferBarText = null;
    in.dortavel.exchange.home.data.HomeViewModel viewModel = mViewModel;
    java.lang.String viewModelMReferBarTextGetValue = null;

    // Mask 0x7 covers all three bits, so any of them re-reads the whole chain. Example: after
    // setViewModel the flags are 0x2, 0x2 & 0x7 is 2, and the text is refreshed from the new
    // model.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                  // read viewModel.mReferBarText
                  viewModelMReferBarText = viewModel.getMReferBarText();
                }
                // Runs even when the lookup gave null, so a removed view model stops the old
                // LiveData being observed in slot 0.
                updateLiveDataRegistration(0, viewModelMReferBarText);


                if (viewModelMReferBarText != null) {
                  // read viewModel.mReferBarText.getValue()
                  viewModelMReferBarTextGetValue = viewModelMReferBarText.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReferral, viewModelMReferBarTextGetValue);
    }
  }
}
