/*
 * Runs the pickup date-and-time step from an arguments bundle that newInstance fills and that
 * onCreateView and schedulePickup read back. onCreateView hands the slot list to
 * SelectDateTimeViewModel, whose adapters fill three two-column grids, and the view model reports
 * date and slot changes back through OnSlotSelectionListener. The Next button runs schedulePickup,
 * which checks the selection, builds a SchedulePickupRequest from the arguments, the screen data
 * and the selection, and sends it through UserModuleService. A returned order id goes to
 * openNewOrder, a conflict shows as an alert snackbar, and the loading indicator is hidden when
 * the call completes.
 */
package `in`.dortavel.order_creation.pickup_schedule.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.PickupType
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.data.OPMSelectionData
import `in`.dortavel.core.data.SchedulePickupScreenData
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.api.PickupScheduleApi
import `in`.dortavel.order_creation.databinding.CshFragmentSelectDateTimeBinding
import `in`.dortavel.order_creation.pickup_schedule.data.SchedulePickupRequest
import `in`.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse
import `in`.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot
import `in`.dortavel.order_creation.pickup_schedule.response.SchedulePickupResponse
import `in`.solralio.api.kotlin.exception.APIException
import kotlinx.coroutines.Deferred
import retrofit2.Response
import `in`.dortavel.core.util.lifecycleActivity

/**
 * The last step of a doorstep pickup: the day and time slot for the pickup agent, then the pickup
 * is scheduled (POST /v1/pickup/schedule) and the new order opens on its thank-you page.
 */
class SelectDateTimeFragment : BaseFragment<CshFragmentSelectDateTimeBinding>(),
    SelectDateTimeViewModel.OnSlotSelectionListener, View.OnClickListener {

    /**
     * Set in onCreateView; onClick and schedulePickup both use it, so neither may run before the
     * view is created.
     */
    lateinit var viewModel: SelectDateTimeViewModel
    private lateinit var binding: CshFragmentSelectDateTimeBinding
    /**
     * Screen data from the arguments, or null; schedulePickup copies its fields into the request.
     */
    private var scheduleData: SchedulePickupScreenData? = null
    /**
     * Follows the chosen date through onDateSelected, while schedulePickup takes its date from
     * viewModel.selectedResponse().
     */
    private var selectedDate: PickupSlotResponse? = null
    /**
     * Stays null until a selected slot is reported, and each new date resets it to null.
     * schedulePickup will not send without it unless slots are skipped.
     */
    private var selectedTimeSlot: PickupTimeSlot? = null

    override fun getLayoutResId(): Int = R.layout.csh_fragment_select_date_time

    override fun onCreateView(instance: Bundle?, binding: CshFragmentSelectDateTimeBinding) {
        this.binding = binding
        // The !! throws if the base fragment returns no view model.
        viewModel = getBaseViewModel(SelectDateTimeViewModel::class.java)!!
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.activityListener = getActivityListener()
        // Both listeners are set before any slot data is loaded below.
        viewModel.onSlotSelection = this
        // Without arguments the method stops here. The grids then get no layout managers or
        // adapters, and the card and the Next button get no click listeners.
        val args = arguments ?: return
        scheduleData = args.getParcelable(KEY_SCHEDULE_DATA)
        // Each of the three lists is a two-column grid backed by an adapter that the view model
        // holds.
        binding.dateList.layoutManager = GridLayoutManager(context, 2)
        binding.dateList.adapter = viewModel.dateAdapter
        binding.timeListRecommended.layoutManager = GridLayoutManager(context, 2)
        binding.timeListRecommended.adapter = viewModel.recommendedTimeAdapter
        binding.timeListMain.layoutManager = GridLayoutManager(context, 2)
        binding.timeListMain.adapter = viewModel.timeAdapter
        binding.cardDefault.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        val slots = args.getParcelableArrayList<PickupSlotResponse>(KEY_SLOTS)
        // A null or empty slot list skips loading and leaves selectedDate null.
        if (!slots.isNullOrEmpty()) {
            viewModel.loadData(slots)
            // Starts selectedDate from whatever the view model has selected after loading, which
            // may be null.
            selectedDate = viewModel.selectedResponse()
        }
    }

    override fun onDateSelected(dateSlot: PickupSlotResponse) {
        // The listener hears every date as the selection moves; the selected one is kept.
        if (dateSlot.isSelected) {
            selectedDate = dateSlot
            // A slot picked under the previous date is dropped, so the user must choose a new time
            // before Next passes its check.
            selectedTimeSlot = null
        }
    }

    override fun onTimeSlotSelected(timeSlot: PickupTimeSlot) {
        // A callback for a slot that is not selected leaves the stored slot unchanged.
        if (timeSlot.isSelected) selectedTimeSlot = timeSlot
    }

    override fun onClick(v: View?) {
        // The view is matched against the binding's view ids; a null view or any other id does
        // nothing.
        when (v?.id) {
            binding.cardDefault.id -> viewModel.selectDefault()
            binding.tvNext.id -> schedulePickup()
        }
    }

    private fun schedulePickup() {
        val args = arguments ?: return
        // Bundle.getBoolean returns false for a missing key, so the slot check then applies.
        val slotSkip = args.getBoolean(KEY_SLOT_SKIP)
        val date = viewModel.selectedResponse()
        // For example, with slots not skipped, a date chosen and no time slot, the alert snackbar
        // shows and no request is sent. With slotSkip true the check is skipped entirely.
        if (!slotSkip && (date == null || selectedTimeSlot == null)) {
            getActivityListener()?.showSnackbar(
                mResourceProvider.getString(R.string.csh_alert_select_slot), Style.ALERT
            )
            return
        }
        val data = scheduleData
        val opm: OPMSelectionData? = args.getParcelable(KEY_OPM)
        val request = SchedulePickupRequest().apply {
            // Bundle.getInt returns 0 for a missing key, so a missing service type or address id
            // is sent as 0.
            serviceType = args.getInt(KEY_SERVICE_TYPE)
            pickupType = PickupType.DOOR_PICKUP.ordinal
            addressId = args.getInt(KEY_ADDRESS_ID)
            customerCallNow = if (args.getBoolean(KEY_CALL_NOW)) CommonConstant.YES else CommonConstant.NO
            // When slots are skipped, slotId and datemilli are not assigned here.
            if (!slotSkip) {
                slotId = selectedTimeSlot?.timeSlotId
                datemilli = date?.slotDateMilli
            }
            // If scheduleData is null, each of these fields is set to null.
            queryId = data?.queryId
            vendorId = data?.vendorId
            imei = data?.imei
            invoiceImage = data?.invoiceImage
            idImage = data?.idImage
            deviceImages = data?.deviceImages
            // Null when the OPM data or its accountId is missing; otherwise the id as a string.
            accountId = opm?.accountId?.toString()
        }
        // onComplete turns the indicator off again.
        getActivityListener()?.showLoading(true)
        UserModuleService<PickupScheduleApi, SchedulePickupResponse>(PickupScheduleApi::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<PickupScheduleApi, SchedulePickupResponse>(viewModel.apiException) {
                override fun getAPIAsync(api: PickupScheduleApi): Deferred<Response<SchedulePickupResponse>> {
                    return api.schedulePickup(request)
                }

                override fun onSuccess(response: SchedulePickupResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    // After the base handling, a response without an order id stops here with no
                    // navigation.
                    openNewOrder(response.orderId ?: return)
                }

                override fun handleConflict(reason: String?, e: APIException) {
                    super.handleConflict(reason, e)
                    // The reason is shown as an alert after the base class has handled the
                    // conflict.
                    getActivityListener()?.showSnackbar(reason, Style.ALERT)
                }

                override fun onComplete() {
                    getActivityListener()?.showLoading(false)
                }
            })
    }

    /** The quote became an order: the order screen shows its thank-you page. */
    private fun openNewOrder(orderId: String) {
        // Without an activity nothing happens, and the quote id is not cleared either.
        val activity = lifecycleActivity ?: return
        // Drops the stored quote id before leaving the flow.
        AppInfoProvider.getInstance(mPreferenceUtils).setQuoteId(null)
        val intent = Activities.OrderDetail.intentTo()
        intent.putExtra(CommonConstant.KEY_ORDER_ID, orderId)
        // The fallback applies only when arguments is null; if arguments exist but lack the key,
        // getInt returns 0.
        intent.putExtra(CommonConstant.SERVICE_REQUEST_TYPE, arguments?.getInt(KEY_SERVICE_TYPE) ?: CommonConstant.SERVICE_TYPE_SELL)
        intent.putExtra(CommonConstant.IS_NEW_ORDER, true)
        activity.startActivity(intent)
        // The activity that started this one receives RESULT_OK, and the current activity then
        // closes.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    companion object FACTORY {
        private const val KEY_SCHEDULE_DATA = "key_schedule_data"
        private const val KEY_ADDRESS_ID = "key_address_id"
        private const val KEY_QUOTE_AMOUNT = "key_quote_amount"
        private const val KEY_PRODUCT_LINE = "key_product_line"
        private const val KEY_POSTAL_CODE = "key_postal_code"
        private const val KEY_SLOTS = "key_slots"
        private const val KEY_CALL_NOW = "key_call_now"
        private const val KEY_SERVICE_TYPE = "key_service_type"
        private const val KEY_OPM = "key_opm"
        private const val KEY_SLOT_SKIP = "key_slot_skip"
        private const val KEY_QUOTE_LOADED = "key_quote_loaded"
        private const val KEY_ADDRESS_TYPE = "key_address_type"
        private const val KEY_CITY = "key_city"

        /**
         * Packs every argument into a Bundle under the keys above. onCreateView and schedulePickup
         * read back the schedule data, address id, slots, call-now flag, service type, OPM data
         * and slot-skip flag.
         */
        fun newInstance(
            scheduleData: SchedulePickupScreenData?, addressId: Int, quoteAmount: Int, productLineId: Int,
            postalCode: String?, pickupSlots: List<PickupSlotResponse>?, canCallCustomerNow: Boolean,
            serviceRequestType: Int, opmSelectionData: OPMSelectionData?, isSlotSkip: Boolean,
            quoteLoaded: Boolean, addressType: String?, city: String?
        ): SelectDateTimeFragment {
            val args = Bundle()
            args.putParcelable(KEY_SCHEDULE_DATA, scheduleData)
            args.putInt(KEY_ADDRESS_ID, addressId)
            args.putInt(KEY_QUOTE_AMOUNT, quoteAmount)
            args.putInt(KEY_PRODUCT_LINE, productLineId)
            args.putString(KEY_POSTAL_CODE, postalCode)
            // The list is copied because Bundle needs an ArrayList. A null list leaves KEY_SLOTS
            // out, and onCreateView then skips loading.
            pickupSlots?.let { args.putParcelableArrayList(KEY_SLOTS, ArrayList(it)) }
            args.putBoolean(KEY_CALL_NOW, canCallCustomerNow)
            args.putInt(KEY_SERVICE_TYPE, serviceRequestType)
            args.putParcelable(KEY_OPM, opmSelectionData)
            args.putBoolean(KEY_SLOT_SKIP, isSlotSkip)
            args.putBoolean(KEY_QUOTE_LOADED, quoteLoaded)
            args.putString(KEY_ADDRESS_TYPE, addressType)
            args.putString(KEY_CITY, city)
            val fragment = SelectDateTimeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
