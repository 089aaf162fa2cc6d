/*
 * Maps this module's twelve data-binding layouts to their binding classes. getDataBinder turns an
 * incoming layout id into a private case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the string expected for that layout, and constructs the matching binding.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup. Unlisted
 * layouts give null or 0, and collectDependencies returns two further mappers, one from the
 * androidx base adapters and one from the core module.
 */
package in.dortavel.order_creation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.databinding.CshActivityAddressBindingImpl;
import in.dortavel.order_creation.databinding.CshActivityAddressListBindingImpl;
import in.dortavel.order_creation.databinding.CshActivityPickupTypeBindingImpl;
import in.dortavel.order_creation.databinding.CshActivitySchedulePickupBindingImpl;
import in.dortavel.order_creation.databinding.CshAddItemCardCenterBindingImpl;
import in.dortavel.order_creation.databinding.CshFragmentAddAddressBindingImpl;
import in.dortavel.order_creation.databinding.CshFragmentAddressListBindingImpl;
import in.dortavel.order_creation.databinding.CshFragmentAddressSearchBindingImpl;
import in.dortavel.order_creation.databinding.CshFragmentSelectAddressBindingImpl;
import in.dortavel.order_creation.databinding.CshFragmentSelectDateTimeBindingImpl;
import in.dortavel.order_creation.databinding.CshFragmentSelectStoreBindingImpl;
import in.dortavel.order_creation.databinding.CshSelectAddressItemSimmerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers run from 1 to 12 and never use 0, because SparseIntArray.get returns 0 for a
     * missing key; a result of 0 can therefore only mean the layout is not one of these twelve.
     */
    private static final int LAYOUT_CSHACTIVITYADDRESS = 1;

    private static final int LAYOUT_CSHACTIVITYADDRESSLIST = 2;

    private static final int LAYOUT_CSHACTIVITYPICKUPTYPE = 3;

    private static final int LAYOUT_CSHACTIVITYSCHEDULEPICKUP = 4;

    private static final int LAYOUT_CSHADDITEMCARDCENTER = 5;

    private static final int LAYOUT_CSHFRAGMENTADDADDRESS = 6;

    private static final int LAYOUT_CSHFRAGMENTADDRESSLIST = 7;

    private static final int LAYOUT_CSHFRAGMENTADDRESSSEARCH = 8;

    private static final int LAYOUT_CSHFRAGMENTSELECTADDRESS = 9;

    private static final int LAYOUT_CSHFRAGMENTSELECTDATETIME = 10;

    private static final int LAYOUT_CSHFRAGMENTSELECTSTORE = 11;

    private static final int LAYOUT_CSHSELECTADDRESSITEMSIMMER = 12;

    /**
     * Keyed by layout id and valued by the case constants above; the initial capacity of 12 equals
     * the number of entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Adding a layout takes four matching edits: a case constant, a put here, a switch case
        // with its tag string, and an entry in InnerLayoutIdLookup. Without the put, getDataBinder
        // returns null for that layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_activity_address, LAYOUT_CSHACTIVITYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_activity_address_list, LAYOUT_CSHACTIVITYADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_activity_pickup_type, LAYOUT_CSHACTIVITYPICKUPTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_activity_schedule_pickup, LAYOUT_CSHACTIVITYSCHEDULEPICKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_add_item_card_center, LAYOUT_CSHADDITEMCARDCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_add_address, LAYOUT_CSHFRAGMENTADDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_address_list, LAYOUT_CSHFRAGMENTADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_address_search, LAYOUT_CSHFRAGMENTADDRESSSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_select_address, LAYOUT_CSHFRAGMENTSELECTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_select_date_time, LAYOUT_CSHFRAGMENTSELECTDATETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_fragment_select_store, LAYOUT_CSHFRAGMENTSELECTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csh_select_address_item_simmer, LAYOUT_CSHSELECTADDRESSITEMSIMMER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id from another module the lookup yields 0, so the block is skipped and the
        // method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be listed, so views of unlisted
            // layouts need no tag. A listed layout whose view lacks a tag fails with a
            // RuntimeException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case has the same shape: a tag equal to that layout's expected string builds
            // its binding, and any other tag throws IllegalArgumentException naming the layout and
            // the tag received. For example, csh_fragment_select_store maps to case 11, and a view
            // tagged "layout/csh_fragment_select_store_0" yields
            // CshFragmentSelectStoreBindingImpl.
            switch (localizedLayoutId) {
                case  LAYOUT_CSHACTIVITYADDRESS: {
                    // Calling equals on the literal compares by content and accepts any tag type;
                    // a tag that is not an equal String falls through to the throw.
                    if ("layout/csh_activity_address_0".equals(tag)) {
                        return new CshActivityAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_activity_address is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHACTIVITYADDRESSLIST: {
                    if ("layout/csh_activity_address_list_0".equals(tag)) {
                        return new CshActivityAddressListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_activity_address_list is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHACTIVITYPICKUPTYPE: {
                    if ("layout/csh_activity_pickup_type_0".equals(tag)) {
                        return new CshActivityPickupTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_activity_pickup_type is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHACTIVITYSCHEDULEPICKUP: {
                    if ("layout/csh_activity_schedule_pickup_0".equals(tag)) {
                        return new CshActivitySchedulePickupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_activity_schedule_pickup is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHADDITEMCARDCENTER: {
                    if ("layout/csh_add_item_card_center_0".equals(tag)) {
                        return new CshAddItemCardCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_add_item_card_center is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHFRAGMENTADDADDRESS: {
                    if ("layout/csh_fragment_add_address_0".equals(tag)) {
                        return new CshFragmentAddAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_fragment_add_address is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHFRAGMENTADDRESSLIST: {
                    if ("layout/csh_fragment_address_list_0".equals(tag)) {
                        return new CshFragmentAddressListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_fragment_address_list is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHFRAGMENTADDRESSSEARCH: {
                    if ("layout/csh_fragment_address_search_0".equals(tag)) {
                        return new CshFragmentAddressSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_fragment_address_search is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHFRAGMENTSELECTADDRESS: {
                    if ("layout/csh_fragment_select_address_0".equals(tag)) {
                        return new CshFragmentSelectAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_fragment_select_address is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHFRAGMENTSELECTDATETIME: {
                    if ("layout/csh_fragment_select_date_time_0".equals(tag)) {
                        return new CshFragmentSelectDateTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_fragment_select_date_time is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHFRAGMENTSELECTSTORE: {
                    if ("layout/csh_fragment_select_store_0".equals(tag)) {
                        return new CshFragmentSelectStoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_fragment_select_store is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHSELECTADDRESSITEMSIMMER: {
                    if ("layout/csh_select_address_item_simmer_0".equals(tag)) {
                        return new CshSelectAddressItemSimmerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_select_address_item_simmer is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from the lookup, because every listed case either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int layoutId) {
        // A null or empty array returns null before view[0] is read, which keeps the index below
        // in range.
        if(view == null || view.length == 0) {
            return null;
        }
        // For a listed layout the first view must carry a tag, the same precondition the
        // single-view overload enforces.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag, so 0 is the single not-found
        // value.
        if (tag == null) {
            return 0;
        }
        // HashMap.get gives null for an unknown tag; checking for null before unboxing avoids a
        // NullPointerException in the conversion to int.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 2 matches the two mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new in.dortavel.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never put in InnerBrLookup.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Static nested holder class: the JVM initializes it, and so fills sKeys, only on first access
     * rather than when DataBinderMapperImpl itself loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Only ids 0, 1 and 2 have names in this table, so convertBrIdToString returns null
            // for any other id.
            sKeys.put(0, "_all");
            sKeys.put(1, "loginModel");
            sKeys.put(2, "viewModel");
        }
    }

    /**
     * Tag-to-layout-id table for getLayoutId, also filled on first use as a nested holder. Its
     * keys are the exact tag strings that the switch in getDataBinder compares against, each
     * ending in _0.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            sKeys.put("layout/csh_activity_address_0", R.layout.csh_activity_address);
            sKeys.put("layout/csh_activity_address_list_0", R.layout.csh_activity_address_list);
            sKeys.put("layout/csh_activity_pickup_type_0", R.layout.csh_activity_pickup_type);
            sKeys.put("layout/csh_activity_schedule_pickup_0", R.layout.csh_activity_schedule_pickup);
            sKeys.put("layout/csh_add_item_card_center_0", R.layout.csh_add_item_card_center);
            sKeys.put("layout/csh_fragment_add_address_0", R.layout.csh_fragment_add_address);
            sKeys.put("layout/csh_fragment_address_list_0", R.layout.csh_fragment_address_list);
            sKeys.put("layout/csh_fragment_address_search_0", R.layout.csh_fragment_address_search);
            sKeys.put("layout/csh_fragment_select_address_0", R.layout.csh_fragment_select_address);
            sKeys.put("layout/csh_fragment_select_date_time_0", R.layout.csh_fragment_select_date_time);
            sKeys.put("layout/csh_fragment_select_store_0", R.layout.csh_fragment_select_store);
            sKeys.put("layout/csh_select_address_item_simmer_0", R.layout.csh_select_address_item_simmer);
        }
    }
}
