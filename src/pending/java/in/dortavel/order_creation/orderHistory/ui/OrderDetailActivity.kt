/*
 * Hosts the order detail flow for a sell or buy order. After a login check, it reads the order id,
 * service type and new-order flag from the launching intent, loads the detail through
 * OrderDetailViewModel and puts ThankYouFragment or OrderDetailFragment in R.id.container. The
 * view model calls back into the activity as its activity listener and its
 * DownloadManagerListener, and its refresh LiveData triggers loadDetail. Invoice downloads go
 * through the system DownloadManager once storage permission is granted. Results from other
 * activities, apart from login, are passed on to the fragment in the container.
 */
package `in`.dortavel.order_creation.orderHistory.ui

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
import `in`.dortavel.core.DortavelCallback
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.module.login.ui.LoginActivity
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.PermissionUtils
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseActivity
import `in`.dortavel.order_creation.databinding.CshOrderDetailActivityBinding
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailViewModel

/**
 * UI controller class for order detail sell/buy order
 */
class OrderDetailActivity :
    OrderBaseActivity<OrderDetailViewModel, CshOrderDetailActivityBinding>(),
    DownloadManagerListener {
    lateinit var binding: CshOrderDetailActivityBinding
    private var orderId: String? = null
    /**
     * This holds 0 until initData runs; if the intent has no extra, it falls back to
     * CommonConstant.SERVICE_TYPE_SELL.
     */
    private var serviceType: Int = 0
    private var isNewOrder: Boolean = false // true: show ThankYouFragment instead of the order details

    /**
     * onRequestPermissionsResult matches on this code to decide whether to retry a download.
     */
    private val REQUEST_ID_INVOICE_DOWNLOAD = 1002
    /**
     * These three fields hold the arguments of a download that is waiting for permission. They are
     * written only when permission is missing and read again after it is granted.
     */
    private var invoiceUrl: String? = null
    private var fileName: String? = null
    private var type: String? = null

    /**
     * A reload happens only on true; a false emission leaves the screen unchanged.
     */
    private var onDetailRefresh = Observer<Boolean> {
        if (it)
            loadDetail()
    }

    override fun getLayoutId(): Int {
        return R.layout.csh_order_detail_activity
    }

    override fun getViewModelClass(): Class<OrderDetailViewModel> {
        return OrderDetailViewModel::class.java
    }

    /**
     * attache ui controller to viewmodel
     */
    override fun onCreate(
        savedInstanceState: Bundle?,
        viewModel: OrderDetailViewModel,
        binding: CshOrderDetailActivityBinding
    ) {
        binding.lifecycleOwner = this
        this.binding = binding
        binding.viewModel = viewModel
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.csh_title_order_details)
        }
        // The listeners are registered before initData so that callbacks from the first load
        // already reach this activity.
        binding.viewModel?.setActivityListener(this)
        binding.viewModel?.isRefreshDetails()?.observe(this, onDetailRefresh)
        binding.viewModel?.setDownloadManagerListener(this)
        // When no user is logged in, loading waits for LoginActivity. onActivityResult then runs
        // initData on RESULT_OK and opens the home screen otherwise.
        if (AppInfoProvider.getInstance(this).isUserLogin()) {
            initData()
        } else {
            startActivityForResult(
                Intent(this@OrderDetailActivity, LoginActivity::class.java),
                CommonConstant.REQUEST_CODE_USER_LOGIN
            )
        }
    }

    /**
     * Method to apply intent values to viewModel and start fragments accordingly.
     */
    private fun initData() {
        orderId = intent.getStringExtra(CommonConstant.KEY_ORDER_ID)
        // The order id is stored and the quote id cleared only when the intent carries an id;
        // without one, nothing is loaded and no fragment is placed.
        if (orderId != null) {
            AppInfoProvider.getInstance(this).setOrderId(orderId!!)
            AppInfoProvider.getInstance(this).setQuoteId(null)
        }
        serviceType = intent.getIntExtra(
            CommonConstant.SERVICE_REQUEST_TYPE,
            CommonConstant.SERVICE_TYPE_SELL
        )
        isNewOrder = intent.getBooleanExtra(CommonConstant.IS_NEW_ORDER, false)
        if (orderId != null) {
            // The last argument is true here and false in loadDetail.
            binding.viewModel?.loadOrderDetailData(orderId, serviceType, isNewOrder, true)
            initOrderDetailFragment()
        }

    }

    /**
     * Downloads the document as a pdf into the public Downloads folder,
     * asking for the storage permission first if it is missing
     */
    override fun downloadDocument(invoiceUrl: String, fileName: String, type: String) {
        if (PermissionUtils.hasPermission(
                this@OrderDetailActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            val downloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            // If the url or file name is empty, nothing is enqueued, even when permission is held.
            if (!TextUtils.isEmpty(invoiceUrl) && !TextUtils.isEmpty(fileName)) {
                val request = DownloadManager.Request(Uri.parse(invoiceUrl))
                // The file is always saved as fileName plus ".pdf" in the public Downloads
                // directory; the type argument is not used on this path.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "$fileName.pdf"
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    request.setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                }
                // The request carries the user auth value, an app version, an OS string built from
                // Build.VERSION.RELEASE through validateChar, and a key from string resources.
                request.addRequestHeader(
                    "X-User-Auth",
                    AppInfoProvider.getInstance(this@OrderDetailActivity).getUserAuth()
                )
                request.addRequestHeader("X-APP-VERSION", "0.2.3")
                request.addRequestHeader(
                    "X-APP-OS",
                    "AND-" + getAppUtils().validateChar(Build.VERSION.RELEASE)
                )
                request.addRequestHeader(
                    "__AUTH__",
                    getString(R.string.auth_key)
                )
                downloadManager.enqueue(request)
            }
        } else {
            // The arguments are kept so that onRequestPermissionsResult can call this method again
            // with them.
            PermissionUtils.requestPermissions(
                this@OrderDetailActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_ID_INVOICE_DOWNLOAD
            )
            this.invoiceUrl = invoiceUrl
            this.fileName = fileName
            this.type = type
        }

    }

    /**
     * Fragment container to place Fragment
     */
    override fun getContainerId(): Int {
        return R.id.container
    }

    /**
     * Shows the thank-you screen for a new order, else the order details
     */
    private fun initOrderDetailFragment() {
        // Without an order id, nothing is placed in the container.
        val currentOrderId = orderId ?: return
        if (isNewOrder) {
            val thankYouFragment = ThankYouFragment.newInstance(
                currentOrderId,
                serviceType, isNewOrder
            )
            if (getActivity() != null) {
                // The last argument is true for the thank-you screen and false for the details
                // screen below.
                getMActivityHelper().replaceFragment(
                    getActivity()!!,
                    thankYouFragment, R.id.container, true
                )
            }
        } else {
            val orderDetailFragment =
                OrderDetailFragment.newInstance(
                    currentOrderId, serviceType, isNewOrder
                )
            getMActivityHelper().replaceFragment(
                this@OrderDetailActivity,
                orderDetailFragment,
                R.id.container,
                false
            )
        }
    }

    /**
     * Reload order detail
     */
    private fun loadDetail() {
        // The top back-stack entry, if any, is removed right away before the detail reloads with
        // the new-order flag set to false.
        supportFragmentManager.popBackStackImmediate()
        if (orderId != null) {
            binding.viewModel?.loadOrderDetailData(orderId, serviceType, false, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommonConstant.REQUEST_CODE_USER_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                initData()
            } else {
                launchHomeScreen()
            }
        } else {
            // Any other request code goes to whichever fragment currently sits in R.id.container,
            // if there is one.
            val fragmentManager = supportFragmentManager
            val fragment = fragmentManager.findFragmentById(R.id.container)
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The download is retried only for this request code with a granted first result. Because
        // permission is now held, the retry takes the enqueue branch. On a denial, the stored
        // arguments are left unused.
        if (requestCode == REQUEST_ID_INVOICE_DOWNLOAD &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            val url = invoiceUrl
            val name = fileName
            if (url != null && name != null) {
                // A null stored type becomes an empty string.
                downloadDocument(url, name, type ?: "")
            }
        }
    }

    override fun onBackPressed() {
        // Back does nothing while the thank-you screen is on top.
        if (UIHelper.getTopFragment(supportFragmentManager, R.id.container) is ThankYouFragment) {
            return
        } else if (UIHelper.getTopFragment(
                supportFragmentManager,
                R.id.container
            ) is OrderDeviceImagesFragment
        ) {
            // Only the device images screen uses the default back handling.
            super.onBackPressed()
        } else {
            // On any other screen, this method does not finish the activity. It passes the order
            // id, which may be null, to the configured DortavelCallback, if there is one.
            val sellBackOrderCallback: DortavelCallback? =
                DortavelManager.getInstance().getDortavelConfig()?.getDortavelCallback()
            if (sellBackOrderCallback != null) {
                sellBackOrderCallback.onOrderCreated(orderId)
            }
        }
    }
}
