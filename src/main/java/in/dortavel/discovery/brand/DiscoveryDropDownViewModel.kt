/*
 * Backs three cascading drop downs: the brands of a product line, the models of a chosen brand,
 * and the variants of a chosen model. Each load builds a ProductDiscoveryService for
 * BuyBackServiceAPI and runs a BaseAPICallback. Its getAPIAsync issues the request and its
 * onSuccess publishes the result to LiveData. A shared loading flag is set before each call and
 * cleared in onComplete. Non-empty results get a prompt entry with a null id at index 0, so the
 * first item shown is always a "select" prompt. loadBrand should run first, since it stores the
 * productLineId that product requests read.
 */
package `in`.dortavel.discovery.brand

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.api.Brand
import `in`.dortavel.discovery.api.BrandListResponse
import `in`.dortavel.discovery.api.BuyBackServiceAPI
import `in`.dortavel.discovery.api.Product
import `in`.dortavel.discovery.api.ProductListResponse
import `in`.dortavel.discovery.api.ProductSearchTemplateRequest
import `in`.dortavel.discovery.databinding.CshPdFragmentDiscoveryDropDownBinding
import `in`.dortavel.discovery.product.response.ParentVariantResponse
import `in`.dortavel.discovery.product.response.ProductByIdResponse
import `in`.solralio.api.kotlin.exception.APIException
import android.view.View
import kotlinx.coroutines.Deferred
import retrofit2.Response
import javax.inject.Inject

/**
 * View model for the brand, model and variant drop downs
 */
@Keep
class DiscoveryDropDownViewModel @Inject constructor() :
    BaseViewModel() {

    /**
     * True while a request is in flight; each request's onComplete sets it back to false.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData()
    var brandList: MutableLiveData<List<Brand>> = MutableLiveData()
    var productList: MutableLiveData<List<Product>> = MutableLiveData()
    var variantList: MutableLiveData<List<ParentVariantResponse>> = MutableLiveData()

    /**
     * Written by loadBrand and read later, inside getAPIAsync, when both brand and product
     * requests are built.
     */
    var productLineId: Int? = null

    /**
     * Incremented by every loadProduct call. A response is applied only if the id it captured
     * still matches. Example: brand A's call takes id 1 and brand B's takes id 2; when A's reply
     * arrives, 1 != 2, so it is dropped and cannot overwrite B's list.
     */
    private var productRequestId = 0

    var brandViewListener: OnBrandSelected? = null

    /**
     * Seeds non-null values so observers see empty lists and a model prompt before any load. The
     * prompt here is a fixed string, while loaded lists use the resource string.
     */
    init {
        loading.value = false
        brandList.value = emptyList()

        val selectModel = Product().apply {
            this.productId = null
            this.productCommonName = "Select Model"
        }

        productList.value = listOf(selectModel)

        variantList.value = emptyList()
    }

    /**
     * Load brand list from server
     * @param productLineId: filter of the product line
     */
    fun loadBrand(productLineId: Int) {
        // Stored before the early return, so loadProduct uses the newest line even when the brands
        // are cached.
        this.productLineId = productLineId
        // Brands are fetched only once per view model: any non-empty list short-circuits, even for
        // a different product line. A failed load leaves an empty list, so a later call fetches
        // again.
        if (brandList.value?.isNotEmpty() == true) {
            return
        }

        ProductDiscoveryService<BuyBackServiceAPI, BrandListResponse>(
            BuyBackServiceAPI::class.java,
            mResourceProvider.mContext
        ).also { productService ->
            loading.value = true
            productService.execute(object :
                BaseAPICallback<BuyBackServiceAPI, BrandListResponse>(apiException) {

                // Falls back to a fixed pincode when no city info is available.
                override fun getAPIAsync(api: BuyBackServiceAPI) = api.getBrands(
                    this@DiscoveryDropDownViewModel.productLineId,
                    appUtils.getCityInfo()?.cityPinCode ?: "122003"
                )

                override fun onSuccess(
                    response: BrandListResponse,
                    rawResponse: okhttp3.Response
                ) {
                    super.onSuccess(response, rawResponse)
                    // Sorted by brandSortOrder through compareValues, which orders null before any
                    // value.
                    response.brandList?.sortWith(BrandSortComparator())
                    // The prompt is added only when there are brands, so an empty response stays
                    // empty.
                    if (!response.brandList.isNullOrEmpty()) {
                        val selectBrand = Brand().apply {
                            this.brandId = null
                            this.brandName =
                                mResourceProvider.getString(R.string.csh_discovery_select_brand)
                        }
                        response.brandList?.add(0, selectBrand)
                    }
                    brandList.value = response.brandList
                }

                override fun onComplete() {
                    loading.value = false
                }

                override fun onFailure(error: APIException) {
                    super.onFailure(error)
                    // Clears the list so observers see no brands rather than a stale list.
                    brandList.value = emptyList()
                }
            })
        }
    }

    /**
     * Load product list based on brand specified user
     * @param brand: selected brand by user
     */
    fun loadProduct(brand: Brand, categoryId: Int?, filterId: Int?) {
        // Captures this call's id so the callbacks below can tell whether a newer brand selection
        // has superseded it.
        val requestId = ++productRequestId
        ProductDiscoveryService<BuyBackServiceAPI, ProductListResponse>(
            BuyBackServiceAPI::class.java,
            mResourceProvider.mContext
        ).also { productService ->
            loading.value = true
            productService.execute(object :
                BaseAPICallback<BuyBackServiceAPI, ProductListResponse>(apiException) {
                // Marks this request for retry; brand and variant requests keep the default.
                override fun isRetryRequired() = true
                override fun getAPIAsync(api: BuyBackServiceAPI): Deferred<Response<ProductListResponse>> {
                    // Asks for a single page of up to 100 products starting at offset 0. regionId
                    // is set only when city info exists.
                    val request = ProductSearchTemplateRequest().apply {
                        this.brandId = brand.brandId
                        this.productLineId = this@DiscoveryDropDownViewModel.productLineId
                        this.serviceRequestType = APIConstant.SERVICE_REQUEST_TYPE
                        this.sourceId = APIConstant.getSourceID(mResourceProvider.mContext)
                        this.categoryId = categoryId
                        this.filterId = filterId
                        this.offset = 0
                        this.pageSize = 100
                        appUtils.getCityInfo()?.let {
                            this.regionId = it.regionId
                        }
                    }
                    return api.searchProducts(request, "product_list")
                }


                override fun onSuccess(response: ProductListResponse,
                                       rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    // Stale reply: a later loadProduct call has already run, so its list must not
                    // be replaced.
                    if (requestId != productRequestId) {
                        return
                    }
                    // Sorted by sortOrder, with null values first.
                    if (response.products.size > 1) {
                        response.products.sortWith(ProductSortComparator())
                    }

                    val product = Product().apply {
                        this.productId = null
                        this.productCommonName = mResourceProvider.getString(R.string.csh_discovery_select_model)
                    }

                    // The prompt is prepended only to a non-empty list.
                    if (response.products?.isNotEmpty() == true) {
                        response.products.add(0, product)
                    }
                    productList.value = response.products
                }

                override fun onComplete() {
                    loading.value = false
                }

                override fun onFailure(error: APIException) {
                    super.onFailure(error)
                    // Same stale check as in onSuccess, so an old failure cannot clear a newer
                    // list.
                    if (requestId != productRequestId) {
                        return
                    }
                    productList.value = emptyList()
                }
            })
        }
    }

    /**
     * Generic over T but casts each element to Brand, so any element that is not a Brand throws
     * ClassCastException.
     */
    class BrandSortComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                (o1 as Brand).brandSortOrder,
                (o2 as Brand).brandSortOrder
            )
        }
    }

    /**
     * Same casting approach, applied to Product.sortOrder.
     */
    class ProductSortComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                (o1 as Product).sortOrder,
                (o2 as Product).sortOrder
            )
        }
    }



    /**
     * Load the variant list of the product selected by user
     * @param product: selected product by user
     */
    fun loadProductDetail(product: Product, binding: CshPdFragmentDiscoveryDropDownBinding, ) {
        // Prompt entries carry a null productId, so choosing the prompt issues no request.
        if (product.productId.isNullOrEmpty()) {
            return
        }

        val pinCode = appUtils.getCityInfo()?.cityPinCode ?: CommonConstant.DEFAULT_POSTAL_CODE
        // Set before the service is built here, unlike the other loaders.
        loading.value = true
        ProductDiscoveryService<BuyBackServiceAPI, ProductByIdResponse>(
            BuyBackServiceAPI::class.java,
            mResourceProvider.mContext
        ).also { productService ->
            productService.execute(object :
                BaseAPICallback<BuyBackServiceAPI, ProductByIdResponse>(apiException) {
                override fun onSuccess(response: ProductByIdResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    // A prompt variant with a null productId heads any non-empty variant list.
                    if (response?.productDetailResponse?.variantItemList?.isNotEmpty() == true) {
                        val selectVariant = ParentVariantResponse().apply {
                            this.productId = null
                            this.productVariantName =
                                mResourceProvider.getString(R.string.csh_discovery_select_variant)
                        }
                        response.productDetailResponse?.variantItemList?.add(0, selectVariant)
                    }
                    variantList.value = response.productDetailResponse?.variantItemList
                    // The variant spinner is shown after any successful reply, even when the
                    // variant list is null or empty.
                    binding.spinnerVariant.visibility = View.VISIBLE
                }

                // The `!!` relies on the early return above, which rules out a null productId.
                override fun getAPIAsync(api: BuyBackServiceAPI) = api.getProductById(
                    product.productId!!,
                    pinCode
                )

                override fun onComplete() {
                    loading.value = false
                }

                override fun onFailure(error: APIException) {
                    // The variant list and spinner visibility are left unchanged on failure.
                    super.onFailure(error)
                }
            })
        }
    }

}
