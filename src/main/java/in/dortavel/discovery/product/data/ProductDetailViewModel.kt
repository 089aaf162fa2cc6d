/*
 * Loads one product and publishes it through LiveData that the page's layouts observe.
 * getProductDetails starts the chain. A successful answer with a product detail fills the device
 * card through showProduct, then starts the spec meta and offers requests side by side, and each
 * of these writes only its own LiveData whenever it answers. A variant tap comes back through the
 * VariantClickListener this class implements and sets selectedVariant. pricedName and pricedId,
 * and so the analytics calls, prefer that variant over the product itself.
 */
package `in`.dortavel.discovery.product.data

import android.text.Html
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.api.BuyBackServiceAPI
import `in`.dortavel.discovery.product.api.OfferedPaymentModesApi
import `in`.dortavel.discovery.product.api.OfferedPaymentModesRequest
import `in`.dortavel.discovery.product.api.OfferedPaymentModesResponse
import `in`.dortavel.discovery.product.response.ParentVariantResponse
import `in`.dortavel.discovery.product.response.ProductByIdResponse
import `in`.dortavel.discovery.product.response.ProductDetailResponse
import `in`.dortavel.discovery.product.response.ProductInfoItem
import `in`.dortavel.discovery.product.response.ProductNameEntry
import `in`.dortavel.discovery.product.response.ProductSpecMetaResponse
import `in`.solralio.api.kotlin.exception.APIException
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * The product page's data (ProductDetailActivity, ProductDetailFragment, ProductNotFoundFragment and
 * their cards): the product with its variants (/v1/product-detailed/{id}), its specifications named
 * by the product line's spec meta (/v1/product-specs-meta), and the payment-mode offers for its
 * top price (/v1/payment/offers). The activity and both fragments share one instance.
 */
class ProductDetailViewModel @Inject constructor() : BaseViewModel(), VariantClickListener {

    var activityListener: ActivityListener? = null

    /**
     * Set on every successful product answer, even one without a detail; the analytics methods do
     * nothing while it or its detail is null.
     */
    var mProductByIdResponse: ProductByIdResponse? = null
    /**
     * The last offers answer; a failed request leaves the previous one in place.
     */
    var mSpecialOffersResponse: OfferedPaymentModesResponse? = null
    /** The variant the user picked; null while the product has none or none is picked. */
    var selectedVariant: ParentVariantResponse? = null

    /**
     * This view model is the adapter's click listener, so variant taps arrive at onVariantClick.
     */
    val variantAdapter = VariantAdapter(this)
    val specAdapter = SpecificationAdapter()

    /**
     * Starts true so the page shows its loading shimmer before the first request answers.
     */
    val isShowShimmerAnimation = MutableLiveData<Boolean>().apply { value = true }
    val textProductDetail = MutableLiveData<String>()
    val isShowButton = MutableLiveData<Boolean>().apply { value = false }
    val isPermissionInfo = MutableLiveData<Boolean>().apply { value = false }
    val isShowGeneralInfo = MutableLiveData<Boolean>().apply { value = false }
    val isShowOfferFromConfig = MutableLiveData<Boolean>().apply { value = false }
    val isShowOfferView = MutableLiveData<Boolean>().apply { value = false }
    val isShowSpecs = MutableLiveData<Boolean>().apply { value = false }
    val specList = MutableLiveData<ArrayList<ProductInfoItem>>()
    val textOfferHead = MutableLiveData<Spanned>()
    val isShowWarningImage = MutableLiveData<Boolean>().apply { value = false }
    val textPickupCardDesc = MutableLiveData<String>()

    // The device card (csh_pd_view_product_details_variant_card).
    val titleProduct = MutableLiveData<String>()
    val brandName = MutableLiveData<String>()
    val productName = MutableLiveData<String>()
    val imageUrl = MutableLiveData<String>()
    val maxPrice = MutableLiveData<String>()
    val soldProduct = MutableLiveData<String>()
    val specification = MutableLiveData<String>()
    val variantVisibility = MutableLiveData<Boolean>().apply { value = false }
    val visibilityDivider = MutableLiveData<Boolean>().apply { value = false }
    val variantList = MutableLiveData<List<ParentVariantResponse>>()
    val variantListVisibility = MutableLiveData<Boolean>().apply { value = false }
    val currentVariantName = MutableLiveData<String>()
    val variantSelectText = MutableLiveData<String>()
    val variantSelectTextColor = MutableLiveData<Int>()

    fun getProductDetails(productId: String?) {
        // A null or empty id returns before any state changes or request.
        if (productId.isNullOrEmpty()) {
            return
        }
        isShowShimmerAnimation.value = true
        // Without city info this falls back to DEFAULT_POSTAL_CODE; fetchOffers sends the city pin
        // code with no such fallback.
        val pinCode = appUtils.getCityInfo()?.cityPinCode ?: CommonConstant.DEFAULT_POSTAL_CODE
        ProductDiscoveryService<BuyBackServiceAPI, ProductByIdResponse>(BuyBackServiceAPI::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<BuyBackServiceAPI, ProductByIdResponse>(apiException) {
                override fun getAPIAsync(api: BuyBackServiceAPI): Deferred<Response<ProductByIdResponse>> =
                    api.getProductById(productId, pinCode)

                override fun onSuccess(response: ProductByIdResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    mProductByIdResponse = response
                    // Without a detail nothing is shown and neither follow-up request starts,
                    // though the response itself is still kept.
                    val detail = response.productDetailResponse ?: return
                    showProduct(response, detail)
                    // The two requests are independent, so specs and offers can arrive in either
                    // order.
                    fetchSpecsMeta(detail)
                    fetchOffers(detail)
                }

                override fun onComplete() {}
            })
    }

    private fun showProduct(response: ProductByIdResponse, detail: ProductDetailResponse) {
        titleProduct.value = detail.productName
        brandName.value = detail.brandName
        productName.value = detail.productName
        // Each part falls back to empty, so "cdn/" and "a.png" give "cdn/a.png", and a null base
        // leaves just the image path.
        imageUrl.value = (response.productCdnUrl ?: "") + (detail.productImageUri ?: "")
        maxPrice.value = MathUtil.formatAmount(detail.buybackMaximumPrice, mResourceProvider.mContext)
        soldProduct.value = detail.buybackDeviceCount
        val variants = detail.variantItemList
        // Both the product's flag and a non-empty list are needed; a flagged product with an empty
        // list is shown as having no variants.
        val hasVariants = detail.hasVariant() && !variants.isNullOrEmpty()
        variantVisibility.value = hasVariants
        visibilityDivider.value = hasVariants
        // LiveData gets an empty list in place of null, while the adapter receives the list as it
        // came.
        variantList.value = variants ?: emptyList()
        variantAdapter.setData(variants)
        variantSelectText.value = mResourceProvider.getString(R.string.csh_discovery_select_variant)
        // Without variants the product itself is what gets priced.
        isShowButton.value = !hasVariants
        isShowShimmerAnimation.value = false
    }

    private fun fetchSpecsMeta(detail: ProductDetailResponse) {
        ProductDiscoveryService<BuyBackServiceAPI, ProductSpecMetaResponse>(BuyBackServiceAPI::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<BuyBackServiceAPI, ProductSpecMetaResponse>(apiException) {
                override fun getAPIAsync(api: BuyBackServiceAPI): Deferred<Response<ProductSpecMetaResponse>> =
                    api.getProductSpecsMeta(detail.productLineId)

                override fun onSuccess(response: ProductSpecMetaResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    // Missing meta becomes an empty list, and the spec strings are still generated
                    // from it.
                    val meta: List<ProductNameEntry> = response.productSpecMeta ?: emptyList()
                    // Each variant gets its own mutable copy, so nothing one variant does to its
                    // list reaches the next variant or the product's call.
                    detail.variantItemList?.forEach { it.generateProductDetail(meta.toMutableList()) }
                    detail.generateProductDetail(meta)
                    specification.value = detail.productSpecsDetail
                    val items = ArrayList<ProductInfoItem>()
                    // Example: "RAM : 4 GB | Storage : 64 GB" gives RAM/4 GB and Storage/64 GB;
                    // with limit 2, "Note : a : b" keeps "a : b" as the description, and a part
                    // without " : " is dropped.
                    detail.productSpecsDetail?.split(" | ")?.forEach { part ->
                        val pair = part.split(" : ", limit = 2)
                        if (pair.size == 2) {
                            val item = ProductInfoItem()
                            item.title = pair[0]
                            item.description = pair[1]
                            items.add(item)
                        }
                    }
                    specList.value = items
                    specAdapter.setData(items)
                    // The spec card shows only when at least one part split into a title and a
                    // description.
                    isShowSpecs.value = items.isNotEmpty()
                }

                override fun onComplete() {}
            })
    }

    private fun fetchOffers(detail: ProductDetailResponse) {
        val request = OfferedPaymentModesRequest()
        request.productLineId = detail.productLineId
        // The quote is the product's top price, not a variant's.
        request.quoteAmount = detail.buybackMaximumPrice.toInt()
        request.postalCode = appUtils.getCityInfo()?.cityPinCode
        UserModuleService<OfferedPaymentModesApi, OfferedPaymentModesResponse>(OfferedPaymentModesApi::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<OfferedPaymentModesApi, OfferedPaymentModesResponse>(apiException) {
                override fun getAPIAsync(api: OfferedPaymentModesApi): Deferred<Response<OfferedPaymentModesResponse>> =
                    api.fetchOfferedPaymentModes(APIConstant.getSourceID(mResourceProvider.mContext), APIConstant.SERVICE_REQUEST_TYPE, request)

                override fun onSuccess(response: OfferedPaymentModesResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    mSpecialOffersResponse = response
                    val modes = response.paymentModeList
                    // True only for a non-empty list; a null list hides the card just as an empty
                    // one does.
                    isShowOfferView.value = !modes.isNullOrEmpty()
                    if (!modes.isNullOrEmpty()) {
                        @Suppress("DEPRECATION")
                        textOfferHead.value = Html.fromHtml("<b>" + modes.size + "</b> " + mResourceProvider.getString(R.string.csh_view_offers))
                    }
                }

                override fun onComplete() {}

                override fun onFailure(e: APIException) {
                    // The page works without offers; the card stays hidden.
                    isShowOfferView.value = false
                }
            })
    }

    /** The variant card's drop-down: shows or hides the variant list. */
    fun openVariant() {
        // A null value counts as hidden, so the first call shows the list.
        variantListVisibility.value = variantListVisibility.value != true
    }

    override fun onVariantClick(item: ParentVariantResponse, position: Int) {
        // Selection goes by identity, so only the tapped instance is marked and every other entry
        // is cleared, even an equal copy.
        variantList.value?.forEach { it.isSelected = it === item }
        variantAdapter.notifyDataSetChanged()
        selectedVariant = item
        // A variant without its own name shows the product name instead.
        currentVariantName.value = item.productVariantName ?: item.productName
        variantSelectText.value = item.productVariantName ?: item.productName
        // When the variant has no spec text, the product-level text stays shown.
        if (!item.productSpecsDetail.isNullOrEmpty()) {
            specification.value = item.productSpecsDetail
        }
        variantListVisibility.value = false
        // For a product with variants, picking one is what shows the button; showProduct leaves it
        // hidden for them.
        isShowButton.value = true
    }

    /**
     * Prefers the picked variant and falls back to the product; null when neither gives a name.
     */
    private fun pricedName(): String? = selectedVariant?.productName
        ?: mProductByIdResponse?.productDetailResponse?.productName

    private fun pricedId(): String? = selectedVariant?.productId
        ?: mProductByIdResponse?.productDetailResponse?.productId

    fun fireDiagnoseClickEvent() {
        // Returns without an event until a product with a detail has loaded.
        val detail = mProductByIdResponse?.productDetailResponse ?: return
        AnalyticsEventHelper.fireDiagnoseClickedEvent(mResourceProvider.mContext, detail.productLineName, detail.brandName,
            pricedName(), detail.buybackMaximumPrice.toString(), pricedId(), detail.productLineName)
    }

    fun fireDiagnoseStartEvent() {
        val detail = mProductByIdResponse?.productDetailResponse ?: return
        AnalyticsEventHelper.fireDiagnoseStartedEvent(mResourceProvider.mContext, detail.productLineName, detail.brandName,
            pricedName(), detail.buybackMaximumPrice.toString(), pricedId(), detail.productLineName)
    }

    fun fireDiagnoseCompleted() {
        val detail = mProductByIdResponse?.productDetailResponse ?: return
        // Unlike the other two events, this one passes no price.
        AnalyticsEventHelper.fireDiagnoseCompleteEvent(mResourceProvider.mContext, detail.productLineName, detail.brandName,
            pricedName(), pricedId(), detail.productLineName)
    }
}
