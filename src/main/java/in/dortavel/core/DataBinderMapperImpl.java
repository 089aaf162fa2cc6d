/*
 * Maps layout resource ids to binding classes for the nine layouts it knows. An R.layout id is
 * first turned into a local id from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag,
 * which must equal the matching "layout/<name>_0" string exactly, then confirms the choice before
 * the binding is built. getLayoutId works the other way, from tag string to R.layout id, and
 * convertBrIdToString turns a small property id into its name; both reverse tables sit in nested
 * holder classes. collectDependencies returns the androidx base-adapters mapper so it can be
 * consulted alongside this one.
 */
package in.dortavel.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.core.databinding.CshCoreActivityAboutBindingImpl;
import in.dortavel.core.databinding.CshCoreActivityBaseBindingImpl;
import in.dortavel.core.databinding.CshCoreActivityLoginBindingImpl;
import in.dortavel.core.databinding.CshCoreFragmentLoginBindingImpl;
import in.dortavel.core.databinding.CshCoreFragmentLoginOtpBindingImpl;
import in.dortavel.core.databinding.CshCoreFragmentNoInternetBindingImpl;
import in.dortavel.core.databinding.CshCoreFragmentSignupBindingImpl;
import in.dortavel.core.databinding.CshCoreFragmentTncBindingImpl;
import in.dortavel.core.databinding.CshTextPoweredByDortavelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means "not one of these layouts".
   */
  private static final int LAYOUT_CSHCOREACTIVITYABOUT = 1;

  private static final int LAYOUT_CSHCOREACTIVITYBASE = 2;

  private static final int LAYOUT_CSHCOREACTIVITYLOGIN = 3;

  private static final int LAYOUT_CSHCOREFRAGMENTLOGIN = 4;

  private static final int LAYOUT_CSHCOREFRAGMENTLOGINOTP = 5;

  private static final int LAYOUT_CSHCOREFRAGMENTNOINTERNET = 6;

  private static final int LAYOUT_CSHCOREFRAGMENTSIGNUP = 7;

  private static final int LAYOUT_CSHCOREFRAGMENTTNC = 8;

  private static final int LAYOUT_CSHTEXTPOWEREDBYCASHIFY = 9;

  /**
   * Keyed by R.layout id and valued by local id, with room for the nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_core_activity_about, LAYOUT_CSHCOREACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_core_activity_base, LAYOUT_CSHCOREACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_core_activity_login, LAYOUT_CSHCOREACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_core_fragment_login, LAYOUT_CSHCOREFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_core_fragment_login_otp, LAYOUT_CSHCOREFRAGMENTLOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_core_fragment_no_internet, LAYOUT_CSHCOREFRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_core_fragment_signup, LAYOUT_CSHCOREFRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_core_fragment_tnc, LAYOUT_CSHCOREFRAGMENTTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_text_powered_by_dortavel, LAYOUT_CSHTEXTPOWEREDBYCASHIFY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the key is absent, get yields 0, the if is skipped and
    // null is returned. R.layout.csh_core_fragment_tnc yields 8 and reaches the tnc case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view came from the expected layout. An
      // untagged view fails here instead of being bound with the wrong fields.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CSHCOREACTIVITYABOUT: {
          // The tag must match exactly. If layout/csh_core_fragment_login_0 arrives with the about
          // layout's id, IllegalArgumentException is thrown, naming the tag received.
          if ("layout/csh_core_activity_about_0".equals(tag)) {
            return new CshCoreActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_core_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHCOREACTIVITYBASE: {
          if ("layout/csh_core_activity_base_0".equals(tag)) {
            return new CshCoreActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_core_activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHCOREACTIVITYLOGIN: {
          if ("layout/csh_core_activity_login_0".equals(tag)) {
            return new CshCoreActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_core_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHCOREFRAGMENTLOGIN: {
          if ("layout/csh_core_fragment_login_0".equals(tag)) {
            return new CshCoreFragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_core_fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHCOREFRAGMENTLOGINOTP: {
          if ("layout/csh_core_fragment_login_otp_0".equals(tag)) {
            return new CshCoreFragmentLoginOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_core_fragment_login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHCOREFRAGMENTNOINTERNET: {
          if ("layout/csh_core_fragment_no_internet_0".equals(tag)) {
            return new CshCoreFragmentNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_core_fragment_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHCOREFRAGMENTSIGNUP: {
          if ("layout/csh_core_fragment_signup_0".equals(tag)) {
            return new CshCoreFragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_core_fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHCOREFRAGMENTTNC: {
          if ("layout/csh_core_fragment_tnc_0".equals(tag)) {
            return new CshCoreFragmentTncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_core_fragment_tnc is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHTEXTPOWEREDBYCASHIFY: {
          if ("layout/csh_text_powered_by_dortavel_0".equals(tag)) {
            return new CshTextPoweredByDortavelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_text_powered_by_dortavel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the nine cases
    // either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // A missing entry yields a null Integer, which is turned into 0 instead of being unboxed,
    // which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a mapped layout id whose first view is tagged still falls
      // through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are in the table; any other id returns null.
    String tmpVal = InnerBrLookup.brNamesById.get(localId);
    return tmpVal == null ? null : tmpVal;
  }

  /**
   * Holder class: its static block runs on the first access to brNamesById, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNamesById = new SparseArray<String>(2);

    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "loginModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same nine layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. A layout
     * added to one table must also be added to the other and to the getDataBinder switch, or
     * getLayoutId and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(9);

    static {
      layoutIdsByName.put("layout/csh_core_activity_about_0", R.layout.csh_core_activity_about);
      layoutIdsByName.put("layout/csh_core_activity_base_0", R.layout.csh_core_activity_base);
      layoutIdsByName.put("layout/csh_core_activity_login_0", R.layout.csh_core_activity_login);
      layoutIdsByName.put("layout/csh_core_fragment_login_0", R.layout.csh_core_fragment_login);
      layoutIdsByName.put("layout/csh_core_fragment_login_otp_0", R.layout.csh_core_fragment_login_otp);
      layoutIdsByName.put("layout/csh_core_fragment_no_internet_0", R.layout.csh_core_fragment_no_internet);
      layoutIdsByName.put("layout/csh_core_fragment_signup_0", R.layout.csh_core_fragment_signup);
      layoutIdsByName.put("layout/csh_core_fragment_tnc_0", R.layout.csh_core_fragment_tnc);
      layoutIdsByName.put("layout/csh_text_powered_by_dortavel_0", R.layout.csh_text_powered_by_dortavel);
    }
  }
}
