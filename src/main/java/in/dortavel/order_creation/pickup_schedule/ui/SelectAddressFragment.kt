/*
 * Lets the user choose a pickup address for an order being scheduled, then either opens date and
 * time selection directly or asks the server for a fresh quote first. The screen data comes from
 * the fragment's arguments, addresses are loaded through SelectAddressViewModel, and the list is
 * bound to the view model's adapter. Pressing Next checks the selected address for a city change,
 * for pickup availability and for a postal code matching the cached city pin code. A match opens
 * SelectDateTimeFragment at once; otherwise fetchQuote sends a ReQuoteRequest whose
 * ReQuoteCallback compares the returned amount with the stored one before proceedToDateTime writes
 * the new quote into scheduleData and the view model. Adding or editing an address goes through
 * AddressActivity and reloads the list on RESULT_OK.
 */
package `in`.dortavel.order_creation.pickup_schedule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.data.SchedulePickupScreenData
import `in`.dortavel.core.data.UtmDetail
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.address.response.AddressResponse
import `in`.dortavel.order_creation.address.ui.AddressActivity
import `in`.dortavel.order_creation.api.PickupScheduleApi
import `in`.dortavel.order_creation.databinding.CshFragmentSelectAddressBinding
import `in`.dortavel.order_creation.pickup_schedule.response.ReQuoteRequest
import `in`.dortavel.order_creation.pickup_schedule.response.ReQuoteResponse
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode
import `in`.solralio.api.kotlin.util.NetworkUtil
import kotlinx.coroutines.Deferred
import retrofit2.Response
import `in`.dortavel.core.util.lifecycleActivity

/**
 * Acts as the view model's address-selection listener and as the click handler for the add-new
 * views, so viewModel must be assigned in onViewCreated before either can fire.
 */
class SelectAddressFragment : BaseFragment<CshFragmentSelectAddressBinding>(), SelectAddressViewModel.OnAddressSelectedListener, View.OnClickListener {
    private lateinit var viewModel: SelectAddressViewModel
    /**
     * Read from the "key_data" argument and changed in place by the quote callback. When null,
     * loadAddresses does nothing. The Next handler and fetchQuote unwrap several of its fields
     * with !!, so they expect those fields to be present.
     */
    var scheduleData: SchedulePickupScreenData? = null
        private set
    /**
     * Set to true only in ReQuoteCallback.onSuccess, and passed to SelectDateTimeFragment on both
     * navigation paths.
     */
    private var quoteLoaded = false
    /**
     * This code and requestEditAddress let onActivityResult tell an add result from an edit
     * result; both lead to a reload.
     */
    private val requestAddAddress = 1009
    private val requestEditAddress = 1010

    /**
     * Keeps the binding passed to onCreateView so that onViewCreated and the click handlers can
     * reach the views.
     */
    private lateinit var binding:CshFragmentSelectAddressBinding

    /**
     * Setting viewLifecycleOwner lets the layout's LiveData bindings update while the view exists.
     * Missing arguments leave scheduleData null.
     */
    override fun onCreateView(instance: Bundle?, binding: CshFragmentSelectAddressBinding) {
        this.binding=binding
        this.binding.lifecycleOwner = this.viewLifecycleOwner
        if (arguments != null) {
            scheduleData = arguments!!.getParcelable("key_data")
        }
    }

    override fun getLayoutResId(): Int = R.layout.csh_fragment_select_address

    override fun getTitle(): CharSequence? =  mResourceProvider.getString(R.string.csh_address)

    /**
     * The view model is fetched before loadAddresses, which calls into it, and the activity
     * listener is set before any loading runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getBaseViewModel(SelectAddressViewModel::class.java)!!
        viewModel.activityListener = getActivityListener()
        loadAddresses()
        binding.viewModel=viewModel
        // Routes taps on an address to onAddressSelected, which opens that address for editing.
        binding.viewModel?.onAddressSelected = this
        val layoutManager = LinearLayoutManager(lifecycleActivity)
        binding.addressList.layoutManager = layoutManager
        binding.addressList.adapter = viewModel.searchAdapter
        binding.tvAddNew.setOnClickListener(this)
        // Both add-new views use this fragment as their listener, and onClick acts only on the id
        // R.id.tv_add_new.
        binding.addNewCardCenter.tvAddNew.setOnClickListener(this)
        binding.tvNext.setOnClickListener {
            // The offline check runs before any selection check, so with no network nothing else
            // happens.
            if (!NetworkUtil.isInternetConnected(context)) {
                Toast.makeText(context, R.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val bindingViewModel: SelectAddressViewModel? = binding.viewModel
            val selectedAddress: AddressResponse? = bindingViewModel?.selectedAddress
            if (selectedAddress != null) {
                val currentLocation = appUtils.getCityInfo()
                // True only when cached city info exists, is xpress, and names a different city
                // than the address, ignoring case. Example: cached "Pune" with address city "pune"
                // gives false; cached "Pune" with "Mumbai" gives true.
                val cityChange =
                    currentLocation != null && currentLocation.isXpress && !currentLocation.cityName.equals(
                        selectedAddress.city, ignoreCase = true,
                    )
                // Confirming the change leaves this flow through launchHomeScreen; declining only
                // closes the dialog. The message joins the lost-progress text and the do-you-want
                // text.
                if (cityChange) {
                    var message =
                        mResourceProvider.getString(R.string.csh_order_lost_progress_alert)
                    message += mResourceProvider.getString(R.string.csh_order_do_you_still_want)
                    val alertDialogFragment: AlertDialogFragment =
                        AlertDialogFragment.newInstance(
                            mResourceProvider.getString(R.string.csh_change_location_title),
                            message,
                            mResourceProvider.getString(R.string.csh_oc_yes),
                            mResourceProvider.getString(R.string.csh_oc_no),
                            true,
                        )
                    alertDialogFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                        override fun onPositiveButtonClick(): Boolean {
                            getActivityListener()?.launchHomeScreen()
                            return true
                        }

                        override fun onNegativeButtonClick() {
                            // Not Required Cancel
                        }
                    },
                    )
                    fragmentManager?.let {
                        alertDialogFragment.show(
                            it,
                            "dialog_progress_loss",
                        )
                    }
                } else if (selectedAddress.pickupAvailable != null && selectedAddress.pickupAvailable == CommonConstant.FALSE.toInt()) {
                    val msg: String = mResourceProvider.getString(R.string.csh_msg_pickup_not_available)
                    val alertDialogFragment: AlertDialogFragment =
                        AlertDialogFragment.newInstance(
                            "", msg,
                            mResourceProvider.getString(R.string.csh_oc_ok),
                            "", true
                        )
                    alertDialogFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                        override fun onPositiveButtonClick(): Boolean {
                            alertDialogFragment.dismissAllowingStateLoss()
                            return true
                        }

                        override fun onNegativeButtonClick() {
                            alertDialogFragment.dismissAllowingStateLoss()
                        }
                    },
                    )
                    fragmentManager?.let {
                        alertDialogFragment.show(
                            it,
                            "cityChangeDialog",
                        )
                    }
                } else {
                    val cityInfo = appUtils.getCityInfo()
                    // Null when there is no city info or no pin code; null takes the else branch
                    // and re-quotes. The comparison is true only when the cached pin code equals
                    // the address's postal code.
                    val condition = cityInfo?.cityPinCode?.equals(selectedAddress.postalCode)
                    if (condition == true) {
                        // The no-server path reuses the existing quote amount and the view model's
                        // pickup slots. quoteAmount, productLineId, serviceRequestType and
                        // canCallCustomerNow are unwrapped with !!. The fourth argument to
                        // addFragment here is false, while proceedToDateTime passes true.
                        val fragment: SelectDateTimeFragment = SelectDateTimeFragment.FACTORY.newInstance(
                            scheduleData,
                            selectedAddress.addressId, scheduleData?.quoteAmount!!,
                            scheduleData?.productLineId!!, selectedAddress.postalCode,
                            viewModel.scheduleData.value?.pickupSlots,
                            viewModel.scheduleData.value?.canCallCustomerNow()!!,
                            scheduleData?.serviceRequestType!!,
                            scheduleData?.opmSelectionData,
                            viewModel.scheduleData.value?.isSlotSkip ?: false,
                            quoteLoaded, viewModel.addressType,viewModel.city
                        )
                        mActivityHelper.addFragment(
                            lifecycleActivity,
                            fragment,
                            R.id.container,
                            false,
                            "tag",
                        )
                    } else {
                        // The address tag type and the city are turned into strings here and come
                        // back through ReQuoteCallback into proceedToDateTime.
                        fetchQuote(
                            selectedAddress.addressId,
                            selectedAddress.postalCode, scheduleData?.quoteId!!,
                            scheduleData?.queryId!!, scheduleData?.isCurrentDevice!!,
                            scheduleData?.serviceRequestType!!,selectedAddress.addressTag.getType().toString(),selectedAddress.city.toString()
                        )
                    }
                }
            } else {
                // Shown when Next is pressed with no address selected.
                UIHelper.showSnackBar(
                    lifecycleActivity, "Select Address",
                    DortavelAlertStyle.ERROR,
                )
            }
        }

        binding.tvAddNew.setOnClickListener(this)
    }

    /**
     * Returns silently when pincode, quoteId or queryId is empty. This check comes before
     * showLoading, so an early return never leaves the spinner on; ReQuoteCallback.onComplete
     * hides it afterwards.
     */
    fun fetchQuote(
        selectedAddressId: Int, pincode: String?, quoteId: String,
        queryId: String, isCurrentDevice: Byte, serviceType: Int,addType: String?,city: String?,
    ) {
        if (TextUtils.isEmpty(pincode) || TextUtils.isEmpty(quoteId) || TextUtils.isEmpty(queryId)) {
            return
        }
        getActivityListener()?.showLoading(true)
        val deviceId = AppInfoProvider.getInstance(mPreferenceUtils).uniqueDeviceId
        val requestBody = ReQuoteRequest(isCurrentDevice, deviceId)
        requestBody.pincode = pincode
        requestBody.quoteId = quoteId
        requestBody.queryId = queryId
        // The response's pickupSlots are what proceedToDateTime passes to the date and time
        // screen.
        requestBody.setLoadSlots(true)
        // UTM details are stored as JSON under UTM_DETAIL, parsed with the shared Gson instance
        // and copied field by field. A missing or empty string skips them all.
        val utmJSON = mPreferenceUtils.getString(CommonConstant.UTM_DETAIL)
        if (!TextUtils.isEmpty(utmJSON)) {
            val detailObj: UtmDetail = appUtils.gsonBuilder.fromJson(utmJSON, UtmDetail::class.java)
            requestBody.setUtmCampaign(detailObj.campaign)
            requestBody.setUtmContent(detailObj.content)
            requestBody.setUtmMedium(detailObj.medium)
            requestBody.setUtmTerm(detailObj.term)
            requestBody.setUtmSource(detailObj.source)
            requestBody.setGclid(detailObj.gclId)
        }

        // gadgetImageCount is set only when scheduleData has at least one device image; otherwise
        // the request keeps its default.
        if (scheduleData != null && !(scheduleData?.deviceImages == null || scheduleData?.deviceImages!!.isEmpty())) {
            requestBody.gadgetImageCount = scheduleData?.deviceImages!!.size
        }
        requestBody.serviceType = serviceType
        val api: UserModuleService<PickupScheduleApi, ReQuoteResponse> =
            UserModuleService<PickupScheduleApi, ReQuoteResponse>(
                PickupScheduleApi::class.java,
                mResourceProvider.mContext,
            )
        // The callback keeps the fragment and the selected address details for use on success. Its
        // error LiveData is the view model's apiException, which it hands to BaseAPICallback.
        api.execute(ReQuoteCallback(this,selectedAddressId,pincode,addType,city,requestBody,viewModel.apiException))
    }

    /**
     * Opens AddressActivity in update mode with the tapped address; the outcome comes back under
     * requestEditAddress.
     */
    override fun onAddressSelected(addressResponse: AddressResponse) {
        val intent = Intent(lifecycleActivity, AddressActivity::class.java)
        intent.putExtra(CommonConstant.KEY_EDIT_ADDRESS, addressResponse)
        intent.putExtra(
            CommonConstant.KEY_ADDRESS_ACTION,
            CommonConstant.ADDRESS_ACTION_UPDATE,
        )
        startActivityForResult(intent, requestEditAddress)
    }

    /**
     * Only RESULT_OK is handled. The snackbar appears only while an activity is attached, but the
     * list reloads either way. super is always called, whatever the result.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestAddAddress) {
                if (lifecycleActivity != null) {
                    UIHelper.showSnackBar(
                        lifecycleActivity,
                        mResourceProvider.getString(R.string.csh_successfully_address_added),
                        Style.CONFIRM,
                    )
                }
                loadAddresses()
            } else if (requestCode == requestEditAddress) {
                if (lifecycleActivity != null) {
                    UIHelper.showSnackBar(
                        lifecycleActivity,
                        mResourceProvider.getString(R.string.csh_successfully_address_updated),
                        Style.CONFIRM,
                    )
                }
                loadAddresses()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does nothing without scheduleData. productLineId and queryId are unwrapped with !!, while
     * the other fields are passed on as nullable values.
     */
    private fun loadAddresses() {
        if (scheduleData != null) {
            val productLineId: Int = scheduleData?.productLineId!!
            viewModel.loadData(
                productLineId, 1,
                scheduleData?.vendorId, scheduleData?.serviceRequestType,
                scheduleData?.quoteAmount,
                scheduleData?.queryId!!, scheduleData?.imei, scheduleData?.alternateMobile,
            )
        }
    }

    /**
     * Opens AddressActivity in create mode; a successful result shows a snackbar and reloads the
     * list in onActivityResult.
     */
    private fun launchAddAddress() {
        val intent = Intent(lifecycleActivity, AddressActivity::class.java)
        intent.putExtra(CommonConstant.KEY_ADDRESS_ACTION, CommonConstant.ADDRESS_ACTION_CREATE)
        startActivityForResult(intent, requestAddAddress)
    }

    /**
     * Returns the quote id from the last successful re-quote to the host activity with RESULT_OK,
     * then finishes it. The extra is null when no re-quote has succeeded.
     */
    override fun onBackPress(): Boolean {
        val intent = Intent()
        intent.putExtra(CommonConstant.KEY_QUOTE_ID, viewModel.mReQuoteResponse?.quoteId)
        lifecycleActivity?.setResult(Activity.RESULT_OK, intent)
        lifecycleActivity?.finish()
        return super.onBackPress()
    }

    /**
     * The network check comes before the id dispatch, so offline taps on any view only show the
     * toast.
     */
    override fun onClick(v: View?) {
        if (!NetworkUtil.isInternetConnected(context)) {
            Toast.makeText(context, R.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
            return
        }
        when (v?.id) {
            R.id.tv_add_new -> {  launchAddAddress()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * As a nested class it reaches the fragment's private members, such as viewModel and
     * quoteLoaded, through the fragment reference it holds.
     */
    private class ReQuoteCallback(
        val fragment: SelectAddressFragment,
        val selectedAddressId: Int,
        val pincode: String?,
        val addressType: String?,
        val city: String?,
        val request:ReQuoteRequest,
        data: MutableLiveData<APIException>
    ) :
        BaseAPICallback<PickupScheduleApi, ReQuoteResponse>(data) {

        /**
         * Sends the ReQuoteRequest built in fetchQuote.
         */
        public override fun getAPIAsync(api: PickupScheduleApi): Deferred<Response<ReQuoteResponse>> {
            return api.requote(request)
        }

        /**
         * Three outcomes follow from the new amount. At zero or below it is stored and a
         * gadget-value dialog is shown with no navigation. If it equals the stored amount, the
         * flow proceeds at once. Any other amount needs confirmation. Example: stored 1200,
         * returned 1350 shows a dialog with the rupee sign and 1350, and Yes stores 1350 and
         * proceeds.
         */
        override fun onSuccess(
            response: ReQuoteResponse,
            response1: okhttp3.Response,
        ) {
            super.onSuccess(response, response1)
            // Set before the branches, so every successful response marks the quote as loaded,
            // even one that does not navigate.
            fragment.quoteLoaded = true
            // The whole response is saved as JSON through setQuoteId. Any exception here is
            // swallowed, so it never stops the steps below.
            try {
                AppInfoProvider.getInstance(fragment.mPreferenceUtils)
                    .setQuoteId(GsonBuilder().create().toJson(response, ReQuoteResponse::class.java))
            } catch (e: Exception) {
            }

            // Kept in the view model so that onBackPress can return its quoteId.
            fragment.viewModel.mReQuoteResponse = response
            val newQuoteAmount = response.quoteAmount
            if (newQuoteAmount <= 0) {
                fragment.scheduleData?.quoteAmount = newQuoteAmount
                val dialog = AlertDialogFragment.newInstance(
                    "", fragment.mResourceProvider.getString(R.string.csh_gadget_value_msg),
                    "OK", "", true,
                )
                dialog.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                    override fun onPositiveButtonClick(): Boolean = true

                    override fun onNegativeButtonClick() {
                        // Not Required.
                    }
                }
                )
                if (fragment.fragmentManager != null) {
                    dialog.show(fragment.fragmentManager!!, "dialog")
                }

            } else if ((fragment.scheduleData != null) && newQuoteAmount == fragment.scheduleData!!.quoteAmount) {
                // Save the quote value in scheduleData
                proceedToDateTime(fragment, selectedAddressId, response, pincode, addressType, city.toString())
            } else {
                // Joins the new-amount text, a line break, the rupee sign, the amount and the
                // proceed question.
                val message: String =
                    (fragment.mResourceProvider.getString(R.string.csh_new_quote_amount)
                            + "\n" + CommonConstant.RUPEE_SIGN + " " + newQuoteAmount
                            + fragment.mResourceProvider
                        .getString(R.string.csh_alert_do_you_want_procced))
                val alertDialogFragment: AlertDialogFragment =
                    AlertDialogFragment.newInstance(
                        "", message, fragment.mResourceProvider.getString(R.string.csh_text_dialog_yes),
                        fragment.mResourceProvider.getString(R.string.csh_text_dialog_no), true,
                    )
                // Only Yes updates quoteAmount and navigates. No leaves scheduleData unchanged and
                // stays on this screen.
                alertDialogFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                    override fun onPositiveButtonClick(): Boolean {
                        fragment.scheduleData?.quoteAmount = response.quoteAmount
                        proceedToDateTime(fragment,selectedAddressId,response,pincode,addressType,city.toString())
                        return true
                    }

                    override fun onNegativeButtonClick() {
                        // Not Required.
                    }
                },
                )
                if (fragment.fragmentManager != null) {
                        alertDialogFragment.show(
                            fragment.fragmentManager!!,
                            "change_quote_dialog"
                        )
                }
            }
        }

        /**
         * Hides the loading indicator that fetchQuote showed, when an activity listener is
         * present.
         */
        override fun onComplete() {
            if (fragment.getActivityListener() != null) {
                fragment.getActivityListener()?.showLoading(false)
            }
        }

        /**
         * super.onFailure runs first, before the snackbar check below.
         */
        override fun onFailure(e: APIException) {
            super.onFailure(e)
            // Errors with code USER_SESSION_EXPIRE get no snackbar here. Any other error shows its
            // message only when the exception carries an error.
            if (e.hasError() && e.code != ApiErrorCode.USER_SESSION_EXPIRE) {
                UIHelper.showSnackBar(
                    fragment.lifecycleActivity,
                    e.error?.message, DortavelAlertStyle.ERROR
                )
            }
        }
    }

    /**
     * newInstance stores data under "key_data", the same key onCreateView reads.
     */
    companion object {
        fun newInstance(data: SchedulePickupScreenData?): SelectAddressFragment {
            val arguments = Bundle()
            arguments.putParcelable("key_data", data)
            val fragment = SelectAddressFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Writes the new amount, quote id and query id into scheduleData and records the address
         * type and city in the view model before building the date and time fragment. That
         * fragment reads those view model fields, so the order matters. It takes its pickup slots
         * from the response rather than from the view model.
         */
        private fun proceedToDateTime(
            fragment: SelectAddressFragment, selectedAddressId: Int,
            response: ReQuoteResponse, selectedPostalCode: String?,selectedAddressType: String?,selectedAddressCity: String?
        ) {
            fragment.scheduleData?.quoteAmount = response.quoteAmount
            fragment.scheduleData?.quoteId = response.quoteId
            fragment.scheduleData?.queryId = response.queryId
            fragment.viewModel.addressType = selectedAddressType
            fragment.viewModel.city=selectedAddressCity
            val dateTimeFragment: BaseFragment<*> = SelectDateTimeFragment.FACTORY.newInstance(
                fragment.scheduleData,
                selectedAddressId, response.quoteAmount,
                fragment.scheduleData?.productLineId!!, selectedPostalCode,
                response.pickupSlots, fragment.viewModel.scheduleData.value?.canCallCustomerNow()!!,
                fragment.scheduleData?.serviceRequestType!!,
                fragment.scheduleData?.opmSelectionData,
                fragment.viewModel.scheduleData.value?.isSlotSkip ?: false,
                fragment.quoteLoaded,
                fragment.viewModel.addressType,
                fragment.viewModel.city
            )
            fragment.mActivityHelper.addFragment(
                fragment.lifecycleActivity,
                dateTimeFragment,
                R.id.container,
                true,
                "tag",
            )
        }
    }
}
