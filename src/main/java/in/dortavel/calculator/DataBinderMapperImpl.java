/*
 * Maps this module's three layout resources to their data-binding classes. getDataBinder turns an
 * R.layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the binding. getLayoutId goes the
 * other way, from tag to layout id. convertBrIdToString resolves variable ids through
 * InnerBrLookup, and collectDependencies names two more mappers. Unknown layout ids, tags and
 * variable ids give null or 0, but a known layout with a wrong tag throws.
 */
package in.dortavel.calculator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.calculator.databinding.CshCalculatorActivityBindingImpl;
import in.dortavel.calculator.databinding.CshCalculatorFragmentBindingImpl;
import in.dortavel.calculator.databinding.CshInstantActivityHealthCheckupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CSHCALCULATORACTIVITY = 1;

  private static final int LAYOUT_CSHCALCULATORFRAGMENT = 2;

  private static final int LAYOUT_CSHINSTANTACTIVITYHEALTHCHECKUP = 3;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_calculator_activity, LAYOUT_CSHCALCULATORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_calculator_fragment, LAYOUT_CSHCALCULATORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_instant_activity_health_checkup, LAYOUT_CSHINSTANTACTIVITYHEALTHCHECKUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // If layoutId is not one of the three layouts here, the lookup gives 0, this test fails, and
    // the method returns null without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a miss, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CSHCALCULATORACTIVITY: {
          // A tag such as "layout/csh_calculator_activity_0" is accepted; any other tag on this
          // layout throws IllegalArgumentException naming the tag it got.
          if ("layout/csh_calculator_activity_0".equals(tag)) {
            return new CshCalculatorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_calculator_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHCALCULATORFRAGMENT: {
          if ("layout/csh_calculator_fragment_0".equals(tag)) {
            return new CshCalculatorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_calculator_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHINSTANTACTIVITYHEALTHCHECKUP: {
          if ("layout/csh_instant_activity_health_checkup_0".equals(tag)) {
            return new CshInstantActivityHealthCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_instant_activity_health_checkup is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the tag of views[0] is read, which avoids an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view ends in the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, as an unknown tag does.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for an unknown tag, and this turns that into 0 so no null is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and that null is passed on to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers follow: the library's base adapters mapper and the core module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new in.dortavel.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised only when first used, so these maps are filled on the
   * first lookup, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loginModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/csh_calculator_activity_0", R.layout.csh_calculator_activity);
      sKeys.put("layout/csh_calculator_fragment_0", R.layout.csh_calculator_fragment);
      sKeys.put("layout/csh_instant_activity_health_checkup_0", R.layout.csh_instant_activity_health_checkup);
    }
  }
}
