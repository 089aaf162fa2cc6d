/*
 * Backs the order detail and order history screens. It calls the order endpoints and spreads each
 * response over many LiveData fields that the views observe. It also keeps adapters and selectable
 * lists for cancel reasons, reschedule dates, time slots and feedback stars. A detail load fills
 * the order card, and updateStatus then notifies the listeners and fetches the tracking status,
 * which feeds orderStatusList and the sub-status flag. Lists start with loading-type placeholder
 * rows until real data replaces them. Selection lives on the list items' isSelect or isSelected
 * flags, which the request builders later read back.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseViewModel
import `in`.dortavel.order_creation.hotdeals.CustomService
import `in`.dortavel.order_creation.hotdeals.CustomServiceAPI
import `in`.dortavel.order_creation.orderHistory.api.FeedbackSubmitRequest
import `in`.dortavel.order_creation.orderHistory.api.OrderServiceAPI
import `in`.dortavel.order_creation.orderHistory.response.FeedbackGetResponse
import `in`.dortavel.order_creation.orderHistory.response.FeedbackSubmitResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderCancelResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderDetailBaseResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderDetailResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderHistoryResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderRescheduleResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderStatusListResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderStatusResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderTabListResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderTabResponse
import `in`.dortavel.order_creation.orderHistory.response.ReasonResponse
import `in`.dortavel.order_creation.orderHistory.response.SpOrderDetailResponse
import `in`.dortavel.order_creation.orderHistory.response.StarTag
import `in`.dortavel.order_creation.orderHistory.response.StatusResponse
import `in`.dortavel.order_creation.orderHistory.ui.DownloadManagerListener
import `in`.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse
import `in`.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.response.RawResponse

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Response

/**
 * Built through an empty injected constructor. mResourceProvider and apiException are not declared
 * here and come through OrderBaseViewModel. The listener fields are assigned by the host after
 * creation and every call through them is null-safe, so an unset listener simply receives nothing.
 */
class OrderDetailViewModel @Inject
constructor(): OrderBaseViewModel() {

    // Starts false and is set false again when a history page comes back empty; no code here sets
    // it to true.
    val showListLoading = MutableLiveData<Boolean>()
    // True from the start of loadOrderHistory until that request's onComplete callback runs.
    var isLoadingOrderList: Boolean = false
    // Turns false once a history page returns null or empty. After that, loadOrderHistory returns
    // at once, and nothing here resets it.
    var hasMore = true
    // True from the moment sendVoucherCode starts its request until the callback's onComplete.
    var isResendingVoucher = MutableLiveData<Boolean>()

    // Sent as the "ps" query value of every history page request.
    val pageSize: Int = 10
    // Zero-based page index sent as "pn". It is increased after every successful page, including
    // an empty one.
    var pageNumber: Int = 0

    val mGson = Gson()
    var activityListener: ActivityListener? = null
    // Assigned only in checkForSubStatus, to the last status entry whose sub-status list is
    // non-empty; seeDetailProgress reads its sub-statuses.
    private lateinit var mOrderStatusResponse: OrderStatusResponse
    // Holds the latest tracking response. getOrderTrackingStatus assigns it before
    // checkForSubStatus reads it.
    private lateinit var mOrderStatusListResponse: OrderStatusListResponse
    // Latest detail response. It is stored before updateOrderCardData runs because that method
    // reads serviceType and the voucher code from this field, not from its argument.
    var mOrderDetailResponse: OrderDetailResponse? = null
    var updateStatusListener: UpdateStatusListener? =  null
    var updateThankyouPageListener: UpdateThankyouPageListener? =  null
    var downloadManagerListener: DownloadManagerListener? = null

    val tabList = MutableLiveData<List<OrderTabResponse>>()
    val showPriceBreakup = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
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
    val orderDate = MutableLiveData<String>()
    val pickupAddress = MutableLiveData<String>()
    val serviceType = MutableLiveData<String>()
    val orderId = MutableLiveData<String>()
    val status = MutableLiveData<String>()
    val orderStatus = MutableLiveData<String>()
    val isSubStatusAvailable = MutableLiveData<Boolean>()
    val isStatusAvailable = MutableLiveData<Boolean>()
    val showChangePayment = MutableLiveData<Boolean>()
    val showDownloadInvoice = MutableLiveData<Boolean>()
    val showResendVoucher = MutableLiveData<Boolean>()
    val showOTP = MutableLiveData<Boolean>()
    val showCancel = MutableLiveData<Boolean>()
    val showFeedback = MutableLiveData<Boolean>()
    val isFeedbackOverOrderCancled = MutableLiveData<Boolean>()
    val isBlockedOrFeedbackOverOrderCancled = MutableLiveData<Boolean>()
    val isOrderCanceled = MutableLiveData<Boolean>()
    val showReschedule = MutableLiveData<Boolean>()
    val isIssueInOrderHistory = MutableLiveData<Boolean>()
    val isNoOrderHistory = MutableLiveData<Boolean>()
    val isRefreshDetails = MutableLiveData<Boolean>()
    val showAccountDetail = MutableLiveData<Boolean>()
    val showPaymentModeDetail = MutableLiveData<Boolean>()

    // Order Status
    var orderStatusAdapter = OrderStatusAdapter()
    // Receives the tracking status list in checkForSubStatus; it starts empty.
    var orderStatusList = MutableLiveData<List<OrderStatusResponse> >()

    var deviceImagesAdapter = DeviceImagesAdapter()
    var deviceImagesList = MutableLiveData<List<String> >()
    val dateList = MutableLiveData<List<PickupSlotResponse>>()
    val timeList = MutableLiveData<List<PickupTimeSlot> >()

    var dateAdapter = DateAdapter()
    var timeAdapter = TimeAdapter()

    var cancelReasonAdapter = CancelReasonAdapter()
    var starAdapter = FeedbackListAdapter()
    var starOptionAdapter = FeedbackOptionAdapter()
    var cancelReasonList = MutableLiveData<List<ReasonResponse>>()
    var starList = MutableLiveData<List<FeedbackGetResponse.Star>>()
    var starTags = MutableLiveData<List<StarTag>>()
    var feedbackQuestion = MutableLiveData<String>()

    var rescheduleReasonList = MutableLiveData<List<ReasonResponse>>()

    var orderHistoryAdapter = OrderHistoryListAdapter()
    var orderList = MutableLiveData<List<OrderDetailBaseResponse>>()

    // Every visibility flag starts false except loading, which starts true. showPriceBreakup must
    // be non-null here because the toggle reads it with !!. Each list starts with a few
    // loading-type placeholder rows so the views can render skeleton items before any request
    // returns.
    init {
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

        orderStatusList.value = emptyList()
        cancelReasonList.value = addReasonEmptyData()
        deviceImagesList.value = emptyList()
        starTags.value = addEmptyFeedback()
        starList.value = addEmptyFeedbackStar()
        rescheduleReasonList.value = addReasonEmptyData()
        orderList.value = addOrderListEmptyData()
        dateList.value = addDateEmptyData()
        timeList.value = addTimeEmptyData()
    }

    // Adds one placeholder instance five times, so the five rows share a single object. loadDate
    // later replaces the whole list.
    private fun addDateEmptyData(): List<PickupSlotResponse> {
        val response = PickupSlotResponse()
        response.viewType = BaseResponse.VIEW_TYPE_LOADING

        val list = ArrayList<PickupSlotResponse>()

        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)

        return list
    }

    // Five shared loading rows for the feedback tags, replaced when loadFeedbackOptionList or
    // onStarSelected sets real tags.
    private fun addEmptyFeedback(): List<StarTag> {
        val response = StarTag()
        response.viewType = BaseResponse.VIEW_TYPE_LOADING

        val list = ArrayList<StarTag>()

        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)

        return list
    }

    // Five shared loading rows for the star list, replaced in loadFeedbackOptionList.
    private fun addEmptyFeedbackStar(): List<FeedbackGetResponse.Star> {
        val response = FeedbackGetResponse.Star()
        response.viewType = BaseResponse.VIEW_TYPE_LOADING

        val list = ArrayList<FeedbackGetResponse.Star>()

        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)

        return list
    }

    // Four loading rows. The list is assignable to orderList because OrderDetailResponse is a kind
    // of OrderDetailBaseResponse. loadOrderHistory also uses it to show placeholders while page 0
    // loads.
    private fun addOrderListEmptyData(): List<OrderDetailResponse> {
        val response = OrderDetailResponse()
        response.viewType = BaseResponse.VIEW_TYPE_LOADING

        val list = ArrayList<OrderDetailResponse>()

        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)

        return list
    }

    // Six loading rows. Both the cancel and the reschedule reason lists start from this.
    private fun addReasonEmptyData(): List<ReasonResponse> {
        val response = ReasonResponse()
        response.viewType = BaseResponse.VIEW_TYPE_LOADING

        val list = ArrayList<ReasonResponse>()

        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)

        return list
    }

    // Four loading rows of the repair order type.
    private fun addSPOrderListEmptyData(): List<SpOrderDetailResponse> {
        val response = SpOrderDetailResponse()
        response.viewType = BaseResponse.VIEW_TYPE_LOADING

        val list = ArrayList<SpOrderDetailResponse>()

        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)

        return list
    }

    // Four loading rows of ServiceResponse.
    private fun addServicesEmptyData(): List<ServiceResponse> {
        val response = ServiceResponse()
        response.viewType = BaseResponse.VIEW_TYPE_LOADING

        val list = ArrayList<ServiceResponse>()

        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)

        return list
    }

    // Five loading rows for the time slots, replaced by filterSlot or emptied by loadDate.
    private fun addTimeEmptyData(): List<PickupTimeSlot> {
        val response = PickupTimeSlot()
        response.viewType = BaseResponse.VIEW_TYPE_LOADING

        val list = ArrayList<PickupTimeSlot>()

        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)
        list.add(response)

        return list
    }

    // Walks every status in the tracking list. If any status has a non-empty sub-status list, it
    // raises isSubStatusAvailable and remembers that entry; when several do, the last one is kept.
    // The flag is never lowered here, only in the caller's empty or failure branches.
    private fun checkForSubStatus() {
        var currentOrderStatus = ""

        mOrderStatusListResponse.statusList?.run {
            for (response in this) {
                // The null check comes first, so the !! on isEmpty runs only on a non-null list.
                if (!(response.subStatusList == null || response.subStatusList?.isEmpty()!!)) {
                    isSubStatusAvailable.value = true
                    mOrderStatusResponse = response
                }

                // When several statuses are active, the label of the last one wins. When none is
                // active, status is set to an empty string. An active entry with a null label
                // throws here.
                if (CommonConstant.TRUE == response.isActive) {
                    currentOrderStatus = response.label!!
                }
            }

            status.value = currentOrderStatus
            orderStatusList.value = mOrderStatusListResponse.statusList
        }
    }
    // Shows the time slots of the chosen date and pushes them to the adapter. If none of them is
    // already selected, the first slot is marked selected. For example, slots [A, B] with nothing
    // selected end with A selected, while [A, B*] stay as they are.
    private fun filterSlot(selectedSlot: PickupSlotResponse) {
        var isAnySlectedSlotPresent = false
        timeList.value = selectedSlot.pickupTimeSlots
        timeAdapter.setData(timeList.value!!)

        timeList.value?.let {
            for (slot in it) {
                if (slot.isSelected) {
                    isAnySlectedSlotPresent = true
                }
            }
        }

        // An empty slot list stays empty, and no selection is made.
        if (timeList.value != null)
            if (!timeList.value!!.isEmpty() && !isAnySlectedSlotPresent) {
                timeList.value?.get(0)?.isSelected = true
            }
    }

    // Collects the reasonId of every selected cancel reason, in list order. It returns an empty
    // array when none is selected or the list is null. cancelReasonSelected keeps at most one
    // selected, so the array normally has zero or one element.
    private fun getCancelSelectionIds(): Array<Int> {
        val list = ArrayList<Int>()
        cancelReasonList.value?.let {
            for (response in it)
                if (response.isSelect)
                    list.add(response.reasonId)
        }

        return list.toTypedArray()
    }

    // Fetches the tracking statuses of the current orderId and returns without a request while
    // orderId is unset. On failure both status flags are lowered so the status section hides.
    private fun getOrderTrackingStatus() {
        if (null == orderId.value)
            return

        val service = UserModuleService(OrderServiceAPI::class.java, mResourceProvider.mContext)
        service.execute(object : BaseAPICallback<OrderServiceAPI, OrderStatusListResponse>(apiException) {
            override fun getApi(api: OrderServiceAPI): Deferred<Response<OrderStatusListResponse >> {
                return api.getOrderStatus(orderId.value!!)
            }

            override fun onComplete() {

            }

            override fun onFail(e: APIException) {
                isSubStatusAvailable.value = false
                isStatusAvailable.value = false
            }

            override fun onSuccess(response: OrderStatusListResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)

                // updateStatusGroup runs on the response before it is stored or inspected, so
                // checkForSubStatus and the listener both see the list after that call.
                response.updateStatusGroup()
                // The field must be set before checkForSubStatus, which reads it and would throw
                // on an unassigned lateinit.
                mOrderStatusListResponse = response
                if (response.statusList == null || response.statusList!!.isEmpty()) {
                    isStatusAvailable.value = false
                    isSubStatusAvailable.value = false
                } else {
                    isStatusAvailable.value = true
                    checkForSubStatus()
                }

                // The listener is notified in both branches, including when the status list is
                // null or empty.
                updateStatusListener?.updateStatusValue(response)
            }

        })
    }

    // Returns the first date flagged selected, or null when none is or the list is null.
    private fun getSelectedDate(): PickupSlotResponse? {
        dateList.value?.let {
            for (response in it)
                if (response.isSelected)
                    return response
        }

        return null
    }

    // Returns the first selected reschedule reason, or null; schedulePickUp omits messageId when
    // this is null.
    private fun getSelectedReason(): ReasonResponse? {
        rescheduleReasonList.value?.let {
            for (response in it)
                if (response.isSelect)
                    return response
        }

        return null
    }

    // Returns the first selected time slot, or null; schedulePickUp needs a non-null result.
    private fun getSelectedSlot(): PickupTimeSlot? {
        timeList.value?.let {
            for (response in it)
                if (response.isSelected)
                    return response
        }

        return null
    }

    // Drops the placeholder rows by replacing the history list with an empty one.
    private fun handleOrderListFail() {
        orderList.value = emptyList()
    }

    // Derives the action-button flags from the detail response. showDownloadInvoice is only ever
    // raised here and never lowered. Every other flag is overwritten on each load.
    private fun onLoadData(orderDetailResponse: OrderDetailResponse) {

        showFeedback.value =
                !TextUtils.isEmpty(orderDetailResponse.feedbackToken)

            if (orderDetailResponse.orderCategory == OrderDetailResponse.CREATOR.ORDER_CATEGORY_PREVIOUS)
                showDownloadInvoice.value = true

            // Same cancelled check that setArrivalCardVisibility uses for its title and banner
            // flags.
            isOrderCanceled.value =
                orderDetailResponse.currentOrderTrack == AppConstant.ORDER_STATUS.PICKUP_CANCELLED

            showCancel.value = orderDetailResponse.orderCancel == CommonConstant.TRUE

            showOTP.value = orderDetailResponse.isShowOtp == CommonConstant.TRUE

            showReschedule.value =
                orderDetailResponse.orderReschedule == CommonConstant.TRUE

            // Unlike the flags above, this one is raised when the field equals
            // CommonConstant.FALSE.
            showChangePayment.value =
                orderDetailResponse.changePaymentMode == CommonConstant.FALSE
    }

    // Picks the arrival card's banner flags and title from the current order track. A cancelled
    // order without a feedback token raises only the first flag. A cancelled or blocked order with
    // a token raises only the second. A blocked order without a token raises neither.
    private fun setArrivalCardVisibility(response: OrderDetailResponse) {
        isFeedbackOverOrderCancled.value =
                response.currentOrderTrack == AppConstant.ORDER_STATUS.PICKUP_CANCELLED && TextUtils.isEmpty(
                response.feedbackToken
        )

        isBlockedOrFeedbackOverOrderCancled.value =
                (response.currentOrderTrack == AppConstant.ORDER_STATUS.PICKUP_CANCELLED
                        || response.currentOrderTrack == AppConstant.ORDER_STATUS.ORDER_BLOCKED) && !TextUtils.isEmpty(
                                response.feedbackToken
        )

        val arrivalCardTitle: Int
        // Cancelled and completed tracks get their own title; every other track, blocked included,
        // shows the executive arrival title.
        when (response.currentOrderTrack) {
            AppConstant.ORDER_STATUS.PICKUP_CANCELLED -> arrivalCardTitle = R.string.csh_pickup_cancelled
            AppConstant.ORDER_STATUS.PICKUP_COMPLETED -> arrivalCardTitle = R.string.csh_picked_up_on
            else -> arrivalCardTitle = R.string.csh_arrival_time_of_executive
        }

        titleArrivalCard.value = mResourceProvider.getString(arrivalCardTitle)
    }

    // Fills the order card from a detail response and clears loading. Partway through, it calls
    // updateStatus, which notifies the listeners and starts the tracking request before the rest
    // of the card is filled.
    private fun updateOrderCardData(response: OrderDetailResponse) {
        setArrivalCardVisibility(response)
        orderStatus.value = response.orderStatus
        serviceType.value = mOrderDetailResponse?.serviceType_2
        loading.value = false
        updateStatus()

        // The resend option shows only when the stored response carries a non-empty encrypted
        // voucher code.
        showResendVoucher.value =  !(mOrderDetailResponse?.voucherCodeEncrypted.isNullOrEmpty())

        titleProduct.value = response.itemName
        scheduleDate.value = response.scheduleDate
        orderDate.value = response.orderDate_2
        pickupAddress.value = response.pickUpAddress

        val invoiceImageUrl = response.invoiceImageUrl
        val imageList = response.gadgetImages

        // The image flags are only raised here, never lowered. isIdImageAvailable is not touched,
        // so the invoice-or-id flag here follows the invoice image alone.
        if (!TextUtils.isEmpty(invoiceImageUrl) || null != imageList && imageList.size > 0) {
            isImagesAvailable.value = true

            if (!TextUtils.isEmpty(invoiceImageUrl)) {
                isInvoiceImageAvailable.value = true
                isInvoiceOrIdImageAvailable.value = true
            }

            if (null != imageList && imageList.size > 0) {
                isDeviceImagesAvailable.value = true
            }
        }

        basePrice.value = response.getBasePrice(mResourceProvider.mContext)

        // The special offer shows only when the amount is non-null and compareTo(0) returns 1, so
        // zero or negative amounts leave it hidden.
        if (null != response.paymentModeAmount && response.paymentModeAmount!!.compareTo(
                0
            ) == 1
        ) {
            specialOfferPrice.value = response.paymentModeAmount.toString()
            showSpecialOffer.value = true
        }

        // Same rule for the coupon. A coupon of 0 keeps the promo row hidden even when a coupon
        // code is present.
        if (null != response.couponDetail?.couponAmount &&
            response.couponDetail?.couponAmount!!.compareTo(
                0
            ) == 1
        ) {
            promoPrice.value = response.couponDetail?.couponAmount.toString()
            promoCode.value = response.couponDetail?.couponCode
            showPromoOffer.value = true
        }

        // The text is split at the first colon. For example, "Label: value" gives head "Label" and
        // value " value", kept untrimmed. A string without a colon fills both head and value with
        // the whole text.
        if (null != response.paymentMode) {
            showPaymentModeDetail.value = true
            paymentModeHead.value = response.paymentMode!!.substringBefore(':')
            paymentModeValue.value = response.paymentMode!!.substringAfter(':')
        }

        // Same split, except that the value is trimmed, so "Label: value" gives "value".
        if (null != response.accountNo) {
            showAccountDetail.value = true
            accountHead.value = response.accountNo!!.substringBefore(':')
            accountValue.value = response.accountNo!!.substringAfter(':').trim()
        }

        // itemPrice is converted to Double and formatted through MathUtil with the context.
        sellPrice.value = MathUtil.formatAmount(
            response.itemPrice.toDouble(),
            mResourceProvider.mContext
        )

        val productDetailResponse = response.productDetailResponse
        // Uses the overload that includes imageUri when one is present, and otherwise builds the
        // URL from the image name alone. Both paths require a non-null imageName. When
        // productDetailResponse is null, imageUrl keeps its previous value.
        if (null != productDetailResponse) {
            imageUrl.value = if (null != productDetailResponse.imageUri)
                ImageUrlMaker.getDensitySpecificUrl(
                    mResourceProvider.mContext,
                    productDetailResponse.contentDeliveryNetwork,
                    productDetailResponse.imageUri!!,
                    productDetailResponse.imageName!!,
                    CommonConstant.IMAGE_FOLDER_THUMB_IMG
                )
            else
                ImageUrlMaker.getDensitySpecificUrl(
                    mResourceProvider.mContext,
                    productDetailResponse.contentDeliveryNetwork,
                    productDetailResponse.imageName!!,
                    CommonConstant.IMAGE_FOLDER_THUMB_IMG
                )
        }
    }

    // Single selection by reasonId: every item with the matching id becomes selected and all
    // others are cleared, then the adapter is refreshed from the same list.
    fun cancelReasonSelected(reason: ReasonResponse, position: Int) {
        cancelReasonList.value?.let {
            for (response in it)
                response.isSelect = reason.reasonId == response.reasonId
        }

        cancelReasonAdapter.setData(cancelReasonList.value!!)
    }

    // Sends the cancel request with the selected reason ids and the free text, showing the loading
    // indicator until onComplete. On success it signals a details refresh, shows a confirmation
    // snackbar and clears the stored order id in AppInfoProvider.
    fun confirmOrderCancel(customReason: String) {
        val request = OrderCancelConfirmRequest()
        request.orderId = orderId.value
        // Taken from the flags set through cancelReasonSelected; it is an empty array when no
        // reason was chosen.
        request.messageId = getCancelSelectionIds()
        request.message = customReason

        activityListener?.showLoading(true)

        val service =
            UserModuleService(OrderServiceAPI::class.java, mResourceProvider.mContext)
        service.execute(object : BaseAPICallback<OrderServiceAPI, StatusResponse>(apiException) {
            override fun getApi(api: OrderServiceAPI): Deferred<Response<StatusResponse >> {
                return api.confirmCancel(request)
            }

            // Conflict responses show the server's reason text as an alert snackbar.
            override fun handleConflict(reason: String, e: APIException) {
                super.handleConflict(reason, e)
                activityListener?.showSnackbar(reason, Style.ALERT)
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }

            override fun onFail(e: APIException) {
                Log.d("", "ff")
            }

            override fun onSuccess(response: StatusResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                // Observers of isRefreshDetails learn that the order changed and can reload it.
                isRefreshDetails.value = true
                val failReasons = ArrayList<String?>()

                cancelReasonList.value?.let {
                    for (response1 in it)
                        if (response1.isSelect)
                            failReasons.add(response1.reasonMessage)
                }

                failReasons.add(customReason)
                activityListener?.apply {
                    val message = mResourceProvider.getString(R.string.csh_successfully_cancelled)
                    showSnackbar(message, Style.CONFIRM)
                }

                // After a successful cancel, the order id held in AppInfoProvider is set to null.
                AppInfoProvider.getInstance(mResourceProvider.mContext).orderId = null
            }
        })
    }

    // Marks the tapped date as the only selected one, matched by dateId, and loads its time slots.
    // For dates d1, d2, d3 and a tap on d2, only d2 stays selected and filterSlot receives d2.
    fun dateSelected(response: PickupSlotResponse, position: Int) {
        var slot: PickupSlotResponse? = null
        dateList.value?.let {
            for (response1 in it){
                response1.isSelected = response.dateId.equals(response1.dateId)

                if (response1.isSelected)
                    slot = response1
            }
        }

        dateAdapter.setData(dateList.value!!)
        // The tapped date must be present in dateList; a missing dateId leaves slot null and
        // throws here.
        filterSlot(slot!!)
    }

    // Wires the date and time click listeners into the adapters, then fetches the reschedule data
    // of the current orderId. orderId must be set first, because the request reads it with !!.
    fun getRescheduleData(dateClickListener: DateClickListener, timeClickListener: TimeClickListener) {
        dateAdapter.setDateClickListener(dateClickListener)
        timeAdapter.setTimeClickListener(timeClickListener)

        val service = UserModuleService(OrderServiceAPI::class.java,
            mResourceProvider.mContext
        )

        service.execute(object : BaseAPICallback<OrderServiceAPI, OrderRescheduleResponse>(apiException) {
            override fun getApi(api: OrderServiceAPI): Deferred<Response<OrderRescheduleResponse >> {
                return api.getRescheduleData(
                    orderId.value!!,
                    APIConstant.getSourceID(mResourceProvider.mContext),
                    APIConstant.SERVICE_REQUEST_TYPE
                )
            }

            override fun onComplete() {

            }

            override fun onFail(e: APIException) {

            }

            override fun onSuccess(
                response: OrderRescheduleResponse,
                rawResponse: okhttp3.Response
            ) {
                super.onSuccess(response, rawResponse)
                // pickupSlots must be non-null.
                loadDate(response.pickupSlots!!)
                // Set after loadDate, so the date and time lists are ready before the reason list
                // arrives.
                rescheduleReasonList.value = response.reasonList
            }
        })
    }

    // Returns the first selected star, or null when none is selected or the list is null.
    fun getSelectedRating(): FeedbackGetResponse.Star? {
        starList.value?.let {
            for (star in it)
                if (star.isSelect)
                    return star
        }

        return null
    }

    // True when any cancel reason is flagged selected. The placeholder rows count only if their
    // flag is set.
    fun isCancelReasonSelected(): Boolean {
        cancelReasonList.value?.let {
            for (response in it) {
                if (response.isSelect)
                    return true
            }
        }

        return false
    }

    // True when any reschedule reason is flagged selected.
    fun isRescheduleReasonSelected(): Boolean {
        rescheduleReasonList.value?.let {
            for (response in it) {
                if (response.isSelect)
                    return true
            }
        }

        return false
    }

    // Replaces the six cancel placeholder rows with the server's reasons. orderId must already be
    // set, because the request reads it with !!.
    fun loadCancelReasonList() {
        val service =
            UserModuleService(OrderServiceAPI::class.java, mResourceProvider.mContext)
        service.execute(object : BaseAPICallback<OrderServiceAPI, OrderCancelResponse>(apiException) {
            override fun getApi(api: OrderServiceAPI): Deferred<Response<OrderCancelResponse >> {
                return api.getCancelReasons(
                    orderId.value!!,
                    APIConstant.getSourceID(mResourceProvider.mContext),
                    APIConstant.SERVICE_REQUEST_TYPE
                )
            }

            override fun handleConflict(reason: String, e: APIException) {
                super.handleConflict(reason, e)
                activityListener?.showSnackbar(reason, Style.ALERT)
            }

            override fun onComplete() {

            }

            override fun onFail(e: APIException) {
                Log.d("", "ff")
            }

            override fun onSuccess(
                response: OrderCancelResponse,
                rawResponse: okhttp3.Response
            ) {
                super.onSuccess(response, rawResponse)
                cancelReasonList.value = response.reasons
            }
        })
    }

    // Shows the given dates. An empty list clears the time slots and refreshes the time adapter.
    // Otherwise the first date is flagged selected and its slots are loaded, which also preselects
    // its first slot when none is already selected.
    fun loadDate(dateList: List<PickupSlotResponse>) {
        this.dateList.value = dateList
        if (dateList.isEmpty()) {
            timeList.value = emptyList()
            timeAdapter.setData(timeList.value!!)
            return
        }
        val slot = dateList[0]
        slot.isSelected = true
        filterSlot(slot)
    }

    // Fetches the feedback form for the given token and preselects the fifth star, together with
    // that star's tags and question.
    fun loadFeedbackOptionList(feedbackToken: String?) {
        val service =
            UserModuleService(OrderServiceAPI::class.java, mResourceProvider.mContext)
        service.execute(object : BaseAPICallback<OrderServiceAPI, FeedbackGetResponse>(apiException) {
            override fun getApi(api: OrderServiceAPI): Deferred<Response<FeedbackGetResponse >> {
                return api.getFeedback(feedbackToken)
            }

            override fun handleConflict(reason: String, e: APIException) {
                super.handleConflict(reason, e)
                activityListener?.showSnackbar(reason, Style.ALERT)
            }

            override fun onComplete() {

            }

            override fun onFail(e: APIException) {
                Log.d("", "ff")
            }

            override fun onSuccess(
                response: FeedbackGetResponse,
                rawResponse: okhttp3.Response
            ) {
                super.onSuccess(response, rawResponse)
                // Index 4 is the fifth star, so the response must contain at least five stars or
                // this line throws.
                val star = response.starList[4]
                star.isSelect = true
                starList.value = response.starList
                starTags.value = star.starTagList
                feedbackQuestion.value = star.starQuestion
            }
        })
    }

    // Loads one order's details and returns without a request when orderId is null. The id is
    // stored in the orderId LiveData before the call so that the tracking, cancel and reschedule
    // requests can read it.
    fun loadOrderDetailData(orderId: String?, requestType: Int, isFullDetail: Boolean, isFirstTime: Boolean) {
        if (null == orderId)
            return

        activityListener?.showLoading(true)

        this.orderId.value = orderId

        val service =
            UserModuleService(OrderServiceAPI::class.java, mResourceProvider.mContext)
        service.execute(object : BaseAPICallback<OrderServiceAPI, OrderDetailResponse>(apiException) {
            override fun getApi(api: OrderServiceAPI): Deferred<Response<OrderDetailResponse >> {
                // isFullDetail is sent as the integer form of CommonConstant TRUE or FALSE, and
                // requestType is passed through unchanged.
                return api.getOrderDetail(
                    APIConstant.getSourceID(mResourceProvider.mContext),
                    orderId,
                    if (isFullDetail) CommonConstant.TRUE.toInt() else CommonConstant.FALSE.toInt(),
                    requestType
                )
            }

            override fun handleConflict(reason: String, e: APIException) {
                super.handleConflict(reason, e)
                activityListener?.showSnackbar(reason, Style.ALERT)
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }

            override fun onFail(e: APIException) {

            }

            override fun onSuccess(
                response: OrderDetailResponse,
                rawResponse: okhttp3.Response
            ) {
                super.onSuccess(response, rawResponse)

                Log.d("timestmap", "aaaaaaaa")
                // Stored first, because updateOrderCardData reads the field rather than only its
                // argument.
                mOrderDetailResponse = response
                updateOrderCardData(response)
                onLoadData(response)

                Log.d("timestmap", "bbbbbbbbb")
            }
        })
    }

    // Loads the next page of the given tab's history. Page 0 first shows placeholder rows. For
    // example, page 0 with ten items replaces the list and moves to page 1. An empty page 1 then
    // clears hasMore and moves to page 2, after which further calls return at once.
    fun loadOrderHistory(orderTabResponse: OrderTabResponse) {
        if (!hasMore)
            return

        if (pageNumber == 0)
            orderList.value = addOrderListEmptyData()

        isLoadingOrderList = true
        val service = CustomService(CustomServiceAPI::class.java, mResourceProvider.mContext)
        // The tab must carry a serviceGroup and an endUrl; both are read with !!.
        service.serviceGroup = orderTabResponse.serviceGroup!!
        service.execute(object : BaseAPICallback<CustomServiceAPI, RawResponse>(apiException) {
            override fun getApi(api: CustomServiceAPI): Deferred<Response<RawResponse >> {
                // The page size and index travel as the "ps" and "pn" query values.
                val map = HashMap<String, String>()
                map["ps"] = pageSize.toString()
                map["pn"] = pageNumber.toString()
                return api.get(orderTabResponse.endUrl!!, map)
            }

            override fun onComplete() {
                isLoadingOrderList = false
            }

            // On failure of the first page the list is cleared; later pages keep what was loaded.
            // pageNumber is not advanced, so the next call asks for the same page again.
            override fun onFailure(e: APIException) {
                super.onFailure(e)
                activityListener?.showSnackbar(e.error?.message, Style.ALERT)
                if (pageNumber == 0) {
                    isIssueInOrderHistory.value = true

                    orderList.value = emptyList()
                }
            }

            override fun onSuccess(
                response: RawResponse,
                rawResponse: okhttp3.Response
            ) {
                super.onSuccess(response, rawResponse)
                isIssueInOrderHistory.value = false
                var list: List<OrderDetailBaseResponse>? = null

                // Repair tabs parse the JSON as a bare list, and sell tabs parse it as an
                // OrderHistoryResponse whose image URL is handed to the adapter. Any other service
                // type leaves list null.
                if (orderTabResponse.serviceType == CommonConstant.SERVICE_TYPE_REPAIR) {
                    val type: Type = object : TypeToken<List<SpOrderDetailResponse>>() {}.type
                    list = mGson.fromJson(response.jsonData, type)
                }

                if (orderTabResponse.serviceType == CommonConstant.SERVICE_TYPE_SELL) {
                    val type: Type = object : TypeToken<OrderHistoryResponse>() {}.type
                    val orderHistoryResponse =
                                mGson.fromJson<OrderHistoryResponse>(response.jsonData, type)

                    list = orderHistoryResponse!!.ordersList
                    orderHistoryAdapter.setImageUrl(orderHistoryResponse.imgUrl)
                }

                // A null or empty page ends paging for the lifetime of this view model.
                if (null == list || list.isEmpty()) {
                    hasMore = false
                    showListLoading.value = false
                }

                // Page 0 replaces the placeholders outright. A null list makes orderList null, and
                // in that case isNoOrderHistory becomes true as it does for an empty one.
                if (pageNumber == 0) {
                    if (null != list) {
                        for (response1 in list) {
                            if (orderTabResponse.serviceType == CommonConstant.SERVICE_TYPE_REPAIR)
                                // Repair rows get view type 3 and sell rows view type 1; other
                                // service types keep whatever view type they came with.
                                response1.viewType = 3

                            if (orderTabResponse.serviceType == CommonConstant.SERVICE_TYPE_SELL)
                                response1.viewType = 1
                        }
                    }

                    orderList.value = list
                    isNoOrderHistory.value = (null == orderList.value || orderList.value!!.isEmpty())
                } else
                    if (null != list) {
                    for (response1 in list) {
                        if (orderTabResponse.serviceType == CommonConstant.SERVICE_TYPE_REPAIR)
                            response1.viewType = 3

                        if (orderTabResponse.serviceType == CommonConstant.SERVICE_TYPE_SELL)
                            response1.viewType = 1

                        // Later pages append one item at a time. Each plus builds a new list and
                        // sets it again, so observers fire once per appended item.
                        orderList.value = orderList.value?.plus(response1)
                    }
                }

                // Advanced after every successful page, including an empty one.
                pageNumber++
            }
        })
    }

    // Fills tabList from an inline JSON literal instead of a request. The loading flag is raised
    // and lowered within the same call, and tabList stays empty if parsing yields no tabs.
    fun loadTab() {
        tabList.value = emptyList()
        loading.value = true
        val json = "{\"tabs\":[{\"t\":\"Repair\",\"sg\":\"screenpro-api\",\"eu\":\"/v3/order/list\",\"so\":2,\"st\":1,\"ap\":0},{\"t\":\"Sell\",\"sg\":\"customer\",\"eu\":\"/v1/order/history\",\"so\":1,\"st\":2,\"ap\":1}]}"

        val orderTabListResponse: OrderTabListResponse? = mGson.fromJson(json, OrderTabListResponse::class.java)

        if (null != orderTabListResponse && !orderTabListResponse.orderTabList.isNullOrEmpty()) {
            if (!orderTabListResponse.orderTabList.isNullOrEmpty() && orderTabListResponse.orderTabList!!.size > 1)
                    // The parsed tab list is sorted in place by sortOrder, but only when there are
                    // at least two tabs.
                    orderTabListResponse.orderTabList!!.sortBy { it.sortOrder }

            tabList.value = orderTabListResponse.orderTabList!!
        }

        loading.value = false
    }

    // Toggles every tag whose tagId matches, so several tags can be selected at once, and a second
    // tap clears a tag.
    fun onStarReasonSelected(starTag: StarTag) {
        starTags.value?.let {
            for (tag in it)
                if (tag.tagId == starTag.tagId)
                    tag.isSelect = !tag.isSelect
        }

        // Assigning the same list again makes observers redraw, since only the items changed and
        // the list reference did not.
        starTags.value = starTags.value
    }

    // Makes the tapped star the only selected one, matched by starId, and swaps in that star's
    // tags and question.
    fun onStarSelected(star: FeedbackGetResponse.Star) {
        starList.value?.let {
            for (star1 in it)
                star1.isSelect = star1.starId == star.starId
        }

        starList.value = starList.value
        starTags.value = star.starTagList
        feedbackQuestion.value = star.starQuestion
    }

    // Single selection by reasonId over the reschedule reasons, after which the list is pushed
    // into cancelReasonAdapter.
    fun rescheduleReasonSelected(reason: ReasonResponse, position: Int) {
        rescheduleReasonList.value?.let {
            for (response in it)
                response.isSelect = reason.reasonId == response.reasonId
        }

        cancelReasonAdapter.setData(rescheduleReasonList.value!!)
    }

    // Builds the reschedule request from the current orderId, the selected reason (if any), the
    // trimmed text, and the selected date and slot. The loading indicator shows until onComplete,
    // and success signals a details refresh with a confirmation snackbar.
    fun schedulePickUp(customReason: String) {
        val request = OrderConfirmRescheduleRequest()
        request.orderId = orderId.value
        getSelectedReason()?.apply {
            request.messageId = intArrayOf(reasonId)
        }

        request.message = customReason.trim()
        // A date and a time slot must be selected, or these !! calls throw. loadDate and
        // filterSlot preselect the first of each whenever data exists.
        request.dateInMilli = getSelectedDate()!!.slotDateMilli
        request.slotId = getSelectedSlot()!!.timeSlotId
        request.serviceType = APIConstant.SERVICE_REQUEST_TYPE

        activityListener?.showLoading(true)

        val service =
            UserModuleService(OrderServiceAPI::class.java, mResourceProvider.mContext)
        service.execute(object : BaseAPICallback<OrderServiceAPI, StatusResponse>(apiException) {
            override fun getApi(api: OrderServiceAPI): Deferred<Response<StatusResponse >> {
                return api.confirmReschedule(request)
            }

            override fun handleConflict(reason: String, e: APIException) {
                super.handleConflict(reason, e)
                activityListener?.showSnackbar(reason, Style.ALERT)
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }

            override fun onFail(e: APIException) {
                Log.d("", "ff")
            }

            override fun onSuccess(response: StatusResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                isRefreshDetails.value = true
                activityListener?.apply {
                    val message = mResourceProvider.getString(R.string.csh_successfully_reschedule)
                    showSnackbar(message, Style.CONFIRM)
                }
            }
        })
    }

    // Passes the sub-statuses of the status remembered by checkForSubStatus to the listener. The
    // lateinit field must already have been assigned by a tracking response that had sub-statuses.
    fun seeDetailProgress() {
        if (null != mOrderStatusResponse.subStatusList) {
            updateStatusListener?.apply {
                seeDetailProgress(mOrderStatusResponse.subStatusList)
            }
        }
    }

    // Asks the server to resend the voucher for the loaded order, and does nothing until a detail
    // response with an orderId has been stored. isResendingVoucher stays true until onComplete.
    fun sendVoucherCode() {
        if (null == mOrderDetailResponse?.orderId)
            return

        val service =
                UserModuleService(OrderServiceAPI::class.java, mResourceProvider.mContext)

        isResendingVoucher.value = true
        service.execute(object : BaseAPICallback<OrderServiceAPI, StatusResponse>(apiException) {
            override fun getApi(api: OrderServiceAPI): Deferred<Response<StatusResponse >> {
                return api.sendVoucher(mOrderDetailResponse?.orderId!!)
            }

            override fun onComplete() {
                isResendingVoucher.value = false
            }

            override fun onSuccess(response: StatusResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                val msg = response.statusMessage
                if (msg != null && msg.isNotEmpty() && activityListener != null) {
                    // A true status shows the server message as a confirmation; any other status
                    // shows it as an alert. Empty messages show nothing.
                    val alertStyle = if (response.status == CommonConstant.TRUE) Style.CONFIRM else Style.ALERT
                    activityListener?.showSnackbar(msg, alertStyle, null)
                }
            }
        })
    }

    // Flips the breakup visibility; it relies on the value init set to false.
    fun showPriceBreakup() {
        showPriceBreakup.value = !(showPriceBreakup.value!!)
    }

    // Submits the given feedback request. Conflicts go to the passed listener's snackbar rather
    // than activityListener. onFeedbackSubmitted is called only when the response's statusCode
    // equals 1.
    fun submitFeedback(feedbackToken: FeedbackSubmitRequest, listener: OrderActionLister) {
        activityListener?.showLoading(true)

        val service =
            UserModuleService(OrderServiceAPI::class.java, mResourceProvider.mContext)
        service.execute(object : BaseAPICallback<OrderServiceAPI, FeedbackSubmitResponse>(apiException) {
            override fun getApi(api: OrderServiceAPI): Deferred<Response<FeedbackSubmitResponse >> {
                return api.submitFeedback(feedbackToken)
            }

            override fun handleConflict(reason: String, e: APIException) {
                super.handleConflict(reason, e)
                listener.showSnackBar(reason)
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }

            override fun onFail(e: APIException) {
                Log.d("", "ff")
            }

            override fun onSuccess(
                response: FeedbackSubmitResponse,
                rawResponse: okhttp3.Response
            ) {
                super.onSuccess(response, rawResponse)

                if (response.statusCode == 1)
                    listener.onFeedbackSubmitted()
            }
        })
    }

    // Makes the tapped slot the only selected one, matched by timeSlotId, and refreshes the time
    // adapter.
    fun timeSelected(response: PickupTimeSlot, position: Int) {
        timeList.value?.let {
            for (response1 in it)
                response1.isSelected = response.timeSlotId.equals(response1.timeSlotId)
        }

        timeAdapter.setData(timeList.value!!)
    }

    // Notifies the thank-you and status listeners, then starts the tracking request. The tracking
    // request returns early while orderId is unset.
    fun updateStatus() {
        updateThankyouPageListener?.updateThankYouUI()
        updateStatusListener?.updateStatus()
        getOrderTrackingStatus()
    }

    // Implemented by the caller of submitFeedback to receive conflict messages and the success
    // callback.
    interface OrderActionLister {
        fun showSnackBar(reason: String)

        fun onFeedbackSubmitted()
    }
}
