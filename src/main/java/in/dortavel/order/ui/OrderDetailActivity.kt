/*
 * Hosts the order screens. After a login if needed, it reads the order id, request type and
 * new-order flag from the intent, fetches and stores the order configuration, and then has the
 * view model load the order details. Meanwhile it shows ThankYouFragment for a new order, or
 * OrderDetailFragment otherwise. The view model reaches back through activityListener and
 * downloadManagerListener, and a true isRefreshDetails pops the top fragment and repeats the
 * config fetch. Invoice downloads go through DownloadManager, with the invoice parked in
 * pendingInvoice while the storage permission is requested.
 */
package `in`.dortavel.order.ui

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.Observer
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.LoginManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.module.app_config.api.AppConfigApi
import `in`.dortavel.core.module.app_config.data.config.OrderConfigMainResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.PermissionUtils
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.Validation
import `in`.dortavel.order.R
import `in`.dortavel.order.base.OrderBaseActivity
import `in`.dortavel.order.data.OrderDetailViewModel
import `in`.dortavel.order.databinding.CshOrderDetailActivityBinding
import `in`.solralio.api.kotlin.exception.APIException
import kotlinx.coroutines.Deferred
import okhttp3.Response

class OrderDetailActivity : OrderBaseActivity<OrderDetailViewModel, CshOrderDetailActivityBinding>(), OrderActionCallback {

    private var isNewOrder: Boolean = false
    lateinit var binding: CshOrderDetailActivityBinding
    private lateinit var orderViewModel: OrderDetailViewModel
    private var orderId: String? = null
    private var serviceRequestType: Int = 0

    /**
     * Matched in onRequestPermissionsResult to recognise this storage permission request.
     */
    private val permissionRequestCode = 1002
    // The invoice asked for while the storage permission was missing; downloaded once it is granted.
    private var pendingInvoice: Triple<String, String, String>? = null

    /**
     * Fetch the order configuration, save it and then load the order details
     */
    private fun fetchOrderConfig(showLoader: Boolean) {
        // OS label sent with the config request: "AND-" followed by the release string after
        // validateChar.
        val trimmedVersion = "AND-" + Validation.companion.validateChar(Build.VERSION.RELEASE)
        val legoService = LegoService<AppConfigApi, OrderConfigMainResponse>(AppConfigApi::class.java, this)
        legoService.execute(object : BaseAPICallback<AppConfigApi, OrderConfigMainResponse>(orderViewModel.apiException) {

            override fun onSuccess(response: OrderConfigMainResponse, response1: Response) {
                super.onSuccess(response, response1)
                // The config is saved under "order", the same module name passed to
                // getOrderConfig.
                AppInfoProvider.getInstance(this@OrderDetailActivity).saveConfig(response.appConfigResponse, "order")
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
                // The loader is hidden only when the caller showed it; refreshOrderDetails passes
                // true and readIntentExtras passes false.
                if (showLoader) {
                    this@OrderDetailActivity.showLoading(false)
                }
                DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onError(apiException)
            }


            // Order details load from onComplete, after the config callbacks; nothing loads while
            // orderId is null.
            override fun onComplete() {
                orderId?.let {
                    binding.viewModel?.loadOrderDetailData(orderId, serviceRequestType, false)
                }
            }

            override fun getAPIAsync(appConfigApi: AppConfigApi): Deferred<retrofit2.Response<OrderConfigMainResponse>> {
                // The key and pincode come from the DortavelManager config and are null when no
                // config is set; the draft-mode flag is passed along unchanged.
                return appConfigApi.getOrderConfig(
                    "order",
                    DortavelManager.getInstance().dortavelConfig?.key,
                    DortavelManager.getInstance().dortavelConfig?.pincode,
                    "1.0.6",
                    trimmedVersion,
                    "1.0.6",
                    AppInfoProvider.getInstance(this@OrderDetailActivity).isDraftMode
                )
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?, orderDetailViewModel: OrderDetailViewModel, binding: CshOrderDetailActivityBinding) {
        binding.lifecycleOwner = this
        this.binding = binding
        orderViewModel = orderDetailViewModel
        binding.viewModel = orderViewModel
        // This activity serves as both listeners, so invoice requests arrive at onOrderAction.
        binding.viewModel?.activityListener = this
        binding.viewModel?.isRefreshDetails?.observe(this, refreshObserver)
        binding.viewModel?.downloadManagerListener = this

        // A logged-in user goes straight to reading the extras; otherwise a login runs first, and
        // both its onSuccess and a successful onActivityResult can call readIntentExtras.
        if (AppInfoProvider.getInstance(this).isUserLogin) {
            readIntentExtras()
        } else {
            LoginManager().login(activity, null, CommonConstant.REQUEST_CODE_USER_LOGIN, object : LoginManager.LoginRequestListener {
                override fun onSuccess() {
                    readIntentExtras()
                }

                override fun onFail(exception: APIException) {
                    showSnackbar(exception.error?.message ?: "Error in fetching user detail", Style.ALERT)
                }

                override fun onComplete() {
                }
            }, AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig?.authProvider ?: LoginManager.LoginType.Default)
        }

    }

    /**
     * Only a true value triggers a refresh; false is ignored.
     */
    private val refreshObserver: Observer<Boolean> = Observer { showRefreshedData ->
        if (showRefreshedData)
            refreshOrderDetails()
    }

    /**
     * Fetch order id and request type
     */
    private fun readIntentExtras() {

        // orderId is assigned even when the extra is missing; only a non-null id is stored, and
        // the stored quote id is cleared at the same time.
        intent.getStringExtra(CommonConstant.KEY_ORDER_ID).let {
            orderId = it
            if (orderId != null) {
                AppInfoProvider.getInstance(this).setOrderId(orderId)
                AppInfoProvider.getInstance(this).setQuoteId(null)
            }

        }
        serviceRequestType = intent.getIntExtra(CommonConstant.SERVICE_REQUEST_TYPE, CommonConstant.SERVICE_TYPE_SELL)
        isNewOrder = intent.getBooleanExtra(CommonConstant.IS_NEW_ORDER, false)
        // onOrderCreated fires on every run of readIntentExtras while the flag is set, even before
        // the null orderId check.
        if (isNewOrder) {
            DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onOrderCreated(orderId)
        }
        // Without an order id, neither the config fetch nor a fragment happens and the container
        // stays empty.
        if (orderId == null)
            return
        fetchOrderConfig(false)
        showOrderFragment()
    }

    private fun showOrderFragment() {
        orderId?.let {
            if (isNewOrder) {
                // ThankYouFragment is used for a new order and OrderDetailFragment for an existing
                // one; they differ in the last replaceFragment argument (true versus false).
                val fragment = ThankYouFragment.newInstance(it, serviceRequestType, isNewOrder)
                if (activity != null)
                    mActivityHelper.replaceFragment(activity, fragment, R.id.container, true)
            } else {
                val fragment = OrderDetailFragment.newInstance(it, serviceRequestType, isNewOrder)
                mActivityHelper.replaceFragment(this@OrderDetailActivity, fragment, R.id.container, false)
            }
        }
    }

    /**
     * Refresh order detail
     */
    private fun refreshOrderDetails() {
        // The top back-stack entry is popped synchronously before the config and details reload,
        // this time with the loader flag set.
        supportFragmentManager.popBackStackImmediate()
        fetchOrderConfig(true)
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override val layoutResId: Int
        get() = R.layout.csh_order_detail_activity


    override val viewModel: Class<OrderDetailViewModel>
        get() = OrderDetailViewModel::class.java

    override fun onOrderAction(invoiceUrl: String, fileName: String, type: String) {

        // Without storage permission the request is made and the invoice is kept until it is
        // granted; permissionRequestCode identifies this request.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pendingInvoice = Triple(invoiceUrl, fileName, type)
            PermissionUtils.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
            return
        }

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        invoiceUrl.let {
            // An empty URL or file name returns silently, with no error shown.
            if (TextUtils.isEmpty(it) || TextUtils.isEmpty(fileName)) {
                return
            }
            val request = DownloadManager.Request(Uri.parse(it))
            // For example, fileName "INV42" is saved as INV42.pdf in the public Downloads
            // directory.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileName.pdf")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }
            // The download carries the user's auth value and an OS label built the same way as
            // trimmedVersion.
            request.addRequestHeader("X-User-Auth", AppInfoProvider.getInstance(this).getUserAuth())
            request.addRequestHeader("X-APP-VERSION", "1.0.6")
            request.addRequestHeader("X-APP-OS", "AND-" + appUtils.validateChar(Build.VERSION.RELEASE))

            downloadManager.enqueue(request)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Login results either resume loading (RESULT_OK) or leave for the home screen; any other
        // request code is passed to the fragment in the container.
        if (requestCode == CommonConstant.REQUEST_CODE_USER_LOGIN || requestCode == CommonConstant.REQUEST_CODE_USER_LOGIN_AFTER_SESSION_EXPIRE) {
            if (resultCode == Activity.RESULT_OK)
                readIntentExtras()
            else
                launchHomeScreen()
        } else {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
            currentFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is checked because a single permission is requested; on denial
        // pendingInvoice stays set and nothing downloads.
        val invoice = pendingInvoice
        if (requestCode == permissionRequestCode && invoice != null &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // pendingInvoice is cleared before the retry, and onOrderAction then enqueues the
            // download now that the permission is granted.
            pendingInvoice = null
            onOrderAction(invoice.first, invoice.second, invoice.third)
        }
    }

    /**
     * ThankYouFragment on top goes home; OrderDeviceImagesFragment on top, or any existing order,
     * uses normal back; a new order showing any other fragment also goes home.
     */
    override fun onBackPressed() {
        if (UIHelper.getTopFragment(supportFragmentManager, R.id.container) is ThankYouFragment) {
            launchHomeScreen()
        } else
            if ((UIHelper.getTopFragment(supportFragmentManager, R.id.container) is OrderDeviceImagesFragment) ||
                (UIHelper.getTopFragment(supportFragmentManager, R.id.container) is OrderDeviceImagesFragment) || !isNewOrder)
                super.onBackPressed()
            else
                launchHomeScreen()


    }
}
