/*
 * Shows that a product is not supported, appending any error detail passed in the arguments, and
 * switches the shared view model to a back-to-home state with the shimmer off. It also starts a
 * "product-discovery" config request. On success the request only saves the config and changes no
 * views, and on failure it forwards the error to the callback on DortavelManager's config. The
 * message is shown at once and never waits for the request.
 */
package `in`.dortavel.discovery.product.ui.productdetail

import android.os.Build
import android.os.Bundle

import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.module.app_config.api.AppConfigApi
import `in`.dortavel.core.module.app_config.data.config.ProductDiscoveryConfigMainResponse
import `in`.dortavel.core.util.Validation
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.databinding.CshPdFragmentProductNotFoundBinding
import `in`.dortavel.discovery.product.data.ProductDetailViewModel
import `in`.solralio.api.kotlin.exception.APIException

import kotlinx.coroutines.Deferred

import retrofit2.Response

class ProductNotFoundFragment : BaseFragment<CshPdFragmentProductNotFoundBinding>() {

    companion object Factory {
        /**
         * The message may be null, which showErrorMessage treats the same as an empty string.
         */
        fun newInstance(errorMessage: String?): ProductNotFoundFragment {
            val productNotFoundDialogFragment = ProductNotFoundFragment()
            val bundle = Bundle()
            bundle.putString("error_message", errorMessage)
            productNotFoundDialogFragment.arguments = bundle
            return productNotFoundDialogFragment
        }
    }

    private var viewModel: ProductDetailViewModel? = null

    /**
     * Reads the binding field, so it must run after onCreateView assigns it.
     */
    private fun showErrorMessage() {
        viewModel?.textProductDetail?.value = mResourceProvider.getString(R.string.csh_back_to_home)
        viewModel?.isShowShimmerAnimation?.value = false

        val errorMessage = arguments?.getString("error_message", null)
        // An error of "Timeout" shows the standard text, then a new line, then "(Timeout)"; null
        // or empty shows the standard text alone.
        if (errorMessage.isNullOrEmpty()) {
            binding.errorMsg.text = mResourceProvider.getString(R.string.csh_this_device_isn_t_supported_at_the_moment_please_check_back_later)
        } else {
            binding.errorMsg.text = mResourceProvider.getString(R.string.csh_this_device_isn_t_supported_at_the_moment_please_check_back_later) + "\n(" + errorMessage + ")"
        }
    }

    private fun fetchConfig(binding: CshPdFragmentProductNotFoundBinding) {
        val androidOSVersion = "" +
                "AND-" +
                Validation.companion.validateChar(Build.VERSION.RELEASE)
        // Captured before the request, so the callbacks use the application context instead of
        // calling requireContext(), which throws once the fragment is detached.
        val appContext = requireContext().applicationContext
        LegoService<AppConfigApi, ProductDiscoveryConfigMainResponse>(AppConfigApi::class.java, requireContext()).execute(
                object :
                        BaseAPICallback<AppConfigApi, ProductDiscoveryConfigMainResponse>(viewModel?.apiException) {
                    override fun getAPIAsync(api: AppConfigApi): Deferred<Response<ProductDiscoveryConfigMainResponse>> {
                        return api.getProductDiscoveryConfig(
                                "product-discovery",
                                DortavelManager.getInstance().dortavelConfig?.key,
                                DortavelManager.getInstance().dortavelConfig?.pincode,
                                "1.0.6",
                                androidOSVersion,
                                "1.0.6",
                                AppInfoProvider.getInstance(appContext).isDraftMode
                        )
                    }

                    override fun onSuccess(response: ProductDiscoveryConfigMainResponse, rawResponse: okhttp3.Response) {
                        super.onSuccess(response, rawResponse)
                        // Only stores the config for later readers, and the view does not change
                        // here.
                        AppInfoProvider.getInstance(appContext).saveConfig(response.appConfigResponse, "product-discovery")
                    }

                    override fun onFailure(e: APIException) {
                        super.onFailure(e)
                        DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onError(e)
                    }

                    override fun onComplete() {

                    }
                })
    }

    lateinit var binding: CshPdFragmentProductNotFoundBinding

    /**
     * Binding and view model are wired before fetchConfig and showErrorMessage, which both rely on
     * them.
     */
    override fun onCreateView(instance: Bundle?, binding: CshPdFragmentProductNotFoundBinding) {
        viewModel = getActivityViewModel(ProductDetailViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        this.binding = binding
        binding.viewModel?.activityListener = getActivityListener()
        fetchConfig(binding)
        showErrorMessage()
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_pd_fragment_product_not_found;
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
