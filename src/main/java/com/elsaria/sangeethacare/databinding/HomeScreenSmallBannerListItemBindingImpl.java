/*
 * Binds a DataItem's image string into the small-banner image view and tracks pending work in a
 * two-bit dirty mask. setDataItem stores the item, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 to force a full refresh. executeBindings later copies the mask and
 * clears it under the object lock, reads the item's image if either bit was set, and passes it to
 * loadImage. Every read and write of the mask is synchronized on this, because setters and the
 * binding pass both touch it.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeScreenSmallBannerListItemBindingImpl extends HomeScreenSmallBannerListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public HomeScreenSmallBannerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 is the image
    // view. No included layouts or id-only views exist, so both lookup tables are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HomeScreenSmallBannerListItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, because the item is a plain
    // variable.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Clearing these tags removes the markers that mapping used to locate the views.
    this.image.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root lets this binding be found again from its view.
    setRootTag(root);
    // Forces a first pass before any item arrives, so loadImage runs once with a null image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the mask instead of OR-ing into it. Bit 0x2 alone is enough to pass the
        // 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, means a bind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 13 maps to the item. Any other id leaves the state untouched and returns false.
    if (13 == variableId) {
      setDataItem((com.elsaria.sangeethacare.m_commerce.model.smallBanner.DataItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataItem(@Nullable com.elsaria.sangeethacare.m_commerce.model.smallBanner.DataItem DataItem) {
    this.mDataItem = DataItem;
    synchronized(this) {
      // Repeated calls before the pass runs only set the same bit again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change never triggers a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // A setDataItem that lands during the pass sets a fresh bit and schedules another pass, so the
    // change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataItemImage = null;
    com.elsaria.sangeethacare.m_commerce.model.smallBanner.DataItem dataItem = mDataItem;

    // 0x3 covers the item bit and the invalidate bit. After construction the mask is 0x2, and 0x2
    // & 0x3 = 2, so the image is loaded.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves dataItemImage null, and that null is still passed to loadImage below.
        if (dataItem != null) {
          // read dataItem.image
          dataItemImage = dataItem.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.elsaria.sangeethacare.m_commerce.model.accessories.DataItem.loadImage(this.image, dataItemImage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dataItem
      flag 1 (0x2L): null
    flag mapping end*/
}
