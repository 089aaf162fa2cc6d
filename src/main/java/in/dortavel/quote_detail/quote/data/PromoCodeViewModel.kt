/*
 * Drives the promo-code screen: it loads the coupon list into promoCodeList, tracks which coupon
 * is picked, and applies or removes a coupon through the quote API. Each server call builds a
 * UserModuleService and runs a BaseAPICallback. That callback's getAPIAsync chooses the request,
 * and its success and failure hooks update LiveData or report to a CouponCallback. removeCoupon
 * only works after a successful applyCoupon, because it needs the transaction id from the stored
 * response. Selection changes mutate coupons in place, then reassign the same list so observers
 * are notified.
 */
package `in`.dortavel.quote_detail.quote.data

import android.util.Log

import androidx.lifecycle.MutableLiveData

import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.quote_detail.base.QuoteBaseViewModel
import `in`.dortavel.quote_detail.quote.api.AddCouponRequest
import `in`.dortavel.quote_detail.quote.api.AddCouponResponse
import `in`.dortavel.quote_detail.quote.api.CouponListResponse
import `in`.dortavel.quote_detail.quote.api.ProductDetail
import `in`.dortavel.quote_detail.quote.api.QuoteApi
import `in`.dortavel.quote_detail.quote.api.QuoteResponse
import `in`.dortavel.quote_detail.quote.api.RemoveCouponRequest
import `in`.dortavel.quote_detail.quote.api.RemoveCouponResponse
import `in`.solralio.api.kotlin.exception.APIException

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Response

class PromoCodeViewModel @Inject constructor() : QuoteBaseViewModel() {
    val loading = MutableLiveData<Boolean>()
    var promoCodeList = MutableLiveData<List<Coupon>>()
    var promoCodeAdapter: CouponAdapter = CouponAdapter()
    /**
     * Set only by a successful applyCoupon. removeCoupon returns early while this is null.
     */
    var mAddCouponResponse: AddCouponResponse? = null
    /**
     * When null, applyCoupon runs without showing or hiding any loading indicator.
     */
    var activityListener: ActivityListener? = null

    /**
     * The screen starts in the loading state with an empty list. A successful coupon-list call
     * clears loading through updateList, and a failed call clears it in its failure handler.
     */
    init {
        loading.value = true
        promoCodeList.value = emptyList<Coupon>()
    }

    /**
     * Builds four loading-row placeholders. All four entries are the same Coupon instance, so
     * changing one changes them all.
     */
    private fun addOffersEmptyData(): List<Coupon> {
        return Coupon().let {
            it.viewType = BaseResponse.VIEW_TYPE_LOADING
            listOf(it, it, it, it)
        }
    }

    private fun updateList(response: CouponListResponse) {
        // Loading is cleared before the list is published, so observers see the finished state
        // together with the data.
        loading.value = false
        promoCodeList.value = response.couponList
    }

    private fun updateViews() {
    }

    /**
     * The outcome goes to callback: onCouponAdded on success, or onCouponFailed on a general
     * failure or a conflict. The indicator shown at the start is hidden in onComplete.
     */
    fun applyCoupon(couponCode: String, queryId: String?, callback: CouponCallback) {
        val model = AddCouponRequest().also {
            it.couponCode = couponCode
            it.queryId = queryId
        }

        val api = UserModuleService<QuoteApi, AddCouponResponse>(QuoteApi::class.java, mResourceProvider.mContext)
        activityListener?.showLoading(true)

        api.execute(object : BaseAPICallback<QuoteApi, AddCouponResponse>(apiException) {
            override fun getAPIAsync(api: QuoteApi): Deferred<Response<AddCouponResponse>> =
                    api.applyCoupon(model)

            override fun onSuccess(response: AddCouponResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                mAddCouponResponse = response
                callback.onCouponAdded(couponCode, response)
            }

            override fun onFail(exception: APIException) {
                callback.onCouponFailed(couponCode)
            }

            override fun handleConflict(message: String?, exception: APIException) {
                super.handleConflict(message, exception)
                callback.onCouponFailed(couponCode)
            }

            override fun onComplete() {
                activityListener?.let { activityListener?.showLoading(false) }
            }
        })
    }

    fun deselectCoupon() {
        promoCodeList.value?.let {
            for (coupon: Coupon in it) {
                coupon.isSelected = false
            }
        }

        // Reassigning the same list makes LiveData notify observers. The in-place isSelected
        // changes alone would not.
        promoCodeList.value = promoCodeList.value
    }

    fun loadCoupon(quoteResponse: QuoteResponse?, promoCodeClickListener: CouponSelectListener) {
        promoCodeAdapter.setListener(promoCodeClickListener)
        // City info is read once, before the call. If it is null, the pin code is sent as null.
        val cityInfo = appUtils.getCityInfo()
        val api = UserModuleService<QuoteApi, CouponListResponse>(QuoteApi::class.java, mResourceProvider.mContext)

        api.execute(object : BaseAPICallback<QuoteApi, CouponListResponse>(apiException) {
            override fun getAPIAsync(api: QuoteApi): Deferred<Response<CouponListResponse>> {
                // With a quote, coupons are filtered by product line, product id, brand and city
                // pin code. Without one, the request falls back to a list by pin code only.
                return quoteResponse?.let {
                    val productDetail: ProductDetail? = it.productDetail
                    api.getCouponList(APIConstant.getSourceID(mResourceProvider.mContext),
                            APIConstant.SERVICE_REQUEST_TYPE,
                            productDetail?.productLineId,
                            productDetail?.id,
                            productDetail?.brandId,
                            cityInfo?.cityPinCode)
                } ?: run {
                    api.getCouponListByPincode(APIConstant.getSourceID(mResourceProvider.mContext),
                            APIConstant.SERVICE_REQUEST_TYPE, cityInfo?.cityPinCode)
                }
            }

            override fun onSuccess(response: CouponListResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                updateList(response)
            }

            // The list keeps its previous value (empty from init unless an earlier load filled
            // it); only the loading flag is cleared.
            override fun onFailure(e: APIException) {
                super.onFailure(e)
                loading.value = false
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * The result is only logged. mAddCouponResponse is not cleared and the list is not touched.
     */
    fun removeCoupon() {
        if (mAddCouponResponse == null) return
        val model = RemoveCouponRequest().also {
            it.transactionId = mAddCouponResponse?.couponTransactionId
        }

        val api = UserModuleService<QuoteApi, RemoveCouponResponse>(QuoteApi::class.java, mResourceProvider.mContext)
        api.execute(object : BaseAPICallback<QuoteApi, RemoveCouponResponse>(apiException) {
            override fun getAPIAsync(api: QuoteApi): Deferred<Response<RemoveCouponResponse>> {
                return api.removeCoupon(model)
            }

            override fun onSuccess(response: RemoveCouponResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                Log.d("", "dss")
            }

            override fun onFail(exception: APIException) {
                Log.d("", "ff")
            }

            override fun onComplete() {
                Log.d("", "cc")
            }
        })
    }

    fun selectedCoupon(couponDetail: Coupon) {
        promoCodeList.value?.let {
            for (coupon: Coupon in it) {
                // Comparison uses ==, so selection is exclusive: the matching coupon ends selected
                // and every other one is cleared. If nothing matches, all end unselected.
                if (coupon == couponDetail) {
                    coupon.isSelected = true
                } else {
                    coupon.isSelected = false
                }
            }
        }

        // Same reassignment as in deselectCoupon, so observers redraw the new selection.
        promoCodeList.value = promoCodeList.value
    }
}
