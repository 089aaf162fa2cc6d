/*
 * Tells the data binding runtime which binding class to build for each of this module's four
 * layouts. A layout resource id is first turned by layoutIds into a local index from 1 to 4, which
 * picks the switch case. The root view's tag must then equal the expected "layout/<name>_0" string
 * before the binding is built. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a numeric variable id back into its name. collectDependencies adds the
 * mappers of the base adapters library and the core module, so their layouts are handled as well.
 */
package in.dortavel.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.profile.databinding.CshActivityMyProfileBindingImpl;
import in.dortavel.profile.databinding.CshActivityProfileBindingImpl;
import in.dortavel.profile.databinding.CshFragmentEditProfileBindingImpl;
import in.dortavel.profile.databinding.CshFragmentProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the id is not one of these four layouts.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.csh_activity_my_profile, 1);
    layoutIds.put(R.layout.csh_activity_profile, 2);
    layoutIds.put(R.layout.csh_fragment_edit_profile, 3);
    layoutIds.put(R.layout.csh_fragment_profile, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new in.dortavel.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.csh_fragment_profile gives 4 and reaches case 4. A layout id from any
    // other module gives 0, skips the block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/csh_activity_my_profile_0".equals(tag)) {
            return new CshActivityMyProfileBindingImpl(bindingComponent, view);
          }
          // A tag that is not the one expected for this layout throws rather than falling through
          // to null.
          throw new IllegalArgumentException("The tag for csh_activity_my_profile is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/csh_activity_profile_0".equals(tag)) {
            return new CshActivityProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for csh_activity_profile is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/csh_fragment_edit_profile_0".equals(tag)) {
            return new CshFragmentEditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for csh_fragment_edit_profile is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/csh_fragment_profile_0".equals(tag)) {
            return new CshFragmentProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for csh_fragment_profile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, only the first view's tag is checked. No case builds a binding from
    // several roots, so the result is null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than the four keys 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Keys 2 and 3 carry the same numbers as viewModelId and viewmodelId in BindingVariableIds,
     * and 1 is loginModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loginModel");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // These keys are the exact tag strings getDataBinder compares against, so a tag accepted
      // there also resolves here.
      sKeys.put("layout/csh_activity_my_profile_0", R.layout.csh_activity_my_profile);
      sKeys.put("layout/csh_activity_profile_0", R.layout.csh_activity_profile);
      sKeys.put("layout/csh_fragment_edit_profile_0", R.layout.csh_fragment_edit_profile);
      sKeys.put("layout/csh_fragment_profile_0", R.layout.csh_fragment_profile);
    }
  }
}
