/*
 * Maps this module's layouts to their binding classes for the data-binding library. getDataBinder
 * first turns a resource layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag against the expected string before it builds the matching binding.
 * getLayoutId and convertBrIdToString do reverse lookups through the two nested tables, and
 * collectDependencies names the mappers of other modules.
 */
package in.dortavel.cec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.cec.databinding.CshActivityCeccBindingImpl;
import in.dortavel.cec.databinding.CshFragmentCecOtpBindingImpl;
import in.dortavel.cec.databinding.CshFragmentCecQrOtpBindingImpl;
import in.dortavel.cec.databinding.CshFragmentCecScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CSHACTIVITYCECC = 1;

  private static final int LAYOUT_CSHFRAGMENTCECOTP = 2;

  private static final int LAYOUT_CSHFRAGMENTCECQROTP = 3;

  private static final int LAYOUT_CSHFRAGMENTCECSCAN = 4;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 4; SparseIntArray.get yields 0
   * for an unknown key, so 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_activity_cecc, LAYOUT_CSHACTIVITYCECC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_cec_otp, LAYOUT_CSHFRAGMENTCECOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_cec_qr_otp, LAYOUT_CSHFRAGMENTCECQROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_cec_scan, LAYOUT_CSHFRAGMENTCECSCAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is treated as an error rather than as an unknown
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CSHACTIVITYCECC: {
          // Only the exact tag string is accepted; for example, a csh_activity_cecc root tagged
          // with anything but "layout/csh_activity_cecc_0" throws, and the message names the tag
          // it received.
          if ("layout/csh_activity_cecc_0".equals(tag)) {
            return new CshActivityCeccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_activity_cecc is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHFRAGMENTCECOTP: {
          if ("layout/csh_fragment_cec_otp_0".equals(tag)) {
            return new CshFragmentCecOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_fragment_cec_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHFRAGMENTCECQROTP: {
          if ("layout/csh_fragment_cec_qr_otp_0".equals(tag)) {
            return new CshFragmentCecQrOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_fragment_cec_qr_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHFRAGMENTCECSCAN: {
          if ("layout/csh_fragment_cec_scan_0".equals(tag)) {
            return new CshFragmentCecScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_fragment_cec_scan is invalid. Received: " + tag);
        }
      }
    }
    // Layouts that are not in the lookup table give null, meaning this mapper does not handle
    // them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. For a known layout the first view must
    // still carry a tag, but the method returns null in every case, since no case here builds a
    // binding from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Reverse of the tag check in getDataBinder: a null or unknown tag gives 0, and a known one
    // gives its R.layout id, e.g. "layout/csh_fragment_cec_otp_0" gives
    // R.layout.csh_fragment_cec_otp.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for ids outside 0 to 3; e.g. 3 gives "viewmodel".
    String tmpVal = BrNameMap.idToBrName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the library's base adapters and the core module's
    // own mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new in.dortavel.core.DataBinderMapperImpl());
    return result;
  }

  private static class BrNameMap {
    static final SparseArray<String> idToBrName = new SparseArray<String>(4);
    static {
      idToBrName.put(0, "_all");
      idToBrName.put(1, "loginModel");
      idToBrName.put(2, "viewModel");
      idToBrName.put(3, "viewmodel");
    }
  }

  private static class LayoutTagMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);
    static {
      tagToLayoutId.put("layout/csh_activity_cecc_0", R.layout.csh_activity_cecc);
      tagToLayoutId.put("layout/csh_fragment_cec_otp_0", R.layout.csh_fragment_cec_otp);
      tagToLayoutId.put("layout/csh_fragment_cec_qr_otp_0", R.layout.csh_fragment_cec_qr_otp);
      tagToLayoutId.put("layout/csh_fragment_cec_scan_0", R.layout.csh_fragment_cec_scan);
    }
  }
}
