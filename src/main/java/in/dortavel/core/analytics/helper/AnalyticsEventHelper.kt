/*
 * Turns user actions across the app (calculator, quotes, coupons, addresses, payments, pickups,
 * search, sign-in and more) into analytics event objects and passes each one, with the caller's
 * Context, to AnalyticsController.logEvent. Most methods follow one path: some return early on a
 * null input, then nullable arguments are normalised and one event object is built and logged at
 * once. Nullable strings go through Kotlin's toString, which turns null into the text "null".
 * Nullable numbers fall back to 0 or 0.0 through the elvis operator. The object holds no mutable
 * state, so its methods need no call order and do not depend on each other.
 */
package `in`.dortavel.core.analytics.helper

import android.content.Context
import android.text.TextUtils

import androidx.annotation.Keep

import `in`.dortavel.core.analytics.event.AddAddressEvent
import `in`.dortavel.core.analytics.event.AddPaymentEvent
import `in`.dortavel.core.analytics.event.AlternateMobileEvent
import `in`.dortavel.core.analytics.event.AppLaunchTrackingEvent
import `in`.dortavel.core.analytics.event.ApplyCouponEvent
import `in`.dortavel.core.analytics.event.CalculatorCompletedTrackingEvent
import `in`.dortavel.core.analytics.event.CalculatorLaunchTrackingEvent
import `in`.dortavel.core.analytics.event.CalculatorPageTrackingEvent
import `in`.dortavel.core.analytics.event.CalculatorSelectionEvent
import `in`.dortavel.core.analytics.event.CalculatorSummaryEvent
import `in`.dortavel.core.analytics.event.ChangePaymentEvent
import `in`.dortavel.core.analytics.event.ChatSupportStartEvent
import `in`.dortavel.core.analytics.event.CitySearchPerformedEvent
import `in`.dortavel.core.analytics.event.CitySearchStartEvent
import `in`.dortavel.core.analytics.event.ConfirmRequestEvent
import `in`.dortavel.core.analytics.event.DeactivatePaymentEvent
import `in`.dortavel.core.analytics.event.DeleteAddressEvent
import `in`.dortavel.core.analytics.event.DeletePaymentEvent
import `in`.dortavel.core.analytics.event.DiagnoseClickedTrackingEvent
import `in`.dortavel.core.analytics.event.DiagnoseCompleteTrackingEvent
import `in`.dortavel.core.analytics.event.DiagnoseCompletedForXpressEvent
import `in`.dortavel.core.analytics.event.DiagnoseStartEvent
import `in`.dortavel.core.analytics.event.EarningPageViewEvent
import `in`.dortavel.core.analytics.event.EditAddressEvent
import `in`.dortavel.core.analytics.event.ErrorCardEvent
import `in`.dortavel.core.analytics.event.FeedbackEvent
import `in`.dortavel.core.analytics.event.FirstVisitEvent
import `in`.dortavel.core.analytics.event.GeneralEvent
import `in`.dortavel.core.analytics.event.HelpVideoCancelEvent
import `in`.dortavel.core.analytics.event.HelpVideoStartEvent
import `in`.dortavel.core.analytics.event.HomeCardClickEvent
import `in`.dortavel.core.analytics.event.HomeCardTrackingEvent
import `in`.dortavel.core.analytics.event.HomeCardViewEvent
import `in`.dortavel.core.analytics.event.HomeViewEvent
import `in`.dortavel.core.analytics.event.HotDealsEvent
import `in`.dortavel.core.analytics.event.InstallTrackingEvent
import `in`.dortavel.core.analytics.event.InvalidCouponEvent
import `in`.dortavel.core.analytics.event.LinkClickEvent
import `in`.dortavel.core.analytics.event.LoginViewEvent
import `in`.dortavel.core.analytics.event.NeedHelpEvent
import `in`.dortavel.core.analytics.event.NotificationViewedTrackingEvent
import `in`.dortavel.core.analytics.event.ProductViewEvent
import `in`.dortavel.core.analytics.event.PromotionBannerClickEvent
import `in`.dortavel.core.analytics.event.PromotionBannerCloseEvent
import `in`.dortavel.core.analytics.event.PromotionBannerViewEvent
import `in`.dortavel.core.analytics.event.QuoteObtainedEvent
import `in`.dortavel.core.analytics.event.QuoteTrackingEvent
import `in`.dortavel.core.analytics.event.ReScheduleOrderEvent
import `in`.dortavel.core.analytics.event.RecalculateEvent
import `in`.dortavel.core.analytics.event.ReferAndEarnTrackingEvent
import `in`.dortavel.core.analytics.event.ReferPageClickEvent
import `in`.dortavel.core.analytics.event.ReferPageViewEvent
import `in`.dortavel.core.analytics.event.RegisterCloseEvent
import `in`.dortavel.core.analytics.event.RegisterTrackingEvent
import `in`.dortavel.core.analytics.event.RegisterViewEvent
import `in`.dortavel.core.analytics.event.RemoveCouponEvent
import `in`.dortavel.core.analytics.event.RemoveOfferEvent
import `in`.dortavel.core.analytics.event.RequoteEvent
import `in`.dortavel.core.analytics.event.SchedulePickupEvent
import `in`.dortavel.core.analytics.event.SearchDataFoundEvent
import `in`.dortavel.core.analytics.event.SearchNotPerformedEvent
import `in`.dortavel.core.analytics.event.SearchPerformEvent
import `in`.dortavel.core.analytics.event.SearchStartEvent
import `in`.dortavel.core.analytics.event.SelectAddressEvent
import `in`.dortavel.core.analytics.event.SelectBrandEvent
import `in`.dortavel.core.analytics.event.SelectBrandSeriesTracker
import `in`.dortavel.core.analytics.event.SelectDeviceReportEvent
import `in`.dortavel.core.analytics.event.SelectLocationEvent
import `in`.dortavel.core.analytics.event.SelectModelEvent
import `in`.dortavel.core.analytics.event.SelectOfferEvent
import `in`.dortavel.core.analytics.event.SelectPaymentEvent
import `in`.dortavel.core.analytics.event.SelectPickupSlotEvent
import `in`.dortavel.core.analytics.event.SelectProductEvent
import `in`.dortavel.core.analytics.event.SelectProductLineEvent
import `in`.dortavel.core.analytics.event.SelectServiceEvent
import `in`.dortavel.core.analytics.event.SelectVariantEvent
import `in`.dortavel.core.analytics.event.SelectVoucherEvent
import `in`.dortavel.core.analytics.event.SellCurrentDeviceEvent
import `in`.dortavel.core.analytics.event.SellQueryCancelledEvent
import `in`.dortavel.core.analytics.event.SellQueryTrackingEvent
import `in`.dortavel.core.analytics.event.ShowOtpEvent
import `in`.dortavel.core.analytics.event.ShowSnackbarEvent
import `in`.dortavel.core.analytics.event.SignInCloseEvent
import `in`.dortavel.core.analytics.event.SignInTrackingEvent
import `in`.dortavel.core.analytics.event.SignOutTrackingEvent
import `in`.dortavel.core.analytics.event.VideoBannerViewEvent
import `in`.dortavel.core.analytics.event.ViewCitiesEvent
import `in`.dortavel.core.module.login.data.UserCredentials

import java.util.ArrayList

/**
 * Keep stops Android code shrinking from removing or renaming this object and its members in
 * release builds, even where no caller of a member is visible to the shrinker.
 */
@Keep
object AnalyticsEventHelper {

    private const val SIGN_IN_TYPE = "SignIn Type"
    private const val DEVICE_ID = "Device id"

    /**
     * Logs one calculator page view with the product's identity and pickup mode. Null strings
     * arrive as "null", and a null variant or product id arrives as 0.
     */
    fun fireCalculatorPageEvent(
        context: Context?,
        productLine: String?,
        brandName: String?,
        modelName: String?,
        variantNumber: Int?,
        productId: Int?,
        productName: String?,
        pickUpMode: String?,
        index: Int = 0
    ) {
        // A null Context drops the event silently instead of throwing, so callers holding a
        // possibly detached screen reference can call this freely. Every later "context ?: return"
        // in this object has the same effect. Methods that take a non-null Context push that check
        // onto the caller.
        context ?: return
        // The page label is "calculatorPage" joined to the index, so index 2 gives
        // "calculatorPage2" and the default gives "calculatorPage0". Negative indexes are not
        // rejected: -1 gives "calculatorPage-1".
        val event = CalculatorPageTrackingEvent(
            context,
            productLine.toString(),
            brandName.toString(),
            modelName.toString(),
            variantNumber ?: 0,
            productId ?: 0,
            productName.toString(),
            pickUpMode.toString(),
            "calculatorPage" + index
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Records an added address. Pincode, type and city each pass through toString, so a missing
     * value is sent as "null" rather than left out.
     */
    fun fireAddAddressEvent(
        context: Context?,
        pincode: String?,
        addressType: String?,
        cityName: String?
    ) {
        context ?: return
        val event = AddAddressEvent(
            context,
            pincode.toString(),
            addressType.toString(),
            cityName.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Logs the payment mode the user added. A null mode is sent as the text "null".
     */
    fun fireAddPaymentEvent(
        context: Context?,
        paymentMode: String?
    ) {
        context ?: return
        val event = AddPaymentEvent(context, paymentMode.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Passes the alternate number as text. Null becomes "null", and the number is not checked or
     * formatted here.
     */
    fun fireAlternateMobileEvent(
        context: Context?,
        mobileNumber: String?
    ) {
        context ?: return
        val event = AlternateMobileEvent(context, mobileNumber.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The Context must be non-null here, so only the app name is guarded.
     */
    fun fireAppLaunch(context: Context, appName: String) {
        // TextUtils.isEmpty is true for null or zero length. Because appName is a non-null String,
        // only "" skips the event, and a blank value such as " " is still logged.
        if (TextUtils.isEmpty(appName))
            return
        val event = AppLaunchTrackingEvent(context, appName)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Logs a coupon being applied to a quote. The Context is required, and nullable amounts and
     * the variant count as 0.
     */
    fun fireApplyCouponEvent(
        context: Context,
        couponName: String?,
        couponAmount: Int?,
        variantNumber: Int?,
        modelName: String?,
        brandName: String?,
        productLineName: String?,
        quoteAmount: Int?,
        queryId: String?,
        quoteId: String?,
        id: String?,
        productName: String?,
        pickUpMode: String?
    ) {
        // modelName is passed as given, so null stays null here, unlike the other strings, which
        // become "null". The second-to-last amount is computed as coupon plus quote with nulls as
        // 0: a coupon of 500 on a quote of 12000 gives 12500, and a null coupon with the same
        // quote gives 12000.
        val event = ApplyCouponEvent(
            context,
            couponName.toString(),
            couponAmount ?: 0,
            variantNumber ?: 0,
            modelName,
            brandName.toString(),
            productLineName.toString(),
            quoteAmount ?: 0,
            queryId.toString(),
            quoteId.toString(),
            id.toString(),
            productName.toString(),
            (couponAmount ?: 0) + (quoteAmount ?: 0),
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Logs completion of the calculator for a product. A null calId, variant or product id is sent
     * as 0, so a real 0 and a missing value look the same downstream.
     */
    fun fireCalculatorCompleteEvent(
        context: Context,
        productLine: String?,
        brandName: String?,
        modelName: String?,
        variantNumber: Int?,
        productId: Int?,
        productName: String?,
        calId: Int?
    ) {
        val event = CalculatorCompletedTrackingEvent(
            context,
            productLine.toString(),
            brandName.toString(),
            modelName.toString(),
            variantNumber ?: 0,
            productId ?: 0,
            productName.toString(),
            calId ?: 0
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * customAttributes is passed through as given, null included, and its element types are not
     * checked. Only the scalar fields are normalised.
     */
    fun fireCalculatorSelectionEvent(
        context: Context?,
        customAttributes: List<Any>?,
        productLine: String?,
        brandName: String?,
        modelName: String?,
        variantNumber: Int?,
        productId: Int?,
        productName: String?,
        pickUpMode: String?
    ) {
        context ?: return
        val event = CalculatorSelectionEvent(
            context,
            customAttributes,
            productLine.toString(),
            brandName.toString(),
            modelName.toString(),
            variantNumber ?: 0,
            productId ?: 0,
            productName.toString(),
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Carries the same product fields as the calculator page event but without the page index. It
     * is logged when the calculator is launched.
     */
    fun fireCalculatorStartEvent(
        context: Context?,
        productLine: String?,
        brandName: String?,
        modelName: String?,
        variantNumber: Int?,
        productId: Int?,
        productName: String?,
        pickUpMode: String?
    ) {
        context ?: return
        val event = CalculatorLaunchTrackingEvent(
            context,
            productLine.toString(),
            brandName.toString(),
            modelName.toString(),
            variantNumber ?: 0,
            productId ?: 0,
            productName.toString(),
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The caller picks both the event name and the attribute map. Nothing is checked or converted,
     * because every parameter is non-null.
     */
    fun fireCalculatorSummaryEvent(
        context: Context,
        customAttributes: Map<String, String>,
        eventName: String
    ) {
        val event =
            CalculatorSummaryEvent(context, customAttributes, eventName)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The service number and payment mode are non-null and go into the event unchanged.
     */
    fun fireChangePaymentEvent(
        context: Context,
        serviceNo: String,
        paymentMode: String
    ) {
        val event =
            ChangePaymentEvent(context, serviceNo, paymentMode)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The serial number is optional. Null is sent as "null" instead of skipping the event.
     */
    fun fireChatSupportStartEvent(context: Context, serialNo: String?) {
        val event =
            ChatSupportStartEvent(context, serialNo.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The typed query and the chosen city are converted to text. pickupTypeList is handed over as
     * is and may be null or empty.
     */
    fun fireCitySearchPerformedEvent(
        context: Context?,
        citySearchQuery: String?,
        citySearchSelection: String?,
        pickupTypeList: List<String>?
    ) {
        context ?: return
        val event = CitySearchPerformedEvent(
            context,
            citySearchQuery.toString(),
            citySearchSelection.toString(),
            pickupTypeList
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Carries nothing but the Context, which marks the moment the city search opened.
     */
    fun fireCitySearchStartEvent(context: Context?) {
        context ?: return
        val event = CitySearchStartEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Needs only a non-null Context. There is no null guard, so a null cannot reach this call from
     * Kotlin.
     */
    fun fireConfirmRequestEvent(context: Context) {
        val event = ConfirmRequestEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Logs the payment mode being deactivated. A null mode becomes "null".
     */
    fun fireDeactivatePaymentEvent(
        context: Context?,
        paymentMode: String?
    ) {
        context ?: return
        val event =
            DeactivatePaymentEvent(context, paymentMode.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Address type is an Int here, while the add and select address events take it as a String. A
     * null type is sent as 0, the same as an explicit 0.
     */
    fun fireDeleteAddressEvent(
        context: Context?,
        addressType: Int?
    ) {
        context ?: return
        val event = DeleteAddressEvent(context, addressType ?: 0)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Mirrors the deactivate event for payment deletion, with the same null handling.
     */
    fun fireDeletePaymentEvent(
        context: Context?,
        paymentMode: String?
    ) {
        context ?: return
        val event = DeletePaymentEvent(context, paymentMode.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The event constructor takes the Context in fifth place, not first, so arguments must be kept
     * in this exact positional order when editing. basePrice is non-null and is passed through
     * without conversion.
     */
    fun fireDiagnoseClickedEvent(
        context: Context,
        categoryName: String?,
        brandName: String?,
        model: String?,
        basePrice: String,
        prductId: String?,
        prductLine: String?
    ) {
        val event = DiagnoseClickedTrackingEvent(
            categoryName.toString(),
            brandName.toString(),
            model.toString(),
            basePrice,
            context,
            prductId.toString(),
            prductLine.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Uses the same fields as the diagnose-clicked event but without basePrice, and the Context
     * moves to fourth place in the constructor.
     */
    fun fireDiagnoseCompleteEvent(
        context: Context,
        categoryName: String?,
        brandName: String?,
        model: String?,
        prductId: String?,
        prductLine: String?
    ) {
        val event = DiagnoseCompleteTrackingEvent(
            categoryName.toString(),
            brandName.toString(),
            model.toString(),
            context,
            prductId.toString(),
            prductLine.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Needs only the product line and product name. Both are converted to text.
     */
    fun fireDiagnoseCompletedForXpressEvent(
        context: Context,
        productLineName: String?,
        productName: String?
    ) {
        val event = DiagnoseCompletedForXpressEvent(
            context,
            productLineName.toString(),
            productName.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Builds its event with exactly the same argument order as fireDiagnoseClickedEvent. Only the
     * event class differs, so the two stay interchangeable in shape.
     */
    fun fireDiagnoseStartedEvent(
        context: Context,
        categoryName: String?,
        brandName: String?,
        model: String?,
        basePrice: String,
        prductId: String?,
        prductLine: String?
    ) {
        val event = DiagnoseStartEvent(
            categoryName.toString(),
            brandName.toString(),
            model.toString(),
            basePrice,
            context,
            prductId.toString(),
            prductLine.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes only the Context, which marks a view of the earnings page.
     */
    fun fireEarningsEvent(context: Context) {
        val event = EarningPageViewEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Like the delete address event, it takes an Int address type and sends null as 0.
     */
    fun fireEditAddressEvent(
        context: Context?,
        addressType: Int?
    ) {
        context ?: return
        val event = EditAddressEvent(context, addressType ?: 0)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Despite its name, this builds an ErrorCardEvent from a non-null error type and message.
     */
    fun fireEventCardAction(
        context: Context,
        errorType: String,
        errorMessage: String
    ) {
        val event = ErrorCardEvent(context, errorType, errorMessage)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The labels parameter must be an ArrayList, not any List. The caller's list instance is
     * passed on, not a copy.
     */
    fun fireFeedbackEvent(context: Context, rating: String, labels:  ArrayList<String>) {
        val event = FeedbackEvent(context, rating, labels)
        AnalyticsController.logEvent(context, event)
    }

    fun fireFirstVisitEvent(context: Context?) {
        context ?: return
        val event = FirstVisitEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * This is the open-ended path: the caller supplies any event name and a map whose values may
     * be null. Nothing here validates keys or values.
     */
    fun fireGeneralEvent(context: Context, eventName: String, data: Map<String, Any?>) {
        val event = GeneralEvent(context, eventName, data)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The product name is required and non-null and is sent unchanged.
     */
    fun fireHelpVideoCancelEvent(context: Context, productName: String) {
        val event = HelpVideoCancelEvent(context, productName)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * This is the start counterpart of fireHelpVideoCancelEvent, with the same single product
     * field.
     */
    fun fireHelpVideoStartEvent(context: Context, productName: String) {
        val event = HelpVideoStartEvent(context, productName)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The banner name is optional. Null is sent as "null".
     */
    fun fireHomeCardClickEvent(context: Context, bannerName: String?) {
        val event = HomeCardClickEvent(context, bannerName.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The event constructor takes the Context last. A null event name becomes "null", while the
     * position and count are required Ints passed unchanged.
     */
    fun fireHomeCardEvent(
        context: Context,
        eventName: String?,
        cardPosition: Int,
        cardsCount: Int
    ) {
        val event = HomeCardTrackingEvent(
            eventName.toString(),
            cardPosition,
            cardsCount,
            context
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Only the Context is sent. This differs from fireHomeCardEvent, which carries position and
     * count.
     */
    fun fireHomeCardViewEvent(context: Context) {
        val event = HomeCardViewEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    fun fireHomeViewEvent(context: Context) {
        val event = HomeViewEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * A null id or position is sent as 0, so a missing position is logged the same as position 0.
     */
    fun fireHotDealsEvent(context: Context?, id: Int?, position: Int?, name: String?) {
        context ?: return
        val event = HotDealsEvent(context, id ?: 0, position?:0, name.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The install source comes first and the Context second in this constructor. Both are
     * non-null.
     */
    fun fireInstallEvent(context: Context, source: String) {
        val event = InstallTrackingEvent(source, context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The event constructor lists its values in a different order from these parameters. For
     * example, couponAmount is declared second but placed after queryId, so edits must follow
     * constructor positions, not parameter order.
     */
    fun fireInvalidCouponEvent(
        context: Context,
        couponName: String?,
        couponAmount: Int?,
        productLineName: String?,
        brandName: String?,
        id: String?,
        productName: String?,
        quoteId: String?,
        queryId: String?,
        quoteAmount: Int?,
        modelName: String?,
        variantNumber: Int?,
        pickUpMode: String?
    ) {
        val event = InvalidCouponEvent(
            context,
            couponName.toString(),
            productLineName.toString(),
            brandName.toString(),
            modelName.toString(),
            variantNumber ?: 0,
            id.toString(),
            productName.toString(),
            quoteId.toString(),
            queryId.toString(),
            couponAmount ?: 0,
            quoteAmount ?: 0,
            quoteAmount ?: 0,
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The link title is required and passed unchanged.
     */
    fun fireLinkClickEvent(context: Context, title: String) {
        val event = LinkClickEvent(context, title)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes only the Context and is logged when the login screen is shown.
     */
    fun fireLoginViewEvent(context: Context) {
        val event = LoginViewEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes a non-null service number that identifies the order the help request concerns.
     */
    fun fireNeedHelpEvent(context: Context, serviceNo: String) {
        val event = NeedHelpEvent(context, serviceNo)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Here the guard is on the notification type, not the Context. A null type logs nothing, while
     * the Context must always be non-null.
     */
    fun fireNotificationViewEvent(context: Context, notificationType: String?) {
        notificationType ?: return
        val event = NotificationViewedTrackingEvent(context, notificationType)
        AnalyticsController.logEvent(context, event)
    }

    fun fireProductTackingEvent(
        context: Context?,
        productLineName: String?,
        brandName: String?,
        productName: String?,
        buyBackAmount: Double?
    ) {
    }

    /**
     * variantNumber is a required Int here. A null productId becomes 0, and a null maxAmount
     * becomes 0.0, a Double.
     */
    fun fireProductViewEvent(
        context: Context,
        productName: String?,
        variantNumber: Int,
        modelName: String?,
        brandName: String?,
        productLineName: String?,
        productId: Int?,
        maxAmount: Double?,
        pickupTypeList: List<String>?
    ) {
        val event = ProductViewEvent(context, productName.toString(), variantNumber, modelName.toString(), brandName.toString(),
            productLineName.toString(), productId ?: 0, maxAmount ?: 0.0, pickupTypeList)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes only the Context and records a tap on the promotion banner.
     */
    fun firePromotionBannerClickEvent(context: Context) {
        val event = PromotionBannerClickEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes only the Context and records the banner being dismissed.
     */
    fun firePromotionBannerCloseEvent(context: Context) {
        val event = PromotionBannerCloseEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes only the Context and records the banner being shown.
     */
    fun firePromotionBannerViewEvent(context: Context) {
        val event = PromotionBannerViewEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * quoteAmount and gradeScore are non-null primitives and pass through unchanged. Every
     * nullable string becomes its text form, including "null".
     */
    fun fireQuoteObtainedEvent(
        context: Context,
        modelName: String?,
        brandName: String?,
        productLineName: String?,
        quoteAmount: Int,
        queryId: String?,
        quoteId: String?,
        productId: String?,
        productName: String?,
        gradeName: String?,
        gradeScore: Float,
        pickUpMode: String?
    ) {
        val event = QuoteObtainedEvent(
            context,
            modelName.toString(),
            brandName.toString(),
            productLineName.toString(),
            quoteAmount,
            queryId.toString(),
            quoteId.toString(),
            productId.toString(),
            productName.toString(),
            gradeName.toString(),
            gradeScore,
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The Context goes last in this constructor, and the coupon amount comes after the flag values
     * rather than next to the quote amount.
     */
    fun fireQuoteTrackingEvent(
        context: Context,
        productLineName: String?,
        id: String?,
        brandName: String?,
        productName: String?,
        priceUpto: Int?,
        quoteAmount: Int?,
        couponAmount: Int?,
        quoteId: String?,
        isCurrentDevice: Byte,
        isRequote: Boolean
    ) {
        // isCurrentDevice is widened from Byte to Int, and isRequote becomes 1 for true or 0 for
        // false. A requote of the current device with a Byte of 1 therefore sends 1 and 1.
        val event = QuoteTrackingEvent(
            productLineName.toString(),
            id.toString(),
            brandName.toString(),
            productName.toString(),
            priceUpto ?: 0,
            quoteAmount ?: 0,
            0,
            isCurrentDevice.toInt(),
            if (isRequote) 1 else 0,
            couponAmount ?: 0,
            quoteId.toString(),
            context
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Has the same shape as fireQuoteObtainedEvent, plus a variant number in second place that
     * falls back to 0 when null.
     */
    fun fireRecalculateEvent(
        context: Context,
        variantNumber: Int?,
        modelName: String?,
        brandName: String?,
        productLineName: String?,
        quoteAmount: Int,
        queryId: String?,
        quoteId: String?,
        productId: String?,
        productName: String?,
        gradeName: String?,
        gradeScore: Float,
        pickUpMode: String?
    ) {
        val event = RecalculateEvent(
            context,
            variantNumber ?: 0,
            modelName.toString(),
            brandName.toString(),
            productLineName.toString(),
            quoteAmount,
            queryId.toString(),
            quoteId.toString(),
            productId.toString(),
            productName.toString(),
            gradeName.toString(),
            gradeScore,
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * loginType is an Int and shareMedium a String. Both are required and passed unchanged.
     */
    fun fireReferAndEarnTrackingEvent(context: Context, loginType: Int, shareMedium: String) {
        val event = ReferAndEarnTrackingEvent(context, loginType, shareMedium)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes only the Context and records a tap on the referral page.
     */
    fun fireReferPageClickEvent(context: Context) {
        val event = ReferPageClickEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Sends the user's referral code with the page view. The code is non-null and not checked
     * here.
     */
    fun fireReferPageViewEvent(context: Context, referralCode: String) {
        val event = ReferPageViewEvent(context, referralCode)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes only the Context and records the registration screen being closed.
     */
    fun fireRegisterCloseEvent(context: Context) {
        val event = RegisterCloseEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes only the Context and records the registration screen being shown.
     */
    fun fireRegisterViewEvent(context: Context) {
        val event = RegisterViewEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The caller supplies updatedQuoteAmount directly, where fireApplyCouponEvent computes its
     * total. A null updated amount is sent as 0, not as the original quote.
     */
    fun fireRemoveCouponEvent(
        context: Context,
        couponName: String?,
        couponAmount: Int?,
        brandName: String?,
        productLineName: String?,
        modelName: String?,
        quoteAmount: Int?,
        queryId: String?,
        quoteId: String?,
        id: String?,
        productName: String?,
        updatedQuoteAmount: Int?,
        variantNumber: Int?,
        pickUpMode: String?
    ) {
        // As with the other coupon events, the variant number moves up to fourth place in the
        // constructor, ahead of the model and brand.
        val event = RemoveCouponEvent(
            context,
            couponName.toString(),
            couponAmount ?: 0,
            variantNumber ?: 0,
            modelName.toString(),
            brandName.toString(),
            productLineName.toString(),
            quoteAmount ?: 0,
            queryId.toString(),
            quoteId.toString(),
            id.toString(),
            productName.toString(),
            updatedQuoteAmount ?: 0,
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Has the same parameter list and constructor order as fireSelectOfferEvent, so the two differ
     * only in the event class they build.
     */
    fun fireRemoveOfferEvent(
        context: Context?,
        productLineName: String?,
        modelName: String?,
        productName: String?,
        brandName: String?,
        quoteId: String?,
        queryId: String?,
        quoteAmount: Int?,
        couponAmount: Int?,
        couponCode: String?,
        updatedAmount: Int?,
        pickUpMode: String?
    ) {
        context ?: return
        val event = RemoveOfferEvent(
            context,
            productLineName.toString(),
            modelName.toString(),
            productName.toString(),
            brandName.toString(),
            quoteId.toString(),
            queryId.toString(),
            quoteAmount ?: 0,
            couponAmount ?: 0,
            couponCode.toString(),
            updatedAmount ?: 0,
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * quoteId and queryId are passed without toString, so null stays null. couponAmount is a
     * Double here, while the other coupon events use Int.
     */
    fun fireRequoteEvent(
        context: Context,
        quoteId: String?,
        queryId: String?,
        quoteAmount: Int?,
        couponName: String?,
        productLine: String?,
        brandName: String?,
        modelName: String?,
        variantNumber: Int,
        productId: String?,
        productName: String?,
        updatedQuoteAmount: Int,
        couponAmount: Double,
        postalCode: String?
    ) {
        // The product fields come first in this constructor, followed by quote and coupon data and
        // then the postal code, a different order from the parameter list.
        val event = RequoteEvent(
            context,
            productLine.toString(),
            brandName.toString(),
            modelName.toString(),
            variantNumber,
            productId.toString(),
            productName.toString(),
            quoteId,
            queryId,
            quoteAmount ?: 0,
            couponName.toString(),
            updatedQuoteAmount,
            couponAmount,
            postalCode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Both the reason and the service number are required strings sent unchanged.
     */
    fun fireRescheduleOrderEvent(context: Context, rescheduleReason: String, serviceNumber: String) {
        val event = ReScheduleOrderEvent(context, rescheduleReason, serviceNumber)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Logs a scheduled pickup together with the quote, coupon and voucher that applied to it.
     */
    fun fireSchedulePickupEvent(
        context: Context,
        couponName: String?,
        productLine: String?,
        brandName: String?,
        modelName: String?,
        variantNumber: Int?,
        productId: Int?,
        productName: String?,
        quoteId: String?,
        queryId: String?,
        quoteAmount: Int?,
        updatedQuoteAmount: Int?,
        couponAmount: Int?,
        voucherName: String?,
        pickUpMode: String?
    ) {
        // quoteAmount is the one amount passed as a nullable Int with no 0 fallback, while
        // updatedQuoteAmount and couponAmount default to 0.
        val event = SchedulePickupEvent(
            context,
            couponName.toString(),
            productLine.toString(),
            brandName.toString(),
            modelName.toString(),
            variantNumber ?: 0,
            productId ?: 0,
            productName.toString(),
            quoteId.toString(),
            queryId.toString(),
            quoteAmount,
            updatedQuoteAmount ?: 0,
            couponAmount ?: 0,
            voucherName.toString(),
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * isSearchDataFound is a String, not a Boolean, and is sent exactly as the caller gives it.
     */
    fun searchDataFound(context: Context, searchQuery: String, isSearchDataFound: String) {
        val event = SearchDataFoundEvent(context, searchQuery, isSearchDataFound)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Records a query that was typed but not carried out. The query is required.
     */
    fun searchNotPerformed(context: Context, searchQuery: String) {
        val event = SearchNotPerformedEvent(context, searchQuery)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Records which result was picked for a query and its position in the list.
     */
    fun fireSearchPerformEvent(
        context: Context,
        searchQuery: String,
        searchSelection: String,
        searchSelectionPosition: Int
    ) {
        // The position is sent as text, so 3 becomes "3" and -1 becomes "-1".
        val event = SearchPerformEvent(context, searchQuery, searchSelection, searchSelectionPosition.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes only the Context and marks the opening of product search.
     */
    fun fireSearchStartEvent(context: Context) {
        val event = SearchStartEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The constructor order is pincode, city, address type, while fireAddAddressEvent sends
     * pincode, type, city.
     */
    fun fireSelectAddressEvent(
        context: Context,
        pincode: String?,
        city: String?,
        addressType: String?
    ) {
        val event = SelectAddressEvent(
            context,
            pincode.toString(),
            city.toString(),
            addressType.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The brand and product line are converted to text. Null values arrive as "null".
     */
    fun fireSelectBrandEvent(context: Context?, brandName: String?, productLineName: String?) {
        context ?: return
        val event = SelectBrandEvent(context, brandName.toString(), productLineName.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Builds a SelectBrandSeriesTracker, with the series name placed before the product line and
     * brand.
     */
    fun fireSelectBrandSeriesEvent(
        context: Context?,
        brandSeriesName: String?,
        productLine: String?,
        brandName: String?
    ) {
        context ?: return
        val event = SelectBrandSeriesTracker(
            context,
            brandSeriesName.toString(),
            productLine.toString(),
            brandName.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * A null quote amount is sent as 0. The identifiers are sent as text.
     */
    fun fireSelectDeviceReportEvent(
        context: Context?,
        productLineName: String?,
        modelName: String?,
        productName: String?,
        brandName: String?,
        quoteId: String?,
        queryId: String?,
        quoteAmount: Int?,
        pickUpMode: String?
    ) {
        context ?: return
        val event = SelectDeviceReportEvent(
            context,
            productLineName.toString(),
            modelName.toString(),
            productName.toString(),
            brandName.toString(),
            quoteId.toString(),
            queryId.toString(),
            quoteAmount ?: 0,
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Unlike most select events, the Context here is non-null, so there is no early return.
     */
    fun fireSelectLocationEvent(context: Context, cityName: String?) {
        val event = SelectLocationEvent(context, cityName.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Follows the brand and series events down one level, sending model, brand and product line.
     */
    fun fireSelectModelEvent(
        context: Context?,
        modelName: String?,
        brandName: String?,
        productLineName: String?
    ) {
        context ?: return
        val event = SelectModelEvent(
            context,
            modelName.toString(),
            brandName.toString(),
            productLineName.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Logs an offer being chosen, with the amount before and after. Null amounts become 0, and the
     * coupon code becomes text.
     */
    fun fireSelectOfferEvent(
        context: Context?,
        productLineName: String?,
        modelName: String?,
        productName: String?,
        brandName: String?,
        quoteId: String?,
        queryId: String?,
        quoteAmount: Int?,
        couponAmount: Int?,
        couponCode: String?,
        updatedAmount: Int?,
        pickUpMode: String?
    ) {
        context ?: return
        val event = SelectOfferEvent(
            context,
            productLineName.toString(),
            modelName.toString(),
            productName.toString(),
            brandName.toString(),
            quoteId.toString(),
            queryId.toString(),
            quoteAmount ?: 0,
            couponAmount ?: 0,
            couponCode.toString(),
            updatedAmount ?: 0,
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * A null amount becomes 0, so a missing payment amount cannot be told apart from a zero one.
     */
    fun fireSelectPaymentEvent(context: Context?, paymentMode: String?, paymentAmount: Int?) {
        context ?: return
        val event =
            SelectPaymentEvent(context, paymentMode.toString(), paymentAmount ?: 0)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Carries both the chosen date and slot and the original ones, which makes a changed slot
     * visible. isPrefered is a String converted like the others.
     */
    fun fireSelectPickupSlotEvent(
        context: Context,
        brandName: String?,
        modelName: String?,
        variantNumber: Int?,
        productId: Int?,
        productLine: String?,
        date: String?,
        timeSlot: String?,
        originalDate: String?,
        originalTimeSlot: String?,
        productName: String?,
        quoteId: String?,
        queryId: String?,
        quoteAmount: Int?,
        updatedQuoteAmount: Int?,
        couponAmount: Int?,
        couponName: String?,
        voucherName: String?,
        pickUpMode: String?,
        addressType: String?,
        city: String?,
        isPrefered: String?
    ) {
        val event = SelectPickupSlotEvent(
            context,
            brandName.toString(),
            modelName.toString(),
            variantNumber ?: 0,
            productId ?: 0,
            productLine.toString(),
            date.toString(),
            timeSlot.toString(),
            originalDate.toString(),
            originalTimeSlot.toString(),
            productName.toString(),
            quoteId.toString(),
            queryId.toString(),
            quoteAmount ?: 0,
            updatedQuoteAmount ?: 0,
            couponAmount ?: 0,
            couponName.toString(),
            voucherName.toString(),
            pickUpMode.toString(),
            addressType.toString(),
            city.toString(),
            isPrefered.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * variantNumber is a String here and goes through toString, while most other events take it as
     * an Int.
     */
    fun fireSelectProductEvent(
        context: Context,
        productName: String?,
        variantNumber: String?,
        modelName: String?,
        brandName: String?,
        productLineName: String?
    ) {
        val event = SelectProductEvent(
            context,
            productName.toString(),
            variantNumber.toString(),
            modelName.toString(),
            brandName.toString(),
            productLineName.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Sends only the product line name. Null becomes "null".
     */
    fun fireSelectProductLineEvent(context: Context?, productLineName: String?) {
        context ?: return
        val event = SelectProductLineEvent(context, productLineName.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * serviceId is a required Int, while the service name may be null and then becomes "null".
     */
    fun fireSelectServiceEvent(context: Context?, serviceName: String?, serviceId: Int) {
        context ?: return
        val event = SelectServiceEvent(context, serviceName.toString(), serviceId)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * A null variant number is sent as 0. The other fields are sent as text.
     */
    fun fireSelectVariantEvent(
        context: Context,
        variantNumber: Int?,
        modelName: String?,
        brandName: String?,
        productLineName: String?
    ) {
        val event = SelectVariantEvent(
            context,
            variantNumber ?: 0,
            modelName.toString(),
            brandName.toString(),
            productLineName.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The constructor places variantNumber right after the coupon amount, not at the end where it
     * is declared, so edits must follow constructor positions.
     */
    fun fireSelectVoucherEvent(
        context: Context,
        voucherName: String?,
        voucherOffer: String?,
        voucherAmount: Int?,
        couponName: String?,
        couponAmount: Int?,
        brandName: String?,
        productLineName: String?,
        quoteAmount: Int?,
        queryId: String?,
        quoteId: String?,
        id: String?,
        productName: String?,
        modelName: String?,
        variantNumber: Int?,
        updatedQuoteAmount: Int?,
        pickUpMode: String?
    ) {
        val event = SelectVoucherEvent(
            context,
            voucherName.toString(),
            voucherOffer.toString(),
            voucherAmount ?: 0,
            couponName.toString(),
            couponAmount ?: 0,
            variantNumber ?: 0,
            modelName.toString(),
            brandName.toString(),
            productLineName.toString(),
            quoteAmount ?: 0,
            queryId.toString(),
            quoteId.toString(),
            id.toString(),
            productName.toString(),
            updatedQuoteAmount ?: 0,
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * A null serviceId becomes 0 and a null maxAmount 0.0. productId is a String here, unlike the
     * Int used in the calculator events.
     */
    fun fireSellCurrentDeviceEvent(
        context: Context?,
        productName: String?,
        serviceName: String?,
        serviceId: Int?,
        productLine: String?,
        productId: String?,
        brandName: String?,
        maxAmount: Double?
    ) {
        context ?: return
        val event = SellCurrentDeviceEvent(
            context,
            productName.toString(),
            serviceName.toString(),
            serviceId ?: 0,
            productLine.toString(),
            productId.toString(),
            brandName.toString(),
            maxAmount ?: 0.0
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * cancelReason is required and passed unchanged. The order id and pickup mode are converted to
     * text.
     */
    fun fireSellQueryCancelledEvent(
        context: Context?,
        orderId: String?,
        cancelReason: String,
        pickUpMode: String?
    ) {
        context ?: return
        val event = SellQueryCancelledEvent(
            context,
            orderId.toString(),
            cancelReason,
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Logs a placed sell order with its full price breakdown and payment choice. Every nullable
     * Int falls back to 0 and every nullable String becomes text, so the event is always built.
     */
    fun fireSellQueryEvent(
        context: Context,
        productId: Int?,
        brandName: String?,
        modelName: String?,
        quoteAmount: Int?,
        productLineName: String?,
        productName: String?,
        variantNumber: Int?,
        updatedQuoteAmount: Int?,
        couponName: String?,
        voucherName: String?,
        couponAmount: Int?,
        orderId: String?,
        quoteId: String?,
        queryId: String?,
        paymentMode: String?,
        paymentAmount: Int?,
        pickUpMode: String?
    ) {
        val event = SellQueryTrackingEvent(
            context,
            productId ?: 0,
            brandName.toString(),
            modelName.toString(),
            quoteAmount ?: 0,
            productLineName.toString(),
            productName.toString(),
            variantNumber ?: 0,
            updatedQuoteAmount ?: 0,
            couponName.toString(),
            voucherName.toString(),
            couponAmount ?: 0,
            orderId.toString(),
            quoteId.toString(),
            queryId.toString(),
            paymentMode.toString(),
            paymentAmount ?: 0,
            pickUpMode.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Sends the service number of the order for which a one-time code was shown.
     */
    fun fireShowOtpEvent(context: Context, serviceNo: String) {
        val event = ShowOtpEvent(context, serviceNo)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes only the Context and records the sign-in screen being closed.
     */
    fun fireSignInCloseEvent(context: Context) {
        val event = SignInCloseEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * A null credentials object logs nothing. Otherwise each profile field is converted to text,
     * while signInType is passed in its own type.
     */
    fun fireSignInEvent(context: Context, credentials: UserCredentials?) {
        credentials ?: return
        val event = SignInTrackingEvent(
            context,
            credentials.name.toString(),
            credentials.email.toString(),
            credentials.mobileNum.toString(),
            credentials.signInType,
            credentials.encryptedMobileNo.toString(),
            credentials.referralId.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    fun fireSignOut(context: Context, name: String, email: String, mobile: String, signType: Int) {
        val event = SignOutTrackingEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Reads the same credential fields as fireSignInEvent but builds a RegisterTrackingEvent, so
     * the two stay parallel.
     */
    fun fireSignUpEvent(context: Context, credentials: UserCredentials?) {
        credentials ?: return
        val event = RegisterTrackingEvent(
            context,
            credentials.name.toString(),
            credentials.email.toString(),
            credentials.mobileNum.toString(),
            credentials.signInType,
            credentials.encryptedMobileNo.toString(),
            credentials.referralId.toString()
        )
        AnalyticsController.logEvent(context, event)
    }

    /**
     * The message and error type are converted to text, so a snackbar shown without a type logs
     * "null" for it.
     */
    fun fireSnackbarEvent(context: Context?, message: String?, errorType: String?) {
        context ?: return
        val event = ShowSnackbarEvent(context, message.toString(), errorType.toString())
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Requires a product name and sends it unchanged.
     */
    fun fireVideoBannerViewEvent(context: Context, productName: String) {
        val event = VideoBannerViewEvent(context, productName)
        AnalyticsController.logEvent(context, event)
    }

    /**
     * Takes only the Context and records the city list being opened.
     */
    fun fireViewCityEvent(context: Context?) {
        context ?: return
        val event = ViewCitiesEvent(context)
        AnalyticsController.logEvent(context, event)
    }

    fun fireAnalyticUserEvent(context: Context?) {
    }

}
