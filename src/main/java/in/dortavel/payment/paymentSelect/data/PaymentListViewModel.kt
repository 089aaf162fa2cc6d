/*
 * Drives a payment-mode picker: it fetches groups of payment modes from the server and exposes the
 * groups, the modes of a chosen group and that mode's saved accounts through LiveData that the
 * adapters and the screen observe. setData stores the order and quote context first, then
 * loadPaymentGroup picks an endpoint by paymentFrom and replaces the placeholder group list. After
 * that load it either re-selects a given mode's accounts or restores an earlier OPM selection.
 * proceed reads opmSelectionData and then changes an existing order's mode, posts a quote, or
 * hands the chosen id to the host. Every UI effect goes through the host-set listeners and is
 * skipped when they are null.
 */
package `in`.dortavel.payment.paymentSelect.data

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.StatusResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.data.OPMSelectionData
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.payment.R
import `in`.dortavel.payment.base.PaymentBaseViewModel
import `in`.dortavel.payment.paymentSelect.api.PaymentSelectionApi
import `in`.dortavel.payment.paymentSelect.api.PaymentSelectionData
import `in`.dortavel.payment.paymentSelect.response.AddedAccount
import `in`.dortavel.payment.paymentSelect.response.ChangeOrderPaymentModeResponse
import `in`.dortavel.payment.paymentSelect.response.PaymentDetailResponseV2
import `in`.dortavel.payment.paymentSelect.response.PaymentMode
import `in`.dortavel.payment.paymentSelect.response.PaymentModeGroup
import `in`.solralio.api.kotlin.exception.APIException

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Response

class PaymentListViewModel @Inject constructor() : PaymentBaseViewModel() {

    var paymentModeAdapter: PaymentModeAdapter = PaymentModeAdapter()
    var paymentAccountAdapter: AddedAccountAdapter = AddedAccountAdapter()
    /**
     * Holds the modes of whichever group was last passed to loadPaymentModes.
     */
    var paymentModeList: MutableLiveData<List<PaymentMode>> = MutableLiveData()
    /**
     * Holds at most one mode, the one set by loadSelectedPaymentModes.
     */
    var paymentSelectedModeList: MutableLiveData<List<PaymentMode>> = MutableLiveData()
    var paymentAccountList: MutableLiveData<List<AddedAccount>> = MutableLiveData()
    var activityFinishListener: AlertDialogListener? = null
    var activityListener: ActivityListener? = null
    var selectedPaymentMode: PaymentMode? = null
    /**
     * proceed reads the user's choice only from here, and checkForOPMSelectionData uses it to
     * restore a selection once the groups arrive.
     */
    var opmSelectionData: OPMSelectionData? = null
    /**
     * Cleared by the first successful group load made without a paymentMode, so the OPM restore
     * runs at most once per view model.
     */
    var isFirstLaunch = true

    val isShowAddNewButton: MutableLiveData<Boolean> = MutableLiveData()
    val isListEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val isShowOPMdata: MutableLiveData<Boolean> = MutableLiveData()
    val isShowGetPaid: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Filled by setData from quoteAmount and left as "" when quoteAmount is null.
     */
    val quotePrice: MutableLiveData<String> = MutableLiveData()
    /**
     * proceed unwraps this value with !!, so it must be set before proceed takes the
     * end-journey-at-payment path.
     */
    val quoteId: MutableLiveData<String> = MutableLiveData()

    // payment group details
    var paymentGroupAdapter: PaymentModeGroupAdapter = PaymentModeGroupAdapter()

    /**
     * Starts as five loading placeholders from init and is replaced wholesale by the server's
     * groups.
     */
    var paymentGroupList: MutableLiveData<List<PaymentModeGroup>> = MutableLiveData()
    /**
     * Set by replaceAccountList to the group that holds the matched mode.
     */
    var selectedGroup: PaymentModeGroup? = null

    var groupClickListener: PaymentModeGroupClickListener? = null
    var accountClickListener: AccountSelectionListener? = null

    var orderId: String? = null
    var selectedPostalCode: String? = null
    var gadgetImageCount: Int? = null
    var productLineId: Int? = null
    var quoteAmount: Int? = null
    /**
     * Chooses the endpoint in loadPaymentGroup; a value matching none of FROM_PAYMENT,
     * FROM_PROFILE or FROM_CHANGE_MODE gets the same group-details call as FROM_PROFILE.
     */
    var paymentFrom: Int = 0

    /**
     * Seeds every LiveData so observers get a non-null value before any request finishes.
     */
    init {
        paymentGroupList.value = addPaymentGroupEmptyData()
        paymentModeList.value = listOf()
        paymentSelectedModeList.value = listOf()
        paymentAccountList.value = listOf()
        isShowAddNewButton.value = false
        isListEmpty.value = false
        isShowOPMdata.value = false
        quotePrice.value = ""
        isShowGetPaid.value = false
    }

    /**
     * The list holds the same placeholder object five times, so the group list shows five loading
     * rows until the first response replaces it.
     */
    private fun addPaymentGroupEmptyData(): List<PaymentModeGroup> {
        val emptyModeGroup = PaymentModeGroup()
        emptyModeGroup.viewType = BaseResponse.VIEW_TYPE_LOADING
        return listOf(emptyModeGroup, emptyModeGroup, emptyModeGroup, emptyModeGroup, emptyModeGroup)
    }

    /**
     * Change order mode details
     */

    private fun changeOrderPaymentMode(paymentModeId: Int) {
        // Used by proceed when an orderId exists; loading is shown here and hidden in onComplete
        // whatever the outcome.
        val service = UserModuleService<PaymentSelectionApi, ChangeOrderPaymentModeResponse>(PaymentSelectionApi::class.java, mResourceProvider.mContext)
        activityListener?.showLoading(true)
        service.execute(object :
            BaseAPICallback<PaymentSelectionApi, ChangeOrderPaymentModeResponse>(apiException) {
            override fun getAPIAsync(api: PaymentSelectionApi): Deferred<Response<ChangeOrderPaymentModeResponse>> {
                // The mode id goes out as text by concatenation, so 12 is sent as "12".
                return api.saveChangeMode(
                    orderId, "" + paymentModeId,
                    APIConstant.getSourceID(mResourceProvider.mContext), APIConstant.SERVICE_REQUEST_TYPE
                )
            }

            override fun onSuccess(response: ChangeOrderPaymentModeResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                if (response.success == CommonConstant.TRUE.toInt()) {
                    opmSelectionData!!.modeGroupId
                    paymentGroupList.value?.forEach {
                        if (it.id == null) return@forEach
                    }
                }
                // The confirmation dialog is shown only when the success flag is TRUE. Pressing OK
                // hands paymentModeId back through onAlertDialogResult.
                if (response.success != CommonConstant.TRUE.toInt()) return
                // Built only on success; the host shows it through onAlertDialogAction.
                val dialog = AlertDialogFragment.newInstance("Payment Mode Changed", "OK", null)
                dialog.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                    override fun onNegativeButtonClick() {}
                    override fun onPositiveButtonClick(): Boolean {
                        // Pressing OK returns the id with a null payment mode, unlike proceed's
                        // direct path, which also passes the mode text.
                        activityFinishListener?.onAlertDialogResult(paymentModeId, null)
                        return false
                    }
                })
                activityFinishListener?.onAlertDialogAction(dialog)
            }

            override fun onFail(apiException: APIException) {
                Log.d("", "ff")
            }

            // After the base handling, the conflict message is shown as an alert snackbar.
            override fun handleConflict(message: String?, apiException: APIException) {
                super.handleConflict(message, apiException)
                activityListener?.showSnackbar(message, Style.ALERT)
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }
        })
    }

    /**
     * Finds the group whose id equals modeGroupId, then the mode whose id equals modeId, marks
     * that mode as selected and shows the OPM section. If ids repeat, the last match stays in the
     * selected list.
     */
    private fun checkForOPMSelectionData() {
        if (isFirstLaunch) {
            isFirstLaunch = false
            opmSelectionData?.let { data ->
                paymentGroupList.value?.forEach { group ->
                    if (data.modeGroupId == group.id) {
                        group.paymentModes?.forEach { mode ->
                            if (data.modeId == mode.id) {
                                loadSelectedPaymentModes(mode)
                                isShowOPMdata.value = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Get payment mode by id, searching only the given group
     */
    fun getPaymentMode(groupId: Int, modeId: Int): PaymentMode? {
        // Returns the first match in list order, or null when the list is unset or the given group
        // doesn't hold modeId.
        paymentGroupList.value?.forEach { group ->
            if (group.id != groupId) return@forEach
            // A group with null paymentModes is passed over.
            group.paymentModes?.forEach { paymentMode ->
                if (paymentMode.id == modeId) {
                    return paymentMode
                }
            }
        }
        return null
    }

    /**
     * Api to get payment Group details
     * */
    fun loadPaymentGroup(paymentMode: PaymentMode?) {
        // The postal code comes from selectedPostalCode first, then the city's pin code, then the
        // default. For example, with selectedPostalCode null and a city pin of "560001", 560001 is
        // sent. A non-numeric string makes toInt throw.
        val cityInfo: CityInfo? = appUtils.getCityInfo()
        val cityPostalCode =
            if (cityInfo == null) CommonConstant.DEFAULT_POSTAL_CODE else cityInfo.cityPinCode
        val postalCode = (selectedPostalCode?.toInt()
            ?: cityPostalCode?.toInt()
            ?: CommonConstant.DEFAULT_POSTAL_CODE.toInt())
        val service = UserModuleService<PaymentSelectionApi, PaymentDetailResponseV2>(PaymentSelectionApi::class.java, mResourceProvider.mContext)
        service.execute(object : BaseAPICallback<PaymentSelectionApi, PaymentDetailResponseV2>(apiException) {
                override fun getAPIAsync(api: PaymentSelectionApi): Deferred<Response<PaymentDetailResponseV2>> {
                    // The endpoint depends on where the screen was opened from.
                    return if (paymentFrom == CommonConstant.FROM_PAYMENT) {
                        // productLineId, quoteAmount and gadgetImageCount must be set through
                        // setData first, or the !! throws here.
                        api.getPaymentDetails(
                            productLineId!!, quoteAmount!!,
                            APIConstant.getSourceID(mResourceProvider.mContext),
                            APIConstant.SERVICE_REQUEST_TYPE,
                            gadgetImageCount!!,
                            postalCode
                        )
                    } else if (paymentFrom == CommonConstant.FROM_PROFILE) {
                        api.getPaymentGroupDetails(
                            APIConstant.getSourceID(mResourceProvider.mContext),
                            APIConstant.SERVICE_REQUEST_TYPE
                        )
                    } else if (paymentFrom == CommonConstant.FROM_CHANGE_MODE) {
                        // Sends the existing order so the server can return modes for changing
                        // that order's payment.
                        api.getChangeModeDetails(
                            orderId,
                            APIConstant.getSourceID(mResourceProvider.mContext),
                            APIConstant.SERVICE_REQUEST_TYPE
                        )
                    } else {
                        api.getPaymentGroupDetails(
                            APIConstant.getSourceID(mResourceProvider.mContext),
                            APIConstant.SERVICE_REQUEST_TYPE
                        )
                    }
                }

                override fun onSuccess(detailResponse: PaymentDetailResponseV2, rawResponse: okhttp3.Response) {
                    super.onSuccess(detailResponse, rawResponse)
                    val modeGroups = detailResponse.paymentModesGroups
                    // An empty or missing group list is reported to the host as a null result with
                    // no mode.
                    if (modeGroups == null || modeGroups.size == 0) {
                        activityFinishListener?.onAlertDialogResult(null, null)
                    } else {
                        // The response is adjusted with paymentFrom before its groups are
                        // published.
                        detailResponse.update(paymentFrom)
                        paymentGroupList.value = detailResponse.paymentModesGroups

                        // A mode passed in through updateAccountList gets its accounts
                        // re-selected; with no mode, only the one-time OPM restore may run.
                        if (paymentMode != null) {
                            replaceAccountList(paymentMode)
                        } else {
                            checkForOPMSelectionData()
                        }
                    }
                }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }

            override fun onFail(apiException: APIException) {}
        })
    }

    /**
     * Searches every group for a mode with the same id; each match sets selectedGroup, but only a
     * mode with non-null addedAccounts also publishes the accounts, pushes them to the adapter and
     * notifies the listener.
     */
    private fun replaceAccountList(paymentMode: PaymentMode) {
        paymentGroupList.value?.forEach { group ->
            group.paymentModes?.forEach { mode ->
                if (mode.id == paymentMode.id) {
                    selectedGroup = group
                    mode.addedAccounts?.let {
                        paymentAccountList.value = mode.addedAccounts
                        paymentAccountAdapter.setData(paymentAccountList.value)
                        accountClickListener?.onPaymentModeClicked(mode)
                    }
                }
            }
        }
    }

    /**
     * Registers the listener on the adapter and keeps it for later callbacks from
     * replaceAccountList and updateAllLists.
     */
    fun loadAccounts(paymentMode: PaymentMode, accountClickListener: AccountSelectionListener) {
        paymentAccountAdapter.setListener(accountClickListener)
        this.accountClickListener = accountClickListener
        // Clears every account's selection before publishing, so no account shows as pre-selected;
        // null addedAccounts leaves the list unchanged.
        paymentMode.addedAccounts?.let { accounts ->
            accounts.forEach { it.isSelected = false }
            paymentAccountList.value = paymentMode.addedAccounts
        }
    }

    fun loadPaymentModes(paymentGroup: PaymentModeGroup) {
        paymentModeList.value = paymentGroup.paymentModes
    }

    fun loadSelectedPaymentModes(paymentMode: PaymentMode) {
        paymentSelectedModeList.value = listOf(paymentMode)
    }

    /**
     * Only the account whose id equals account.id stays selected; addedAccounts must be non-null
     * or the !! throws.
     */
    fun selectAccount(account: AddedAccount, paymentMode: PaymentMode) {
        paymentMode.addedAccounts!!.forEach {
            it.isSelected = it.id == account.id
        }
        paymentAccountList.value = paymentMode.addedAccounts
        // Fires an analytics event with the mode title and the quote amount, which may be null.
        AnalyticsEventHelper.fireSelectPaymentEvent(
            mResourceProvider.mContext,
            paymentMode.title,
            quoteAmount
        )
    }

    /**
     * Must run before loadPaymentGroup for the FROM_PAYMENT path.
     */
    fun setData(
        orderId: String?,
        gadgetImageCount: Int?,
        productLineId: Int?,
        quoteAmount: Int?,
        paymentFrom: Int,
        selectedPostalCode: String?
    ) {
        this.orderId = orderId
        this.selectedPostalCode = selectedPostalCode
        this.gadgetImageCount = gadgetImageCount
        this.productLineId = productLineId
        this.quoteAmount = quoteAmount
        // For quoteAmount 1500, formatAmount gets 1500.0 and its output becomes quotePrice.
        quoteAmount?.let {
            quotePrice.value = MathUtil.formatAmount(it.toDouble(), mResourceProvider.mContext)
        }
        this.paymentFrom = paymentFrom
    }

    /**
     * Starts a fresh server load of the groups with no mode, then edits the given mode's list
     * locally and publishes it. addedAccounts must be a non-null mutable list.
     */
    fun updateAllLists(accountId: Int, paymentMode: PaymentMode) {
        loadPaymentGroup(null)
        // Iterate over a copy so the matching account can be removed from the list
        paymentMode.addedAccounts!!.toList().forEach {
            // Filter the account which id matches with the passed account Id to delete
            if (it.id == accountId) {
                paymentMode.addedAccounts!!.remove(it)
                // The listener gets the deleted account id along with the mode it was removed
                // from.
                accountClickListener?.onPaymentModeSelected(accountId, paymentMode)
            }
        }
        paymentAccountList.value = paymentMode.addedAccounts
    }

    /**
     * Reloads the groups and then re-selects this mode's accounts from the fresh data.
     */
    fun updateAccountList(paymentMode: PaymentMode) {
        loadPaymentGroup(paymentMode)
    }

    /**
     * Only a SUCCESS status triggers the list updates; any other status or a failure just hides
     * the loading indicator.
     */
    fun deleteAccount(accountId: Int, paymentMode: PaymentMode) {
        val service = UserModuleService<PaymentSelectionApi, StatusResponse>(PaymentSelectionApi::class.java, mResourceProvider.mContext)
        activityListener?.showLoading(true)
        service.execute(object : BaseAPICallback<PaymentSelectionApi, StatusResponse>(apiException) {
                override fun getAPIAsync(api: PaymentSelectionApi): Deferred<Response<StatusResponse>> {
                    return api.deleteAccount(accountId)
                }

                override fun onSuccess(response: StatusResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    if (response.statusConfirm == CommonConstant.SUCCESS) {
                        updateAllLists(accountId, paymentMode)
                    } else activityListener?.showLoading(false)
                }

                override fun onFail(apiException: APIException) {
                    activityListener?.showLoading(false)
                }

                override fun onComplete() {
                    activityListener?.showLoading(false)
                }
            })
    }

    /**
     * Works out the id to send and where to send it. It stops with a snackbar when no mode is
     * chosen or the chosen mode still needs an account.
     */
    fun proceed() {
        val modeGroupId: Int
        var modeId: Int
        val accountId: Int
        val paymentMode: String?
        // Selection is taken from OPMSelection data; without it the user is asked to select a mode
        if (opmSelectionData != null) {
            modeGroupId = opmSelectionData!!.modeGroupId
            modeId = opmSelectionData!!.modeId
            accountId = opmSelectionData!!.accountId
            paymentMode = opmSelectionData!!.paymentMode
            // An accountId of 0 means no account was chosen, so the mode itself must exist in its
            // group.
            if (accountId == 0) {
                val selectedMode = getPaymentMode(modeGroupId, modeId)
                if (selectedMode == null) {
                    activityListener?.showSnackbar(
                        mResourceProvider.getString(R.string.csh_alert_select_mode),
                        Style.ALERT
                    )
                    return
                } else if (selectedMode.actionResponse != null) {
                    if (selectedMode.addedAccounts == null || selectedMode.addedAccounts!!.size == 0) {
                        activityListener?.showSnackbar(
                            mResourceProvider.getString(R.string.csh_alert_add_account),
                            Style.ALERT
                        )
                    } else {
                        activityListener?.showSnackbar(
                            mResourceProvider.getString(R.string.csh_alert_select_account),
                            Style.ALERT
                        )
                    }
                    return
                }
            } else {
                // When an account is chosen, its id replaces the mode id, so accountId 42 is sent
                // or returned as 42.
                modeId = accountId
            }
        } else {
            activityListener?.showSnackbar(
                mResourceProvider.getString(R.string.csh_alert_select_mode),
                Style.ALERT
            )
            return
        }

        // With no order, the result either posts the quote, when the SDK config sets
        // endJourneyAtPayment to true, or goes back to the host; with an order, that order's
        // payment mode is changed.
        if (TextUtils.isEmpty(orderId)) {
            val legoSdkConfigResponse: LegoSdkConfigResponse? =
                AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig
            if (legoSdkConfigResponse != null && legoSdkConfigResponse.endJourneyAtPayment != null && legoSdkConfigResponse.endJourneyAtPayment!!) {
                paymentSelected(modeId, quoteId.value!!)
            } else activityFinishListener?.onAlertDialogResult(modeId, paymentMode)
        } else changeOrderPaymentMode(modeId)
    }

    /**
     * Post Quote details
     */

    fun paymentSelected(paymentModeId: Int, quoteId: String) {
        // Posts the chosen id with the quote; the id is sent as text built by concatenation.
        val service = UserModuleService<PaymentSelectionApi, StatusResponse>(PaymentSelectionApi::class.java, mResourceProvider.mContext)
        val data = PaymentSelectionData()
        data.paymentId = "" + paymentModeId
        data.quoteId = quoteId
        activityListener?.showLoading(true)
        service.execute(object : BaseAPICallback<PaymentSelectionApi, StatusResponse>(apiException) {
            override fun getAPIAsync(api: PaymentSelectionApi): Deferred<Response<StatusResponse>> {
                return api.postQuote(data)
            }

            override fun onSuccess(response: StatusResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                // Only a TRUE status shows the confirmation dialog; any other status just ends
                // with the loading indicator hidden.
                if (response.status == CommonConstant.TRUE.toInt()) {
                    val dialog = AlertDialogFragment.newInstance("Payment Mode Selected", "OK", null)
                    dialog.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                        override fun onNegativeButtonClick() {}
                        override fun onPositiveButtonClick(): Boolean {
                            activityFinishListener?.onAlertDialogResult(paymentModeId, null)
                            return false
                        }
                    })
                    activityFinishListener?.onAlertDialogAction(dialog)
                }
            }

            override fun onFail(apiException: APIException) {}
            override fun handleConflict(message: String?, apiException: APIException) {
                super.handleConflict(message, apiException)
                activityListener?.showSnackbar(message, Style.ALERT)
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }
        })
    }


}
