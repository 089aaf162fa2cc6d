/*
 * Runs the integration network calls for a screen: plain device registration, device registration
 * for product discovery with local caching of the result, and a product-detail fetch. The product
 * detail either opens a calculator screen or is handed to a host callback as JSON. Each call shows
 * the loader through activityListener before it executes, and the callback's onComplete hides it
 * again. Results go back through OnResult callbacks. The listener must be set before any call, or
 * every UI update is skipped without notice.
 */
package `in`.dortavel.diagno.integration.di

import android.app.Activity

import com.google.gson.GsonBuilder

import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.DiagnoseQuoteResponse
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.module.login.api.RegisterRequest
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.udid.DeviceRegisterApi
import `in`.dortavel.core.util.udid.DeviceRegisterResponse
import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.integration.ProductDetailApi
import `in`.dortavel.diagno.integration.callback.ManagerApiCallback
import `in`.dortavel.discovery.product.response.ProductByIdResponse
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode
import `in`.solralio.api.kotlin.response.RawResponse

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import okhttp3.Response

class DiagnoIntegrationActivityViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Every use goes through a safe call, except in getProduct, which casts this listener to
     * Activity.
     */
    var activityListener: ActivityListener? = null

    /**
     * onResult fires only on success with non-null jsonData. Failures show an error and deliver no
     * result.
     */
    fun registerDevice(key: String?, data: String?, onResult: OnResult<String>, tempImei: String? = "") {

        activityListener?.showLoading(true)

        val moduleService = UserModuleService<DeviceRegisterApi, RawResponse>(DeviceRegisterApi::class.java, mResourceProvider.mContext)
        val request = RegisterRequest(data, key)
        // Because this is a ManagerApiCallback, unauthorized and expired-session codes skip
        // onFail, so no error is shown for them.
        moduleService.execute(object : ManagerApiCallback<DeviceRegisterApi, RawResponse>(mResourceProvider.mContext) {
            public override fun getAPIAsync(retrofitService: DeviceRegisterApi): Deferred<retrofit2.Response<RawResponse>> {
                return retrofitService.automateRegister(request)
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }

            override fun onFail(e: APIException) {
                activityListener?.showError(e)
            }

            public override fun onSuccess(result: RawResponse, res: okhttp3.Response) {
                result.jsonData?.let {
                    onResult.onResultAvailable(it)
                }
            }
        })
    }

    /**
     * On success, caches the device registration locally and reports true. Other failures report
     * false after showing the error.
     */
    fun registerDeviceForPd(key: String?, data: String?, onResult: OnResult<Boolean>) {

        activityListener?.showLoading(true)
        val moduleService = ProductDiscoveryService<DeviceRegisterApi, DeviceRegisterResponse>(DeviceRegisterApi::class.java, mResourceProvider.mContext)
        // onComplete runs first on every path and hides the loader. Every path ends by calling
        // onResult once, with false or true.
        moduleService.execute(object : ManagerApiCallback<DeviceRegisterApi, DeviceRegisterResponse>(mResourceProvider.mContext){
            override fun getAPIAsync(retrofitService: DeviceRegisterApi): Deferred<retrofit2.Response<DeviceRegisterResponse>> {
                return retrofitService.getDeviceRegisterResponse(key, data, "/v1/device-register")
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }

            // Unauthorized and expired-session codes reach neither onFail nor onSuccess.
            override fun onFailure(e: APIException) {
                // The super call sends session codes only to the empty onSessionExpire, so false
                // is delivered here to give the caller an answer.
                super.onFailure(e)
                if (e.code == ApiErrorCode.UNAUTHORIZE_ACCESS || e.code == ApiErrorCode.USER_SESSION_EXPIRE) {
                    onResult.onResultAvailable(false)
                }
            }

            override fun onFail(e: APIException) {
                activityListener?.showError(e)
                activityListener?.showLoading(false)
                onResult.onResultAvailable(false)
            }

            override fun onSuccess(response: DeviceRegisterResponse, httpResponse: okhttp3.Response) {
                // The returned uniqueDeviceId is stored both as the temp-mapped id and as the
                // udid, then the whole response is stored.
                AppInfoProvider.getInstance(mResourceProvider.mContext).setUdidMappedWithTemp(response.uniqueDeviceId)
                AppInfoProvider.getInstance(mResourceProvider.mContext).setUdid(response.uniqueDeviceId)
                AppInfoProvider.getInstance(mResourceProvider.mContext).putDeviceRegisterResponse(response)
                // The stored response is read back, and its product list is sorted in place,
                // highest score first. For scores [3, 7], the product scoring 7 comes first and
                // its name becomes the device model. An empty or null list saves a null model
                // name.
                val deviceRegisterResponse = AppInfoProvider.getInstance(context).deviceRegisterResponse
                deviceRegisterResponse?.products?.sortWith(ScoreComparator)
                AppInfoProvider.getInstance(context).saveDeviceModel(deviceRegisterResponse?.products?.getOrNull(0)?.name)
                activityListener?.showLoading(false)
                onResult.onResultAvailable(true)
            }
        })
    }

    /**
     * Looks up product detail for productId using the current city's pincode. If no city is known,
     * the default postal code is used.
     */
    fun getProduct(
        onResult : OnResult<Boolean>, productId: Int?, quoteResponse: DiagnoseQuoteResponse
    ) {
        activityListener?.showLoading(true)
        val city : CityInfo? = appUtils.getCityInfo()
        var pincode: String = city?.cityPinCode ?: CommonConstant.DEFAULT_POSTAL_CODE
        val moduleService = ProductDiscoveryService<ProductDetailApi, ProductByIdResponse>(
            ProductDetailApi::class.java, mResourceProvider.mContext)
        // Uses BaseAPICallback rather than ManagerApiCallback, so session codes get no special
        // routing here.
        moduleService.execute(object : BaseAPICallback<ProductDetailApi, ProductByIdResponse>(null) {
            override public fun onSuccess(result: ProductByIdResponse, res: Response) {
                super.onSuccess(result, res)
                val legoSdkConfigResponse = AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig
                // A legoSdkType of 2 or more leads to the calculator. A null type, or one below 2
                // (for example 1), sends the JSON to the host callback instead.
                if(legoSdkConfigResponse?.legoSdkType != null &&
                    (legoSdkConfigResponse?.legoSdkType!! >= 2)){
                    // The calculator starts only when both productDetailResponse and quoteId are
                    // non-null. At that point activityListener must be an Activity. A null
                    // productId is passed as the text "null", and a missing variant becomes 0.
                    result.productDetailResponse?.apply {
                        (activityListener as Activity).let { activity ->
                            quoteResponse.quoteId?.let {
                                Activities.Calculator.startCalculatorForResult(
                                    activity,
                                        this@apply.productLineId,
                                        this@apply.brandId,
                                        this@apply.brandName ?: "",
                                        productId.toString(),
                                        this@apply.productName.toString(),
                                        "",
                                        it,
                                        pincode,
                                        13,
                                        CommonConstant.KEY_DEVICE_DETECTED,
                                        this@apply.productLineName,
                                        this@apply.variant?.toInt() ?: 0,
                                        this@apply.productName
                                )
                            }
                        }
                    }
                }else{
                    // Nothing happens if the config or its callback is null. Gson turns a null
                    // productDetailResponse into the text "null".
                    DortavelManager.getInstance().dortavelConfig?.dortavelCallback
                        ?.onProductDetail(GsonBuilder().create().toJson(result.productDetailResponse))
                }
            }
            override public fun getAPIAsync(retrofitService: ProductDetailApi):
                Deferred<retrofit2.Response<ProductByIdResponse>> {
                // String.valueOf turns a null productId into "null", which then appears as the
                // path segment.
                return retrofitService.fetchProductDetail(
                    java.lang.String.valueOf(productId), pincode)
            }
            override fun onComplete() {
                activityListener?.showLoading(false)
            }
            override fun onFailure(e: APIException) {
                super.onFailure(e)
            }
        })
    }
}
