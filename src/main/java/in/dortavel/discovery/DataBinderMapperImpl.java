/*
 * Maps the discovery module's 21 data-binding layouts to their generated binding classes, and
 * translates between layout tags, resource ids and binding-variable names. A resource id is first
 * turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that id
 * checks the root view's tag and builds the matching binding. getLayoutId runs the other way, from
 * tag string to resource id, and convertBrIdToString names the five variable ids this mapper
 * knows. Layouts it does not own come back as null, and collectDependencies lists the two mappers
 * that cover the base adapters and the in.dortavel.core module.
 */
package in.dortavel.discovery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.databinding.CshDialogFragmentAmazonOfferBindingImpl;
import in.dortavel.discovery.databinding.CshPdActivityBrandBindingImpl;
import in.dortavel.discovery.databinding.CshPdActivityProductDetailBindingImpl;
import in.dortavel.discovery.databinding.CshPdActivityProductDiscoveryBindingImpl;
import in.dortavel.discovery.databinding.CshPdActivityProductSearchBindingImpl;
import in.dortavel.discovery.databinding.CshPdActivityUploadBillBindingImpl;
import in.dortavel.discovery.databinding.CshPdBuybackDialogImageSourceBindingImpl;
import in.dortavel.discovery.databinding.CshPdFragmentBrandBindingImpl;
import in.dortavel.discovery.databinding.CshPdFragmentBrandCategoryBindingImpl;
import in.dortavel.discovery.databinding.CshPdFragmentDiscoveryDropDownBindingImpl;
import in.dortavel.discovery.databinding.CshPdFragmentProductDetailBindingImpl;
import in.dortavel.discovery.databinding.CshPdFragmentProductNotFoundBindingImpl;
import in.dortavel.discovery.databinding.CshPdFragmentProductSearchBindingImpl;
import in.dortavel.discovery.databinding.CshPdFragmentProductSearchByImeiBindingImpl;
import in.dortavel.discovery.databinding.CshPdFragmentUploadBillBindingImpl;
import in.dortavel.discovery.databinding.CshPdFragmentUploadGadgetBindingImpl;
import in.dortavel.discovery.databinding.CshPdGeneralInfoBindingImpl;
import in.dortavel.discovery.databinding.CshPdViewProductDetailsNotFoundBindingImpl;
import in.dortavel.discovery.databinding.CshPdViewProductDetailsVariantCardBindingImpl;
import in.dortavel.discovery.databinding.CshPdViewVoucherProductDetailCardBindingImpl;
import in.dortavel.discovery.databinding.CshViewPickupTypeCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 21 with no gaps; 0 is left out because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads any id above 0 as a hit. A new layout needs a fresh
   * number here, an entry in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_CSHDIALOGFRAGMENTAMAZONOFFER = 1;

  private static final int LAYOUT_CSHPDACTIVITYBRAND = 2;

  private static final int LAYOUT_CSHPDACTIVITYPRODUCTDETAIL = 3;

  private static final int LAYOUT_CSHPDACTIVITYPRODUCTDISCOVERY = 4;

  private static final int LAYOUT_CSHPDACTIVITYPRODUCTSEARCH = 5;

  private static final int LAYOUT_CSHPDACTIVITYUPLOADBILL = 6;

  private static final int LAYOUT_CSHPDBUYBACKDIALOGIMAGESOURCE = 7;

  private static final int LAYOUT_CSHPDFRAGMENTBRAND = 8;

  private static final int LAYOUT_CSHPDFRAGMENTBRANDCATEGORY = 9;

  private static final int LAYOUT_CSHPDFRAGMENTDISCOVERYDROPDOWN = 10;

  private static final int LAYOUT_CSHPDFRAGMENTPRODUCTDETAIL = 11;

  private static final int LAYOUT_CSHPDFRAGMENTPRODUCTNOTFOUND = 12;

  private static final int LAYOUT_CSHPDFRAGMENTPRODUCTSEARCH = 13;

  private static final int LAYOUT_CSHPDFRAGMENTPRODUCTSEARCHBYIMEI = 14;

  private static final int LAYOUT_CSHPDFRAGMENTUPLOADBILL = 15;

  private static final int LAYOUT_CSHPDFRAGMENTUPLOADGADGET = 16;

  private static final int LAYOUT_CSHPDGENERALINFO = 17;

  private static final int LAYOUT_CSHPDVIEWPRODUCTDETAILSNOTFOUND = 18;

  private static final int LAYOUT_CSHPDVIEWPRODUCTDETAILSVARIANTCARD = 19;

  private static final int LAYOUT_CSHPDVIEWVOUCHERPRODUCTDETAILCARD = 20;

  private static final int LAYOUT_CSHVIEWPICKUPTYPECARD = 21;

  /**
   * Keyed by the generated R.layout resource id and valued by the internal ids above; the initial
   * capacity matches the 21 entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once when the class loads, so the table is complete before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_dialog_fragment_amazon_offer, LAYOUT_CSHDIALOGFRAGMENTAMAZONOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_activity_brand, LAYOUT_CSHPDACTIVITYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_activity_product_detail, LAYOUT_CSHPDACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_activity_product_discovery, LAYOUT_CSHPDACTIVITYPRODUCTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_activity_product_search, LAYOUT_CSHPDACTIVITYPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_activity_upload_bill, LAYOUT_CSHPDACTIVITYUPLOADBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_buyback_dialog_image_source, LAYOUT_CSHPDBUYBACKDIALOGIMAGESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_fragment_brand, LAYOUT_CSHPDFRAGMENTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_fragment_brand_category, LAYOUT_CSHPDFRAGMENTBRANDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_fragment_discovery_drop_down, LAYOUT_CSHPDFRAGMENTDISCOVERYDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_fragment_product_detail, LAYOUT_CSHPDFRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_fragment_product_not_found, LAYOUT_CSHPDFRAGMENTPRODUCTNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_fragment_product_search, LAYOUT_CSHPDFRAGMENTPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_fragment_product_search_by_imei, LAYOUT_CSHPDFRAGMENTPRODUCTSEARCHBYIMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_fragment_upload_bill, LAYOUT_CSHPDFRAGMENTUPLOADBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_fragment_upload_gadget, LAYOUT_CSHPDFRAGMENTUPLOADGADGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_general_info, LAYOUT_CSHPDGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_view_product_details_not_found, LAYOUT_CSHPDVIEWPRODUCTDETAILSNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_view_product_details_variant_card, LAYOUT_CSHPDVIEWPRODUCTDETAILSVARIANTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_pd_view_voucher_product_detail_card, LAYOUT_CSHPDVIEWVOUCHERPRODUCTDETAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.dortavel.discovery.R.layout.csh_view_pickup_type_card, LAYOUT_CSHVIEWPICKUPTYPECARD);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.csh_pd_fragment_brand maps to
   * 8, case LAYOUT_CSHPDFRAGMENTBRAND then requires the tag "layout/csh_pd_fragment_brand_0" and
   * returns a new CshPdFragmentBrandBindingImpl; any other tag throws IllegalArgumentException
   * naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0, so control skips the whole block and reaches
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 21, so untagged views of
      // other layouts never throw here.
      final Object tag = view.getTag();
      // A missing tag on an owned layout counts as an error rather than a miss, so the caller gets
      // a RuntimeException, not null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Calling equals on the literal lets a tag of any type be compared; a non-String tag just
      // fails the match and reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_CSHDIALOGFRAGMENTAMAZONOFFER: {
          // Only this exact string is accepted; a tag naming a different layout, even one listed
          // here, is rejected.
          if ("layout/csh_dialog_fragment_amazon_offer_0".equals(tag)) {
            return new CshDialogFragmentAmazonOfferBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, so a log shows
          // which layout and which tag clashed.
          throw new IllegalArgumentException("The tag for csh_dialog_fragment_amazon_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDACTIVITYBRAND: {
          if ("layout/csh_pd_activity_brand_0".equals(tag)) {
            return new CshPdActivityBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_activity_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDACTIVITYPRODUCTDETAIL: {
          if ("layout/csh_pd_activity_product_detail_0".equals(tag)) {
            return new CshPdActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDACTIVITYPRODUCTDISCOVERY: {
          if ("layout/csh_pd_activity_product_discovery_0".equals(tag)) {
            return new CshPdActivityProductDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_activity_product_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDACTIVITYPRODUCTSEARCH: {
          if ("layout/csh_pd_activity_product_search_0".equals(tag)) {
            return new CshPdActivityProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_activity_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDACTIVITYUPLOADBILL: {
          if ("layout/csh_pd_activity_upload_bill_0".equals(tag)) {
            return new CshPdActivityUploadBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_activity_upload_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDBUYBACKDIALOGIMAGESOURCE: {
          if ("layout/csh_pd_buyback_dialog_image_source_0".equals(tag)) {
            return new CshPdBuybackDialogImageSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_buyback_dialog_image_source is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDFRAGMENTBRAND: {
          if ("layout/csh_pd_fragment_brand_0".equals(tag)) {
            return new CshPdFragmentBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_fragment_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDFRAGMENTBRANDCATEGORY: {
          if ("layout/csh_pd_fragment_brand_category_0".equals(tag)) {
            return new CshPdFragmentBrandCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_fragment_brand_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDFRAGMENTDISCOVERYDROPDOWN: {
          if ("layout/csh_pd_fragment_discovery_drop_down_0".equals(tag)) {
            return new CshPdFragmentDiscoveryDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_fragment_discovery_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDFRAGMENTPRODUCTDETAIL: {
          if ("layout/csh_pd_fragment_product_detail_0".equals(tag)) {
            return new CshPdFragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDFRAGMENTPRODUCTNOTFOUND: {
          if ("layout/csh_pd_fragment_product_not_found_0".equals(tag)) {
            return new CshPdFragmentProductNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_fragment_product_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDFRAGMENTPRODUCTSEARCH: {
          if ("layout/csh_pd_fragment_product_search_0".equals(tag)) {
            return new CshPdFragmentProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_fragment_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDFRAGMENTPRODUCTSEARCHBYIMEI: {
          if ("layout/csh_pd_fragment_product_search_by_imei_0".equals(tag)) {
            return new CshPdFragmentProductSearchByImeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_fragment_product_search_by_imei is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDFRAGMENTUPLOADBILL: {
          if ("layout/csh_pd_fragment_upload_bill_0".equals(tag)) {
            return new CshPdFragmentUploadBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_fragment_upload_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDFRAGMENTUPLOADGADGET: {
          if ("layout/csh_pd_fragment_upload_gadget_0".equals(tag)) {
            return new CshPdFragmentUploadGadgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_fragment_upload_gadget is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDGENERALINFO: {
          if ("layout/csh_pd_general_info_0".equals(tag)) {
            return new CshPdGeneralInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_general_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDVIEWPRODUCTDETAILSNOTFOUND: {
          if ("layout/csh_pd_view_product_details_not_found_0".equals(tag)) {
            return new CshPdViewProductDetailsNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_view_product_details_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDVIEWPRODUCTDETAILSVARIANTCARD: {
          if ("layout/csh_pd_view_product_details_variant_card_0".equals(tag)) {
            return new CshPdViewProductDetailsVariantCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_view_product_details_variant_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPDVIEWVOUCHERPRODUCTDETAILCARD: {
          if ("layout/csh_pd_view_voucher_product_detail_card_0".equals(tag)) {
            return new CshPdViewVoucherProductDetailCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_pd_view_voucher_product_detail_card is invalid. Received: " + tag);
        }
        // Every case ends in a return or a throw, so none falls through to the next case or to the
        // final return null.
        case  LAYOUT_CSHVIEWPICKUPTYPECARD: {
          if ("layout/csh_view_pickup_type_card_0".equals(tag)) {
            return new CshViewPickupTypeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_view_pickup_type_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of this mapper's 21 layouts.
    return null;
  }

  /**
   * Multi-view form: checks its inputs in the same order as the single-view overload but builds
   * nothing, so it returns null for every input except a known layout whose first view has no tag,
   * which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is listed for this form, so the switch matches nothing and control falls to
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks above: turns a tag string into its R.layout id, e.g.
   * "layout/csh_pd_general_info_0" gives R.layout.csh_pd_general_info. Null and unknown tags both
   * give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also just miss; returning here avoids touching InnerLayoutIdLookup
    // at all.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs the nested class's static block, so the 21-entry map is built
    // on the first real lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the int return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id from this mapper's own five-entry table: 0 gives "_all", 3 gives
   * "loginModel", and any id outside 0 to 4 gives null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding a fresh instance of each dependency mapper; the
   * capacity 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper shipped with the data-binding library for its base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the in.dortavel.core module, whose layouts are absent from the tables here.
    result.add(new in.dortavel.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first reads it, not
   * when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 fits the ids 0 to 4; these numbers are local to this table and differ from BR,
     * where brandViewModel is 4 rather than 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Index 0 is "_all", matching BR._all; the other four names follow in alphabetical order
      // from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "brandViewModel");
      sKeys.put(2, "categoryViewModel");
      sKeys.put(3, "loginModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Reverse table from tag string to resource id, read only by getLayoutId and built on first
   * access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 21 gives a HashMap table of 32 slots and a resize threshold of 24 at the default
     * 0.75 load factor, so all 21 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is the exact tag string that getDataBinder checks for the same layout, so the two
      // directions agree only while both lists change together.
      sKeys.put("layout/csh_dialog_fragment_amazon_offer_0", in.dortavel.discovery.R.layout.csh_dialog_fragment_amazon_offer);
      sKeys.put("layout/csh_pd_activity_brand_0", in.dortavel.discovery.R.layout.csh_pd_activity_brand);
      sKeys.put("layout/csh_pd_activity_product_detail_0", in.dortavel.discovery.R.layout.csh_pd_activity_product_detail);
      sKeys.put("layout/csh_pd_activity_product_discovery_0", in.dortavel.discovery.R.layout.csh_pd_activity_product_discovery);
      sKeys.put("layout/csh_pd_activity_product_search_0", in.dortavel.discovery.R.layout.csh_pd_activity_product_search);
      sKeys.put("layout/csh_pd_activity_upload_bill_0", in.dortavel.discovery.R.layout.csh_pd_activity_upload_bill);
      sKeys.put("layout/csh_pd_buyback_dialog_image_source_0", in.dortavel.discovery.R.layout.csh_pd_buyback_dialog_image_source);
      sKeys.put("layout/csh_pd_fragment_brand_0", in.dortavel.discovery.R.layout.csh_pd_fragment_brand);
      sKeys.put("layout/csh_pd_fragment_brand_category_0", in.dortavel.discovery.R.layout.csh_pd_fragment_brand_category);
      sKeys.put("layout/csh_pd_fragment_discovery_drop_down_0", in.dortavel.discovery.R.layout.csh_pd_fragment_discovery_drop_down);
      sKeys.put("layout/csh_pd_fragment_product_detail_0", in.dortavel.discovery.R.layout.csh_pd_fragment_product_detail);
      sKeys.put("layout/csh_pd_fragment_product_not_found_0", in.dortavel.discovery.R.layout.csh_pd_fragment_product_not_found);
      sKeys.put("layout/csh_pd_fragment_product_search_0", in.dortavel.discovery.R.layout.csh_pd_fragment_product_search);
      sKeys.put("layout/csh_pd_fragment_product_search_by_imei_0", in.dortavel.discovery.R.layout.csh_pd_fragment_product_search_by_imei);
      sKeys.put("layout/csh_pd_fragment_upload_bill_0", in.dortavel.discovery.R.layout.csh_pd_fragment_upload_bill);
      sKeys.put("layout/csh_pd_fragment_upload_gadget_0", in.dortavel.discovery.R.layout.csh_pd_fragment_upload_gadget);
      sKeys.put("layout/csh_pd_general_info_0", in.dortavel.discovery.R.layout.csh_pd_general_info);
      sKeys.put("layout/csh_pd_view_product_details_not_found_0", in.dortavel.discovery.R.layout.csh_pd_view_product_details_not_found);
      sKeys.put("layout/csh_pd_view_product_details_variant_card_0", in.dortavel.discovery.R.layout.csh_pd_view_product_details_variant_card);
      sKeys.put("layout/csh_pd_view_voucher_product_detail_card_0", in.dortavel.discovery.R.layout.csh_pd_view_voucher_product_detail_card);
      sKeys.put("layout/csh_view_pickup_type_card_0", in.dortavel.discovery.R.layout.csh_view_pickup_type_card);
    }
  }
}
