/*
 * Hosts the brand grid: it reads the product line ID from its arguments, wires the
 * BrandViewModel's adapter into a three-column RecyclerView, then fetches the product-discovery
 * app config. Only after that config call succeeds does it ask the view model to load brands. A
 * selected brand comes back through the BrandViewListener callback and opens
 * ProductDiscoveryActivity with the brand as an extra. The binding field is set in onCreateView
 * and used in onViewCreated, so those callbacks must run in that order.
 */
package `in`.dortavel.discovery.brand

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.module.app_config.api.AppConfigApi
import `in`.dortavel.core.module.app_config.data.config.ProductDiscoveryConfigMainResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.Validation
import `in`.dortavel.core.util.widget.ItemDecorationAlbumColumns
import `in`.dortavel.discovery.ProductDiscoveryActivity
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.api.Brand
import `in`.dortavel.discovery.databinding.CshPdFragmentBrandBinding
import `in`.solralio.api.kotlin.exception.APIException
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * Shows the brands of a product line in a three-column grid.
 *
 * Create it with [BrandFragment.newInstance].
 */
class BrandFragment : BaseFragment<CshPdFragmentBrandBinding>(), BrandViewModel.BrandViewListener {

    /**
     * Stays 0 until onCreateView reads it from the arguments; it is passed to loadBrand once the
     * config call succeeds.
     */
    private var productLineId: Int = 0
    private lateinit var viewModel: BrandViewModel
    private lateinit var binding: CshPdFragmentBrandBinding

    override fun getLayoutResId(): Int = R.layout.csh_pd_fragment_brand

    override fun getTitle(): CharSequence? = mResourceProvider.getString(R.string.csh_select_brand)

    /**
     * Product line ID read from the fragment arguments.
     *
     * @return product line id
     */
    val getProductLineId : Int
        get() = productLineId


    override fun onCreateView(savedInstanceState: Bundle?, dataBinding: CshPdFragmentBrandBinding) {
        // The binding is stored only when arguments exist, so onViewCreated relies on the fragment
        // having been built with arguments, as newInstance does.
        arguments?.let {
            productLineId = it.getInt(CommonConstant.KEY_ID_PRODUCT_LINE)
            binding = dataBinding
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onBrandSelected(brand: Brand) {
        // Returns without navigating if the fragment is no longer attached to an activity or that
        // activity is finishing.
        val mActivity = activity ?: return
        if (!mActivity.isFinishing) {
            val intent = Intent(mActivity, ProductDiscoveryActivity::class.java)
            intent.putExtra("key_brand", brand)
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be set here before loadConfig runs, since the API callback takes its
        // apiException and onSuccess calls its loadBrand.
        viewModel = getBaseViewModel(BrandViewModel::class.java)!!
        viewModel.brandViewListener = this
        binding.brandViewModel = viewModel
        // The column count 3 here and in the item decoration must match the view model's padding
        // of the list to multiples of 3.
        binding.brandList.layoutManager = GridLayoutManager(activity, 3)
        binding.brandList.addItemDecoration(
            ItemDecorationAlbumColumns(
                resources.getDimensionPixelSize(R.dimen.csh_space_0_5dp),
                3
            )
        )
        binding.brandList.adapter = viewModel.brandAdapter
        loadConfig()
    }

    private fun loadConfig() {
        // Built as "AND-" followed by the OS release passed through validateChar, and sent as one
        // of the config request's arguments.
        val brand = "AND-" + Validation.companion.validateChar(Build.VERSION.RELEASE)
        val service = LegoService<AppConfigApi, ProductDiscoveryConfigMainResponse>(AppConfigApi::class.java, requireContext())
        service.execute(object : BaseAPICallback<AppConfigApi, ProductDiscoveryConfigMainResponse>(
            viewModel.apiException
        ) {
            override fun onComplete() {

            }

            override fun getAPIAsync(api: AppConfigApi): Deferred<Response<ProductDiscoveryConfigMainResponse>> {
                // Key and pincode are sent as null when the manager holds no config.
                val dortavelConfig = DortavelManager.getInstance().dortavelConfig
                return api.getProductDiscoveryConfig(
                    "product-discovery", dortavelConfig?.key, dortavelConfig?.pincode,
                    "1.0.6", brand, "1.0.6",
                    AppInfoProvider.getInstance(requireContext()).isDraftMode
                )
            }

            override fun onSuccess(
                body: ProductDiscoveryConfigMainResponse,
                response: okhttp3.Response
            ) {
                super.onSuccess(body, response)
                // The config is saved under the same "product-discovery" name used in the request,
                // and only then are brands requested.
                AppInfoProvider.getInstance(requireContext())
                    .saveConfig(body.appConfigResponse, "product-discovery")
                viewModel.loadBrand(productLineId)
            }

            override fun onFailure(throwable: APIException) {
                super.onFailure(throwable)
                // On failure no brand request is made; the error is handed to the host's callback
                // when one is configured.
                DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onError(throwable)
            }
        })
    }

    companion object {
        /**
         * Creates the fragment for the given product line.
         *
         * @param productLineId ID of the product line
         * @return An instance of [BrandFragment]
         */
        fun newInstance(productLineId: Int): BrandFragment {
            // The bundle is the only way the ID reaches onCreateView, which reads it back under
            // the same key.
            val bundle = Bundle()
            bundle.putInt(CommonConstant.KEY_ID_PRODUCT_LINE, productLineId)
            val fragment = BrandFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
