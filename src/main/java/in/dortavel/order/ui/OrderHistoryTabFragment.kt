/*
 * Shows order history as tabs in a ViewPager linked to a TabLayout, with the shared
 * OrderDetailViewModel bound to the layout. On view creation it installs an OrderTabsAdapter and
 * requests the order config through LegoService. On success the config is saved under "order" and
 * the view model's loadTab fills the tabs. On failure loading is hidden and the error is passed to
 * the DortavelManager callback. Scrolling or selecting a page recolors the tab indicator from the
 * tab's service-type theme, and a web view result of "cancel" or "reschedule" replaces the adapter
 * and reloads the tabs.
 */
package `in`.dortavel.order.ui

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.module.app_config.api.AppConfigApi
import `in`.dortavel.core.module.app_config.data.config.OrderConfigMainResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ThemeManager
import `in`.dortavel.core.util.Validation
import `in`.dortavel.core.webview.WebViewActivity
import `in`.dortavel.order.R
import `in`.dortavel.order.data.OrderDetailViewModel
import `in`.dortavel.order.databinding.CshOrderHistoryTabFragmentBinding
import `in`.solralio.api.kotlin.exception.APIException

import okhttp3.Response
import `in`.dortavel.core.util.lifecycleActivity

class OrderHistoryTabFragment : BaseFragment<CshOrderHistoryTabFragmentBinding>() {

    private lateinit var viewModel: OrderDetailViewModel
    /**
     * Nullable because onDestroyView clears it, and onActivityResult reads it only through let, so
     * a result that arrives while there is no view changes nothing.
     */
    private var binding: CshOrderHistoryTabFragmentBinding? = null

    override fun getLayoutResId(): Int = R.layout.csh_order_history_tab_fragment

    override fun onCreateView(
        savedInstanceState: Bundle?,
        binding: CshOrderHistoryTabFragmentBinding
    ) {
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is forced non-null with !!, so a null from getBaseViewModel throws here
        // before any tab is loaded.
        viewModel = getBaseViewModel(OrderDetailViewModel::class.java)!!
        binding.viewModel = viewModel

        (lifecycleActivity as BaseActivity).supportActionBar?.setTitle(R.string.csh_orders)
        binding.back.setOnClickListener { lifecycleActivity?.onBackPressed() }

        binding.orderTabLayout.setupWithViewPager(binding.viewPager)
        // The pager gets its adapter before the request starts, but loadTabs returns at once and
        // the tabs are filled only when the config response succeeds.
        binding.viewPager.adapter = OrderTabsAdapter(childFragmentManager)
        loadTabs(binding)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so true is passed only once the pager
                // has settled and false during dragging or settling.
                setLoading(state == 0)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // onPageScrolled reports the leftmost visible page, so while swiping from tab 0 to
                // tab 1 the indicator keeps tab 0's color until onPageSelected(1). A null tabList
                // or serviceType leaves the color unchanged.
                viewModel.tabList.value?.get(position)?.serviceType?.let { serviceType ->
                    binding.orderTabLayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            context!!,
                            ThemeManager.getTheme(serviceType).colorPrimary
                        )
                    )
                }
            }

            override fun onPageSelected(position: Int) {
                // Applies the same recoloring once a page becomes selected.
                viewModel.tabList.value?.get(position)?.serviceType?.let { serviceType ->
                    binding.orderTabLayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            context!!,
                            ThemeManager.getTheme(serviceType).colorPrimary
                        )
                    )
                }
            }
        })

        // MULTIPLY tints the back icon with cshCoreBlack.
        binding.back.setColorFilter(
            ContextCompat.getColor(binding.back.context, R.color.cshCoreBlack),
            PorterDuff.Mode.MULTIPLY
        )
    }

    private fun loadTabs(binding: CshOrderHistoryTabFragmentBinding) {
        // Produces "AND-" followed by the OS release after validateChar, which is sent as one of
        // the config request's version fields.
        val buildVersion= "AND-" + Validation.companion.validateChar(Build.VERSION.RELEASE)
        // context!! throws if the fragment is detached when the tabs load.
        LegoService<AppConfigApi, OrderConfigMainResponse>(AppConfigApi::class.java, context!!)
            .execute(object : BaseAPICallback<AppConfigApi, OrderConfigMainResponse>(viewModel.apiException) {

                // Key and pincode are sent as null when DortavelManager has no dortavelConfig, and
                // the draft-mode flag comes from the stored app info.
                override fun getAPIAsync(api: AppConfigApi)  =
                    api.getOrderConfig("order", DortavelManager.getInstance().dortavelConfig?.key, DortavelManager.getInstance().dortavelConfig?.pincode, "1.0.6", buildVersion, "1.0.6", AppInfoProvider.getInstance(mPreferenceUtils).isDraftMode)

                override fun onSuccess(data: OrderConfigMainResponse, response: Response) {
                    super.onSuccess(data, response)
                    // The config is stored first, then loadTab receives the binding passed into
                    // loadTabs, not the binding field.
                    AppInfoProvider.getInstance(mPreferenceUtils).saveConfig(data.appConfigResponse, "order")
                    viewModel.loadTab(binding)
                }

                override fun onFailure(exception: APIException) {
                    super.onFailure(exception)
                    // The activity's loading indicator is hidden, and the exception reaches the
                    // configured dortavelCallback only if both the config and the callback are
                    // set.
                    getActivityListener()?.showLoading(false)
                    DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onError(exception)
                }


                override fun onComplete() {
                }
            })
    }

    override fun onDestroyView() {
        // Cleared before super so nothing uses the binding once the view is gone.
        binding = null
        super.onDestroyView()
    }

    companion object Factory {
        fun create(): OrderHistoryTabFragment {
            return OrderHistoryTabFragment()
        }
    }

    private fun setLoading(state: Boolean) {
    }

    /**
     * Only WebViewActivity.REQUEST_CODE with RESULT_OK and a status of "cancel" or "reschedule"
     * reloads the tabs. Any other status, or an empty or missing one, leaves them as they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WebViewActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            binding?.let {
                data?.getStringExtra(
                    CommonConstant.KEY_STATUS_JS
                )?.let { result ->
                    if (result.isNotEmpty()) {
                        if (data.getStringExtra(CommonConstant.KEY_STATUS_JS) == "cancel" || data.getStringExtra(
                                CommonConstant.KEY_STATUS_JS
                            ) == "reschedule"
                        ) {
                            binding?.let {
                                // A new adapter replaces the old one before loadTab refills the
                                // tabs, in the same order as in onCreateView.
                                it.viewPager.adapter = OrderTabsAdapter(childFragmentManager)
                            }
                            binding?.let { viewModel.loadTab(it) }
                        }

                    }
                }
            }
        }
    }
}
