/*
 * Maps this module's layout resources to the binding classes that data binding builds for them.
 * getDataBinder turns a resource ID into a small local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the single expected "layout/<name>_0" string and only then
 * constructs the binding. getLayoutId runs the other way, from tag to resource ID, through
 * InnerLayoutIdLookup. Unknown layouts yield null, so the mappers from collectDependencies can
 * answer instead. Adding a layout means keeping three places in step: the sparse array, a switch
 * case and a tag entry.
 */
package in.dortavel.diagno;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sdk.core.ui.databinding.ConstraintLayoutBinding;
import sdk.core.ui.databinding.TestReportBinding;
import sdk.core.ui.databinding.CodeLabelBinding;
import sdk.core.ui.databinding.FrameLayoutBinding;
import sdk.core.ui.databinding.FrameLayoutAltBinding;
import sdk.core.ui.databinding.WebViewContainerBinding;
import sdk.core.ui.databinding.SubmitFormBinding;
import sdk.core.ui.databinding.HomeScreenBinding;
import sdk.core.ui.databinding.HomeToolbarBinding;
import sdk.core.ui.databinding.InputBinding;
import sdk.core.ui.databinding.DiagnoLayoutCustomDialogTestResultBinding;
import sdk.core.ui.databinding.DiagnoLayoutPaymentDialogBinding;
import sdk.core.ui.databinding.DiagnoLayoutTestReportItemBinding;
import sdk.core.ui.databinding.DiagnoShareFragmentDialogBinding;
import sdk.core.ui.databinding.DiagnoseGroupItemBinding;
import sdk.core.ui.databinding.DiagnoseTestItemBinding;

/**
 * Holds no instance state; every table is static and filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * keep meaning that a layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYDIAGNOHOME = 1;

  private static final int LAYOUT_ACTIVITYDIAGNOREPORT = 2;

  private static final int LAYOUT_ACTIVITYPAYMENT = 3;

  private static final int LAYOUT_BOTTOMDIALOGIMEI = 4;

  private static final int LAYOUT_DIAGNOACTIVITYBASE = 5;

  private static final int LAYOUT_DIAGNOAPPHOMETOOLBARLAYOUT = 6;

  private static final int LAYOUT_DIAGNOLAYOUTADDNOITEM = 7;

  private static final int LAYOUT_DIAGNOLAYOUTCUSTOMDIALOGTESTRESULT = 8;

  private static final int LAYOUT_DIAGNOLAYOUTPAYMENTDIALOG = 9;

  private static final int LAYOUT_DIAGNOLAYOUTTESTREPORTITEM = 10;

  private static final int LAYOUT_DIAGNOSHAREFRAGMENTDIALOG = 11;

  private static final int LAYOUT_DIAGNOSEGROUPITEM = 12;

  private static final int LAYOUT_DIAGNOSETESTITEM = 13;

  private static final int LAYOUT_FRAGMENTDIAGNOLOCKEDREPORT = 14;

  private static final int LAYOUT_FRAGMENTDIAGNOUNLOCKEDREPORT = 15;

  private static final int LAYOUT_SESSIONCODEITEM = 16;

  /**
   * Keys are R.layout resource IDs and values are the local indices above. The capacity of 16
   * matches the sixteen entries put below, and the array grows if more are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each resource ID needs a matching case in getDataBinder; an entry without a case falls
    // through the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagno_home, LAYOUT_ACTIVITYDIAGNOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagno_report, LAYOUT_ACTIVITYDIAGNOREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_imei, LAYOUT_BOTTOMDIALOGIMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagno_activity_base, LAYOUT_DIAGNOACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagno_app_home_toolbar_layout, LAYOUT_DIAGNOAPPHOMETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagno_layout_add_no_item, LAYOUT_DIAGNOLAYOUTADDNOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagno_layout_custom_dialog_test_result, LAYOUT_DIAGNOLAYOUTCUSTOMDIALOGTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagno_layout_payment_dialog, LAYOUT_DIAGNOLAYOUTPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagno_layout_test_report_item, LAYOUT_DIAGNOLAYOUTTESTREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagno_share_fragment_dialog, LAYOUT_DIAGNOSHAREFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnose_group_item, LAYOUT_DIAGNOSEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnose_test_item, LAYOUT_DIAGNOSETESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagno_locked_report, LAYOUT_FRAGMENTDIAGNOLOCKEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagno_unlocked_report, LAYOUT_FRAGMENTDIAGNOUNLOCKEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_code_item, LAYOUT_SESSIONCODEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_payment gives 3 and leads to WebViewContainerBinding, while a
    // resource ID from another module gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views of other modules are
      // never checked here.
      final Object tag = view.getTag();
      // A null tag is rejected outright because no case could ever match it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name plus the _0 suffix; any other tag
      // throws IllegalArgumentException quoting the received value, rather than building a binding
      // against the wrong view tree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIAGNOHOME: {
          if ("layout/activity_diagno_home_0".equals(tag)) {
            // Binding class names here do not follow the layout names, so look up the class in
            // this switch rather than deriving it from the layout file's name.
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagno_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOREPORT: {
          if ("layout/activity_diagno_report_0".equals(tag)) {
            return new FrameLayoutAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagno_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new WebViewContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGIMEI: {
          if ("layout/bottom_dialog_imei_0".equals(tag)) {
            return new SubmitFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_imei is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOACTIVITYBASE: {
          if ("layout/diagno_activity_base_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for diagno_activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOAPPHOMETOOLBARLAYOUT: {
          if ("layout/diagno_app_home_toolbar_layout_0".equals(tag)) {
            return new HomeToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for diagno_app_home_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOLAYOUTADDNOITEM: {
          if ("layout/diagno_layout_add_no_item_0".equals(tag)) {
            return new InputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for diagno_layout_add_no_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOLAYOUTCUSTOMDIALOGTESTRESULT: {
          if ("layout/diagno_layout_custom_dialog_test_result_0".equals(tag)) {
            return new DiagnoLayoutCustomDialogTestResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for diagno_layout_custom_dialog_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOLAYOUTPAYMENTDIALOG: {
          if ("layout/diagno_layout_payment_dialog_0".equals(tag)) {
            return new DiagnoLayoutPaymentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for diagno_layout_payment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOLAYOUTTESTREPORTITEM: {
          if ("layout/diagno_layout_test_report_item_0".equals(tag)) {
            return new DiagnoLayoutTestReportItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for diagno_layout_test_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOSHAREFRAGMENTDIALOG: {
          if ("layout/diagno_share_fragment_dialog_0".equals(tag)) {
            return new DiagnoShareFragmentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for diagno_share_fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOSEGROUPITEM: {
          if ("layout/diagnose_group_item_0".equals(tag)) {
            return new DiagnoseGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for diagnose_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAGNOSETESTITEM: {
          if ("layout/diagnose_test_item_0".equals(tag)) {
            return new DiagnoseTestItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for diagnose_test_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAGNOLOCKEDREPORT: {
          if ("layout/fragment_diagno_locked_report_0".equals(tag)) {
            // Both report fragment layouts map to binding classes in sdk.core.ui.databinding, each
            // to a different class.
            return new ConstraintLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagno_locked_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAGNOUNLOCKEDREPORT: {
          if ("layout/fragment_diagno_unlocked_report_0".equals(tag)) {
            return new TestReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagno_unlocked_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONCODEITEM: {
          if ("layout/session_code_item_0".equals(tag)) {
            return new CodeLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for session_code_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this module does not own, since every local index from 1 to 16 has
    // a case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload receives the root views of a layout that has more than one root, and a null or
    // empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and the tag check match the single-view overload, but no case builds a binding
    // afterwards. A layout of this module with tagged roots therefore still returns null, while
    // one with an untagged first root throws.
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
    // 0 is never a valid resource ID, so it marks both a null tag and an unknown one.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers; checking for null before unboxing keeps an unknown tag from
    // throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are present, giving "_all" and "viewModel"; every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added below, and both are new instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper comes first, followed by the mapper of the
    // in.dortavel.instantdiagnose package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new in.dortavel.instantdiagnose.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps local variable ids to their names for convertBrIdToString; the capacity of 2 matches its
   * two entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: every tag accepted there must appear here with
   * the same layout, or getLayoutId returns 0 for it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // For example, getLayoutId("layout/activity_payment_0") returns R.layout.activity_payment,
      // which the first table then turns into local index 3.
      sKeys.put("layout/activity_diagno_home_0", R.layout.activity_diagno_home);
      sKeys.put("layout/activity_diagno_report_0", R.layout.activity_diagno_report);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/bottom_dialog_imei_0", R.layout.bottom_dialog_imei);
      sKeys.put("layout/diagno_activity_base_0", R.layout.diagno_activity_base);
      sKeys.put("layout/diagno_app_home_toolbar_layout_0", R.layout.diagno_app_home_toolbar_layout);
      sKeys.put("layout/diagno_layout_add_no_item_0", R.layout.diagno_layout_add_no_item);
      sKeys.put("layout/diagno_layout_custom_dialog_test_result_0", R.layout.diagno_layout_custom_dialog_test_result);
      sKeys.put("layout/diagno_layout_payment_dialog_0", R.layout.diagno_layout_payment_dialog);
      sKeys.put("layout/diagno_layout_test_report_item_0", R.layout.diagno_layout_test_report_item);
      sKeys.put("layout/diagno_share_fragment_dialog_0", R.layout.diagno_share_fragment_dialog);
      sKeys.put("layout/diagnose_group_item_0", R.layout.diagnose_group_item);
      sKeys.put("layout/diagnose_test_item_0", R.layout.diagnose_test_item);
      sKeys.put("layout/fragment_diagno_locked_report_0", R.layout.fragment_diagno_locked_report);
      sKeys.put("layout/fragment_diagno_unlocked_report_0", R.layout.fragment_diagno_unlocked_report);
      sKeys.put("layout/session_code_item_0", R.layout.session_code_item);
    }
  }
}
