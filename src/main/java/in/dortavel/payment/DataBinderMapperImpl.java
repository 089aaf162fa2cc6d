/*
 * Maps this module's layout resources to their data binding classes. A layout resource id is first
 * turned into a small local id. The root view's tag is then checked against the one expected
 * string before the matching binding is constructed. getLayoutId runs the other way, from a tag
 * string back to a resource id. Unknown layouts yield null or 0 rather than an error, and
 * collectDependencies names two further mappers. The local constants, the switch and the lookup
 * tables all list the same thirteen layouts.
 */
package in.dortavel.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.payment.databinding.CshAddAccountItemCardCenterBindingImpl;
import in.dortavel.payment.databinding.CshAddItemCardBindingImpl;
import in.dortavel.payment.databinding.CshDeleteAccountDialogFragmentBindingImpl;
import in.dortavel.payment.databinding.CshPaymentAccountListFragmentBindingImpl;
import in.dortavel.payment.databinding.CshPaymentAccountSelectItemCardBindingImpl;
import in.dortavel.payment.databinding.CshPaymentBottomGetPaidViewBindingImpl;
import in.dortavel.payment.databinding.CshPaymentGroupListFragmentBindingImpl;
import in.dortavel.payment.databinding.CshPaymentGroupMmItemCardBindingImpl;
import in.dortavel.payment.databinding.CshPaymentGroupShimmerItemCardBindingImpl;
import in.dortavel.payment.databinding.CshPaymentGroupSmItemCardBindingImpl;
import in.dortavel.payment.databinding.CshPaymentListActivityBindingImpl;
import in.dortavel.payment.databinding.CshPaymentModeItemCardBindingImpl;
import in.dortavel.payment.databinding.CshPaymentModeListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 13 and none is 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_CSHADDACCOUNTITEMCARDCENTER = 1;

  private static final int LAYOUT_CSHADDITEMCARD = 2;

  private static final int LAYOUT_CSHDELETEACCOUNTDIALOGFRAGMENT = 3;

  private static final int LAYOUT_CSHPAYMENTACCOUNTLISTFRAGMENT = 4;

  private static final int LAYOUT_CSHPAYMENTACCOUNTSELECTITEMCARD = 5;

  private static final int LAYOUT_CSHPAYMENTBOTTOMGETPAIDVIEW = 6;

  private static final int LAYOUT_CSHPAYMENTGROUPLISTFRAGMENT = 7;

  private static final int LAYOUT_CSHPAYMENTGROUPMMITEMCARD = 8;

  private static final int LAYOUT_CSHPAYMENTGROUPSHIMMERITEMCARD = 9;

  private static final int LAYOUT_CSHPAYMENTGROUPSMITEMCARD = 10;

  private static final int LAYOUT_CSHPAYMENTLISTACTIVITY = 11;

  private static final int LAYOUT_CSHPAYMENTMODEITEMCARD = 12;

  private static final int LAYOUT_CSHPAYMENTMODELISTFRAGMENT = 13;

  /**
   * Maps a resource id to a local id; it is sized for the thirteen layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Filled once at class load. Adding a layout means a new constant, an entry here, a case in
    // getDataBinder and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_add_account_item_card_center, LAYOUT_CSHADDACCOUNTITEMCARDCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_add_item_card, LAYOUT_CSHADDITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_delete_account_dialog_fragment, LAYOUT_CSHDELETEACCOUNTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_payment_account_list_fragment, LAYOUT_CSHPAYMENTACCOUNTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_payment_account_select_item_card, LAYOUT_CSHPAYMENTACCOUNTSELECTITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_payment_bottom_get_paid_view, LAYOUT_CSHPAYMENTBOTTOMGETPAIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_payment_group_list_fragment, LAYOUT_CSHPAYMENTGROUPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_payment_group_mm_item_card, LAYOUT_CSHPAYMENTGROUPMMITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_payment_group_shimmer_item_card, LAYOUT_CSHPAYMENTGROUPSHIMMERITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_payment_group_sm_item_card, LAYOUT_CSHPAYMENTGROUPSMITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_payment_list_activity, LAYOUT_CSHPAYMENTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_payment_mode_item_card, LAYOUT_CSHPAYMENTMODEITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_payment_mode_list_fragment, LAYOUT_CSHPAYMENTMODELISTFRAGMENT);
  }

  /**
   * Example: layoutId R.layout.csh_add_item_card looks up local id 2, the tag must equal
   * "layout/csh_add_item_card_0", and a new CshAddItemCardBindingImpl for that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId is not in the table, for instance a layout from another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts go on; anything else falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the given root view; a view without a tag cannot be matched and stops
      // with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag for a known layout throws an
      // IllegalArgumentException that includes the tag received, so a mismatch surfaces at once
      // instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_CSHADDACCOUNTITEMCARDCENTER: {
          if ("layout/csh_add_account_item_card_center_0".equals(tag)) {
            return new CshAddAccountItemCardCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_add_account_item_card_center is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHADDITEMCARD: {
          if ("layout/csh_add_item_card_0".equals(tag)) {
            return new CshAddItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_add_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHDELETEACCOUNTDIALOGFRAGMENT: {
          if ("layout/csh_delete_account_dialog_fragment_0".equals(tag)) {
            return new CshDeleteAccountDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_delete_account_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPAYMENTACCOUNTLISTFRAGMENT: {
          if ("layout/csh_payment_account_list_fragment_0".equals(tag)) {
            return new CshPaymentAccountListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_payment_account_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPAYMENTACCOUNTSELECTITEMCARD: {
          if ("layout/csh_payment_account_select_item_card_0".equals(tag)) {
            return new CshPaymentAccountSelectItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_payment_account_select_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPAYMENTBOTTOMGETPAIDVIEW: {
          if ("layout/csh_payment_bottom_get_paid_view_0".equals(tag)) {
            return new CshPaymentBottomGetPaidViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_payment_bottom_get_paid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPAYMENTGROUPLISTFRAGMENT: {
          if ("layout/csh_payment_group_list_fragment_0".equals(tag)) {
            return new CshPaymentGroupListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_payment_group_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPAYMENTGROUPMMITEMCARD: {
          if ("layout/csh_payment_group_mm_item_card_0".equals(tag)) {
            return new CshPaymentGroupMmItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_payment_group_mm_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPAYMENTGROUPSHIMMERITEMCARD: {
          if ("layout/csh_payment_group_shimmer_item_card_0".equals(tag)) {
            return new CshPaymentGroupShimmerItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_payment_group_shimmer_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPAYMENTGROUPSMITEMCARD: {
          if ("layout/csh_payment_group_sm_item_card_0".equals(tag)) {
            return new CshPaymentGroupSmItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_payment_group_sm_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPAYMENTLISTACTIVITY: {
          if ("layout/csh_payment_list_activity_0".equals(tag)) {
            return new CshPaymentListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_payment_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPAYMENTMODEITEMCARD: {
          if ("layout/csh_payment_mode_item_card_0".equals(tag)) {
            return new CshPaymentModeItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_payment_mode_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHPAYMENTMODELISTFRAGMENT: {
          if ("layout/csh_payment_mode_list_fragment_0".equals(tag)) {
            return new CshPaymentModeListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_payment_mode_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not know.
    return null;
  }

  /**
   * Overload for several root views. Null or empty views give null. For a known layout it checks
   * only that the first view has a tag, and it returns null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. Example:
   * "layout/csh_payment_list_activity_0" gives R.layout.csh_payment_list_activity, while null or
   * an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check keeps a missing key from unboxing a null Integer, which would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only ids 0, 1 and 2 have names here; any other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the library's base adapters mapper, then the one from
   * in.dortavel.core. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new in.dortavel.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes nested holder classes on first use, so these tables are built only when a
   * lookup method first reads them.
   */
  private static class InnerBrLookup {
    /**
     * Names for bindable ids 0 to 2, sized for exactly those three entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loginModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to resource ids. Each key must match the string compared in the matching
     * getDataBinder case, because both sides must agree for a layout to bind and to be found.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/csh_add_account_item_card_center_0", R.layout.csh_add_account_item_card_center);
      sKeys.put("layout/csh_add_item_card_0", R.layout.csh_add_item_card);
      sKeys.put("layout/csh_delete_account_dialog_fragment_0", R.layout.csh_delete_account_dialog_fragment);
      sKeys.put("layout/csh_payment_account_list_fragment_0", R.layout.csh_payment_account_list_fragment);
      sKeys.put("layout/csh_payment_account_select_item_card_0", R.layout.csh_payment_account_select_item_card);
      sKeys.put("layout/csh_payment_bottom_get_paid_view_0", R.layout.csh_payment_bottom_get_paid_view);
      sKeys.put("layout/csh_payment_group_list_fragment_0", R.layout.csh_payment_group_list_fragment);
      sKeys.put("layout/csh_payment_group_mm_item_card_0", R.layout.csh_payment_group_mm_item_card);
      sKeys.put("layout/csh_payment_group_shimmer_item_card_0", R.layout.csh_payment_group_shimmer_item_card);
      sKeys.put("layout/csh_payment_group_sm_item_card_0", R.layout.csh_payment_group_sm_item_card);
      sKeys.put("layout/csh_payment_list_activity_0", R.layout.csh_payment_list_activity);
      sKeys.put("layout/csh_payment_mode_item_card_0", R.layout.csh_payment_mode_item_card);
      sKeys.put("layout/csh_payment_mode_list_fragment_0", R.layout.csh_payment_mode_list_fragment);
    }
  }
}
