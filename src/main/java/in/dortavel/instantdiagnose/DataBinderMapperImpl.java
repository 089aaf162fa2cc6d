/*
 * Turns a view and its layout resource id into the matching generated binding class for the four
 * layouts of this module. getDataBinder first maps the R.layout id to a small local number, then
 * checks that the view's tag matches the expected layout tag before it builds the binding.
 * getLayoutId runs the other way, from tag to R.layout id. The lookup tables are static and are
 * filled once, when the class loads. Any layout not in the tables gives null or 0, so that another
 * mapper can handle it.
 */
package in.dortavel.instantdiagnose;

import alda.alda.alda.aldf.FragmentInstantTestResultBindingImpl;
import alda.alda.alda.aldf.InstantLayoutCustomDialogTestResultBinding;
import alda.alda.alda.aldf.InstantLayoutResultItemBinding;
import alda.alda.alda.aldf.ResultLayoutBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a local case number from 1 to 4, which the switch in getDataBinder
   * uses.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(in.dortavel.instantdiagnose.R.layout.fragment_instant_test_result, 1);
    layoutIds.put(in.dortavel.instantdiagnose.R.layout.instant_layout_custom_dialog_test_result, 2);
    layoutIds.put(in.dortavel.instantdiagnose.R.layout.instant_layout_result_item, 3);
    layoutIds.put(in.dortavel.instantdiagnose.R.layout.instant_layout_score_item, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The library's baseAdapters mapper is the one dependency, so its bindings are also searched.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is absent, so an unknown layout skips the switch
    // and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails hard rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be exactly "layout/" plus the layout name plus "_0". Any other tag
          // throws, even when the layout id is known.
          if ("layout/fragment_instant_test_result_0".equals(tag)) {
            return new FragmentInstantTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_test_result is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/instant_layout_custom_dialog_test_result_0".equals(tag)) {
            return new InstantLayoutCustomDialogTestResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instant_layout_custom_dialog_test_result is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/instant_layout_result_item_0".equals(tag)) {
            return new InstantLayoutResultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instant_layout_result_item is invalid. Received: " + tag);
        }
        case  4: {
          // The score item layout is bound with ResultLayoutBindingImpl, so the binding class name
          // does not follow the layout name here.
          if ("layout/instant_layout_score_item_0".equals(tag)) {
            return new ResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instant_layout_score_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so once the first view's tag is found to be non-null, a known
      // layout still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag lookup. For example "layout/instant_layout_result_item_0" gives
    // R.layout.instant_layout_result_item, and a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so any other BR id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so the two tables must be
     * changed together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_instant_test_result_0", in.dortavel.instantdiagnose.R.layout.fragment_instant_test_result);
      sKeys.put("layout/instant_layout_custom_dialog_test_result_0", in.dortavel.instantdiagnose.R.layout.instant_layout_custom_dialog_test_result);
      sKeys.put("layout/instant_layout_result_item_0", in.dortavel.instantdiagnose.R.layout.instant_layout_result_item);
      sKeys.put("layout/instant_layout_score_item_0", in.dortavel.instantdiagnose.R.layout.instant_layout_score_item);
    }
  }
}
