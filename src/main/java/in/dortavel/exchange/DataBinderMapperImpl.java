/*
 * Turns inflated Android layout roots into typed data binding objects for the 29 layouts of this
 * module, and answers the library's reverse lookups. A layout resource id is first reduced to a
 * local code between 1 and 29 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that code then checks
 * the root view's tag and builds the matching binding class. Tag strings map back to resource ids
 * through InnerLayoutIdLookup, and binding ids map to variable names through InnerBrLookup.
 * collectDependencies lists the mappers of other packages, so layouts this class does not know can
 * be resolved by those mappers instead.
 */
package in.dortavel.exchange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.databinding.ChangeLanguageActivityBindingImpl;
import in.dortavel.exchange.databinding.ChangeLanguageDialogFragmentBindingImpl;
import in.dortavel.exchange.databinding.CshActivityCityBindingImpl;
import in.dortavel.exchange.databinding.CshActivityLauncherBindingImpl;
import in.dortavel.exchange.databinding.CshActivityProductLineBindingImpl;
import in.dortavel.exchange.databinding.CshAppHomeToolbarLayoutBindingImpl;
import in.dortavel.exchange.databinding.CshBottomDialogImeiBindingImpl;
import in.dortavel.exchange.databinding.CshDiagnoReportCardBindingImpl;
import in.dortavel.exchange.databinding.CshDiagnoReportCardFullBindingImpl;
import in.dortavel.exchange.databinding.CshDiagnoReportListFragmentBindingImpl;
import in.dortavel.exchange.databinding.CshDiagnoseListToolbarBindingImpl;
import in.dortavel.exchange.databinding.CshFragmentCityBindingImpl;
import in.dortavel.exchange.databinding.CshFragmentMoreProductLineBindingImpl;
import in.dortavel.exchange.databinding.CshHomeActivityBindingImpl;
import in.dortavel.exchange.databinding.CshHomeCardDeviceDetectedBindingImpl;
import in.dortavel.exchange.databinding.CshHomeCardDeviceNotDetectedBindingImpl;
import in.dortavel.exchange.databinding.CshHomeFragmentBindingImpl;
import in.dortavel.exchange.databinding.CshHomeServicesViewCardBindingImpl;
import in.dortavel.exchange.databinding.CshHomeViewReferEarnCardBindingImpl;
import in.dortavel.exchange.databinding.CshLayoutBrandViewBindingImpl;
import in.dortavel.exchange.databinding.CshLayoutHighlightsBindingImpl;
import in.dortavel.exchange.databinding.CshLayoutHomeImeiSerachBindingImpl;
import in.dortavel.exchange.databinding.CshLayoutHomeShowCecBindingImpl;
import in.dortavel.exchange.databinding.CshLayoutHomeShowReportBindingImpl;
import in.dortavel.exchange.databinding.CshLayoutWhatsNewBindingImpl;
import in.dortavel.exchange.databinding.CshLayoutWhatsNewTopBindingImpl;
import in.dortavel.exchange.databinding.CshRecyclerViewHomeCardBindingImpl;
import in.dortavel.exchange.databinding.CshRecyclerViewReportsBindingImpl;
import in.dortavel.exchange.databinding.CshViewPagerRecentActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookup methods of DataBinderMapper plus collectDependencies. All state is
 * held in static tables filled in static initializers, so every instance shares the same read-only
 * data once the class is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 29, one per layout. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module".
   */
  private static final int LAYOUT_CHANGELANGUAGEACTIVITY = 1;

  private static final int LAYOUT_CHANGELANGUAGEDIALOGFRAGMENT = 2;

  private static final int LAYOUT_CSHACTIVITYCITY = 3;

  private static final int LAYOUT_CSHACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_CSHACTIVITYPRODUCTLINE = 5;

  private static final int LAYOUT_CSHAPPHOMETOOLBARLAYOUT = 6;

  private static final int LAYOUT_CSHBOTTOMDIALOGIMEI = 7;

  private static final int LAYOUT_CSHDIAGNOREPORTCARD = 8;

  private static final int LAYOUT_CSHDIAGNOREPORTCARDFULL = 9;

  private static final int LAYOUT_CSHDIAGNOREPORTLISTFRAGMENT = 10;

  private static final int LAYOUT_CSHDIAGNOSELISTTOOLBAR = 11;

  private static final int LAYOUT_CSHFRAGMENTCITY = 12;

  private static final int LAYOUT_CSHFRAGMENTMOREPRODUCTLINE = 13;

  private static final int LAYOUT_CSHHOMEACTIVITY = 14;

  private static final int LAYOUT_CSHHOMECARDDEVICEDETECTED = 15;

  private static final int LAYOUT_CSHHOMECARDDEVICENOTDETECTED = 16;

  private static final int LAYOUT_CSHHOMEFRAGMENT = 17;

  private static final int LAYOUT_CSHHOMESERVICESVIEWCARD = 18;

  private static final int LAYOUT_CSHHOMEVIEWREFEREARNCARD = 19;

  private static final int LAYOUT_CSHLAYOUTBRANDVIEW = 20;

  private static final int LAYOUT_CSHLAYOUTHIGHLIGHTS = 21;

  private static final int LAYOUT_CSHLAYOUTHOMEIMEISERACH = 22;

  private static final int LAYOUT_CSHLAYOUTHOMESHOWCEC = 23;

  private static final int LAYOUT_CSHLAYOUTHOMESHOWREPORT = 24;

  private static final int LAYOUT_CSHLAYOUTWHATSNEW = 25;

  private static final int LAYOUT_CSHLAYOUTWHATSNEWTOP = 26;

  private static final int LAYOUT_CSHRECYCLERVIEWHOMECARD = 27;

  private static final int LAYOUT_CSHRECYCLERVIEWREPORTS = 28;

  /**
   * The highest code equals the number of layouts and the number of switch cases in getDataBinder,
   * so each code in 1..29 has exactly one case.
   */
  private static final int LAYOUT_CSHVIEWPAGERRECENTACTIVITY = 29;

  /**
   * Keys are R.layout resource ids, which are large and not contiguous, so a sparse array is used
   * rather than indexing an array by id. The capacity of 29 matches the 29 puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // To add a layout, put its resource id here with a new code, add a matching switch case in
    // getDataBinder, and add its tag in InnerLayoutIdLookup. If the three disagree, the lookup,
    // the switch and the tag check fall out of step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_language_activity, LAYOUT_CHANGELANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_language_dialog_fragment, LAYOUT_CHANGELANGUAGEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_activity_city, LAYOUT_CSHACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_activity_launcher, LAYOUT_CSHACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_activity_product_line, LAYOUT_CSHACTIVITYPRODUCTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_app_home_toolbar_layout, LAYOUT_CSHAPPHOMETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_bottom_dialog_imei, LAYOUT_CSHBOTTOMDIALOGIMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_diagno_report_card, LAYOUT_CSHDIAGNOREPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_diagno_report_card_full, LAYOUT_CSHDIAGNOREPORTCARDFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_diagno_report_list_fragment, LAYOUT_CSHDIAGNOREPORTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_diagnose_list_toolbar, LAYOUT_CSHDIAGNOSELISTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_city, LAYOUT_CSHFRAGMENTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_more_product_line, LAYOUT_CSHFRAGMENTMOREPRODUCTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_home_activity, LAYOUT_CSHHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_home_card_device_detected, LAYOUT_CSHHOMECARDDEVICEDETECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_home_card_device_not_detected, LAYOUT_CSHHOMECARDDEVICENOTDETECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_home_fragment, LAYOUT_CSHHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_home_services_view_card, LAYOUT_CSHHOMESERVICESVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_home_view_refer_earn_card, LAYOUT_CSHHOMEVIEWREFEREARNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_layout_brand_view, LAYOUT_CSHLAYOUTBRANDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_layout_highlights, LAYOUT_CSHLAYOUTHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_layout_home_imei_serach, LAYOUT_CSHLAYOUTHOMEIMEISERACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_layout_home_show_cec, LAYOUT_CSHLAYOUTHOMESHOWCEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_layout_home_show_report, LAYOUT_CSHLAYOUTHOMESHOWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_layout_whats_new, LAYOUT_CSHLAYOUTWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_layout_whats_new_top, LAYOUT_CSHLAYOUTWHATSNEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_recycler_view_home_card, LAYOUT_CSHRECYCLERVIEWHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_recycler_view_reports, LAYOUT_CSHRECYCLERVIEWREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_view_pager_recent_activity, LAYOUT_CSHVIEWPAGERRECENTACTIVITY);
  }

  /**
   * Builds the binding for a single-root layout. A layout outside the table yields null. A known
   * layout whose root has no tag, or the wrong tag, throws instead of returning a half-bound view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put in the table this is 0, so the whole block is skipped
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is what ties the inflated view to a binding class. It is read
      // once here and checked against one exact string inside the chosen case.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException for any known layout, before any case is
      // chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare the tag to "layout/<name>_0" and construct the
      // binding, or throw an IllegalArgumentException that names the layout and shows the tag it
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGELANGUAGEACTIVITY: {
          // Example: R.layout.change_language_activity maps to code 1. A root tagged
          // "layout/change_language_activity_0" yields a ChangeLanguageActivityBindingImpl. A tag
          // with any other text, such as a "_1" suffix, falls through to the throw below.
          if ("layout/change_language_activity_0".equals(tag)) {
            return new ChangeLanguageActivityBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, which calls its
          // toString, so a tag that is not a String is still reported.
          throw new IllegalArgumentException("The tag for change_language_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGELANGUAGEDIALOGFRAGMENT: {
          if ("layout/change_language_dialog_fragment_0".equals(tag)) {
            return new ChangeLanguageDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_language_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHACTIVITYCITY: {
          if ("layout/csh_activity_city_0".equals(tag)) {
            return new CshActivityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHACTIVITYLAUNCHER: {
          if ("layout/csh_activity_launcher_0".equals(tag)) {
            return new CshActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHACTIVITYPRODUCTLINE: {
          if ("layout/csh_activity_product_line_0".equals(tag)) {
            return new CshActivityProductLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_activity_product_line is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHAPPHOMETOOLBARLAYOUT: {
          if ("layout/csh_app_home_toolbar_layout_0".equals(tag)) {
            return new CshAppHomeToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_app_home_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHBOTTOMDIALOGIMEI: {
          if ("layout/csh_bottom_dialog_imei_0".equals(tag)) {
            return new CshBottomDialogImeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_bottom_dialog_imei is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHDIAGNOREPORTCARD: {
          if ("layout/csh_diagno_report_card_0".equals(tag)) {
            return new CshDiagnoReportCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_diagno_report_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHDIAGNOREPORTCARDFULL: {
          if ("layout/csh_diagno_report_card_full_0".equals(tag)) {
            return new CshDiagnoReportCardFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_diagno_report_card_full is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHDIAGNOREPORTLISTFRAGMENT: {
          if ("layout/csh_diagno_report_list_fragment_0".equals(tag)) {
            return new CshDiagnoReportListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_diagno_report_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHDIAGNOSELISTTOOLBAR: {
          if ("layout/csh_diagnose_list_toolbar_0".equals(tag)) {
            return new CshDiagnoseListToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_diagnose_list_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHFRAGMENTCITY: {
          if ("layout/csh_fragment_city_0".equals(tag)) {
            return new CshFragmentCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_fragment_city is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHFRAGMENTMOREPRODUCTLINE: {
          if ("layout/csh_fragment_more_product_line_0".equals(tag)) {
            return new CshFragmentMoreProductLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_fragment_more_product_line is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHHOMEACTIVITY: {
          if ("layout/csh_home_activity_0".equals(tag)) {
            return new CshHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHHOMECARDDEVICEDETECTED: {
          if ("layout/csh_home_card_device_detected_0".equals(tag)) {
            return new CshHomeCardDeviceDetectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_home_card_device_detected is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHHOMECARDDEVICENOTDETECTED: {
          if ("layout/csh_home_card_device_not_detected_0".equals(tag)) {
            return new CshHomeCardDeviceNotDetectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_home_card_device_not_detected is invalid. Received: " + tag);
        }
        // R.layout.csh_home_fragment maps to code 17, and only the exact tag
        // "layout/csh_home_fragment_0" produces a CshHomeFragmentBindingImpl.
        case  LAYOUT_CSHHOMEFRAGMENT: {
          if ("layout/csh_home_fragment_0".equals(tag)) {
            return new CshHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHHOMESERVICESVIEWCARD: {
          if ("layout/csh_home_services_view_card_0".equals(tag)) {
            return new CshHomeServicesViewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_home_services_view_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHHOMEVIEWREFEREARNCARD: {
          if ("layout/csh_home_view_refer_earn_card_0".equals(tag)) {
            return new CshHomeViewReferEarnCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_home_view_refer_earn_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHLAYOUTBRANDVIEW: {
          if ("layout/csh_layout_brand_view_0".equals(tag)) {
            return new CshLayoutBrandViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_layout_brand_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHLAYOUTHIGHLIGHTS: {
          if ("layout/csh_layout_highlights_0".equals(tag)) {
            return new CshLayoutHighlightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_layout_highlights is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHLAYOUTHOMEIMEISERACH: {
          if ("layout/csh_layout_home_imei_serach_0".equals(tag)) {
            return new CshLayoutHomeImeiSerachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_layout_home_imei_serach is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHLAYOUTHOMESHOWCEC: {
          if ("layout/csh_layout_home_show_cec_0".equals(tag)) {
            return new CshLayoutHomeShowCecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_layout_home_show_cec is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHLAYOUTHOMESHOWREPORT: {
          if ("layout/csh_layout_home_show_report_0".equals(tag)) {
            return new CshLayoutHomeShowReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_layout_home_show_report is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHLAYOUTWHATSNEW: {
          if ("layout/csh_layout_whats_new_0".equals(tag)) {
            return new CshLayoutWhatsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_layout_whats_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHLAYOUTWHATSNEWTOP: {
          if ("layout/csh_layout_whats_new_top_0".equals(tag)) {
            return new CshLayoutWhatsNewTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_layout_whats_new_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHRECYCLERVIEWHOMECARD: {
          if ("layout/csh_recycler_view_home_card_0".equals(tag)) {
            return new CshRecyclerViewHomeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_recycler_view_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHRECYCLERVIEWREPORTS: {
          if ("layout/csh_recycler_view_reports_0".equals(tag)) {
            return new CshRecyclerViewReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_recycler_view_reports is invalid. Received: " + tag);
        }
        // Code 29 is the last case. Because codes 1..29 are all covered, a positive code from the
        // table always reaches a case, and the return below is reached only for unknown layouts.
        case  LAYOUT_CSHVIEWPAGERRECENTACTIVITY: {
          if ("layout/csh_view_pager_recent_activity_0".equals(tag)) {
            return new CshViewPagerRecentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_view_pager_recent_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id. It is not an error here, and
    // callers are left to consult other mappers.
    return null;
  }

  /**
   * Handles layouts whose inflation produces several root views. None of the 29 layouts has a case
   * on this path, so it returns null for every input once the tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag still throws here, matching the single-view
      // method, even though no binding is built afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses a root tag to its R.layout resource id. It returns 0 both for a null tag and for a
   * tag this module does not list, so 0 means "unknown" to the caller.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive string match against keys like
    // "layout/csh_home_activity_0". A tag without the "layout/" prefix or the "_0" suffix is not
    // found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Unboxing a missing entry directly would throw a
    // NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its variable name. Ids outside 0..5 are not in the
   * table, and SparseArray.get returns null for them, so a null result means the id is unknown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one new mapper per dependent package, thirteen in all. Each call builds fresh
   * instances, so the list is not shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The first entry is the base adapters mapper from the AndroidX data binding library. The rest
    // are mappers of other packages in this program, each covering its own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new in.dortavel.calculator.DataBinderMapperImpl());
    result.add(new in.dortavel.cec.DataBinderMapperImpl());
    result.add(new in.dortavel.core.DataBinderMapperImpl());
    result.add(new in.dortavel.diagno.DataBinderMapperImpl());
    result.add(new in.dortavel.diagno.integration.DataBinderMapperImpl());
    result.add(new in.dortavel.discovery.DataBinderMapperImpl());
    result.add(new in.dortavel.instantdiagnose.DataBinderMapperImpl());
    result.add(new in.dortavel.order.DataBinderMapperImpl());
    result.add(new in.dortavel.order_creation.DataBinderMapperImpl());
    result.add(new in.dortavel.payment.DataBinderMapperImpl());
    result.add(new in.dortavel.profile.DataBinderMapperImpl());
    result.add(new in.dortavel.quote_detail.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names this module knows, keyed by their numeric ids. It is read
   * only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Six entries with ids 0 through 5, matching the capacity.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all", the name the data binding library uses for the id that stands for every
      // bindable property, not for one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "brandViewModel");
      sKeys.put(2, "categoryViewModel");
      sKeys.put(3, "loginModel");
      // "viewModel" here and "viewmodel" on the next line are separate entries with ids 4 and 5.
      // Map keys are case-sensitive, so a layout that declares one spelling does not match the
      // other.
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewmodel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each key is the exact tag string a case accepts,
   * and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 29 and the default load factor resizes once it holds more
     * than 21 entries, so filling all 29 triggers one resize during class loading.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Example: getLayoutId("layout/change_language_activity_0") returns
      // R.layout.change_language_activity. Passing that id to getDataBinder yields code 1, whose
      // case accepts the same tag, so the two lookups agree round trip.
      sKeys.put("layout/change_language_activity_0", R.layout.change_language_activity);
      sKeys.put("layout/change_language_dialog_fragment_0", R.layout.change_language_dialog_fragment);
      sKeys.put("layout/csh_activity_city_0", R.layout.csh_activity_city);
      sKeys.put("layout/csh_activity_launcher_0", R.layout.csh_activity_launcher);
      sKeys.put("layout/csh_activity_product_line_0", R.layout.csh_activity_product_line);
      sKeys.put("layout/csh_app_home_toolbar_layout_0", R.layout.csh_app_home_toolbar_layout);
      sKeys.put("layout/csh_bottom_dialog_imei_0", R.layout.csh_bottom_dialog_imei);
      sKeys.put("layout/csh_diagno_report_card_0", R.layout.csh_diagno_report_card);
      sKeys.put("layout/csh_diagno_report_card_full_0", R.layout.csh_diagno_report_card_full);
      sKeys.put("layout/csh_diagno_report_list_fragment_0", R.layout.csh_diagno_report_list_fragment);
      sKeys.put("layout/csh_diagnose_list_toolbar_0", R.layout.csh_diagnose_list_toolbar);
      sKeys.put("layout/csh_fragment_city_0", R.layout.csh_fragment_city);
      sKeys.put("layout/csh_fragment_more_product_line_0", R.layout.csh_fragment_more_product_line);
      sKeys.put("layout/csh_home_activity_0", R.layout.csh_home_activity);
      sKeys.put("layout/csh_home_card_device_detected_0", R.layout.csh_home_card_device_detected);
      sKeys.put("layout/csh_home_card_device_not_detected_0", R.layout.csh_home_card_device_not_detected);
      sKeys.put("layout/csh_home_fragment_0", R.layout.csh_home_fragment);
      sKeys.put("layout/csh_home_services_view_card_0", R.layout.csh_home_services_view_card);
      sKeys.put("layout/csh_home_view_refer_earn_card_0", R.layout.csh_home_view_refer_earn_card);
      sKeys.put("layout/csh_layout_brand_view_0", R.layout.csh_layout_brand_view);
      sKeys.put("layout/csh_layout_highlights_0", R.layout.csh_layout_highlights);
      sKeys.put("layout/csh_layout_home_imei_serach_0", R.layout.csh_layout_home_imei_serach);
      sKeys.put("layout/csh_layout_home_show_cec_0", R.layout.csh_layout_home_show_cec);
      sKeys.put("layout/csh_layout_home_show_report_0", R.layout.csh_layout_home_show_report);
      sKeys.put("layout/csh_layout_whats_new_0", R.layout.csh_layout_whats_new);
      sKeys.put("layout/csh_layout_whats_new_top_0", R.layout.csh_layout_whats_new_top);
      sKeys.put("layout/csh_recycler_view_home_card_0", R.layout.csh_recycler_view_home_card);
      sKeys.put("layout/csh_recycler_view_reports_0", R.layout.csh_recycler_view_reports);
      // The 29th and last entry. Its key must stay identical to the string compared in the
      // LAYOUT_CSHVIEWPAGERRECENTACTIVITY case, or getLayoutId and getDataBinder would disagree
      // about this layout.
      sKeys.put("layout/csh_view_pager_recent_activity_0", R.layout.csh_view_pager_recent_activity);
    }
  }
}
