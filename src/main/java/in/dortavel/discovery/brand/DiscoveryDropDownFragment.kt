/*
 * Lets the user narrow a product down through brand, model and, where the model has variants,
 * variant spinners, with an optional IMEI check, and then opens or fetches that product.
 * onViewCreated gets the view model, seeds the model spinner with a placeholder and requests the
 * product-discovery config. Only when that request succeeds does loadScreenData attach the spinner
 * adapters and listeners and trigger brand loading. The three selected* fields hold the user's
 * current choice. Changing an upper spinner clears the choices below it, and validateSelection
 * checks them before the Continue button acts.
 */
package `in`.dortavel.discovery.brand

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.annotation.Keep

import com.google.gson.GsonBuilder

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.module.app_config.api.AppConfigApi
import `in`.dortavel.core.module.app_config.data.ProductDropDownConfigResponse
import `in`.dortavel.core.module.app_config.data.config.HomeConfigResponse
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import `in`.dortavel.core.module.app_config.data.config.ProductDiscoveryConfigMainResponse
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.Validation
import `in`.dortavel.core.util.intentTo
import `in`.dortavel.discovery.ProductDiscoveryActivity
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.api.Brand
import `in`.dortavel.discovery.api.BuyBackServiceAPI
import `in`.dortavel.discovery.api.Product
import `in`.dortavel.discovery.databinding.CshPdFragmentDiscoveryDropDownBinding
import `in`.dortavel.discovery.dropdown.BrandAdapter
import `in`.dortavel.discovery.dropdown.ProductAdapter
import `in`.dortavel.discovery.dropdown.VariantAdapter
import `in`.dortavel.discovery.product.response.ParentVariantResponse
import `in`.dortavel.discovery.product.response.ProductByIdResponse
import `in`.dortavel.discovery.product.response.ProductByImeiResponse
import `in`.dortavel.discovery.product.response.ProductDetailByImeiResponse
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode

import kotlinx.coroutines.Deferred

import retrofit2.Response

class DiscoveryDropDownFragment : BaseFragment<CshPdFragmentDiscoveryDropDownBinding>(), OnBrandSelected {

    /**
     * Assigned in onCreateView only inside the arguments block. newInstance always sets arguments,
     * so a fragment built through it has binding ready before onViewCreated reads it.
     */
    private lateinit var binding: CshPdFragmentDiscoveryDropDownBinding
    /**
     * Read from the arguments under KEY_ID_PRODUCT_LINE and passed to viewModel.loadBrand when the
     * discovery UI is enabled.
     */
    var productLineId: Int = 0

    /**
     * Current selection. A null value, or an item whose id is null (the placeholder rows), counts
     * as nothing chosen. Picking a brand with an id clears the product and variant, and picking a
     * model clears the variant.
     */
    private var selectedBrand: Brand? = null
    private var selectedProduct: Product? = null
    private var selectedVariant: ParentVariantResponse? = null

    private lateinit var viewModel: DiscoveryDropDownViewModel
    /**
     * Stays PRODUCT_DROP_DOWN until the config response replaces it with
     * ProductDropDownType.fromCode of the home config's searchType.
     */
    private var discoveryType: ProductDropDownType = ProductDropDownType.PRODUCT_DROP_DOWN


    /**
     * Fetches the product by id for the user's city pin code, or
     * CommonConstant.DEFAULT_POSTAL_CODE when there is no city. A legoSdkType of 2 or more
     * launches the calculator in-app. A lower or missing type serialises productDetailResponse to
     * JSON and hands it to the host's dortavelCallback.onProductDetail.
     */
    private fun getProductDetails(productId:String){
        val pinCode = appUtils.getCityInfo()?.cityPinCode ?: CommonConstant.DEFAULT_POSTAL_CODE
        getActivityListener()?.showLoading(true)

        ProductDiscoveryService<BuyBackServiceAPI, ProductByIdResponse>(BuyBackServiceAPI::class.java, mResourceProvider.mContext).execute(object : BaseAPICallback<BuyBackServiceAPI, ProductByIdResponse>(viewModel.apiException) {
            override fun getAPIAsync(api: BuyBackServiceAPI): Deferred<Response<ProductByIdResponse>> {
                return api.getProductById(
                        productId, pinCode)
            }

            override fun onSuccess(response: ProductByIdResponse, response1: okhttp3.Response) {
                super.onSuccess(response, response1)
                val sdkConfig: LegoSdkConfigResponse? = AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig
                // For example, legoSdkType 3 takes the calculator branch, while 1 or a null
                // sdkConfig takes the JSON callback branch.
                if (sdkConfig?.legoSdkType != null && sdkConfig.legoSdkType!! >= 2){
                    val productDetailResponse=response.productDetailResponse
                    // The calculator starts only while the fragment is attached and a detail is
                    // present. The `?: return` leaves onSuccess without launching when no city
                    // info is stored.
                    if (activity != null && productDetailResponse!=null) {
                        CalculatorLauncher.startCalculator(
                                requireActivity(),
                                productDetailResponse,
                                productId,
                                "" + productDetailResponse.productName,
                                0,
                                appUtils.getCityInfo() ?: return
                        )
                    }
                }else{
                    val dortavelConfig11 = DortavelManager.getInstance().dortavelConfig
                    dortavelConfig11?.dortavelCallback?.onProductDetail(GsonBuilder().create().toJson(response.productDetailResponse))
                }
            }

            // The loading indicator is switched off here, after either success or failure.
            override fun onComplete() {
                getActivityListener()?.showLoading(false)
            }

            override fun onFailure(exception: APIException) {
                super.onFailure(exception)
            }
        })


    }

    /**
     * Looks up products by IMEI. The response reaches productLoadCallback only on success, and
     * failures show the server message as a snackbar instead.
     */
    private fun loadProductDetail(imei: String, productLoadCallback: ProductLoadCallback?) {
        val service = ProductDiscoveryService<BuyBackServiceAPI, ProductByImeiResponse>(BuyBackServiceAPI::class.java, mResourceProvider.mContext)
        getActivityListener()?.showLoading(true)

        service.execute(object : BaseAPICallback<BuyBackServiceAPI, ProductByImeiResponse>(viewModel.apiException) {
            override fun onSuccess(response: ProductByImeiResponse, response1: okhttp3.Response) {
                super.onSuccess(response, response1)
                productLoadCallback?.onProductLoaded(response)
            }

            override fun getAPIAsync(api: BuyBackServiceAPI): Deferred<Response<ProductByImeiResponse>> {
                return api.getProductByImei(imei)
            }

            override fun onComplete() {
                getActivityListener()?.showLoading(false)
            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)
                if (e.hasError()) {
                    // Errors with an empty message or code USER_SESSION_EXPIRE show no snackbar.
                    if (!e.error?.message.isNullOrEmpty() && e.code != ApiErrorCode.USER_SESSION_EXPIRE) {
                        getActivityListener()?.showSnackbar(e.error?.message, Style.ALERT)
                    }
                }
                // Loading is hidden here as well as in onComplete, so a failure leaves no spinner
                // visible.
                getActivityListener()?.showLoading(false)
            }
        })
    }

    /**
     * Requests the "product-discovery" config using the host key and pin code, fixed "1.0.6"
     * version strings and "AND-" plus the validated Android release. On success the config is
     * saved under that key and the drop-down type is read from the stored "home" config. On
     * failure the exception goes to the host's onError and the spinners are never wired.
     */
    private fun loadProductDiscoveryConfig() {
        val v_lego = "AND-" + Validation.companion.validateChar(Build.VERSION.RELEASE)
        val configAPIService = LegoService<AppConfigApi, ProductDiscoveryConfigMainResponse>(AppConfigApi::class.java, requireContext())
        configAPIService.execute(object : BaseAPICallback<AppConfigApi, ProductDiscoveryConfigMainResponse>(viewModel.apiException) {
            override fun getAPIAsync(api: AppConfigApi): Deferred<Response<ProductDiscoveryConfigMainResponse>> {
                return api.getProductDiscoveryConfig("product-discovery", DortavelManager.getInstance().dortavelConfig?.key,
                        DortavelManager.getInstance().dortavelConfig?.pincode, "1.0.6", v_lego, "1.0.6",
                        AppInfoProvider.getInstance(requireContext()).isDraftMode)
            }

            override fun onSuccess(response: ProductDiscoveryConfigMainResponse, response1: okhttp3.Response) {
                super.onSuccess(response, response1)
                val config = response.appConfigResponse
                AppInfoProvider.getInstance(requireContext()).saveConfig(config, "product-discovery")

                val homeConfigResponse = AppInfoProvider.getInstance(mPreferenceUtils).getConfigByKeyAndClass("home",
                        HomeConfigResponse::class.java)

                val productDropDownConfigResponse: ProductDropDownConfigResponse? = homeConfigResponse?.productDropDownConfig
                // fromCode receives searchType as is, including null when the home config or its
                // drop-down section is absent.
                discoveryType = ProductDropDownType.fromCode(productDropDownConfigResponse?.searchType)
                // loadScreenData is reached only from here, so the screen stays inert until the
                // config request succeeds.
                loadScreenData()
            }

            override fun onComplete() {

            }

            override fun onFailure(exception: APIException) {
                super.onFailure(exception)
                val dortavelConfig = DortavelManager.getInstance().dortavelConfig
                dortavelConfig?.dortavelCallback?.onError(exception)
            }
        })
    }

    /**
     * Attaches adapters and listeners to all three spinners before enableDiscoveryUI asks for
     * brands, so loaded data lands on spinners that already react to selection. It also binds the
     * Continue button, whose behaviour depends on discoveryType as set when it is clicked.
     */
    private fun loadScreenData() {
        val brandAdapter = BrandAdapter()

        binding.spinnerBrand.adapter = brandAdapter
        binding.spinnerBrand.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val brand = brandAdapter.getItem(position)
                selectedBrand = brand
                // A real brand resets the model and variant, hides the variant spinner and loads
                // that brand's products. The placeholder brand (null id) instead replaces the
                // model list with a single "select model" placeholder.
                if (brand.brandId != null) {
                    selectedVariant = null
                    selectedProduct = null
                    binding.spinnerVariant.visibility = View.GONE
                    binding.spinnerModel.setSelection(0)
                    viewModel.loadProduct(brand, null, null)
                } else {
                    val product = Product()
                    product.productId = null
                    product.productCommonName = mResourceProvider.getString(R.string.csh_discovery_select_model)
                    val productList = listOf(product)
                    viewModel.productList.value = productList
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        setProductList()
        setVariantList()

        enableDiscoveryUI()

        binding.btnContinue.setOnClickListener {
            // Types other than the two drop-down modes make Continue do nothing.
            when (discoveryType) {
                ProductDropDownType.PRODUCT_DROP_DOWN ->openProduct()

                ProductDropDownType.PRODUCT_DROP_DOWN_WITH_IMEI -> {
                    // Brand, model and variant are validated before the IMEI field is read, so an
                    // IMEI error only appears once the spinners are complete.
                    if (validateSelection()) {
                        val imei = binding.etImei.text.toString()
                        if (imei.isEmpty()) {
                            getActivityListener()?.showSnackbar(mResourceProvider.getString(R.string.csh_imie_cant_empty), Style.ALERT)
                        } else if (imei.length < 15) {
                            getActivityListener()?.showSnackbar(mResourceProvider.getString(R.string.csh_imei_invalid), Style.ALERT)
                        } else {
                            loadProductDetail(imei, object : ProductLoadCallback {
                                override fun onProductLoaded(response: ProductByImeiResponse) {
                                    val list = response.list
                                    if (list != null && list.isNotEmpty()) {
                                        // The IMEI has to belong to the selected variant, or else to the selected model
                                        var product: ProductDetailByImeiResponse? = null
                                        // A chosen variant takes precedence over the model. Its
                                        // string id is parsed to Int so it can be compared with
                                        // each result's Int productId. For example, variant "4821"
                                        // matches only a list entry with productId 4821.
                                        if (selectedVariant != null) {
                                            val variantId = Integer.parseInt(selectedVariant?.productId!!)
                                            product=list.firstOrNull { it.productId==variantId }
                                        } else if (selectedProduct != null) {
                                            val productId = Integer.parseInt(selectedProduct?.productId!!)
                                            product=list.firstOrNull { it.productId==productId }
                                        }
                                        if (product != null) {
                                           openProduct()
                                        } else {
                                            getActivityListener()?.showSnackbar(mResourceProvider.getString(R.string.csh_imei_not_match), Style.ALERT)
                                        }
                                    } else {
                                        getActivityListener()?.showSnackbar(mResourceProvider.getString(R.string.csh_imei_not_found), Style.ALERT)
                                    }
                                }
                            })
                        }
                    }
                }

                else -> {}
            }

        }
    }

    /**
     * Checks the selection, then takes the variant id if one is chosen and otherwise the model id.
     * A missing navigationType, or a value of 1, opens the product detail screen with that id. Any
     * other value fetches details through getProductDetails.
     */
    private fun openProduct() {
        if (!validateSelection()) {
            return
        }
        val cp_id = if (selectedVariant != null) {
            selectedVariant?.productId
        } else selectedProduct?.productId
        if (!cp_id.isNullOrEmpty()) {
            val productDropDownConfigResponse = AppInfoProvider.getInstance(mPreferenceUtils)
                    .getConfigByKeyAndClass("home", HomeConfigResponse::class.java)

            val navigationType =  productDropDownConfigResponse?.productDropDownConfig?.navigationType
            if (navigationType==null || navigationType == 1){
                val intent = Activities.ProductDetail.intentTo()
                intent.putExtra(CommonConstant.KEY_ID_PRODUCT, cp_id.toString())
                startActivity(intent)
            }else {
                getProductDetails(cp_id)
            }
        }
    }

    /**
     * Opens the detail screen for a numeric id directly, without running validateSelection.
     */
    private fun openProduct(productId: Int) {
        val intent = Activities.ProductDetail.intentTo()
        intent.putExtra(CommonConstant.KEY_ID_PRODUCT, productId.toString())
        startActivity(intent)
    }

    /**
     * Choosing a model clears the previous variant. When the model's variation equals
     * CommonConstant.TRUE as an Int, the variant list is reset to one placeholder, its spinner
     * goes back to position 0 and the view model loads the model's variants. Otherwise the variant
     * spinner is hidden.
     */
    private fun setProductList() {

        val productAdapter = ProductAdapter()

        binding.spinnerModel.adapter = productAdapter
        binding.spinnerModel.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val product = productAdapter.getItem(position)
                selectedProduct = product
                selectedVariant = null
                val variation = product.variation
                if (variation == null || variation != CommonConstant.TRUE.toInt()) {
                    binding.spinnerVariant.visibility = View.GONE
                } else {
                    val response = ParentVariantResponse()
                    response.productId = null
                    response.productVariantName = mResourceProvider.getString(R.string.csh_discovery_select_variant)
                    val variantList = listOf(response)
                    viewModel.variantList.value = variantList
                    binding.spinnerVariant.setSelection(0)
                    viewModel.loadProductDetail(product, binding)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Records whichever variant row is picked, including the placeholder, whose null productId
     * makes validateSelection reject it.
     */
    private fun setVariantList() {
        val variantAdapter = VariantAdapter()

        binding.spinnerVariant.adapter = variantAdapter
        binding.spinnerVariant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val variant = variantAdapter.getItem(position)
                selectedVariant = variant
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }

    /**
     * Checks brand, then model, then variant, and shows a snackbar for the first missing one
     * before returning false. A variant is required only when the model's variation is exactly 1.
     * Otherwise a chosen brand and model are enough.
     */
    private fun validateSelection(): Boolean {
        if (selectedBrand == null || selectedBrand?.brandId == null) {
            getActivityListener()?.showSnackbar(mResourceProvider.getString(R.string.csh_discovery_select_brand), Style.ALERT)
            return false
        }
        if (selectedProduct == null || selectedProduct?.productId == null) {
            getActivityListener()?.showSnackbar(mResourceProvider.getString(R.string.csh_discovery_select_model), Style.ALERT)
            return false
        }
        val variation = selectedProduct?.variation
        return if (variation != null && variation == 1) {
            if (selectedVariant == null || selectedVariant?.productId == null) {
                getActivityListener()?.showSnackbar(mResourceProvider.getString(R.string.csh_discovery_select_variant), Style.ALERT)
                return false
            }
            true
        } else true
    }

    /**
     * Stores the binding and reads productLineId. Both happen only when arguments are present.
     */
    override fun onCreateView(savedInstanceState: Bundle?, binding: CshPdFragmentDiscoveryDropDownBinding) {
        arguments?.let {
            productLineId = it.getInt(CommonConstant.KEY_ID_PRODUCT_LINE)
            this.binding=binding
            this.binding.lifecycleOwner=viewLifecycleOwner
        }
    }

    /**
     * Shows the three spinners in both drop-down modes and the IMEI field only in the IMEI mode.
     * Any other type returns before brands are requested, so the spinners stay empty.
     */
    fun enableDiscoveryUI() {
        when (discoveryType) {
            ProductDropDownType.PRODUCT_DROP_DOWN_WITH_IMEI -> {
                binding.spinnerVariant.visibility=View.VISIBLE
                binding.spinnerBrand.visibility=View.VISIBLE
                binding.spinnerModel.visibility=View.VISIBLE
                binding.etImei.visibility=View.VISIBLE

            }
            ProductDropDownType.PRODUCT_DROP_DOWN ->{
                binding.spinnerVariant.visibility=View.VISIBLE
                binding.spinnerBrand.visibility=View.VISIBLE
                binding.spinnerModel.visibility=View.VISIBLE
                binding.etImei.visibility=View.GONE

            }
            else -> return
        }
        viewModel.loadBrand(productLineId)
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_pd_fragment_discovery_drop_down
    }

    override fun getTitle(): CharSequence? {
        return mResourceProvider.getString(R.string.csh_select_brand)
    }

    override fun onLoad() {

    }

    /**
     * Opens ProductDiscoveryActivity with the brand under "key_brand". Nothing happens when the
     * fragment is detached or its activity is finishing.
     */
    override fun onBrandSelected(brand: Brand) {
        activity?.let {
            if (!it.isFinishing) {
                val intent = Intent(it, ProductDiscoveryActivity::class.java)
                intent.putExtra("key_brand", brand)
                startActivity(intent)
            }
        }
    }

    /**
     * The view model must exist before loadScreenData runs, because the spinner listeners and the
     * config callback read it. Registering this fragment as brandViewListener routes brand picks
     * from the view model to onBrandSelected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getBaseViewModel(DiscoveryDropDownViewModel::class.java)!!
        binding.viewModel = viewModel
        viewModel.brandViewListener = this

        // Seeds the model spinner with a single "select model" placeholder, whose null productId
        // keeps validateSelection from passing until a real model is picked.
        val product = Product()
        product.productId = null
        product.productCommonName = mResourceProvider.getString(R.string.csh_discovery_select_model)
        val productList = listOf(product)
        viewModel.productList.value=productList

        // Starts the chain that sets discoveryType and then builds the screen in loadScreenData.
        loadProductDiscoveryConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives a successful IMEI lookup. Continue uses it to match the result against the current
     * selection.
     */
    fun interface ProductLoadCallback {
        fun onProductLoaded(response: ProductByImeiResponse)
    }

    @Keep
    companion object {
        /**
         * Puts the product line id under KEY_ID_PRODUCT_LINE. onCreateView sets up the binding
         * only when arguments exist, so the fragment should be created through this method.
         */
        fun newInstance(productLine: Int): DiscoveryDropDownFragment {
            val args = Bundle()
            args.putInt(CommonConstant.KEY_ID_PRODUCT_LINE, productLine)
            val fragment = DiscoveryDropDownFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
