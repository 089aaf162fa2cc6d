/*
 * Declares the Retrofit endpoints for product search, filters, categories, brands and product
 * lookup. Each call returns a Deferred at once, and the caller awaits it and then checks the
 * Response for HTTP success before using the body. Nullable query arguments let callers narrow a
 * request.
 */
package `in`.dortavel.discovery.api

import `in`.dortavel.discovery.product.response.ProductByIdResponse
import `in`.dortavel.discovery.product.response.ProductByImeiResponse
import `in`.dortavel.discovery.product.response.ProductSpecMetaResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BuyBackServiceAPI {
    /**
     * Sends the search template as the JSON body and passes the key as a query parameter.
     */
    @POST("/v1/product-search-template")
    fun searchProducts(@Body dataSearch: ProductSearchTemplateRequest?,
                       @Query("key") key : String) :
            Deferred<Response<ProductListResponse>>


    @GET("/v1/product-filter")
    fun getProductFilters(@Query("plid") productLineId: Int?): Deferred<Response<ProductFilterListResponse>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing only a product line id
     * and a brand id sends just "plid" and "bid", and the paging values ps and os then take the
     * server's defaults.
     */
    @GET("/v1/category")
    fun getCategories(@Query("plid") productLineId: Int?,
                      @Query("bid") brandId: Int?,
                      @Query("parendId") parendid: Int?,
                      @Query("fid") filterId : Int?,
                      @Query("ps") pageSize: Int?,
                      @Query("os") offset: Int?):
            Deferred<Response<CategoryListResponse>>

    @GET("/v1/brands")
    fun getBrands(@Query("plid") productLineId : Int?,
                  @Query("pin") pinCode : String?):
            Deferred<Response<BrandListResponse>>

    /**
     * Unless the caller gives other values, the request sends plid=20 and vimei=false along with
     * the IMEI.
     */
    @GET("/v1/product/imei-search")
    fun getProductByImei(@Query("imei") productId : String, @Query("plid") plid: Int = 20, @Query("vimei") vimei: Boolean = false): Deferred<Response<ProductByImeiResponse>>

    /**
     * The product id fills the URL path, while the pin code is a required query value.
     */
    @GET("/v1/product-detailed/{productId}")
    fun getProductById(@Path("productId") productId : String, @Query("pin") pincode: String): Deferred<Response<ProductByIdResponse>>

    @GET("/v1/product-specs-meta")
    fun getProductSpecsMeta(@Query("plid") productLineID: Int): Deferred<Response<ProductSpecMetaResponse>>
}
