/*
 * Maps layout resource ids and root-view tags to the binding classes for this module's
 * twenty-seven layouts. A static SparseIntArray first turns an R.layout id into a dense local
 * number from 1 to 27. A switch on that number then checks the view's tag before building the
 * matching binding, and a tag that does not match the expected string throws instead of building a
 * binding. Two lazily loaded holder classes answer the reverse questions: tag string to layout id,
 * and binding-property id to name. collectDependencies returns two further mappers, one from the
 * androidx base adapters and one from the in.dortavel.core package.
 */
package in.dortavel.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.databinding.CshActivityOrderHistoryBindingImpl;
import in.dortavel.order.databinding.CshFragmentNoOrderBindingImpl;
import in.dortavel.order.databinding.CshFragmentQrVerfication1BindingImpl;
import in.dortavel.order.databinding.CshOrderCancelFragmentBindingImpl;
import in.dortavel.order.databinding.CshOrderDetailActivityBindingImpl;
import in.dortavel.order.databinding.CshOrderDetailFragmentBindingImpl;
import in.dortavel.order.databinding.CshOrderDetailOtherServicesLayoutBindingImpl;
import in.dortavel.order.databinding.CshOrderDetailsAddressCardOnThankyouBindingImpl;
import in.dortavel.order.databinding.CshOrderDetailsArrivalCardBindingImpl;
import in.dortavel.order.databinding.CshOrderDetailsArrivalCardOnThankyouBindingImpl;
import in.dortavel.order.databinding.CshOrderDetailsViewCardBindingImpl;
import in.dortavel.order.databinding.CshOrderDeviceImagesFragmentBindingImpl;
import in.dortavel.order.databinding.CshOrderHistoryFragmentBindingImpl;
import in.dortavel.order.databinding.CshOrderHistoryListDetailViewCardBindingImpl;
import in.dortavel.order.databinding.CshOrderHistoryShimmerCardBindingImpl;
import in.dortavel.order.databinding.CshOrderHistoryTabFragmentBindingImpl;
import in.dortavel.order.databinding.CshOrderNeedHelpViewCardBindingImpl;
import in.dortavel.order.databinding.CshOrderReasonCancelViewCardBindingImpl;
import in.dortavel.order.databinding.CshOrderReasonRescheduleViewCardBindingImpl;
import in.dortavel.order.databinding.CshOrderRescheduleFragmentBindingImpl;
import in.dortavel.order.databinding.CshOrderSeeProgressDialogFragmentBindingImpl;
import in.dortavel.order.databinding.CshOrderShowOtpCardBindingImpl;
import in.dortavel.order.databinding.CshOrderStatusViewLayoutBindingImpl;
import in.dortavel.order.databinding.CshOrderThankYouFragmentBindingImpl;
import in.dortavel.order.databinding.CshOrderXpressPaymentCardBindingImpl;
import in.dortavel.order.databinding.CshShowOtpActivityBindingImpl;
import in.dortavel.order.databinding.CshThankYouPageOrderDetailCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in class-level tables that are filled once during class initialisation, and no
 * method writes to them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 27 with no gaps. 0 stays unused because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder treats any value not above 0 as a layout it does not
   * handle. A new layout needs the next number plus an entry in the static block, in the switch
   * and in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CSHACTIVITYORDERHISTORY = 1;

  private static final int LAYOUT_CSHFRAGMENTNOORDER = 2;

  private static final int LAYOUT_CSHFRAGMENTQRVERFICATION1 = 3;

  private static final int LAYOUT_CSHORDERCANCELFRAGMENT = 4;

  private static final int LAYOUT_CSHORDERDETAILACTIVITY = 5;

  private static final int LAYOUT_CSHORDERDETAILFRAGMENT = 6;

  private static final int LAYOUT_CSHORDERDETAILOTHERSERVICESLAYOUT = 7;

  private static final int LAYOUT_CSHORDERDETAILSADDRESSCARDONTHANKYOU = 8;

  private static final int LAYOUT_CSHORDERDETAILSARRIVALCARD = 9;

  private static final int LAYOUT_CSHORDERDETAILSARRIVALCARDONTHANKYOU = 10;

  private static final int LAYOUT_CSHORDERDETAILSVIEWCARD = 11;

  private static final int LAYOUT_CSHORDERDEVICEIMAGESFRAGMENT = 12;

  private static final int LAYOUT_CSHORDERHISTORYFRAGMENT = 13;

  private static final int LAYOUT_CSHORDERHISTORYLISTDETAILVIEWCARD = 14;

  private static final int LAYOUT_CSHORDERHISTORYSHIMMERCARD = 15;

  private static final int LAYOUT_CSHORDERHISTORYTABFRAGMENT = 16;

  private static final int LAYOUT_CSHORDERNEEDHELPVIEWCARD = 17;

  private static final int LAYOUT_CSHORDERREASONCANCELVIEWCARD = 18;

  private static final int LAYOUT_CSHORDERREASONRESCHEDULEVIEWCARD = 19;

  private static final int LAYOUT_CSHORDERRESCHEDULEFRAGMENT = 20;

  private static final int LAYOUT_CSHORDERSEEPROGRESSDIALOGFRAGMENT = 21;

  private static final int LAYOUT_CSHORDERSHOWOTPCARD = 22;

  private static final int LAYOUT_CSHORDERSTATUSVIEWLAYOUT = 23;

  private static final int LAYOUT_CSHORDERTHANKYOUFRAGMENT = 24;

  private static final int LAYOUT_CSHORDERXPRESSPAYMENTCARD = 25;

  private static final int LAYOUT_CSHSHOWOTPACTIVITY = 26;

  private static final int LAYOUT_CSHTHANKYOUPAGEORDERDETAILCARD = 27;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the initial capacity of
   * 27 equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once when the class is initialised, before any method can read the table. put replaces
    // an existing key, so a repeated resource id would silently keep only its last mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_activity_order_history, LAYOUT_CSHACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_no_order, LAYOUT_CSHFRAGMENTNOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_qr_verfication1, LAYOUT_CSHFRAGMENTQRVERFICATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_cancel_fragment, LAYOUT_CSHORDERCANCELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_detail_activity, LAYOUT_CSHORDERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_detail_fragment, LAYOUT_CSHORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_detail_other_services_layout, LAYOUT_CSHORDERDETAILOTHERSERVICESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_details_address_card_on_thankyou, LAYOUT_CSHORDERDETAILSADDRESSCARDONTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_details_arrival_card, LAYOUT_CSHORDERDETAILSARRIVALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_details_arrival_card_on_thankyou, LAYOUT_CSHORDERDETAILSARRIVALCARDONTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_details_view_card, LAYOUT_CSHORDERDETAILSVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_device_images_fragment, LAYOUT_CSHORDERDEVICEIMAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_history_fragment, LAYOUT_CSHORDERHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_history_list_detail_view_card, LAYOUT_CSHORDERHISTORYLISTDETAILVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_history_shimmer_card, LAYOUT_CSHORDERHISTORYSHIMMERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_history_tab_fragment, LAYOUT_CSHORDERHISTORYTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_need_help_view_card, LAYOUT_CSHORDERNEEDHELPVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_reason_cancel_view_card, LAYOUT_CSHORDERREASONCANCELVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_reason_reschedule_view_card, LAYOUT_CSHORDERREASONRESCHEDULEVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_reschedule_fragment, LAYOUT_CSHORDERRESCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_see_progress_dialog_fragment, LAYOUT_CSHORDERSEEPROGRESSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_show_otp_card, LAYOUT_CSHORDERSHOWOTPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_status_view_layout, LAYOUT_CSHORDERSTATUSVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_thank_you_fragment, LAYOUT_CSHORDERTHANKYOUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_order_xpress_payment_card, LAYOUT_CSHORDERXPRESSPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_show_otp_activity, LAYOUT_CSHSHOWOTPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_thank_you_page_order_detail_card, LAYOUT_CSHTHANKYOUPAGEORDERDETAILCARD);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.csh_order_cancel_fragment
   * looks up 4, and the switch picks LAYOUT_CSHORDERCANCELFRAGMENT. The view's tag must then be
   * exactly "layout/csh_order_cancel_fragment_0" for a CshOrderCancelFragmentBindingImpl to be
   * returned; any other tag throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the table yields 0 here, which skips to the final return null
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // other layouts are not required to carry one.
      final Object tag = view.getTag();
      // A missing tag on a known layout throws rather than returning null, so it cannot be
      // mistaken for an unsupported layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_CSHACTIVITYORDERHISTORY: {
          // equals is called on the string literal, so a tag that is not a String just compares
          // unequal and leads to the exception below, not a ClassCastException. The "_0" suffix is
          // part of the expected value, and only that exact string is accepted.
          if ("layout/csh_activity_order_history_0".equals(tag)) {
            return new CshActivityOrderHistoryBindingImpl(component, view);
          }
          // String concatenation calls toString on whatever object the tag holds, so the message
          // shows what was actually set.
          throw new IllegalArgumentException("The tag for csh_activity_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHFRAGMENTNOORDER: {
          if ("layout/csh_fragment_no_order_0".equals(tag)) {
            return new CshFragmentNoOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_fragment_no_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHFRAGMENTQRVERFICATION1: {
          if ("layout/csh_fragment_qr_verfication1_0".equals(tag)) {
            return new CshFragmentQrVerfication1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_fragment_qr_verfication1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERCANCELFRAGMENT: {
          if ("layout/csh_order_cancel_fragment_0".equals(tag)) {
            return new CshOrderCancelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_cancel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERDETAILACTIVITY: {
          if ("layout/csh_order_detail_activity_0".equals(tag)) {
            return new CshOrderDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERDETAILFRAGMENT: {
          if ("layout/csh_order_detail_fragment_0".equals(tag)) {
            return new CshOrderDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERDETAILOTHERSERVICESLAYOUT: {
          if ("layout/csh_order_detail_other_services_layout_0".equals(tag)) {
            return new CshOrderDetailOtherServicesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_detail_other_services_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERDETAILSADDRESSCARDONTHANKYOU: {
          if ("layout/csh_order_details_address_card_on_thankyou_0".equals(tag)) {
            return new CshOrderDetailsAddressCardOnThankyouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_details_address_card_on_thankyou is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERDETAILSARRIVALCARD: {
          if ("layout/csh_order_details_arrival_card_0".equals(tag)) {
            return new CshOrderDetailsArrivalCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_details_arrival_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERDETAILSARRIVALCARDONTHANKYOU: {
          if ("layout/csh_order_details_arrival_card_on_thankyou_0".equals(tag)) {
            return new CshOrderDetailsArrivalCardOnThankyouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_details_arrival_card_on_thankyou is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERDETAILSVIEWCARD: {
          if ("layout/csh_order_details_view_card_0".equals(tag)) {
            return new CshOrderDetailsViewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_details_view_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERDEVICEIMAGESFRAGMENT: {
          if ("layout/csh_order_device_images_fragment_0".equals(tag)) {
            return new CshOrderDeviceImagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_device_images_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERHISTORYFRAGMENT: {
          if ("layout/csh_order_history_fragment_0".equals(tag)) {
            return new CshOrderHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERHISTORYLISTDETAILVIEWCARD: {
          if ("layout/csh_order_history_list_detail_view_card_0".equals(tag)) {
            return new CshOrderHistoryListDetailViewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_history_list_detail_view_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERHISTORYSHIMMERCARD: {
          if ("layout/csh_order_history_shimmer_card_0".equals(tag)) {
            return new CshOrderHistoryShimmerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_history_shimmer_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERHISTORYTABFRAGMENT: {
          if ("layout/csh_order_history_tab_fragment_0".equals(tag)) {
            return new CshOrderHistoryTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_history_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERNEEDHELPVIEWCARD: {
          if ("layout/csh_order_need_help_view_card_0".equals(tag)) {
            return new CshOrderNeedHelpViewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_need_help_view_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERREASONCANCELVIEWCARD: {
          if ("layout/csh_order_reason_cancel_view_card_0".equals(tag)) {
            return new CshOrderReasonCancelViewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_reason_cancel_view_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERREASONRESCHEDULEVIEWCARD: {
          if ("layout/csh_order_reason_reschedule_view_card_0".equals(tag)) {
            return new CshOrderReasonRescheduleViewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_reason_reschedule_view_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERRESCHEDULEFRAGMENT: {
          if ("layout/csh_order_reschedule_fragment_0".equals(tag)) {
            return new CshOrderRescheduleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_reschedule_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERSEEPROGRESSDIALOGFRAGMENT: {
          if ("layout/csh_order_see_progress_dialog_fragment_0".equals(tag)) {
            return new CshOrderSeeProgressDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_see_progress_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERSHOWOTPCARD: {
          if ("layout/csh_order_show_otp_card_0".equals(tag)) {
            return new CshOrderShowOtpCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_show_otp_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERSTATUSVIEWLAYOUT: {
          if ("layout/csh_order_status_view_layout_0".equals(tag)) {
            return new CshOrderStatusViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_status_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERTHANKYOUFRAGMENT: {
          if ("layout/csh_order_thank_you_fragment_0".equals(tag)) {
            return new CshOrderThankYouFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_thank_you_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHORDERXPRESSPAYMENTCARD: {
          if ("layout/csh_order_xpress_payment_card_0".equals(tag)) {
            return new CshOrderXpressPaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_order_xpress_payment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHSHOWOTPACTIVITY: {
          if ("layout/csh_show_otp_activity_0".equals(tag)) {
            return new CshShowOtpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_show_otp_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CSHTHANKYOUPAGEORDERDETAILCARD: {
          if ("layout/csh_thank_you_page_order_detail_card_0".equals(tag)) {
            return new CshThankYouPageOrderDetailCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csh_thank_you_page_order_detail_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning this mapper does not handle layoutId.
    return null;
  }

  /**
   * Multi-root variant. Its switch has no cases, so for any layout id, known or not, it returns
   * null; a known layout still has its first root's tag checked first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] access
    // below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and a missing one throws for a known layout even in
      // this variant.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/csh_show_otp_activity_0" returns
   * R.layout.csh_show_otp_activity, while any unknown tag, including one with a different numeric
   * suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before InnerLayoutIdLookup is touched, so a null tag never triggers that
    // class's initialisation.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning tmpVal directly on a miss would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. An id with no entry returns null, since SparseArray.get
   * yields null for a missing key, and only ids 0, 1 and 2 have entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding two newly constructed mappers; the capacity of 2
   * matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new in.dortavel.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initialises it, and so fills sKeys, only on first access, which happens
   * from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized 3 for the three entries below; keys are binding-property ids and values are their
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", the same name BR gives its id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "loginModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder class initialised on first use by getLayoutId. Its 27 entries cover the same layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP but are keyed by tag, and each key must equal the literal compared
   * in getDataBinder for the two directions to agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 27 up to a 32-slot table with a resize threshold of 24 under the default 0.75
     * load factor, so the 25th put below grows it to 64 slots; lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/csh_activity_order_history_0", R.layout.csh_activity_order_history);
      sKeys.put("layout/csh_fragment_no_order_0", R.layout.csh_fragment_no_order);
      sKeys.put("layout/csh_fragment_qr_verfication1_0", R.layout.csh_fragment_qr_verfication1);
      sKeys.put("layout/csh_order_cancel_fragment_0", R.layout.csh_order_cancel_fragment);
      sKeys.put("layout/csh_order_detail_activity_0", R.layout.csh_order_detail_activity);
      sKeys.put("layout/csh_order_detail_fragment_0", R.layout.csh_order_detail_fragment);
      sKeys.put("layout/csh_order_detail_other_services_layout_0", R.layout.csh_order_detail_other_services_layout);
      sKeys.put("layout/csh_order_details_address_card_on_thankyou_0", R.layout.csh_order_details_address_card_on_thankyou);
      sKeys.put("layout/csh_order_details_arrival_card_0", R.layout.csh_order_details_arrival_card);
      sKeys.put("layout/csh_order_details_arrival_card_on_thankyou_0", R.layout.csh_order_details_arrival_card_on_thankyou);
      sKeys.put("layout/csh_order_details_view_card_0", R.layout.csh_order_details_view_card);
      sKeys.put("layout/csh_order_device_images_fragment_0", R.layout.csh_order_device_images_fragment);
      sKeys.put("layout/csh_order_history_fragment_0", R.layout.csh_order_history_fragment);
      sKeys.put("layout/csh_order_history_list_detail_view_card_0", R.layout.csh_order_history_list_detail_view_card);
      sKeys.put("layout/csh_order_history_shimmer_card_0", R.layout.csh_order_history_shimmer_card);
      sKeys.put("layout/csh_order_history_tab_fragment_0", R.layout.csh_order_history_tab_fragment);
      sKeys.put("layout/csh_order_need_help_view_card_0", R.layout.csh_order_need_help_view_card);
      sKeys.put("layout/csh_order_reason_cancel_view_card_0", R.layout.csh_order_reason_cancel_view_card);
      sKeys.put("layout/csh_order_reason_reschedule_view_card_0", R.layout.csh_order_reason_reschedule_view_card);
      sKeys.put("layout/csh_order_reschedule_fragment_0", R.layout.csh_order_reschedule_fragment);
      sKeys.put("layout/csh_order_see_progress_dialog_fragment_0", R.layout.csh_order_see_progress_dialog_fragment);
      sKeys.put("layout/csh_order_show_otp_card_0", R.layout.csh_order_show_otp_card);
      sKeys.put("layout/csh_order_status_view_layout_0", R.layout.csh_order_status_view_layout);
      sKeys.put("layout/csh_order_thank_you_fragment_0", R.layout.csh_order_thank_you_fragment);
      sKeys.put("layout/csh_order_xpress_payment_card_0", R.layout.csh_order_xpress_payment_card);
      sKeys.put("layout/csh_show_otp_activity_0", R.layout.csh_show_otp_activity);
      sKeys.put("layout/csh_thank_you_page_order_detail_card_0", R.layout.csh_thank_you_page_order_detail_card);
    }
  }
}
