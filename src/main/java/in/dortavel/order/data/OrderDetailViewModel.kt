/*
 * Holds the view state for one order's detail card, its tracking timeline, the cancel and
 * reschedule dialogs, and a paged order-history list, all as MutableLiveData that bound views
 * observe. Each network call passes a BaseAPICallback to UserModuleService or
 * ServiceGroupUserService. In that callback, getAPIAsync builds the request, and onSuccess,
 * onFail, handleConflict and onComplete write results back into LiveData or call the attached
 * listeners. loadOrderDetailData sets orderId and mOrderDetailResponse, which the tracking,
 * cancel, reschedule and voucher calls read, so it has to run first. Choices of date, time slot
 * and reason live as flags on the list items, and the matching adapter is re-fed after each
 * change.
 */
package `in`.dortavel.order.data

import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.AppConstant.ORDER_STATUS
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.response.ServiceList
import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.module.app_config.data.config.OrderConfigResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.order.R
import `in`.dortavel.order.base.OrderHistoryBaseViewModel
import `in`.dortavel.order.databinding.CshOrderHistoryTabFragmentBinding
import `in`.dortavel.order.api.GenericApi
import `in`.dortavel.order.api.OrderApi
import `in`.dortavel.order.api.ServiceGroupUserService
import `in`.dortavel.order.response.CouponDetail
import `in`.dortavel.order.response.OrderCancelResponse
import `in`.dortavel.order.response.OrderDetailBaseResponse
import `in`.dortavel.order.response.OrderDetailResponse
import `in`.dortavel.order.response.OrderHistoryResponse
import `in`.dortavel.order.response.OrderRescheduleResponse
import `in`.dortavel.order.response.OrderStatusListResponse
import `in`.dortavel.order.response.OrderStatusResponse
import `in`.dortavel.order.response.OrderTabListResponse
import `in`.dortavel.order.response.OrderTabResponse
import `in`.dortavel.order.response.PickupSlotResponse
import `in`.dortavel.order.response.PickupTimeSlot
import `in`.dortavel.order.response.ReasonResponse
import `in`.dortavel.order.response.SpOrderDetailResponse
import `in`.dortavel.order.response.StarTag
import `in`.dortavel.order.response.StatusResponse
import `in`.dortavel.order.ui.OrderActionCallback
import `in`.solralio.api.kotlin.exception.APIError
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode
import `in`.solralio.api.kotlin.response.RawResponse

import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Response

class OrderDetailViewModel @Inject constructor() : OrderHistoryBaseViewModel() {

    /**
     * Receives onStatusListLoaded after every successful tracking fetch, onSubStatusLoaded from
     * seeDetailProgress and onRefresh from updateStatus. Each call is null-safe, so with no
     * listener these events are dropped.
     */
    var updateStatusListener: OrderStatusListener? = null
    /**
     * Only its onRetry is called, at the start of updateStatus, before the tracking fetch is
     * started.
     */
    var updateThankyouPageListener: RefreshListener? = null
    var downloadManagerListener: OrderActionCallback? = null
    /**
     * Target of showLoading and showSnackbar from the network callbacks. Every use goes through ?.
     * so nothing is shown while it is unset.
     */
    var activityListener: ActivityListener? = null
    /**
     * Assigned only in checkForSubStatus, and only when some status has a non-empty subStatusList.
     * seeDetailProgress reads it, so it must not be called before such a status has arrived, or
     * the lateinit access throws.
     */
    private lateinit var mOrderStatusResponse: OrderStatusResponse
    /**
     * Replaced on every successful tracking fetch, just before checkForSubStatus reads it.
     */
    private lateinit var mOrderStatusListResponse: OrderStatusListResponse
    /**
     * Sent as the "ps" query value on every history page request.
     */
    val pageSize = 10
    /**
     * Zero-based page index, sent as "pn". Page 0 replaces orderList and later pages append to it.
     * It is only ever incremented, once per successful response, and nothing in this class resets
     * it.
     */
    var pageNumber = 0
    /**
     * Becomes false once a page parses to a null or empty list, after which loadOrderHistory
     * returns at once. Nothing in this class sets it back to true.
     */
    var hasMore = true
    /**
     * True from the start of a history request until onComplete, on both success and failure. This
     * class only writes it.
     */
    var isLoadingOrderList = false
    /**
     * Shared parser for the raw history JSON and the tab configuration in loadTab.
     */
    val mGson = Gson()
    /**
     * Set to false here only when a history page comes back empty.
     */
    val showListLoading = MutableLiveData<Boolean>()
    val tabList = MutableLiveData<List<OrderTabResponse>>()
    /**
     * Flipped by showPriceBreakup(), which uses !! on its value, so the false set in init is
     * required.
     */
    val showPriceBreakup = MutableLiveData<Boolean>()
    /**
     * Starts true from init. updateOrderCardData and the detail call's onComplete set it false,
     * and loadTab sets it true and then false around its parse.
     */
    val loading = MutableLiveData<Boolean>()
    val isIssueInOrder = MutableLiveData<Boolean>()
    val isImagesAvailable = MutableLiveData<Boolean>()
    val isInvoiceOrIdImageAvailable = MutableLiveData<Boolean>()
    val isDeviceImagesAvailable = MutableLiveData<Boolean>()
    val isInvoiceImageAvailable = MutableLiveData<Boolean>()
    val isIdImageAvailable = MutableLiveData<Boolean>()

    val titleProduct = MutableLiveData<String>()
    val titleArrivalCard = MutableLiveData<String>()
    val sellPrice = MutableLiveData<String>()
    val basePrice = MutableLiveData<String>()
    val specialOfferPrice = MutableLiveData<String>()
    val promoPrice = MutableLiveData<String>()
    val promoCode = MutableLiveData<String>()
    val paymentModeValue = MutableLiveData<String>()
    val paymentModeHead = MutableLiveData<String>()
    val accountHead = MutableLiveData<String>()
    val accountValue = MutableLiveData<String>()

    val showSpecialOffer = MutableLiveData<Boolean>()
    val showPromoOffer = MutableLiveData<Boolean>()
    val imageUrl = MutableLiveData<String>()
    val scheduleDate = MutableLiveData<String>()
    val scheduleDateWithTimeSlot = MutableLiveData<String>()
    val orderDate = MutableLiveData<String>()
    val pickupAddress = MutableLiveData<String>()
    val serviceType = MutableLiveData<String>()
    val orderId = MutableLiveData<String>()
    val status = MutableLiveData<String>()
    val orderStatus = MutableLiveData<String>()
    /**
     * True when at least one tracking status carries sub-statuses, which is the state in which
     * seeDetailProgress can be called.
     */
    val isSubStatusAvailable = MutableLiveData<Boolean>()
    val isStatusAvailable = MutableLiveData<Boolean>()
    val showChangePayment = MutableLiveData<Boolean>()
    val showDownloadInvoice = MutableLiveData<Boolean>()
    val showResendVoucher = MutableLiveData<Boolean>()
    val showOTP = MutableLiveData<Boolean>()
    val showCancel = MutableLiveData<Boolean>()
    val showFeedback = MutableLiveData<Boolean>()
    /**
     * Computed in setArrivalCardVisibility from the current order track and feedback token.
     */
    val isFeedbackOverOrderCancled = MutableLiveData<Boolean>()
    val isBlockedOrFeedbackOverOrderCancled = MutableLiveData<Boolean>()
    val isOrderCanceled = MutableLiveData<Boolean>()
    val showReschedule = MutableLiveData<Boolean>()
    val isIssueInOrderHistory = MutableLiveData<Boolean>()
    val isNoOrderHistory = MutableLiveData<Boolean>()
    /**
     * Set true after a successful cancel or reschedule. Apart from init, nothing here sets it
     * false again.
     */
    val isRefreshDetails = MutableLiveData<Boolean>()
    val showAccountDetail = MutableLiveData<Boolean>()
    val showPaymentModeDetail = MutableLiveData<Boolean>()
    /**
     * True while a voucher resend is in flight. It is set before the call and cleared in
     * onComplete.
     */
    var isResendingVoucher = MutableLiveData<Boolean>()

    /**
     * Gets its binding tag from the service list's plImagePath in loadServices.
     */
    var serviceAdapter: ServiceAdapter = ServiceAdapter()
    var servicesList: MutableLiveData<List<ServiceResponse>> = MutableLiveData()

    var orderStatusAdapter = OrderStatusAdapter()
    var orderStatusList: MutableLiveData<List<OrderStatusResponse>> = MutableLiveData()

    var deviceImagesAdapter = OrderImageAdapter()
    var deviceImagesList: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Dates and their time slots for rescheduling. The selected entry is marked by isSelected on
     * the item itself, not held in a separate field.
     */
    val dateList = MutableLiveData<List<PickupSlotResponse>>()
    val timeList = MutableLiveData<List<PickupTimeSlot>>()
    var dateAdapter = PickupSlotAdapter()
    var timeAdapter = TimeSlotAdapter()

    var cancelReasonAdapter = CancelReasonAdapter()
    var cancelReasonList = MutableLiveData<List<ReasonResponse>>()

    var starTags = MutableLiveData<List<StarTag>>()

    var rescheduleReasonList = MutableLiveData<List<ReasonResponse>>()

    /**
     * Receives the sell-history image URL through setExtra when a sell page is parsed.
     */
    var orderHistoryAdapter = OrderDetailAdapter()
    var orderList = MutableLiveData<List<OrderDetailBaseResponse>>()

    /**
     * Last successful order-detail response, null until one arrives. While it is null,
     * sendVoucherCode returns without calling the server.
     */
    var mOrderDetailResponse: OrderDetailResponse? = null

    // Placeholder rows shown while the data is loading
    private fun addDateEmptyData(): List<PickupSlotResponse> {
        val response = PickupSlotResponse().apply {
            viewType = BaseResponse.VIEW_TYPE_LOADING
        }
        // The same instance is repeated, so all five rows share one object. The count sets how
        // many skeleton rows appear.
        return listOf(response, response, response, response, response)
    }

    /**
     * Runs once on construction. Every Boolean LiveData starts false except loading, which starts
     * true so the detail screen shows progress until the first response arrives. The reason,
     * service, order, date and time lists start with loading placeholder rows, while
     * orderStatusList and deviceImagesList start empty.
     */
    init {
        isIssueInOrder.value = false
        loading.value = true
        isImagesAvailable.value = false
        isDeviceImagesAvailable.value = false
        isInvoiceOrIdImageAvailable.value = false
        isInvoiceImageAvailable.value = false
        isIdImageAvailable.value = false
        showListLoading.value = false
        showPriceBreakup.value = false
        showSpecialOffer.value = false
        showPromoOffer.value = false
        isSubStatusAvailable.value = false
        isStatusAvailable.value = false
        showChangePayment.value = false
        showDownloadInvoice.value = false
        showResendVoucher.value = false
        showCancel.value = false
        showFeedback.value = false
        isFeedbackOverOrderCancled.value = false
        isBlockedOrFeedbackOverOrderCancled.value = false
        isResendingVoucher.value = false
        isOrderCanceled.value = false
        isRefreshDetails.value = false
        showAccountDetail.value = false
        showPaymentModeDetail.value = false
        showReschedule.value = false
        showOTP.value = false
        isIssueInOrderHistory.value = false
        isNoOrderHistory.value = false
        servicesList.value = addServicesEmptyData()
        orderStatusList.value = listOf()
        cancelReasonList.value = addReasonEmptyData()
        deviceImagesList.value = listOf()
        rescheduleReasonList.value = addReasonEmptyData()
        // OrderDetailResponse placeholders fill a List<OrderDetailBaseResponse>, the same LiveData
        // that later receives parsed history items of either kind.
        orderList.value = addOrderListEmptyData()
        dateList.value = addDateEmptyData()
        timeList.value = addTimeEmptyData()
    }

    private fun addReasonEmptyData(): List<ReasonResponse> {
        val response = ReasonResponse().apply {
            viewType = BaseResponse.VIEW_TYPE_LOADING
        }
        // Six placeholders, shared by the cancel and the reschedule reason lists.
        return listOf(response, response, response, response, response, response)
    }

    private fun addSPOrderListEmptyData(): List<SpOrderDetailResponse> {
        val response = SpOrderDetailResponse().apply {
            viewType = BaseResponse.VIEW_TYPE_LOADING
        }
        return listOf(response, response, response, response)
    }

    private fun addOrderListEmptyData(): List<OrderDetailResponse> {
        val response = OrderDetailResponse().apply {
            viewType = BaseResponse.VIEW_TYPE_LOADING
        }
        return listOf(response, response, response, response)
    }

    private fun addServicesEmptyData(): List<ServiceResponse> {
        val response = ServiceResponse().apply {
            viewType = BaseResponse.VIEW_TYPE_LOADING
        }
        return listOf(response, response, response, response)
    }

    private fun addTimeEmptyData(): List<PickupTimeSlot> {
        // One shared placeholder, repeated five times below.
        val slot = PickupTimeSlot().apply {
            viewType = BaseResponse.VIEW_TYPE_LOADING
        }
        return listOf(slot, slot, slot, slot, slot)
    }

    /**
     * Walks the status list once and expects mOrderStatusListResponse to be set.
     * mOrderStatusResponse ends as the last status with sub-statuses, and status ends as the label
     * of the last entry whose isActive equals TRUE as an Int. Example: for [A active with
     * sub-statuses, B active without], status becomes B's label and mOrderStatusResponse becomes
     * A.
     */
    private fun checkForSubStatus() {
        // When the list is null, returns before touching status or orderStatusList. The only
        // caller reaches here with a non-empty list.
        val filteredList = mOrderStatusListResponse.statusList ?: return
        // Starts as "" so that, when no entry is active, status is cleared rather than keeping an
        // older label.
        var defaultTrack: String? = ""
        isSubStatusAvailable.value = false
        for (response in filteredList) {
            if (!response.subStatusList.isNullOrEmpty()) {
                isSubStatusAvailable.value = true
                mOrderStatusResponse = response
            }
            if (response.isActive == CommonConstant.TRUE.toInt()) {
                defaultTrack = response.label
            }
        }
        status.value = defaultTrack
        // The full list is published, including entries that are not active.
        orderStatusList.value = mOrderStatusListResponse.statusList
    }

    /**
     * Replaces timeList with the given date's slots and pushes them to the adapter. If the date
     * has slots but none is flagged, the first one is flagged, so getSelectedSlot finds a slot
     * whenever the date has any. Example: slots [S1, S2] with neither selected end with S1
     * selected. If pickupTimeSlots is null, timeList becomes null and nothing is selected.
     */
    private fun filterSlot(selectedSlot: PickupSlotResponse) {
        timeList.value = selectedSlot.pickupTimeSlots
        timeAdapter.setData(timeList.value)
        var isSelectionAvailable = false
        timeList.value?.let {
            for (response in it) {
                if (response.isSelected) {
                    isSelectionAvailable = true
                }
            }
        }

        // Select the first slot when none is selected yet
        if (timeList.value != null && timeList.value?.isNotEmpty() == true && !isSelectionAvailable) {
            timeList.value?.get(0)?.apply {
                isSelected = true
            }
        }
    }

    /**
     * Collects the reasonId of every flagged cancel reason, in list order. cancelReasonSelected
     * flags by reasonId, so the result usually holds zero or one id, or more only when ids repeat.
     */
    private fun getCancelSelectionIds(): Array<Int> {
        val temp = ArrayList<Int>()
        cancelReasonList.value?.let {
            for (response in it) {
                if (response.isSelect)
                    temp.add(response.reasonId)
            }
        }
        return temp.toTypedArray()
    }

    /**
     * Fetches the tracking timeline for the current orderId and returns silently when none is set.
     * onComplete does nothing, so this call drives no loading indicator. A failure clears both
     * status flags and leaves the previous timeline in orderStatusList.
     */
    private fun getOrderTrackingStatus() {
        orderId.value ?: return
        UserModuleService<OrderApi, OrderStatusListResponse>(OrderApi::class.java, mResourceProvider.mContext).execute(object :
            BaseAPICallback<OrderApi, OrderStatusListResponse>(apiException) {
            override fun getAPIAsync(api: OrderApi): Deferred<Response<OrderStatusListResponse>> {
                // The guard above runs when the call is queued, while this cast runs when the
                // request is built, so orderId is expected to stay non-null in between.
                return api.getOrderStatus(orderId.value as String)
            }

            override fun onSuccess(
                response: OrderStatusListResponse,
                httpResponse: okhttp3.Response
            ) {
                super.onSuccess(response, httpResponse)

                // Runs before the response is stored or published, so every reader below and the
                // listener see its effect.
                response.updateStatusGroup()

                mOrderStatusListResponse = response

                // An empty or null list clears both flags and skips checkForSubStatus, leaving
                // status and orderStatusList at their previous values.
                if (response.statusList.isNullOrEmpty()) {
                    isStatusAvailable.value = false
                    isSubStatusAvailable.value = false
                } else {
                    isStatusAvailable.value = true
                    checkForSubStatus()
                }

                // Called for empty and non-empty lists alike.
                updateStatusListener?.onStatusListLoaded(response)
            }

            override fun onComplete() {
            }

            override fun onFail(e: APIException) {
                isSubStatusAvailable.value = false
                isStatusAvailable.value = false
            }
        })
    }

    /**
     * Each of these three lookups returns the first flagged item, or null when none is flagged or
     * the list itself is null.
     */
    private fun getSelectedDate(): PickupSlotResponse? {
        return dateList.value?.find {
            it.isSelected
        }
    }

    /**
     * Reads only the reschedule reasons; the cancel list is handled by getCancelSelectionIds.
     */
    private fun getSelectedReason(): ReasonResponse? {
        return rescheduleReasonList.value?.find {
            it.isSelect
        }
    }

    private fun getSelectedSlot(): PickupTimeSlot? {
        return timeList.value?.find {
            it.isSelected
        }
    }

    private fun handleOrderListFail() {
        orderList.value = listOf()
    }

    /**
     * Derives the action flags after updateOrderCardData has bound the card, which is why it
     * repeats setArrivalCardVisibility. The "order" entry of the app config gates cancel and
     * reschedule. Each action is shown only when its config switch is true and the order's own
     * flag equals TRUE as an Int.
     */
    private fun onLoadData(orderDetailResponse: OrderDetailResponse) {
        setArrivalCardVisibility(orderDetailResponse)
        showFeedback.value = !TextUtils.isEmpty(orderDetailResponse.feedbackToken)

        if (orderDetailResponse.orderCategory == OrderDetailResponse.ORDER_CATEGORY_PREVIOUS) {
            // Only ever set true, so once a previous-category order is loaded the flag stays on
            // for later loads.
            showDownloadInvoice.value = true
        }

        val config = AppInfoProvider.getInstance(mPreferenceUtils).getConfigByKeyAndClass(
            "order",
            OrderConfigResponse::class.java
        )

        isOrderCanceled.value =
            (orderDetailResponse.currentOrderTrack == ORDER_STATUS.PICKUP_CANCELLED)
        // Elvis binds tighter than &&, so a missing config gives false and hides the action
        // whatever the order says.
        showCancel.value =
            (config?.showCancelOrder ?: false && (orderDetailResponse.orderCancel == CommonConstant.TRUE.toInt()))
        showReschedule.value =
            (config?.showRescheduleOrder ?: false && (orderDetailResponse.orderReschedule == CommonConstant.TRUE.toInt()))
        showChangePayment.value = (orderDetailResponse.changePaymentMode == CommonConstant.FALSE.toInt())
    }

    private fun setArrivalCardVisibility(response: OrderDetailResponse) {
        // True only for a cancelled pickup that has no feedback token.
        isFeedbackOverOrderCancled.value =
            response.currentOrderTrack == ORDER_STATUS.PICKUP_CANCELLED && TextUtils.isEmpty(response.feedbackToken)
        // The infix `or` binds tighter than &&, so this reads as (cancelled or blocked) and a
        // non-empty feedback token. Unlike ||, `or` evaluates both comparisons.
        isBlockedOrFeedbackOverOrderCancled.value =
            (response.currentOrderTrack == ORDER_STATUS.PICKUP_CANCELLED) or
                    (response.currentOrderTrack == ORDER_STATUS.ORDER_BLOCKED) && !TextUtils.isEmpty(response.feedbackToken)

        // The title follows the track. For example, PICKUP_COMPLETED gives csh_picked_up_on, and
        // any unlisted value, null included, gives the arrival-time title.
        val arrivalTimeTitle = when (response.currentOrderTrack) {
            ORDER_STATUS.PICKUP_CANCELLED -> {
                mResourceProvider.getString(R.string.csh_pickup_cancelled)
            }
            ORDER_STATUS.PICKUP_COMPLETED -> {
                mResourceProvider.getString(R.string.csh_picked_up_on)
            }
            else -> {
                mResourceProvider.getString(R.string.csh_arrival_time_of_executive)
            }
        }
        titleArrivalCard.value = arrivalTimeTitle
    }

    /**
     * Reads serviceType and voucherCodeEncrypted from mOrderDetailResponse, not from the
     * parameter, so that field must be assigned first. updateStatus also starts a tracking fetch
     * for the current orderId.
     */
    private fun updateOrderCardData(response: OrderDetailResponse) {
        setArrivalCardVisibility(response)
        orderStatus.value = response.orderStatus
        serviceType.value = mOrderDetailResponse?.serviceType
        // Cleared here as well as in onComplete, so the card leaves its loading state as soon as
        // data are bound.
        loading.value = false
        // The listeners fire before the fields below are set, so a listener that reads
        // titleProduct or the prices at that moment still sees the previous order's values.
        updateStatus()
        showResendVoucher.value = !mOrderDetailResponse?.voucherCodeEncrypted.isNullOrEmpty()
        titleProduct.value = response.itemName
        scheduleDate.value = response.scheduleDate
        // Formats day, short month name and four-digit year in the device's default locale and
        // time zone.
        val dateFormat: DateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
        // The value is treated as epoch milliseconds. When it is null, scheduleDateWithTimeSlot
        // keeps whatever it held before.
        response.scheduledPickupDateTime?.let {
            // The prefix is fixed English text, not a string resource.
            val str: String =
                "Pick-up schedule: ${response.scheduledPickupSlotTime}, " + dateFormat.format(Date(it.toLong()))
            scheduleDateWithTimeSlot.value = str
        }
        orderDate.value = response.orderDate_2
        pickupAddress.value = response.pickUpAddress
        val invoiceImage = response.invoiceImageUrl
        val deviceImages = response.gadgetImages

        // These image flags are only ever set true here. They start false from init and are not
        // cleared when a later order has no images.
        if (!TextUtils.isEmpty(invoiceImage) or !deviceImages.isNullOrEmpty()) {
            isImagesAvailable.value = true
            if (!TextUtils.isEmpty(invoiceImage)) {
                isInvoiceImageAvailable.value = true
                isInvoiceOrIdImageAvailable.value = true
            }
            if (!deviceImages.isNullOrEmpty()) {
                isDeviceImagesAvailable.value = true
            }
        }

        basePrice.value = response.getBasePrice(mResourceProvider.mContext)

        // Shown only when the amount converts to an Int above zero. The raw toString is used, so
        // unlike sellPrice this value is not run through MathUtil.
        response.paymentModeAmount?.let {
            if (it.toInt() > 0) {
                specialOfferPrice.value = it.toString()
                showSpecialOffer.value = true
            }
        }

        val couponDetail: CouponDetail? = response.couponDetail
        // Only a positive coupon amount shows the promo row. Zero, a negative amount or a missing
        // coupon leaves showPromoOffer as it was.
        if (couponDetail?.couponAmount != null) {
            if (couponDetail.couponAmount!! > 0) {
                promoPrice.value = couponDetail.couponAmount.toString()
                promoCode.value = couponDetail.couponCode
                showPromoOffer.value = true
            }
        }

        val paymentMode: String? = response.paymentMode
        if (paymentMode != null) {
            showPaymentModeDetail.value = true
            // Splits at the first colon. Example: "Card:1234" gives head "Card" and value "1234".
            // Without a colon, both head and value receive the whole string, and the value is not
            // trimmed.
            paymentModeHead.value = paymentMode.substringBefore(":")
            paymentModeValue.value = paymentMode.substringAfter(":")
        }

        val account = response.accountNo
        if (account != null) {
            showAccountDetail.value = true
            accountHead.value = account.substringBefore(":")
            // The value is trimmed here but the head is not, so "Acct: 99" gives head "Acct" and
            // value "99".
            accountValue.value = account.substringAfter(":").trim()
        }

        val productDetailResponse = response.productDetailResponse

        // Formatted through MathUtil with the context, unlike the offer and promo amounts above.
        sellPrice.value =
            MathUtil.formatAmount(response.itemPrice.toDouble(), mResourceProvider.mContext)

        // imageUrl changes only when product details are present. The four-argument overload is
        // used when there is no imageUri.
        productDetailResponse?.let { product ->
            val imageUri = product.imageUri
            imageUrl.value =
                if (imageUri != null) {
                    ImageUrlMaker.getDensitySpecificUrl(
                        mResourceProvider.mContext,
                        product.contentDeliveryNetwork,
                        imageUri,
                        product.imageName,
                        CommonConstant.IMAGE_FOLDER_THUMB_IMG
                    )
                } else {
                    ImageUrlMaker.getDensitySpecificUrl(
                        mResourceProvider.mContext,
                        product.contentDeliveryNetwork,
                        product.imageName,
                        CommonConstant.IMAGE_FOLDER_THUMB_IMG
                    )
                }
        }
    }

    /**
     * Single-choice selection: every item whose reasonId matches is flagged and all others are
     * cleared. Items that share an id are all flagged together.
     */
    fun cancelReasonSelected(reason: ReasonResponse, position: Int) {
        cancelReasonList.value?.forEach {
            it.isSelect = (reason.reasonId == it.reasonId)
        }
        cancelReasonAdapter.setData(cancelReasonList.value)
    }

    /**
     * The request takes orderId and the selected reason ids at call time. The free-text message is
     * sent as given, without the trimming schedulePickUp applies.
     */
    fun confirmOrderCancel(message: String) {
        val confirmCancelRequest = OrderCancelConfirmRequest().apply {
            orderId = this@OrderDetailViewModel.orderId.value
            messageId = getCancelSelectionIds()
            this.message = message
        }
        // Paired with showLoading(false) in onComplete, which runs after success, failure or
        // conflict.
        activityListener?.showLoading(true)

        UserModuleService<OrderApi, StatusResponse>(OrderApi::class.java, mResourceProvider.mContext).execute(object :
            BaseAPICallback<OrderApi, StatusResponse>(apiException) {

            override fun getAPIAsync(api: OrderApi): Deferred<Response<StatusResponse>> {
                return api.confirmCancel(confirmCancelRequest)
            }

            override fun onSuccess(response: StatusResponse, httpResponse: okhttp3.Response) {
                super.onSuccess(response, httpResponse)

                // Signals observers to reload the order after a confirmed cancel.
                isRefreshDetails.value = true
                val reasons = ArrayList<String>()
                cancelReasonList.value?.let { list ->
                    for (item in list) {
                        if (item.isSelect) {
                            reasons.add(item.reasonMessage!!)
                        }
                    }
                }
                reasons.add(message)

                activityListener?.showSnackbar(
                    mResourceProvider.getString(
                        R.string.csh_successfully_cancelled
                    ), Style.CONFIRM
                )
                // Clears the order id held in AppInfoProvider once the cancel succeeds.
                AppInfoProvider.getInstance(mResourceProvider.mContext).setOrderId(null)
            }

            override fun onFail(e: APIException) {
                Log.d("", "ff")
            }

            // A conflict shows the server's message as an alert, after the base handling has run.
            override fun handleConflict(message: String?, e: APIException) {
                super.handleConflict(message, e)
                activityListener?.showSnackbar(message, Style.ALERT)
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }
        })
    }

    /**
     * Flags only the date whose dateId matches and loads its slots through filterSlot. The given
     * date's id must exist in dateList, or the !! below throws. If ids repeat, the last match is
     * the one whose slots are loaded.
     */
    fun dateSelected(response: PickupSlotResponse, position: Int) {
        var selectedDate: PickupSlotResponse? = null
        dateList.value?.forEach {
            it.isSelected = (response.dateId == it.dateId)
            if (it.isSelected) {
                selectedDate = it
            }
        }
        dateAdapter.setData(dateList.value)
        filterSlot(selectedDate!!)
    }

    /**
     * The click listeners are attached before the fetch, so the adapters can report taps as soon
     * as data arrive. A successful response must carry pickupSlots. On failure nothing changes and
     * the placeholder rows remain.
     */
    fun getRescheduleData(
        dateClickListener: PickupSlotClickListener,
        timeClickListener: TimeSlotClickListener
    ) {
        dateAdapter.setListener(dateClickListener)
        timeAdapter.setListener(timeClickListener)
        UserModuleService<OrderApi, OrderRescheduleResponse>(OrderApi::class.java, mResourceProvider.mContext).execute(object :
            BaseAPICallback<OrderApi, OrderRescheduleResponse>(apiException) {

            override fun getAPIAsync(api: OrderApi): Deferred<Response<OrderRescheduleResponse>> {
                return api.getReschedule(
                    orderId.value as String, APIConstant.getSourceID(
                        mResourceProvider.mContext
                    ),
                    APIConstant.SERVICE_REQUEST_TYPE
                )
            }

            override fun onSuccess(
                response: OrderRescheduleResponse,
                httpResponse: okhttp3.Response
            ) {
                super.onSuccess(response, httpResponse)
                // Dates are loaded, with the first date and its first slot defaulted, before the
                // reschedule reasons are published.
                loadDate(response.pickupSlots!!)
                rescheduleReasonList.value = response.reasonList
            }

            override fun onComplete() {
            }

            override fun onFail(e: APIException) {
            }
        })
    }

    /**
     * Returns false for a null or empty list and stops at the first flagged reason.
     */
    fun isCancelReasonSelected(): Boolean {
        cancelReasonList.value?.let {
            for (response in it) {
                if (response.isSelect) {
                    return true
                }
            }
        }
        return false
    }

    fun isRescheduleReasonSelected(): Boolean {
        rescheduleReasonList.value?.let {
            for (response in it) {
                if (response.isSelect) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Replaces the placeholder rows with the server's cancel reasons. On failure the placeholders
     * stay and a conflict shows the server message. The call needs orderId set, because of the
     * cast in getAPIAsync.
     */
    fun loadCancelReasonList() {
        UserModuleService<OrderApi, OrderCancelResponse>(OrderApi::class.java, mResourceProvider.mContext).execute(object :
            BaseAPICallback<OrderApi, OrderCancelResponse>(apiException) {

            override fun getAPIAsync(api: OrderApi): Deferred<Response<OrderCancelResponse>> {
                return api.getCancelReasons(
                    orderId.value as String, APIConstant.getSourceID(
                        mResourceProvider.mContext
                    ),
                    APIConstant.SERVICE_REQUEST_TYPE
                )
            }

            override fun onSuccess(response: OrderCancelResponse, httpResponse: okhttp3.Response) {
                super.onSuccess(response, httpResponse)
                cancelReasonList.value = response.reasons
            }

            override fun onComplete() {
            }

            override fun onFail(e: APIException) {
                Log.d("", "ff")
            }

            override fun handleConflict(message: String?, e: APIException) {
                super.handleConflict(message, e)
                activityListener?.showSnackbar(message, Style.ALERT)
            }
        })
    }

    /**
     * An empty list leaves no time slots. Other entries that already carry isSelected are not
     * cleared.
     */
    fun loadDate(dateList: List<PickupSlotResponse>) {
        this.dateList.value = dateList
        // getOrNull(0) turns an empty list into null, which takes the early return below.
        val defaultDate = this.dateList.value?.getOrNull(0)
        if (defaultDate == null) {
            timeList.value = emptyList()
            timeAdapter.setData(timeList.value)
            return
        }
        defaultDate.isSelected = true
        // filterSlot also flags the first time slot when this date has none selected.
        filterSlot(defaultDate)
    }

    /**
     * A null id returns before any loading indicator or request. orderId is set before the call,
     * so the tracking fetch started from updateOrderCardData can use it. isFullDetail is sent as
     * the TRUE or FALSE Int constant.
     */
    fun loadOrderDetailData(id: String?, requestType: Int, isFullDetail: Boolean) {
        id ?: return
        activityListener?.showLoading(true)
        orderId.value = id
        UserModuleService<OrderApi, OrderDetailResponse>(OrderApi::class.java, mResourceProvider.mContext).execute(object :
            BaseAPICallback<OrderApi, OrderDetailResponse>(apiException) {

            override fun getAPIAsync(api: OrderApi): Deferred<Response<OrderDetailResponse>> {
                return api.fetchOrderDetail(
                    APIConstant.getSourceID(
                        mResourceProvider.mContext
                    ),
                    id,
                    if (isFullDetail) CommonConstant.TRUE.toInt() else CommonConstant.FALSE.toInt(),
                    requestType
                )
            }

            override fun onSuccess(response: OrderDetailResponse, httpResponse: okhttp3.Response) {
                super.onSuccess(response, httpResponse)
                // Stored before updateOrderCardData, which reads serviceType and the voucher code
                // from this field.
                mOrderDetailResponse = response
                updateOrderCardData(response)
                onLoadData(response)
            }

            override fun onFail(e: APIException) {
            }

            override fun handleConflict(message: String?, e: APIException) {
                super.handleConflict(message, e)
                // A conflict raises the issue state and shows the server's message.
                isIssueInOrder.value = true
                activityListener?.showSnackbar(message, Style.ALERT)
            }

            // Runs after success, failure or conflict, so both loading indicators are cleared in
            // every case.
            override fun onComplete() {
                activityListener?.showLoading(false)
                loading.value = false
            }
        })
    }

    /**
     * Loads the next page for a tab and does nothing once hasMore is false. Page 0 shows
     * placeholders first and then replaces them; later pages append. The response is raw JSON that
     * is parsed according to the tab's serviceType. Any type other than repair or sell yields a
     * null list, which ends paging.
     */
    fun loadOrderHistory(tab: OrderTabResponse) {
        if (!hasMore) return

        if (pageNumber == 0) {
            orderList.value = addOrderListEmptyData()
        }
        isLoadingOrderList = true
        val userModuleService = ServiceGroupUserService<GenericApi, RawResponse>(
            GenericApi::class.java, mResourceProvider.mContext
        )
        // A null serviceGroup is sent as an empty string.
        userModuleService.serviceGroup = tab.serviceGroup.orEmpty()
        userModuleService.execute(object : BaseAPICallback<GenericApi, RawResponse>(apiException) {
            override fun getAPIAsync(api: GenericApi): Deferred<Response<RawResponse>> {
                val param = HashMap<String, String>()
                param["ps"] = pageSize.toString()
                param["pn"] = pageNumber.toString()
                param["is"] = true.toString()
                // The tab's endUrl must be non-null, or building the request throws.
                return api.fetch(tab.endUrl!!, param)
            }

            override fun onSuccess(response: RawResponse, httpResponse: okhttp3.Response) {
                super.onSuccess(response, httpResponse)

                isIssueInOrderHistory.value = false

                var list: List<OrderDetailBaseResponse>?
                if (tab.serviceType == CommonConstant.SERVICE_TYPE_REPAIR) {
                    val type: Type = SpOrderDetailListTypeToken().type
                    // The TypeToken subclass keeps the generic List element type, which Gson needs
                    // to build SpOrderDetailResponse items.
                    list = mGson.fromJson(response.jsonData, type)
                } else {
                    list = null
                }
                if (tab.serviceType == CommonConstant.SERVICE_TYPE_SELL) {
                    val type: Type = OrderHistoryTypeToken().type
                    val historyResponse = mGson.fromJson<OrderHistoryResponse>(response.jsonData, type)
                    list = historyResponse.ordersList
                    // The sell response also carries the image base URL that the history adapter
                    // receives.
                    orderHistoryAdapter.setExtra(historyResponse.imgUrl)
                }

                // A null or empty page ends paging, whatever page number it came on.
                if (list.isNullOrEmpty()) {
                    hasMore = false
                    showListLoading.value = false
                }

                // View type 3 for repair orders, 1 for sell orders
                if (pageNumber == 0) {
                    list?.let {
                        for (item in it) {
                            if (tab.serviceType == CommonConstant.SERVICE_TYPE_REPAIR) {
                                item.apply { viewType = 3 }
                            } else if (tab.serviceType == CommonConstant.SERVICE_TYPE_SELL) {
                                item.apply { viewType = 1 }
                            }
                        }
                    }

                    orderList.value = list
                    // Evaluated only for the first page, so a later empty page does not raise the
                    // empty state.
                    isNoOrderHistory.value = orderList.value.isNullOrEmpty()
                } else {
                    list?.let {
                        for (item in it) {
                            if (tab.serviceType == CommonConstant.SERVICE_TYPE_REPAIR) {
                                item.apply { viewType = 3 }
                            } else if (tab.serviceType == CommonConstant.SERVICE_TYPE_SELL) {
                                item.apply { viewType = 1 }
                            }
                            // Each append builds a new list and assigns it, so observers get one
                            // update per item. For example, ten items give ten updates.
                            orderList.value = orderList.value?.plus(item)
                        }
                    }
                }
                // Incremented after every successful response, an empty page included.
                pageNumber += 1
            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)
                // The server error message is shown unless the code is USER_SESSION_EXPIRE or no
                // listener is attached.
                if (activityListener != null && e.hasError() && e.code != ApiErrorCode.USER_SESSION_EXPIRE) {
                    val error: APIError? = e.error
                    activityListener?.showSnackbar(error?.message, Style.ALERT)
                }
                // The full-screen issue state appears, and the list is emptied, only when the
                // first page fails; later pages keep what was loaded. pageNumber and hasMore are
                // left as they were.
                if (pageNumber == 0) {
                    isIssueInOrderHistory.value = true
                    orderList.value = listOf()
                }
            }

            // Runs after success and failure alike, so the flag never stays set after a request
            // ends.
            override fun onComplete() {
                isLoadingOrderList = false
            }
        })
    }

    /**
     * Reads the cached service list from AppInfoProvider. When it or its data is null,
     * servicesList keeps its placeholder rows. sorted() returns a new list in the natural order of
     * ServiceResponse.
     */
    fun loadServices(lifecycleOwner: LifecycleOwner) {
        val allList: ServiceList? =
            AppInfoProvider.getInstance(mResourceProvider.mContext).allServiceList
        if (allList?.data != null) {
            serviceAdapter.setBindingTag(allList.plImagePath)
            servicesList.value = allList.data?.sorted()
        }
    }

    fun loadTab(binding: CshOrderHistoryTabFragmentBinding) {
        // Cleared first, so a parse that yields no tabs leaves an empty list rather than an older
        // one.
        tabList.value = listOf()
        loading.value = true

        // Default tab configuration
        val cacheData =
            "{\"tabs\":[{\"t\":\"Sell\",\"sg\":\"customer\",\"eu\":\"/v1/order/history\",\"so\":1,\"st\":2,\"ap\":1}]}"

        val orderTabListResponse: OrderTabListResponse? =
            mGson.fromJson(cacheData, OrderTabListResponse::class.java)
        orderTabListResponse?.let {
            if (!it.orderTabList.isNullOrEmpty()) {
                it.orderTabList?.let { list ->
                    if (list.size > 1)
                        // sortWith sorts the parsed list in place by sortOrder and is skipped for
                        // a single tab.
                        list.sortWith(TabOrderComparator<OrderTabResponse>())
                }
                tabList.value = orderTabListResponse.orderTabList
            }
        }

        // Tabs are only shown when there are at least two of them
        if (tabList.value == null || (tabList.value?.size ?: 0) < 2) {
            // With the one-tab configuration above, the size is 1, so the tab layout is hidden.
            // The layout is only ever set GONE here, never back to visible.
            binding.orderTabLayout.visibility = View.GONE
        }

        loading.value = false
    }

    /**
     * Same single-choice rule as cancelReasonSelected, applied to the reschedule reasons.
     */
    fun rescheduleReasonSelected(reason: ReasonResponse, position: Int) {
        rescheduleReasonList.value?.forEach {
            it.isSelect = (reason.reasonId == it.reasonId)
        }
        cancelReasonAdapter.setData(rescheduleReasonList.value)
    }

    /**
     * A date and a time slot must both be flagged, or the !! calls throw before any request is
     * sent. messageId is set only when a reason is flagged. The message is trimmed of leading and
     * trailing characters up to and including the space character.
     */
    fun schedulePickUp(customReason: String) {
        val request = OrderConfirmRescheduleRequest().apply {
            orderId = this@OrderDetailViewModel.orderId.value
            getSelectedReason()?.let {
                messageId = intArrayOf(it.reasonId)
            }
            message = customReason.trim { it <= ' ' }
            dateInMilli = getSelectedDate()!!.slotDateMilli
            slotId = getSelectedSlot()!!.timeSlotId
            serviceType = APIConstant.SERVICE_REQUEST_TYPE
        }

        activityListener?.showLoading(true)
        UserModuleService<OrderApi, StatusResponse>(OrderApi::class.java, mResourceProvider.mContext).execute(object :
            BaseAPICallback<OrderApi, StatusResponse>(apiException) {

            override fun getAPIAsync(api: OrderApi): Deferred<Response<StatusResponse>> {
                return api.confirmReschedule(request)
            }

            override fun onSuccess(response: StatusResponse, httpResponse: okhttp3.Response) {
                super.onSuccess(response, httpResponse)
                // Signals observers to reload the order after a confirmed reschedule.
                isRefreshDetails.value = true
                activityListener?.showSnackbar(
                    mResourceProvider.getString(
                        R.string.csh_successfully_reschedule
                    ), Style.CONFIRM
                )
            }

            override fun onFail(e: APIException) {
                Log.d("", "ff")
            }

            override fun handleConflict(message: String?, e: APIException) {
                super.handleConflict(message, e)
                activityListener?.showSnackbar(message, Style.ALERT)
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }
        })
    }

    /**
     * Forwards the sub-status list of the last status that had one. It is valid only after a
     * tracking fetch has set isSubStatusAvailable true.
     */
    fun seeDetailProgress() {
        if (mOrderStatusResponse.subStatusList != null) {
            updateStatusListener?.apply {
                onSubStatusLoaded(mOrderStatusResponse.subStatusList)
            }
        }
    }

    /**
     * Returns without a request until an order with an orderId has loaded. isResendingVoucher is
     * raised before the call and lowered in onComplete.
     */
    fun sendVoucherCode() {
        if (mOrderDetailResponse?.orderId == null) return

        val userModuleService = UserModuleService<OrderApi, StatusResponse>(OrderApi::class.java,
            mResourceProvider.mContext
        )
        isResendingVoucher.value = true
        userModuleService.execute(object : BaseAPICallback<OrderApi, StatusResponse>(apiException) {
            override fun getAPIAsync(api: OrderApi): Deferred<Response<StatusResponse>> {
                return api.sendVoucher(mOrderDetailResponse?.orderId)
            }

            override fun onSuccess(response: StatusResponse, httpResponse: okhttp3.Response) {
                super.onSuccess(response, httpResponse)
                val msg = response.statusMessage
                activityListener?.let {
                    // No snackbar appears for a null or empty message. The style is CONFIRM when
                    // status equals TRUE as an Int, otherwise ALERT.
                    if (msg.isNullOrEmpty().not()) {
                        val style = if (response.status == CommonConstant.TRUE.toInt()) {
                            Style.CONFIRM
                        } else {
                            Style.ALERT
                        }
                        it.showSnackbar(
                            response.statusMessage,
                            style,
                            null
                        )
                    }
                }
            }

            override fun onComplete() {
                isResendingVoucher.value = false
            }
        })
    }

    fun showPriceBreakup() {
        // Relies on the non-null false set in init.
        showPriceBreakup.value = !showPriceBreakup.value!!
    }

    /**
     * Single-choice by timeSlotId; every other slot of the current date is cleared.
     */
    fun timeSelected(response: PickupTimeSlot, position: Int) {
        timeList.value?.forEach {
            it.isSelected = (response.timeSlotId == it.timeSlotId)
        }
        timeAdapter.setData(timeList.value)
    }

    /**
     * Notifies both listeners and then re-fetches the tracking timeline for the current orderId.
     */
    fun updateStatus() {
        updateThankyouPageListener?.onRetry()
        updateStatusListener?.onRefresh()
        getOrderTrackingStatus()
    }

}
