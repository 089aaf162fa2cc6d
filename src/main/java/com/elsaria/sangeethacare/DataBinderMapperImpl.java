/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for 68 layouts,
 * and turns binding-variable ids into their names. getDataBinder first translates an R.layout id
 * into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag
 * and hands both to one of two switch methods, chosen by splitting the local numbers into blocks
 * of 50. Each switch case checks the tag against the one expected string and either constructs the
 * matching binding class or throws. getLayoutId and convertBrIdToString answer reverse lookups
 * from two holder classes whose tables are filled on first use, and collectDependencies returns
 * three further mappers from other packages.
 */
package com.elsaria.sangeethacare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.databinding.AccessoriesListItemBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityAddAddressBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityAllReviewsBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityExchangeOfferBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityInStoreAppointmentBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityMobileRechargeBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityMyAddressBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityMyCartBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityMyWishListBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityOfferEcommBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityOrderSummeryBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityOrderTrackBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityPaymentOptionsBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityProductDetailsEcommBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityProductFilter2BindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityProductFilterBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityProductFullViewBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityProductRatingBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityProductSearchFilterBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivitySaveForLaterBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivitySearchPhonesBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivitySearchProductBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivitySelectStoreBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityStoreDealsBindingImpl;
import com.elsaria.sangeethacare.databinding.ActivityViewAllBrandsBindingImpl;
import com.elsaria.sangeethacare.databinding.AddressListItemBindingImpl;
import com.elsaria.sangeethacare.databinding.BillingAddressLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.CartItemLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.CartItemRecyclerLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.ColorsAvailableStorageViewEcommBindingImpl;
import com.elsaria.sangeethacare.databinding.ColorsListItemBindingImpl;
import com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.CustomToolbarLayoutCartBindingImpl;
import com.elsaria.sangeethacare.databinding.CustomerAppointmentBindingImpl;
import com.elsaria.sangeethacare.databinding.FilterItemLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.FragmentHomeBindingImpl;
import com.elsaria.sangeethacare.databinding.HomeScreenBrandsListItemBindingImpl;
import com.elsaria.sangeethacare.databinding.HomeScreenSmallBannerListItemBindingImpl;
import com.elsaria.sangeethacare.databinding.ItemMobileViewBindingImpl;
import com.elsaria.sangeethacare.databinding.ListItemChildBindingImpl;
import com.elsaria.sangeethacare.databinding.ListItemParentBindingImpl;
import com.elsaria.sangeethacare.databinding.NoItemsViewBindingImpl;
import com.elsaria.sangeethacare.databinding.NoWishlistViewBindingImpl;
import com.elsaria.sangeethacare.databinding.OfferListItemLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.OffersDeliveryInDescriptionBindingImpl;
import com.elsaria.sangeethacare.databinding.OrderDetailsLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.OrderProductRatingBindingImpl;
import com.elsaria.sangeethacare.databinding.OrderSummeryItemLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.OrderTrackLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.ProductDetailImageEcommBindingImpl;
import com.elsaria.sangeethacare.databinding.ProductDetailsViewBindingImpl;
import com.elsaria.sangeethacare.databinding.ProductFilterLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.ProductHighLightsItemBindingImpl;
import com.elsaria.sangeethacare.databinding.ProductHiglightsFullDescEcommBindingImpl;
import com.elsaria.sangeethacare.databinding.ReviewsListItemBindingImpl;
import com.elsaria.sangeethacare.databinding.SavedItemLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.SearchProductListItemBindingImpl;
import com.elsaria.sangeethacare.databinding.SearchRecentItemBindingImpl;
import com.elsaria.sangeethacare.databinding.SearchSavedItemListBindingImpl;
import com.elsaria.sangeethacare.databinding.SearchWishListItemBindingImpl;
import com.elsaria.sangeethacare.databinding.SimilarProductsViewEcommBindingImpl;
import com.elsaria.sangeethacare.databinding.StoreDealsListItemBindingImpl;
import com.elsaria.sangeethacare.databinding.StoreListItemEcommBindingImpl;
import com.elsaria.sangeethacare.databinding.ThirdShippingLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.ToBeShippiedItemLayoutBindingImpl;
import com.elsaria.sangeethacare.databinding.ToolbarCartBindingImpl;
import com.elsaria.sangeethacare.databinding.VasPackageViewBindingImpl;
import com.elsaria.sangeethacare.databinding.WishListItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization. Four
 * parallel listings must stay in step for a layout to resolve both ways: its constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case and its InnerLayoutIdLookup entry. A layout
 * present in only some of them fails in one direction, either as a null binding or as a 0 layout
 * id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as not one of this mapper's layouts. The numbers run without
   * gaps up to 68. That matters because getDataBinder picks the switch method by (number - 1) /
   * 50.
   */
  private static final int LAYOUT_ACCESSORIESLISTITEM = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYALLREVIEWS = 3;

  private static final int LAYOUT_ACTIVITYEXCHANGEOFFER = 4;

  private static final int LAYOUT_ACTIVITYINSTOREAPPOINTMENT = 5;

  private static final int LAYOUT_ACTIVITYMOBILERECHARGE = 6;

  private static final int LAYOUT_ACTIVITYMYADDRESS = 7;

  private static final int LAYOUT_ACTIVITYMYCART = 8;

  private static final int LAYOUT_ACTIVITYMYWISHLIST = 9;

  private static final int LAYOUT_ACTIVITYOFFERECOMM = 10;

  private static final int LAYOUT_ACTIVITYORDERSUMMERY = 11;

  private static final int LAYOUT_ACTIVITYORDERTRACK = 12;

  private static final int LAYOUT_ACTIVITYPAYMENTOPTIONS = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILSECOMM = 14;

  private static final int LAYOUT_ACTIVITYPRODUCTFILTER = 15;

  private static final int LAYOUT_ACTIVITYPRODUCTFILTER2 = 16;

  private static final int LAYOUT_ACTIVITYPRODUCTFULLVIEW = 17;

  private static final int LAYOUT_ACTIVITYPRODUCTRATING = 18;

  private static final int LAYOUT_ACTIVITYPRODUCTSEARCHFILTER = 19;

  private static final int LAYOUT_ACTIVITYSAVEFORLATER = 20;

  private static final int LAYOUT_ACTIVITYSEARCHPHONES = 21;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 22;

  private static final int LAYOUT_ACTIVITYSELECTSTORE = 23;

  private static final int LAYOUT_ACTIVITYSTOREDEALS = 24;

  private static final int LAYOUT_ACTIVITYVIEWALLBRANDS = 25;

  private static final int LAYOUT_ADDRESSLISTITEM = 26;

  private static final int LAYOUT_BILLINGADDRESSLAYOUT = 27;

  private static final int LAYOUT_CARTITEMLAYOUT = 28;

  private static final int LAYOUT_CARTITEMRECYCLERLAYOUT = 29;

  private static final int LAYOUT_COLORSAVAILABLESTORAGEVIEWECOMM = 30;

  private static final int LAYOUT_COLORSLISTITEM = 31;

  private static final int LAYOUT_CUSTOMTOOLBARLAYOUT = 32;

  private static final int LAYOUT_CUSTOMTOOLBARLAYOUTCART = 33;

  private static final int LAYOUT_CUSTOMERAPPOINTMENT = 34;

  private static final int LAYOUT_FILTERITEMLAYOUT = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_HOMESCREENBRANDSLISTITEM = 37;

  private static final int LAYOUT_HOMESCREENSMALLBANNERLISTITEM = 38;

  private static final int LAYOUT_ITEMMOBILEVIEW = 39;

  private static final int LAYOUT_LISTITEMCHILD = 40;

  private static final int LAYOUT_LISTITEMPARENT = 41;

  private static final int LAYOUT_NOITEMSVIEW = 42;

  private static final int LAYOUT_NOWISHLISTVIEW = 43;

  private static final int LAYOUT_OFFERLISTITEMLAYOUT = 44;

  private static final int LAYOUT_OFFERSDELIVERYINDESCRIPTION = 45;

  private static final int LAYOUT_ORDERDETAILSLAYOUT = 46;

  private static final int LAYOUT_ORDERPRODUCTRATING = 47;

  private static final int LAYOUT_ORDERSUMMERYITEMLAYOUT = 48;

  private static final int LAYOUT_ORDERTRACKLAYOUT = 49;

  /**
   * Value 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Renumbering a constant across this boundary without moving its case to the other method would
   * send getDataBinder to a switch with no matching case, and the result would be null.
   */
  private static final int LAYOUT_PRODUCTDETAILIMAGEECOMM = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so this constant and every later one up
   * to 68 are handled in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_PRODUCTDETAILSVIEW = 51;

  private static final int LAYOUT_PRODUCTFILTERLAYOUT = 52;

  private static final int LAYOUT_PRODUCTHIGHLIGHTSITEM = 53;

  private static final int LAYOUT_PRODUCTHIGLIGHTSFULLDESCECOMM = 54;

  private static final int LAYOUT_REVIEWSLISTITEM = 55;

  private static final int LAYOUT_SAVEDITEMLAYOUT = 56;

  private static final int LAYOUT_SEARCHPRODUCTLISTITEM = 57;

  private static final int LAYOUT_SEARCHRECENTITEM = 58;

  private static final int LAYOUT_SEARCHSAVEDITEMLIST = 59;

  private static final int LAYOUT_SEARCHWISHLISTITEM = 60;

  private static final int LAYOUT_SIMILARPRODUCTSVIEWECOMM = 61;

  private static final int LAYOUT_STOREDEALSLISTITEM = 62;

  private static final int LAYOUT_STORELISTITEMECOMM = 63;

  private static final int LAYOUT_THIRDSHIPPINGLAYOUT = 64;

  private static final int LAYOUT_TOBESHIPPIEDITEMLAYOUT = 65;

  private static final int LAYOUT_TOOLBARCART = 66;

  private static final int LAYOUT_VASPACKAGEVIEW = 67;

  /**
   * Highest local number, equal to the capacities given to both lookup tables. A new layout
   * numbered 69 would still land in block 1, because (69 - 1) / 50 = 1. A number of 101 or more
   * would give block index 2, which getDataBinder's switch has no case for.
   */
  private static final int LAYOUT_WISHLISTITEMLAYOUT = 68;

  /**
   * Keys are the program-wide R.layout resource ids and values are the local numbers above.
   * SparseIntArray keeps its keys sorted and finds them by binary search. The constructor argument
   * of 68 is only the starting capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each put pairs one resource id with its local number, and each of the 68 layouts appears
    // once. A repeated key would overwrite the earlier value. Layouts not listed here get 0 from
    // get and are never bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accessories_list_item, LAYOUT_ACCESSORIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_reviews, LAYOUT_ACTIVITYALLREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_offer, LAYOUT_ACTIVITYEXCHANGEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_store_appointment, LAYOUT_ACTIVITYINSTOREAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_recharge, LAYOUT_ACTIVITYMOBILERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_address, LAYOUT_ACTIVITYMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cart, LAYOUT_ACTIVITYMYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wish_list, LAYOUT_ACTIVITYMYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_ecomm, LAYOUT_ACTIVITYOFFERECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_summery, LAYOUT_ACTIVITYORDERSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_track, LAYOUT_ACTIVITYORDERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_options, LAYOUT_ACTIVITYPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details_ecomm, LAYOUT_ACTIVITYPRODUCTDETAILSECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_filter, LAYOUT_ACTIVITYPRODUCTFILTER);
    // activity_product_filter2 has its own resource id and local number 16, separate from
    // activity_product_filter at 15. The two are looked up and bound independently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_filter2, LAYOUT_ACTIVITYPRODUCTFILTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_full_view, LAYOUT_ACTIVITYPRODUCTFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_rating, LAYOUT_ACTIVITYPRODUCTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_search_filter, LAYOUT_ACTIVITYPRODUCTSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_for_later, LAYOUT_ACTIVITYSAVEFORLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_phones, LAYOUT_ACTIVITYSEARCHPHONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_store, LAYOUT_ACTIVITYSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_deals, LAYOUT_ACTIVITYSTOREDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_brands, LAYOUT_ACTIVITYVIEWALLBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_item, LAYOUT_ADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_address_layout, LAYOUT_BILLINGADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_layout, LAYOUT_CARTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_recycler_layout, LAYOUT_CARTITEMRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colors_available_storage_view_ecomm, LAYOUT_COLORSAVAILABLESTORAGEVIEWECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colors_list_item, LAYOUT_COLORSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_layout, LAYOUT_CUSTOMTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_layout_cart, LAYOUT_CUSTOMTOOLBARLAYOUTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_appointment, LAYOUT_CUSTOMERAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item_layout, LAYOUT_FILTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen_brands_list_item, LAYOUT_HOMESCREENBRANDSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen_small_banner_list_item, LAYOUT_HOMESCREENSMALLBANNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mobile_view, LAYOUT_ITEMMOBILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_child, LAYOUT_LISTITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_parent, LAYOUT_LISTITEMPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_items_view, LAYOUT_NOITEMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_wishlist_view, LAYOUT_NOWISHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_list_item_layout, LAYOUT_OFFERLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_delivery_in_description, LAYOUT_OFFERSDELIVERYINDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_layout, LAYOUT_ORDERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_product_rating, LAYOUT_ORDERPRODUCTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summery_item_layout, LAYOUT_ORDERSUMMERYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_track_layout, LAYOUT_ORDERTRACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_image_ecomm, LAYOUT_PRODUCTDETAILIMAGEECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_view, LAYOUT_PRODUCTDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_filter_layout, LAYOUT_PRODUCTFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_high_lights_item, LAYOUT_PRODUCTHIGHLIGHTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_higlights_full_desc_ecomm, LAYOUT_PRODUCTHIGLIGHTSFULLDESCECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviews_list_item, LAYOUT_REVIEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_item_layout, LAYOUT_SAVEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_product_list_item, LAYOUT_SEARCHPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recent_item, LAYOUT_SEARCHRECENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_saved_item_list, LAYOUT_SEARCHSAVEDITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_wish_list_item, LAYOUT_SEARCHWISHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_products_view_ecomm, LAYOUT_SIMILARPRODUCTSVIEWECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_deals_list_item, LAYOUT_STOREDEALSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_list_item_ecomm, LAYOUT_STORELISTITEMECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_shipping_layout, LAYOUT_THIRDSHIPPINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.to_be_shippied_item_layout, LAYOUT_TOBESHIPPIEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_cart, LAYOUT_TOOLBARCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vas_package_view, LAYOUT_VASPACKAGEVIEW);
    // With this last entry the table holds 68 keys, one per constant, so every local number from 1
    // to 68 is reached from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_list_item_layout, LAYOUT_WISHLISTITEMLAYOUT);
  }

  /**
   * Handles local numbers 1 through 50. getDataBinder has already rejected a null tag, so every
   * failed comparison below ends in an exception that shows the received tag. A number outside
   * 1..50 matches no case and falls through to the final return of null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases follow the same order as the constants, one per number from 1 to 50, and each case
    // block ends by returning or throwing. That is why no case needs a break.
    switch(internalId) {
      case  LAYOUT_ACCESSORIESLISTITEM: {
        // equals is called on the string literal, so a tag of any type is accepted as the
        // argument. A non-String tag such as an Integer simply compares false and reaches the
        // throw. For example, a root tagged layout/accessories_list_item_0 yields an
        // AccessoriesListItemBindingImpl, while a root tagged for any other layout throws.
        if ("layout/accessories_list_item_0".equals(tag)) {
          // A new binding object is created on every call. Two calls on the same root view
          // therefore return two distinct binding instances.
          return new AccessoriesListItemBindingImpl(component, view);
        }
        // Reached when the layout id names one layout but the view's tag does not carry that
        // layout's string. No binding is created, and the message includes the received tag so the
        // mismatch can be traced.
        throw new IllegalArgumentException("The tag for accessories_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLREVIEWS: {
        if ("layout/activity_all_reviews_0".equals(tag)) {
          return new ActivityAllReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGEOFFER: {
        if ("layout/activity_exchange_offer_0".equals(tag)) {
          return new ActivityExchangeOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTOREAPPOINTMENT: {
        if ("layout/activity_in_store_appointment_0".equals(tag)) {
          return new ActivityInStoreAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_store_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILERECHARGE: {
        if ("layout/activity_mobile_recharge_0".equals(tag)) {
          return new ActivityMobileRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYADDRESS: {
        if ("layout/activity_my_address_0".equals(tag)) {
          return new ActivityMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCART: {
        if ("layout/activity_my_cart_0".equals(tag)) {
          return new ActivityMyCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWISHLIST: {
        if ("layout/activity_my_wish_list_0".equals(tag)) {
          return new ActivityMyWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERECOMM: {
        if ("layout/activity_offer_ecomm_0".equals(tag)) {
          return new ActivityOfferEcommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_ecomm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSUMMERY: {
        if ("layout/activity_order_summery_0".equals(tag)) {
          return new ActivityOrderSummeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_summery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERTRACK: {
        if ("layout/activity_order_track_0".equals(tag)) {
          return new ActivityOrderTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTOPTIONS: {
        if ("layout/activity_payment_options_0".equals(tag)) {
          return new ActivityPaymentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_options is invalid. Received: " + tag);
      }
      // The resource name and the binding class differ only in spelling style; the tag string must
      // keep the underscored resource form activity_product_details_ecomm with the _0 ending.
      case  LAYOUT_ACTIVITYPRODUCTDETAILSECOMM: {
        if ("layout/activity_product_details_ecomm_0".equals(tag)) {
          return new ActivityProductDetailsEcommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details_ecomm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTFILTER: {
        if ("layout/activity_product_filter_0".equals(tag)) {
          return new ActivityProductFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_filter is invalid. Received: " + tag);
      }
      // Number 16 routes here only because the lookup gave activity_product_filter2's resource id
      // that value. A view tagged for activity_product_filter, without the 2, would throw in this
      // case.
      case  LAYOUT_ACTIVITYPRODUCTFILTER2: {
        if ("layout/activity_product_filter2_0".equals(tag)) {
          return new ActivityProductFilter2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_filter2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTFULLVIEW: {
        if ("layout/activity_product_full_view_0".equals(tag)) {
          return new ActivityProductFullViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_full_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTRATING: {
        if ("layout/activity_product_rating_0".equals(tag)) {
          return new ActivityProductRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSEARCHFILTER: {
        if ("layout/activity_product_search_filter_0".equals(tag)) {
          return new ActivityProductSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEFORLATER: {
        if ("layout/activity_save_for_later_0".equals(tag)) {
          return new ActivitySaveForLaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_for_later is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPHONES: {
        if ("layout/activity_search_phones_0".equals(tag)) {
          return new ActivitySearchPhonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_phones is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
        if ("layout/activity_search_product_0".equals(tag)) {
          return new ActivitySearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSTORE: {
        if ("layout/activity_select_store_0".equals(tag)) {
          return new ActivitySelectStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDEALS: {
        if ("layout/activity_store_deals_0".equals(tag)) {
          return new ActivityStoreDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLBRANDS: {
        if ("layout/activity_view_all_brands_0".equals(tag)) {
          return new ActivityViewAllBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSLISTITEM: {
        if ("layout/address_list_item_0".equals(tag)) {
          return new AddressListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGADDRESSLAYOUT: {
        if ("layout/billing_address_layout_0".equals(tag)) {
          return new BillingAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTITEMLAYOUT: {
        if ("layout/cart_item_layout_0".equals(tag)) {
          return new CartItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTITEMRECYCLERLAYOUT: {
        if ("layout/cart_item_recycler_layout_0".equals(tag)) {
          return new CartItemRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item_recycler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORSAVAILABLESTORAGEVIEWECOMM: {
        if ("layout/colors_available_storage_view_ecomm_0".equals(tag)) {
          return new ColorsAvailableStorageViewEcommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colors_available_storage_view_ecomm is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORSLISTITEM: {
        if ("layout/colors_list_item_0".equals(tag)) {
          return new ColorsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colors_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBARLAYOUT: {
        if ("layout/custom_toolbar_layout_0".equals(tag)) {
          return new CustomToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBARLAYOUTCART: {
        if ("layout/custom_toolbar_layout_cart_0".equals(tag)) {
          return new CustomToolbarLayoutCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar_layout_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERAPPOINTMENT: {
        if ("layout/customer_appointment_0".equals(tag)) {
          return new CustomerAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEMLAYOUT: {
        if ("layout/filter_item_layout_0".equals(tag)) {
          return new FilterItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_layout is invalid. Received: " + tag);
      }
      // fragment_home goes through the same exact-match check as the activity and list-item
      // layouts. Nothing in this mapper treats fragment layouts differently.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESCREENBRANDSLISTITEM: {
        if ("layout/home_screen_brands_list_item_0".equals(tag)) {
          return new HomeScreenBrandsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_brands_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESCREENSMALLBANNERLISTITEM: {
        if ("layout/home_screen_small_banner_list_item_0".equals(tag)) {
          return new HomeScreenSmallBannerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_small_banner_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOBILEVIEW: {
        if ("layout/item_mobile_view_0".equals(tag)) {
          return new ItemMobileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mobile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHILD: {
        if ("layout/list_item_child_0".equals(tag)) {
          return new ListItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPARENT: {
        if ("layout/list_item_parent_0".equals(tag)) {
          return new ListItemParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_NOITEMSVIEW: {
        if ("layout/no_items_view_0".equals(tag)) {
          return new NoItemsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_items_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOWISHLISTVIEW: {
        if ("layout/no_wishlist_view_0".equals(tag)) {
          return new NoWishlistViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_wishlist_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERLISTITEMLAYOUT: {
        if ("layout/offer_list_item_layout_0".equals(tag)) {
          return new OfferListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERSDELIVERYINDESCRIPTION: {
        if ("layout/offers_delivery_in_description_0".equals(tag)) {
          return new OffersDeliveryInDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_delivery_in_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSLAYOUT: {
        if ("layout/order_details_layout_0".equals(tag)) {
          return new OrderDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPRODUCTRATING: {
        if ("layout/order_product_rating_0".equals(tag)) {
          return new OrderProductRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_product_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSUMMERYITEMLAYOUT: {
        if ("layout/order_summery_item_layout_0".equals(tag)) {
          return new OrderSummeryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summery_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERTRACKLAYOUT: {
        if ("layout/order_track_layout_0".equals(tag)) {
          return new OrderTrackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_track_layout is invalid. Received: " + tag);
      }
      // Case 50 closes the first block. The next layout in numbering order, product_details_view
      // at 51, is found in internalGetViewDataBinding1 instead.
      case  LAYOUT_PRODUCTDETAILIMAGEECOMM: {
        if ("layout/product_detail_image_ecomm_0".equals(tag)) {
          return new ProductDetailImageEcommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_image_ecomm is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder sends only 1..50 here,
    // so on that path it happens only if a constant and its case fall out of step.
    return null;
  }

  /**
   * Second block, for local numbers 51 through 68. It is built like the first: an exact tag match
   * constructs the binding, and any other non-null tag throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is the smallest value that (n - 1) / 50 maps to block 1.
      case  LAYOUT_PRODUCTDETAILSVIEW: {
        if ("layout/product_details_view_0".equals(tag)) {
          return new ProductDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFILTERLAYOUT: {
        if ("layout/product_filter_layout_0".equals(tag)) {
          return new ProductFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTHIGHLIGHTSITEM: {
        if ("layout/product_high_lights_item_0".equals(tag)) {
          return new ProductHighLightsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_high_lights_item is invalid. Received: " + tag);
      }
      // The tag must match the resource name exactly as spelled,
      // product_higlights_full_desc_ecomm. This is a different layout from
      // product_high_lights_item above, with its own number 54.
      case  LAYOUT_PRODUCTHIGLIGHTSFULLDESCECOMM: {
        if ("layout/product_higlights_full_desc_ecomm_0".equals(tag)) {
          return new ProductHiglightsFullDescEcommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_higlights_full_desc_ecomm is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWSLISTITEM: {
        if ("layout/reviews_list_item_0".equals(tag)) {
          return new ReviewsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reviews_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDITEMLAYOUT: {
        if ("layout/saved_item_layout_0".equals(tag)) {
          return new SavedItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPRODUCTLISTITEM: {
        if ("layout/search_product_list_item_0".equals(tag)) {
          return new SearchProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_product_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRECENTITEM: {
        if ("layout/search_recent_item_0".equals(tag)) {
          return new SearchRecentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSAVEDITEMLIST: {
        if ("layout/search_saved_item_list_0".equals(tag)) {
          return new SearchSavedItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_saved_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHWISHLISTITEM: {
        if ("layout/search_wish_list_item_0".equals(tag)) {
          return new SearchWishListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_wish_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARPRODUCTSVIEWECOMM: {
        if ("layout/similar_products_view_ecomm_0".equals(tag)) {
          return new SimilarProductsViewEcommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_products_view_ecomm is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREDEALSLISTITEM: {
        if ("layout/store_deals_list_item_0".equals(tag)) {
          return new StoreDealsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_deals_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORELISTITEMECOMM: {
        if ("layout/store_list_item_ecomm_0".equals(tag)) {
          return new StoreListItemEcommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_list_item_ecomm is invalid. Received: " + tag);
      }
      case  LAYOUT_THIRDSHIPPINGLAYOUT: {
        if ("layout/third_shipping_layout_0".equals(tag)) {
          return new ThirdShippingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_shipping_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOBESHIPPIEDITEMLAYOUT: {
        if ("layout/to_be_shippied_item_layout_0".equals(tag)) {
          return new ToBeShippiedItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for to_be_shippied_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCART: {
        if ("layout/toolbar_cart_0".equals(tag)) {
          return new ToolbarCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_VASPACKAGEVIEW: {
        if ("layout/vas_package_view_0".equals(tag)) {
          return new VasPackageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vas_package_view is invalid. Received: " + tag);
      }
      // Number 68 is the highest case. The switch has no default, so any value above it falls
      // through to return null.
      case  LAYOUT_WISHLISTITEMLAYOUT: {
        if ("layout/wish_list_item_layout_0".equals(tag)) {
          return new WishListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_list_item_layout is invalid. Received: " + tag);
      }
    }
    // Returned for numbers outside 51..68. While the constants stay within 1..68, getDataBinder's
    // block arithmetic never sends such a number here.
    return null;
  }

  /**
   * Builds and returns a new list on each call, so a caller may modify it without affecting later
   * calls. Each entry is a fresh mapper instance created with no arguments, and this method calls
   * none of their methods.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds that follow, so the backing array does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the androidx data binding library is placed first in the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next two entries are mappers declared in two other packages of the program. Each is
    // added in the order written here.
    result.add(new in.dortavel.core.DataBinderMapperImpl());
    result.add(new in.dortavel.exchange.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. Known layout with the matching tag gives a new binding. A layout id
   * not in the table gives null. A wrong tag throws IllegalArgumentException and a missing tag
   * throws RuntimeException. Worked path for list_item_child: the table gives 40, the tag is
   * non-null, (40 - 1) / 50 = 0, and internalGetViewDataBinding0 builds ListItemChildBindingImpl
   * when the tag is layout/list_item_child_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table, including 0 or any negative value, yields 0 from
    // SparseIntArray.get. The next test filters that out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. For any other id the tag is never read, so an
    // untagged view from a foreign layout does not throw here.
    if(localizedLayoutId > 0) {
      // view must be non-null: calling getTag on null throws NullPointerException before any of
      // the checks below.
      final Object tag = view.getTag();
      // A missing tag is reported as a RuntimeException, unlike the IllegalArgumentException of
      // the switch cases, so the two failures can be told apart by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: number 1 gives 0 / 50 = 0, number 50 gives 49 / 50 = 0, number 51 gives 50
      // / 50 = 1, and number 68 gives 67 / 50 = 1. Without the subtraction, 50 would map to block
      // 1, which has no case for it, and the call would return null.
      switch(methodIndex) {
        // Block 0 serves local numbers 1 to 50, the layouts from accessories_list_item through
        // product_detail_image_ecomm.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 serves local numbers 51 to 68, the layouts from product_details_view through
        // wish_list_item_layout.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Shared exit for a layout id missing from the table and for a block index with no case.
    // Neither path throws.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. The first access to
   * InnerLayoutIdLookup.sKeys runs that holder's static initializer, so the map is built on the
   * first call rather than when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also returns 0, so the result
    // alone does not tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, including the layout/ prefix and the _0 ending. For example,
    // accessories_list_item alone finds nothing and the result is 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test decides the
    // result before any conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup, whose first access runs its
   * initializer. Ids 0 through 46 have names. Any other id, negative or above 46, returns null,
   * because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array returns
   * null at once. For a layout in this table, views[0] must still carry a tag or a
   * RuntimeException is thrown. No branch here constructs a binding, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check array validity
    if (views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view method; 0 means the layout is not in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views' tags are not examined. views[0] must
      // be non-null, or getTag throws NullPointerException.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every input that does not throw, whatever the layout id.
    return null;
  }

  /**
   * Holder class that Java initializes, running the static block, only on the first access to
   * sKeys. In this file that access happens only in convertBrIdToString. Keys run from 0 to 46
   * with no gaps.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 47 equals the number of puts below, one for each id from 0 to 46.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 holds the data binding library's _all entry, used when every property is reported
      // changed at once. The other names follow plain character order, which places the
      // capitalized Disclaimer ahead of every lowercase name.
      sKeys.put(0, "_all");
      sKeys.put(1, "Disclaimer");
      sKeys.put(2, "addressItem");
      sKeys.put(3, "addressModify");
      sKeys.put(4, "brandViewModel");
      sKeys.put(5, "cartInteface");
      sKeys.put(6, "cartList");
      sKeys.put(7, "cartListItem");
      sKeys.put(8, "categoryViewModel");
      sKeys.put(9, "checkOut");
      sKeys.put(10, "checkPinCode");
      sKeys.put(11, "colorsAvailable");
      sKeys.put(12, "colorsImage");
      sKeys.put(13, "dataItem");
      sKeys.put(14, "deleteWishList");
      sKeys.put(15, "eventInteface");
      sKeys.put(16, "filterItem");
      sKeys.put(17, "handlers");
      sKeys.put(18, "loginModel");
      sKeys.put(19, "mobRechargeViewModel");
      sKeys.put(20, "myAddress");
      sKeys.put(21, "offer");
      sKeys.put(22, "offlineOffer");
      sKeys.put(23, "orderDetails");
      sKeys.put(24, "orderDetailsItem");
      sKeys.put(25, "orderSummery");
      sKeys.put(26, "paymentOption");
      sKeys.put(27, "product");
      sKeys.put(28, "productClick");
      sKeys.put(29, "productDetails");
      sKeys.put(30, "productHighlights");
      sKeys.put(31, "productHighlightsItem");
      sKeys.put(32, "productImage");
      sKeys.put(33, "productItem");
      sKeys.put(34, "productSearch");
      sKeys.put(35, "reviewsItem");
      sKeys.put(36, "savedItem");
      sKeys.put(37, "savedItems");
      sKeys.put(38, "similarproduct");
      sKeys.put(39, "storeDeals");
      sKeys.put(40, "storeItem");
      sKeys.put(41, "trackStatus");
      sKeys.put(42, "vasPackage");
      // viewModel and viewmodel are two distinct variables, with ids 43 and 44. Lookups are by
      // number, so the names never collide, but each binding must use the id that matches the
      // exact spelling.
      sKeys.put(43, "viewModel");
      sKeys.put(44, "viewmodel");
      sKeys.put(45, "wishList");
      sKeys.put(46, "wishListItems");
    }
  }

  /**
   * Holder for the tag-to-resource map, initialized on the first access to sKeys; in this file
   * that happens only from getLayoutId. It covers the same 68 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed instead by the tag strings the switch cases compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys use String.equals and hashCode, so lookups are exact and case-sensitive. The 68
     * passed to the constructor is an initial capacity, not a bound on the entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key is the same literal that the matching switch case tests. So when getLayoutId(tag)
      // returns a resource id, getDataBinder with that id accepts a view carrying that tag.
      // Changing a tag string in one place but not the other breaks that round trip.
      sKeys.put("layout/accessories_list_item_0", R.layout.accessories_list_item);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_all_reviews_0", R.layout.activity_all_reviews);
      sKeys.put("layout/activity_exchange_offer_0", R.layout.activity_exchange_offer);
      sKeys.put("layout/activity_in_store_appointment_0", R.layout.activity_in_store_appointment);
      sKeys.put("layout/activity_mobile_recharge_0", R.layout.activity_mobile_recharge);
      sKeys.put("layout/activity_my_address_0", R.layout.activity_my_address);
      sKeys.put("layout/activity_my_cart_0", R.layout.activity_my_cart);
      sKeys.put("layout/activity_my_wish_list_0", R.layout.activity_my_wish_list);
      sKeys.put("layout/activity_offer_ecomm_0", R.layout.activity_offer_ecomm);
      sKeys.put("layout/activity_order_summery_0", R.layout.activity_order_summery);
      sKeys.put("layout/activity_order_track_0", R.layout.activity_order_track);
      sKeys.put("layout/activity_payment_options_0", R.layout.activity_payment_options);
      sKeys.put("layout/activity_product_details_ecomm_0", R.layout.activity_product_details_ecomm);
      sKeys.put("layout/activity_product_filter_0", R.layout.activity_product_filter);
      sKeys.put("layout/activity_product_filter2_0", R.layout.activity_product_filter2);
      sKeys.put("layout/activity_product_full_view_0", R.layout.activity_product_full_view);
      sKeys.put("layout/activity_product_rating_0", R.layout.activity_product_rating);
      sKeys.put("layout/activity_product_search_filter_0", R.layout.activity_product_search_filter);
      sKeys.put("layout/activity_save_for_later_0", R.layout.activity_save_for_later);
      sKeys.put("layout/activity_search_phones_0", R.layout.activity_search_phones);
      sKeys.put("layout/activity_search_product_0", R.layout.activity_search_product);
      sKeys.put("layout/activity_select_store_0", R.layout.activity_select_store);
      sKeys.put("layout/activity_store_deals_0", R.layout.activity_store_deals);
      sKeys.put("layout/activity_view_all_brands_0", R.layout.activity_view_all_brands);
      sKeys.put("layout/address_list_item_0", R.layout.address_list_item);
      sKeys.put("layout/billing_address_layout_0", R.layout.billing_address_layout);
      sKeys.put("layout/cart_item_layout_0", R.layout.cart_item_layout);
      sKeys.put("layout/cart_item_recycler_layout_0", R.layout.cart_item_recycler_layout);
      sKeys.put("layout/colors_available_storage_view_ecomm_0", R.layout.colors_available_storage_view_ecomm);
      sKeys.put("layout/colors_list_item_0", R.layout.colors_list_item);
      sKeys.put("layout/custom_toolbar_layout_0", R.layout.custom_toolbar_layout);
      sKeys.put("layout/custom_toolbar_layout_cart_0", R.layout.custom_toolbar_layout_cart);
      sKeys.put("layout/customer_appointment_0", R.layout.customer_appointment);
      sKeys.put("layout/filter_item_layout_0", R.layout.filter_item_layout);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/home_screen_brands_list_item_0", R.layout.home_screen_brands_list_item);
      sKeys.put("layout/home_screen_small_banner_list_item_0", R.layout.home_screen_small_banner_list_item);
      sKeys.put("layout/item_mobile_view_0", R.layout.item_mobile_view);
      sKeys.put("layout/list_item_child_0", R.layout.list_item_child);
      sKeys.put("layout/list_item_parent_0", R.layout.list_item_parent);
      sKeys.put("layout/no_items_view_0", R.layout.no_items_view);
      sKeys.put("layout/no_wishlist_view_0", R.layout.no_wishlist_view);
      sKeys.put("layout/offer_list_item_layout_0", R.layout.offer_list_item_layout);
      sKeys.put("layout/offers_delivery_in_description_0", R.layout.offers_delivery_in_description);
      sKeys.put("layout/order_details_layout_0", R.layout.order_details_layout);
      sKeys.put("layout/order_product_rating_0", R.layout.order_product_rating);
      sKeys.put("layout/order_summery_item_layout_0", R.layout.order_summery_item_layout);
      sKeys.put("layout/order_track_layout_0", R.layout.order_track_layout);
      sKeys.put("layout/product_detail_image_ecomm_0", R.layout.product_detail_image_ecomm);
      sKeys.put("layout/product_details_view_0", R.layout.product_details_view);
      sKeys.put("layout/product_filter_layout_0", R.layout.product_filter_layout);
      sKeys.put("layout/product_high_lights_item_0", R.layout.product_high_lights_item);
      sKeys.put("layout/product_higlights_full_desc_ecomm_0", R.layout.product_higlights_full_desc_ecomm);
      sKeys.put("layout/reviews_list_item_0", R.layout.reviews_list_item);
      sKeys.put("layout/saved_item_layout_0", R.layout.saved_item_layout);
      sKeys.put("layout/search_product_list_item_0", R.layout.search_product_list_item);
      sKeys.put("layout/search_recent_item_0", R.layout.search_recent_item);
      sKeys.put("layout/search_saved_item_list_0", R.layout.search_saved_item_list);
      sKeys.put("layout/search_wish_list_item_0", R.layout.search_wish_list_item);
      sKeys.put("layout/similar_products_view_ecomm_0", R.layout.similar_products_view_ecomm);
      sKeys.put("layout/store_deals_list_item_0", R.layout.store_deals_list_item);
      sKeys.put("layout/store_list_item_ecomm_0", R.layout.store_list_item_ecomm);
      sKeys.put("layout/third_shipping_layout_0", R.layout.third_shipping_layout);
      sKeys.put("layout/to_be_shippied_item_layout_0", R.layout.to_be_shippied_item_layout);
      sKeys.put("layout/toolbar_cart_0", R.layout.toolbar_cart);
      sKeys.put("layout/vas_package_view_0", R.layout.vas_package_view);
      // Last of 68 entries. No key repeats, so no put overwrites an earlier one.
      sKeys.put("layout/wish_list_item_layout_0", R.layout.wish_list_item_layout);
    }
  }
}
