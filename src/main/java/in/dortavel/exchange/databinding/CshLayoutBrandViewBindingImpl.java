/*
 * Binds the brand section's RecyclerView to the view model's brand-list LiveData. setViewModel and
 * changes to that LiveData raise dirty bits and request a rebind; executeBindings takes and clears
 * the bits, moves the LiveData observer to the current list source and hands the current list to a
 * shared binding helper. The dirty bits are only read or written under the object lock.
 */
package in.dortavel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.exchange.R;

public class CshLayoutBrandViewBindingImpl extends CshLayoutBrandViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding tags are found by id: the search button goes to index 2 and the
   * more-brand text to index 3, after the tagged root at 0 and list at 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_sp_search, 2);
    sViewsWithIds.put(R.id.more_brand, 3);
  }

  // bit 0: viewModel.brandList, bit 1: viewModel, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public CshLayoutBrandViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots match the indices used below: root, list, search button and more-brand text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CshLayoutBrandViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Only the two views taken by tag are reset here; the two found by id are left alone.
    this.brandNewMain.setTag(null);
    this.searchList.setTag(null);
    setRootTag(root);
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
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed slot, matching the count of one passed to the base
        // constructor.
        return onChangeViewModelBrandList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.api.Brand>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBrandList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.api.Brand>> ViewModelBrandList, int fieldId) {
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
      // Zeroing while still locked means a list change during this pass raises a new bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<in.dortavel.discovery.api.Brand>> viewModelBrandList = null;
    in.dortavel.exchange.home.data.HomeViewModel viewModel = mViewModel;
    java.util.List<in.dortavel.discovery.api.Brand> viewModelBrandListGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                  // read viewModel.brandList
                  viewModelBrandList = viewModel.getBrandList();
                }
                // Called with null when there is no view model, which drops observation of the
                // previous model's list.
                updateLiveDataRegistration(0, viewModelBrandList);


                if (viewModelBrandList != null) {
                  // read viewModel.brandList.getValue()
                  viewModelBrandListGetValue = viewModelBrandList.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Any dirty bit leads here, and the helper receives null when the view model, its LiveData
      // or its value is absent. Example: a newly posted list sets bit 0, 0x1 & 0x7 is 1, and the
      // new list is passed on.
      in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.searchList, viewModelBrandListGetValue);
    }
  }
}
