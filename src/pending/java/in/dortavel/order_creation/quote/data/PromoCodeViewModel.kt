/*
 * Drives the promo code screen: it loads the coupon list for a quote, applies or removes a coupon
 * on the server, and tracks which coupon is selected. Each server call goes through
 * UserModuleService with a BaseAPICallback, whose getApi builds the request and whose callbacks
 * update LiveData or notify the caller. The UI observes promoCodeList and loading. applyCoupon
 * stores its response in mAddCouponResponse, which removeCoupon needs, so removal does nothing
 * until an apply has succeeded.
 */
package `in`.dortavel.order_creation.quote.data

import android.util.Log
import androidx.lifecycle.MutableLiveData
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.order_creation.base.OrderBaseViewModel
import `in`.dortavel.order_creation.quote.api.AddCouponRequest
import `in`.dortavel.order_creation.quote.api.AddCouponResponse
import `in`.dortavel.order_creation.quote.api.CouponListResponse
import `in`.dortavel.order_creation.quote.api.QuoteResponse
import `in`.dortavel.order_creation.quote.api.QuoteServiceAPI
import `in`.dortavel.order_creation.quote.api.RemoveCouponRequest
import `in`.dortavel.order_creation.quote.api.RemoveCouponResponse
import `in`.solralio.api.kotlin.exception.APIException
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Response

class PromoCodeViewModel @Inject constructor() : OrderBaseViewModel() {

    /**
     * Selection changes mutate the elements of this list in place and then reassign it, so that
     * observers are notified.
     */
    var promoCodeList: MutableLiveData<List<Coupon?>?> = MutableLiveData()
    var activityListener: ActivityListener? = null
    var promoCodeAdapter: PromoCodeAdapter = PromoCodeAdapter()
    /**
     * Holds the last successful apply result; its couponTransactionId identifies the coupon for
     * removeCoupon.
     */
    var mAddCouponResponse: AddCouponResponse? = null
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    private fun updateViews() {

    }

    /**
     * Ends the loading state and publishes the server's coupon list, replacing whatever was shown
     * before.
     */
    private fun updateList(response: CouponListResponse) {
        loading.setValue(false)
        promoCodeList.setValue(response.couponList)

    }

    private fun addOffersEmptyData(): List<Coupon?> {
        val coupon: Coupon = Coupon();
        coupon.viewType = BaseResponse.VIEW_TYPE_LOADING;
        return listOf(coupon, coupon, coupon, coupon)
    }

    init {
        // Starts in the loading state with an empty list, so observers see no coupons until a load
        // succeeds or fails.
        loading.value = true
        promoCodeList.value = emptyList()
    }

    fun loadCoupon(
        quoteResponse: QuoteResponse?,
        promoCodeClickListener: PromoCodeClickListener
    ) {
        // Set before the request so that coupon rows created once data arrives already have a
        // listener.
        promoCodeAdapter.promoCodeClickListener = promoCodeClickListener
        val cityInfo = appUtils.cityInfo
        UserModuleService(QuoteServiceAPI::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<QuoteServiceAPI, CouponListResponse>(apiException) {

                override fun onSuccess(response: CouponListResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    updateList(response)
                }

                override fun getApi(api: QuoteServiceAPI): Deferred<Response<CouponListResponse>> {
                    // Without a quote, the list is filtered only by source, request type and city
                    // pin code. With a quote, the product line, product and brand ids are added,
                    // and each of them may be null.
                    if (quoteResponse == null) {
                        return api.getCouponListWithoutData(
                            APIConstant.getSourceID(mResourceProvider.mContext),
                            APIConstant.SERVICE_REQUEST_TYPE, cityInfo?.cityPinCode
                        )
                    } else return api.getCouponList(
                        APIConstant.getSourceID(mResourceProvider.mContext),
                        APIConstant.SERVICE_REQUEST_TYPE,
                        quoteResponse.productDetail?.productLineId,
                        quoteResponse.productDetail?.id,
                        quoteResponse.productDetail?.brandId, cityInfo?.cityPinCode
                    )
                }

                override fun onComplete() {

                }

                override fun onFail(apiException: APIException) {
                    // Ends loading on failure and leaves the list as it was, which is empty after
                    // init.
                    loading.setValue(false)
                }

            })
    }




    fun applyCoupon(
        couponCode: String,
        queryId: String?,
        applyPromoCodeCallback: ApplyPromoCodeCallback
    ) {
        val addCouponRequest = AddCouponRequest()
        addCouponRequest.couponCode = (couponCode)
        addCouponRequest.queryId = queryId
        // The loading overlay appears only when an activityListener is attached; onComplete hides
        // it again.
        if (activityListener != null) {
            // Show details Loading View.
            activityListener?.showLoading(true)
        }
        UserModuleService(QuoteServiceAPI::class.java, mResourceProvider.mContext)
            .execute(object :
                BaseAPICallback<QuoteServiceAPI, AddCouponResponse>(apiException) {
                override fun onSuccess(
                    response: AddCouponResponse,
                    rawResponse: okhttp3.Response
                ) {
                    super.onSuccess(response, rawResponse)
                    // Stored so that removeCoupon can send this response's couponTransactionId.
                    mAddCouponResponse = response
                    applyPromoCodeCallback.onCodeSuccess(couponCode, response)
                }

                override fun getApi(api: QuoteServiceAPI): Deferred<Response<AddCouponResponse>> {
                    return api.validateCoupon(addCouponRequest)
                }

                override fun onComplete() {
                    if (activityListener != null) {
                        activityListener?.showLoading(false)
                    }
                }

                // A conflict response reports failure to the caller and shows the server's message
                // as an alert snackbar.
                override fun handleConflict(message: String, apiException: APIException) {
                    super.handleConflict(message, apiException)
                    applyPromoCodeCallback.onCodeFail(couponCode)
                    if (activityListener != null) {
                        activityListener?.showSnackbar(message, Style.ALERT)
                    }

                }

                // Other failures only tell the caller that the code failed, with no message.
                override fun onFail(apiException: APIException) {
                    applyPromoCodeCallback.onCodeFail(couponCode)
                }

            })

    }

    fun removeCoupon() {
        // If no coupon was applied through this ViewModel, there is nothing to remove.
        if (mAddCouponResponse == null) {
            return
        }
        val removeCouponRequest = RemoveCouponRequest()
        removeCouponRequest.transactionId = (mAddCouponResponse!!.couponTransactionId)
        UserModuleService(QuoteServiceAPI::class.java, mResourceProvider.mContext)
            .execute(object :
                BaseAPICallback<QuoteServiceAPI, RemoveCouponResponse>(apiException) {
                // The removal outcome is only written to the debug log; callers get no callback,
                // and mAddCouponResponse is kept.
                override fun onSuccess(
                    response: RemoveCouponResponse,
                    rawResponse: okhttp3.Response
                ) {
                    super.onSuccess(response, rawResponse)
                    Log.d("","dss")
                }

                override fun getApi(api: QuoteServiceAPI): Deferred<Response<RemoveCouponResponse>> {
                    return api.removeCoupon(removeCouponRequest)
                }

                override fun onComplete() {
                    Log.d("","cc")
                }

                override fun onFail(apiException: APIException) {
                    Log.d("","ff")
                }

            })
    }

    /**
     * Marks as selected only the coupons equal to couponDetail, using Coupon's equals, and clears
     * all others; for [A, B, C] with B chosen, only B ends up selected. Reassigning the same list
     * makes LiveData notify observers of the in-place change.
     */
    fun selectedCoupon(couponDetail: Coupon){
        val mainList = promoCodeList.value
        mainList?.forEach {
           it?.isSelected = (it == couponDetail)
        }
        promoCodeList.value = promoCodeList.value

    }

    /**
     * Clears the selection on every non-null coupon, then republishes the list the same way as
     * selectedCoupon.
     */
    fun deselectCoupon(){
        val mainList = promoCodeList.value
        mainList?.forEach {
            it?.isSelected = false
        }
        promoCodeList.value = promoCodeList.value

    }
}
