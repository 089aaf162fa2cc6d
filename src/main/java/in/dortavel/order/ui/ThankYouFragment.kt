/*
 * Shows the screen that follows an order, driven by the activity-scoped OrderDetailViewModel that
 * onCreateView binds. onCreateView reads the order id, the service request type and the new-order
 * flag from the arguments that newInstance fills. It then registers the fragment as the view
 * model's updateThankyouPageListener and draws the status at once unless the view model is still
 * loading. Each onRetry callback redraws the status and fetches an HTML template, named in the
 * "order" app config, into the qrDescription web view. Taps lead to the order detail screen or the
 * home screen, or show a toast.
 */
package `in`.dortavel.order.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import `in`.dortavel.order.R
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.DownloadHtmlService
import `in`.dortavel.core.common.api.DownloadService
import `in`.dortavel.core.module.app_config.data.config.OrderConfigResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order.data.OrderDetailViewModel
import `in`.dortavel.order.data.RefreshListener
import `in`.dortavel.order.databinding.CshOrderThankYouFragmentBinding

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import `in`.dortavel.core.util.lifecycleActivity

class ThankYouFragment : BaseFragment<CshOrderThankYouFragmentBinding>(), View.OnClickListener,
    RefreshListener {
    /**
     * These three values are read from the arguments in onCreateView and passed unchanged to
     * OrderDetailFragment.newInstance when the order detail link is tapped.
     */
    private var orderId: String? = null
    private var serviceRequestType: Int = 0
    private var newOrder: Boolean = false
    /**
     * Assigned in onCreateView. updateOrderStatus, the HTTP callback and getBinding all read it,
     * so they must run only after the view is created.
     */
    private lateinit var binding: CshOrderThankYouFragmentBinding
    private var viewModel: OrderDetailViewModel? = null


    /**
     * Does nothing when the "order" config has no qrInfoTemplate. Otherwise it builds a one-off
     * Retrofit service on DownloadHtmlService's newUrl and requests the template path. The loading
     * indicator is switched on before the call and off in both callbacks. An exception thrown
     * while setting up the request is caught, and the screen stays unchanged.
     */
    private fun loadQrDescription() {
        try {
            val appConfigResponse =
                AppInfoProvider.getInstance(mPreferenceUtils).getConfigByKeyAndClass(
                    "order", OrderConfigResponse::class.java
                )
            appConfigResponse?.qrInfoTemplate?.let { qrInfotemplate ->
                val newUrl = DownloadHtmlService<DownloadService, `in`.solralio.api.kotlin.response.APIResponse>(DownloadService::class.java, lifecycleActivity!!).newUrl
                val httpClient = OkHttpClient.Builder()
                // The scalars converter hands the body back as a raw String, so the HTML goes
                // straight to the web view without parsing.
                val service = Retrofit.Builder()
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl(newUrl).build().create<DownloadService>(
                        DownloadService::class.java
                    )

                if (getActivityListener() != null) {
                    getActivityListener()!!.showLoading(true)
                }
                service.getStringResponse(qrInfotemplate).enqueue(object : Callback<String> {
                    // The toast is shown only when both the activity listener and
                    // lifecycleActivity are present, so a detached fragment just stops the loading
                    // indicator.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        if (getActivityListener() != null) {
                            getActivityListener()!!.showLoading(false)
                            if (lifecycleActivity != null) {
                                Toast.makeText(
                                    lifecycleActivity, mResourceProvider.getString(`in`.dortavel.core.R.string.csh_no_result_found), Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    // A successful response with a null body loads nothing and shows no toast.
                    // Only a non-2xx status shows the no-result toast.
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                binding.qrDescription.loadDataWithBaseURL(
                                    "",
                                    it,
                                    "text/html",
                                    "UTF-8",
                                    ""
                                )
                            }
                        } else {
                            if (lifecycleActivity != null) {
                                Toast.makeText(
                                    lifecycleActivity, mResourceProvider.getString(`in`.dortavel.core.R.string.csh_no_result_found), Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        if (getActivityListener() != null) {
                            getActivityListener()!!.showLoading(false)
                        }
                    }

                })
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The isAdded check guards the context!! calls below. Nothing is drawn until
     * mOrderDetailResponse is set. ORDER_BLOCKED gets the issue icon, the blocked title and a red
     * status value, and every other track gets the thank-you icon and the deliveryMessage. The
     * help link is hidden in both branches.
     */
    private fun updateOrderStatus() {
        if (!isAdded) return

        viewModel?.mOrderDetailResponse?.let {
            when (it.currentOrderTrack) {
                AppConstant.ORDER_STATUS.ORDER_BLOCKED -> {
                    binding.tvGetHelp.visibility = View.GONE
                    binding.ivStatus.setImageDrawable(
                        ContextCompat.getDrawable(context!!, R.drawable.csh_ic_issue)
                    )
                    binding.tvStatus.text = mResourceProvider.getString(R.string.csh_order_blocked)
                    // When blockedMessage is null, tvStatusDesc keeps whatever text it had before.
                    if (viewModel!!.mOrderDetailResponse!!.blockedMessage != null) {
                        binding.tvStatusDesc.text = appUtils.getTextFromHtml(
                            viewModel!!.mOrderDetailResponse!!.blockedMessage!!
                        )
                    }
                    binding.thankYouOrderDetailCard.tvStatusValue
                        .setTextColor(ContextCompat.getColor(context!!, R.color.cshCoreRedLight))
                }
                else -> {
                    binding.ivStatus.setImageDrawable(
                        ContextCompat.getDrawable(context!!, R.drawable.csh_ic_thank_you)
                    )
                    binding.tvStatus.text = mResourceProvider.getString(R.string.csh_thank_you)
                    binding.tvGetHelp.visibility = View.GONE
                    binding.tvStatusDesc.text = viewModel!!.mOrderDetailResponse!!.deliveryMessage
                }
            }
        }
    }

    /**
     * The view model is taken from the binding, so both fields share the activity's instance.
     */
    override fun onCreateView(instance: Bundle?, binding: CshOrderThankYouFragmentBinding) {
        binding.viewModel = getActivityViewModel(OrderDetailViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        viewModel = binding.viewModel
        binding.tvOrderDetail.setOnClickListener(this)
        binding.btnHome.setOnClickListener(this)
        binding.tvGetHelp.setOnClickListener(this)

        // The listener is registered and the status drawn only when arguments exist, so an
        // instance built without newInstance never receives onRetry.
        arguments?.also {
            orderId = it.getString(CommonConstant.KEY_ORDER_ID)
            serviceRequestType = it.getInt(CommonConstant.SERVICE_REQUEST_TYPE)
            newOrder = it.getBoolean(CommonConstant.IS_NEW_ORDER)
            viewModel?.updateThankyouPageListener = this
            // A null loading value counts as not loading, so the status is drawn at once. If the
            // view model is loading, drawing waits for onRetry.
            if (viewModel?.loading?.value != true) {
                updateOrderStatus()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_order_thank_you_fragment
    }

    /**
     * Reached through the RefreshListener registered as updateThankyouPageListener. This is the
     * only caller of loadQrDescription, so the template is fetched on each refresh.
     */
    override fun onRetry() {
        updateOrderStatus()
        loadQrDescription()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned the
     * binding.
     */
    fun getBinding(): CshOrderThankYouFragmentBinding {
        return binding
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_order_detail -> {
                // Without an order id the tap is ignored. With one, the detail fragment replaces
                // this one in R.id.container.
                if (orderId != null && lifecycleActivity != null) {
                    val fragment = OrderDetailFragment.newInstance(
                        orderId!!, serviceRequestType, newOrder
                    )
                    mActivityHelper.replaceFragment(
                        lifecycleActivity, fragment, R.id.container, false
                    )
                }
            }
            R.id.btn_home -> {
                if (lifecycleActivity != null) {
                    getActivityListener()?.launchHomeScreen()
                }

            }
            // The help link is set GONE by updateOrderStatus, so this toast shows only while that
            // link is still visible.
            R.id.tv_get_help -> {
                Toast.makeText(
                    context, mResourceProvider.getString(
                        R.string.csh_order_work_in_progress
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        /**
         * The bundle keys written here must match the keys onCreateView reads, or the fragment
         * falls back to null, 0 and false.
         */
        fun newInstance(
            orderId: String,
            serviceRequestType: Int,
            newOrder: Boolean
        ): ThankYouFragment {
            val args = Bundle()
            args.putString(CommonConstant.KEY_ORDER_ID, orderId)
            args.putInt(CommonConstant.SERVICE_REQUEST_TYPE, serviceRequestType)
            args.putBoolean(CommonConstant.IS_NEW_ORDER, newOrder)

            val fragment = ThankYouFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
