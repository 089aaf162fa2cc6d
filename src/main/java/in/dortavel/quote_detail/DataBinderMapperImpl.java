/*
 * Maps this package's data-binding layouts to their binding classes, and view tags back to layout
 * ids. A layout resource id is first turned into a small local code (1 to 18) through layoutCodes.
 * getDataBinder then switches on that code, checks the root view's tag against the one expected
 * tag string, and builds the matching binding. getLayoutId goes the other way, from a tag to a
 * resource id through LayoutIds, and convertBrIdToString names binding-variable ids through BrIds.
 * Lookups not found here give null or 0, and collectDependencies supplies two further mappers.
 */
package in.dortavel.quote_detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.databinding.CshActivityImeiVerifyBindingImpl;
import in.dortavel.quote_detail.databinding.CshDialogDeviceReportBindingImpl;
import in.dortavel.quote_detail.databinding.CshDialogFragmentPriceBreakupBindingImpl;
import in.dortavel.quote_detail.databinding.CshDialogFragmentPromoCodeBindingImpl;
import in.dortavel.quote_detail.databinding.CshDialogFragmentSmoothExperienceBindingImpl;
import in.dortavel.quote_detail.databinding.CshDialogFragmentSpecialOfferBindingImpl;
import in.dortavel.quote_detail.databinding.CshImeiLayoutBindingImpl;
import in.dortavel.quote_detail.databinding.CshQuitDialogFragmentBindingImpl;
import in.dortavel.quote_detail.databinding.CshQuoteActivityBindingImpl;
import in.dortavel.quote_detail.databinding.CshQuoteFragmentBindingImpl;
import in.dortavel.quote_detail.databinding.CshSessionCodeItemBindingImpl;
import in.dortavel.quote_detail.databinding.CshViewExpiredQuoteCardBindingImpl;
import in.dortavel.quote_detail.databinding.CshViewIssueQuoteDetailsCardBindingImpl;
import in.dortavel.quote_detail.databinding.CshViewQuoteAddPromocodeBindingImpl;
import in.dortavel.quote_detail.databinding.CshViewQuoteBottomButtonBindingImpl;
import in.dortavel.quote_detail.databinding.CshViewQuoteDetailsCardBindingImpl;
import in.dortavel.quote_detail.databinding.CshViewQuoteSpecialOffersBindingImpl;
import in.dortavel.quote_detail.databinding.CshViewZeroQuoteCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
     * mean the layout is not one of these. Each code must stay unique and match exactly one case
     * in getDataBinder.
     */
    private static final int LAYOUT_CSHACTIVITYIMEIVERIFY = 1;

    private static final int LAYOUT_CSHDIALOGDEVICEREPORT = 2;

    private static final int LAYOUT_CSHDIALOGFRAGMENTPRICEBREAKUP = 3;

    private static final int LAYOUT_CSHDIALOGFRAGMENTPROMOCODE = 4;

    private static final int LAYOUT_CSHDIALOGFRAGMENTSMOOTHEXPERIENCE = 5;

    private static final int LAYOUT_CSHDIALOGFRAGMENTSPECIALOFFER = 6;

    private static final int LAYOUT_CSHIMEILAYOUT = 7;

    private static final int LAYOUT_CSHQUITDIALOGFRAGMENT = 8;

    private static final int LAYOUT_CSHQUOTEACTIVITY = 9;

    private static final int LAYOUT_CSHQUOTEFRAGMENT = 10;

    private static final int LAYOUT_CSHSESSIONCODEITEM = 11;

    private static final int LAYOUT_CSHVIEWEXPIREDQUOTECARD = 12;

    private static final int LAYOUT_CSHVIEWISSUEQUOTEDETAILSCARD = 13;

    private static final int LAYOUT_CSHVIEWQUOTEADDPROMOCODE = 14;

    private static final int LAYOUT_CSHVIEWQUOTEBOTTOMBUTTON = 15;

    private static final int LAYOUT_CSHVIEWQUOTEDETAILSCARD = 16;

    private static final int LAYOUT_CSHVIEWQUOTESPECIALOFFERS = 17;

    private static final int LAYOUT_CSHVIEWZEROQUOTECARD = 18;

    /**
     * Keyed by R.layout resource id and valued by the local codes above. It is filled once when
     * the class loads and only read after that, and its initial capacity of 18 equals the number
     * of entries put below.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(18);

    static {
        // Every layout getDataBinder can bind needs an entry here. A layout left out yields code
        // 0, so getDataBinder returns null for it instead of reaching its case.
        layoutCodes.put(R.layout.csh_activity_imei_verify, LAYOUT_CSHACTIVITYIMEIVERIFY);
        layoutCodes.put(R.layout.csh_dialog_device_report, LAYOUT_CSHDIALOGDEVICEREPORT);
        layoutCodes.put(R.layout.csh_dialog_fragment_price_breakup, LAYOUT_CSHDIALOGFRAGMENTPRICEBREAKUP);
        layoutCodes.put(R.layout.csh_dialog_fragment_promo_code, LAYOUT_CSHDIALOGFRAGMENTPROMOCODE);
        layoutCodes.put(R.layout.csh_dialog_fragment_smooth_experience, LAYOUT_CSHDIALOGFRAGMENTSMOOTHEXPERIENCE);
        layoutCodes.put(R.layout.csh_dialog_fragment_special_offer, LAYOUT_CSHDIALOGFRAGMENTSPECIALOFFER);
        layoutCodes.put(R.layout.csh_imei_layout, LAYOUT_CSHIMEILAYOUT);
        layoutCodes.put(R.layout.csh_quit_dialog_fragment, LAYOUT_CSHQUITDIALOGFRAGMENT);
        layoutCodes.put(R.layout.csh_quote_activity, LAYOUT_CSHQUOTEACTIVITY);
        layoutCodes.put(R.layout.csh_quote_fragment, LAYOUT_CSHQUOTEFRAGMENT);
        layoutCodes.put(R.layout.csh_session_code_item, LAYOUT_CSHSESSIONCODEITEM);
        layoutCodes.put(R.layout.csh_view_expired_quote_card, LAYOUT_CSHVIEWEXPIREDQUOTECARD);
        layoutCodes.put(R.layout.csh_view_issue_quote_details_card, LAYOUT_CSHVIEWISSUEQUOTEDETAILSCARD);
        layoutCodes.put(R.layout.csh_view_quote_add_promocode, LAYOUT_CSHVIEWQUOTEADDPROMOCODE);
        layoutCodes.put(R.layout.csh_view_quote_bottom_button, LAYOUT_CSHVIEWQUOTEBOTTOMBUTTON);
        layoutCodes.put(R.layout.csh_view_quote_details_card, LAYOUT_CSHVIEWQUOTEDETAILSCARD);
        layoutCodes.put(R.layout.csh_view_quote_special_offers, LAYOUT_CSHVIEWQUOTESPECIALOFFERS);
        layoutCodes.put(R.layout.csh_view_zero_quote_card, LAYOUT_CSHVIEWZEROQUOTECARD);
    }

    /**
     * Returns a new list on each call, holding the data binding library's base-adapters mapper and
     * the core package's mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new in.dortavel.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reads the name from BrIds. For any id other than 0, 1 or 2, SparseArray.get returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIds.namesById.get(localId);
    }

    /**
     * Builds the binding for a single root view. For example, R.layout.csh_quote_fragment maps to
     * code 10, so the tag must equal "layout/csh_quote_fragment_0", and a
     * CshQuoteFragmentBindingImpl is returned. A layout not in layoutCodes gives null without the
     * view being read. A known layout whose view has no tag throws RuntimeException, and a tag
     * naming another layout or variant throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout id that was never put, which the check below
        // relies on.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Zero means the layout belongs elsewhere, so control drops to the final return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is read before the switch, so a missing tag fails the same way for every
            // known layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Each case accepts exactly one tag, the layout name with suffix _0. Any other
                // tag, including another known layout's, is rejected rather than falling through
                // to the next case.
                case LAYOUT_CSHACTIVITYIMEIVERIFY: {
                    if ("layout/csh_activity_imei_verify_0".equals(tag)) {
                        return new CshActivityImeiVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_activity_imei_verify is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHDIALOGDEVICEREPORT: {
                    if ("layout/csh_dialog_device_report_0".equals(tag)) {
                        return new CshDialogDeviceReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_dialog_device_report is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHDIALOGFRAGMENTPRICEBREAKUP: {
                    if ("layout/csh_dialog_fragment_price_breakup_0".equals(tag)) {
                        return new CshDialogFragmentPriceBreakupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_dialog_fragment_price_breakup is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHDIALOGFRAGMENTPROMOCODE: {
                    if ("layout/csh_dialog_fragment_promo_code_0".equals(tag)) {
                        return new CshDialogFragmentPromoCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_dialog_fragment_promo_code is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHDIALOGFRAGMENTSMOOTHEXPERIENCE: {
                    if ("layout/csh_dialog_fragment_smooth_experience_0".equals(tag)) {
                        return new CshDialogFragmentSmoothExperienceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_dialog_fragment_smooth_experience is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHDIALOGFRAGMENTSPECIALOFFER: {
                    if ("layout/csh_dialog_fragment_special_offer_0".equals(tag)) {
                        return new CshDialogFragmentSpecialOfferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_dialog_fragment_special_offer is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHIMEILAYOUT: {
                    if ("layout/csh_imei_layout_0".equals(tag)) {
                        return new CshImeiLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_imei_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHQUITDIALOGFRAGMENT: {
                    if ("layout/csh_quit_dialog_fragment_0".equals(tag)) {
                        return new CshQuitDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_quit_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHQUOTEACTIVITY: {
                    if ("layout/csh_quote_activity_0".equals(tag)) {
                        return new CshQuoteActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_quote_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHQUOTEFRAGMENT: {
                    if ("layout/csh_quote_fragment_0".equals(tag)) {
                        return new CshQuoteFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_quote_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHSESSIONCODEITEM: {
                    if ("layout/csh_session_code_item_0".equals(tag)) {
                        return new CshSessionCodeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_session_code_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHVIEWEXPIREDQUOTECARD: {
                    if ("layout/csh_view_expired_quote_card_0".equals(tag)) {
                        return new CshViewExpiredQuoteCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_view_expired_quote_card is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHVIEWISSUEQUOTEDETAILSCARD: {
                    if ("layout/csh_view_issue_quote_details_card_0".equals(tag)) {
                        return new CshViewIssueQuoteDetailsCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_view_issue_quote_details_card is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHVIEWQUOTEADDPROMOCODE: {
                    if ("layout/csh_view_quote_add_promocode_0".equals(tag)) {
                        return new CshViewQuoteAddPromocodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_view_quote_add_promocode is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHVIEWQUOTEBOTTOMBUTTON: {
                    if ("layout/csh_view_quote_bottom_button_0".equals(tag)) {
                        return new CshViewQuoteBottomButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_view_quote_bottom_button is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHVIEWQUOTEDETAILSCARD: {
                    if ("layout/csh_view_quote_details_card_0".equals(tag)) {
                        return new CshViewQuoteDetailsCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_view_quote_details_card is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHVIEWQUOTESPECIALOFFERS: {
                    if ("layout/csh_view_quote_special_offers_0".equals(tag)) {
                        return new CshViewQuoteSpecialOffersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_view_quote_special_offers is invalid. Received: " + tag);
                }
                case  LAYOUT_CSHVIEWZEROQUOTECARD: {
                    if ("layout/csh_view_zero_quote_card_0".equals(tag)) {
                        return new CshViewZeroQuoteCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_view_zero_quote_card is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for an unknown layout id, since every case either returns or throws.
        return null;
    }

    /**
     * Multi-root variant. A null or empty array returns null. For a known layout, a missing tag on
     * the first view throws; otherwise no binding is built and null is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is read; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder, from a view tag to its R.layout id. A null tag
     * and an unrecognised tag both give 0, so callers cannot tell them apart.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The lookup is held in an Integer, so a missing key yields null and then 0, rather than
        // failing when unboxed.
        Integer tmpVal = LayoutIds.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A nested holder, so its map is built when getLayoutId first uses it, not when
     * DataBinderMapperImpl itself loads.
     */
    private static class LayoutIds {
        /**
         * Tags here must match the strings compared in getDataBinder character for character.
         * Otherwise getLayoutId and getDataBinder would disagree about the same view.
         */
        static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(18);

        static {
            idsByTag.put("layout/csh_activity_imei_verify_0", R.layout.csh_activity_imei_verify);
            idsByTag.put("layout/csh_dialog_device_report_0", R.layout.csh_dialog_device_report);
            idsByTag.put("layout/csh_dialog_fragment_price_breakup_0", R.layout.csh_dialog_fragment_price_breakup);
            idsByTag.put("layout/csh_dialog_fragment_promo_code_0", R.layout.csh_dialog_fragment_promo_code);
            idsByTag.put("layout/csh_dialog_fragment_smooth_experience_0", R.layout.csh_dialog_fragment_smooth_experience);
            idsByTag.put("layout/csh_dialog_fragment_special_offer_0", R.layout.csh_dialog_fragment_special_offer);
            idsByTag.put("layout/csh_imei_layout_0", R.layout.csh_imei_layout);
            idsByTag.put("layout/csh_quit_dialog_fragment_0", R.layout.csh_quit_dialog_fragment);
            idsByTag.put("layout/csh_quote_activity_0", R.layout.csh_quote_activity);
            idsByTag.put("layout/csh_quote_fragment_0", R.layout.csh_quote_fragment);
            idsByTag.put("layout/csh_session_code_item_0", R.layout.csh_session_code_item);
            idsByTag.put("layout/csh_view_expired_quote_card_0", R.layout.csh_view_expired_quote_card);
            idsByTag.put("layout/csh_view_issue_quote_details_card_0", R.layout.csh_view_issue_quote_details_card);
            idsByTag.put("layout/csh_view_quote_add_promocode_0", R.layout.csh_view_quote_add_promocode);
            idsByTag.put("layout/csh_view_quote_bottom_button_0", R.layout.csh_view_quote_bottom_button);
            idsByTag.put("layout/csh_view_quote_details_card_0", R.layout.csh_view_quote_details_card);
            idsByTag.put("layout/csh_view_quote_special_offers_0", R.layout.csh_view_quote_special_offers);
            idsByTag.put("layout/csh_view_zero_quote_card_0", R.layout.csh_view_zero_quote_card);
        }
    }

    /**
     * Names for binding-variable ids, read only by convertBrIdToString. Like LayoutIds, it is set
     * up on first use.
     */
    private static class BrIds {
        static final SparseArray<String> namesById = new SparseArray<String>(3);

        static {
            // Id 0 is named _all, and ids 1 and 2 name the two variables, so a capacity of 3 holds
            // the whole table.
            namesById.put(0, "_all");
            namesById.put(1, "loginModel");
            namesById.put(2, "viewModel");
        }
    }
}
