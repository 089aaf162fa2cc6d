/*
 * Loads one quote by id and publishes its product, price, expiry and campaign state through
 * LiveData, then fetches payment-mode offers for the product line and shows at most two of them.
 * loadQuoteDetail starts the flow: on success it stores mQuoteResponse, notifies the caller and
 * runs updateViews. For a quote that is neither expired nor zero, updateViews sets the final price
 * and calls requestOfferedPaymentModes, whose result goes through updateSpecialOfferList. Removing
 * a coupon or an offer recomputes the price from the quote amount plus mCouponPrice and fires an
 * analytics event. initialize must run first, since later code reads flags with !! and mutates the
 * list it creates.
 */
package `in`.dortavel.quote_detail.quote.data

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.CasApiService
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.data.OPMSelectionData
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.quote_detail.R
import `in`.dortavel.quote_detail.base.QuoteBaseViewModel
import `in`.dortavel.quote_detail.quote.api.OfferedPaymentModesRequest
import `in`.dortavel.quote_detail.quote.api.OfferedPaymentModesResponse
import `in`.dortavel.quote_detail.quote.api.ProductDetail
import `in`.dortavel.quote_detail.quote.api.QuoteApi
import `in`.dortavel.quote_detail.quote.api.QuoteResponse
import `in`.dortavel.quote_detail.quote.api.ServerTimeResponse
import `in`.dortavel.udid_core.otp.TimeUpdateListener
import `in`.solralio.api.kotlin.exception.APIException
import kotlinx.coroutines.Deferred
import retrofit2.Response
import javax.inject.Inject

class QuoteViewModel @Inject constructor() : QuoteBaseViewModel() {
    /**
     * Set true by initialize and set false only inside the quote detail request's success
     * callback.
     */
    val loading = MutableLiveData<Boolean>();
    var mQuoteResponse: QuoteResponse? = null
    /**
     * Added to the quote amount by getOfferedPrice; removeAppliedCoupon resets it to 0.
     */
    var mCouponPrice = 0
    var reviewList = MutableLiveData<List<TestimonialResponse>>();
    var mSpecialOfferResponse: OfferedPaymentModesResponse? = null;
    val promocodeApplied = MutableLiveData<Boolean>()
    val offerApplied = MutableLiveData<Boolean>()

    val isOffersAvailable = MutableLiveData<Boolean>()
    val isShowPaymentOption = MutableLiveData<Boolean>()
    val isShowCoupon = MutableLiveData<Boolean>()
    val isIssueInQuote = MutableLiveData<Boolean>()
    val isZeroQuote = MutableLiveData<Boolean>()
    val isExpiredQuote = MutableLiveData<Boolean>()
    val isRequoteAllow = MutableLiveData<Boolean>()
    val expiredMessage = MutableLiveData<String>()
    val titleProduct = MutableLiveData<String>()
    val specialOfferTitle = MutableLiveData<String>()
    val textSpecialOfferActionBtn = MutableLiveData<String>()
    val imageUrl = MutableLiveData<String>()
    val basePrice = MutableLiveData<String>()
    val finalPrice = MutableLiveData<String>()
    val currentPrice = MutableLiveData<String>()
    val soldProduct = MutableLiveData<String>()
    /**
     * Holds the full payment-mode list from the latest offers response, while offersList holds
     * only the items shown on the page.
     */
    var totalOffersList = MutableLiveData<List<OfferedPaymentModeItem?>>()
    /**
     * The list instance inside is mutated in place by updateSpecialOfferList and
     * removeAppliedOffer, then set again so observers are notified.
     */
    var offersList = MutableLiveData<ArrayList<OfferedPaymentModeItem?>>()
    var specialOffersAdapter: PaymentModeAdapter = PaymentModeAdapter()
    /**
     * Caps how many offers are copied into offersList when the response has more than this many.
     */
    val MAX_OFFER_ON_PAGE: Int = 2
    var opmSelectionData : OPMSelectionData? = null
    /**
     * Unformatted copy of the last amount passed to setFinalPrice; finalPrice holds the formatted
     * text.
     */
    var finalAmount = 0
    val campaignTitle: MutableLiveData<String> = MutableLiveData()
    val campaignAmount: MutableLiveData<String> = MutableLiveData()
    val showQuoteDetailReport: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Runs initialize so every LiveData has a value before the UI observes it, and offersList
     * holds placeholder rows.
     */
    init {
        initialize()
    }

    interface QuoteLoadListener {
        fun onLoaded(response: QuoteResponse)
    }

    fun fireDiagnoseCompleted() {
        mQuoteResponse?.also {
            it.productDetail?.also { product ->
                AnalyticsEventHelper.fireDiagnoseCompleteEvent(
                    mResourceProvider.mContext,
                    product.productLineName,
                    product.brandName,
                    product.productName,
                    product.id.toString(),
                    product.productLineName.toString()
                )
            }
        }
    }

    /**
     * For example, quoteAmount 1000 and mCouponPrice 200 give 1200. Before a quote is loaded, it
     * returns mCouponPrice alone.
     */
    fun getOfferedPrice(): Int {
        if (mQuoteResponse != null) {
            val quoteAmount = mQuoteResponse!!.quoteAmount
            return quoteAmount + mCouponPrice
        }
        return mCouponPrice
    }

    /**
     * On success, passes response.time to the listener; if the listener is null, the result is
     * dropped. Failures are left to BaseAPICallback.
     */
    public fun getServerTime(timeUpdateListener : TimeUpdateListener?) {
        CasApiService<QuoteApi, ServerTimeResponse>(QuoteApi::class.java, mResourceProvider.mContext).execute(object : BaseAPICallback<QuoteApi, ServerTimeResponse>(apiException) {
            override fun getAPIAsync(api: QuoteApi): Deferred<Response<ServerTimeResponse>> {
                return api.getServerTime()
            }

            override fun onSuccess(response: ServerTimeResponse, response1: okhttp3.Response) {
                super.onSuccess(response, response1)
                timeUpdateListener?.onSuccess(response.time)
            }

            override fun onComplete() {

            }


        })
    }

    fun initialize() {
        loading.setValue(true)
        isOffersAvailable.setValue(true)
        isIssueInQuote.setValue(false)
        isShowCoupon.setValue(false)
        isZeroQuote.setValue(false)
        isShowPaymentOption.setValue(false)
        isExpiredQuote.setValue(false)
        isRequoteAllow.setValue(false)
        promocodeApplied.setValue(false)
        offerApplied.setValue(false)
        finalPrice.setValue("0");

        // Two loading-type placeholder rows, so the offers area shows loading until real offers
        // replace them.
        offersList.setValue(addOffersEmptyData());
        showQuoteDetailReport.setValue(true)
    }

    /**
     * The same item object is added twice, so both rows are one instance and a change to its
     * viewType shows in both.
     */
    private fun addOffersEmptyData(): java.util.ArrayList<OfferedPaymentModeItem?> {
        var emptyItem: OfferedPaymentModeItem = OfferedPaymentModeItem()
        emptyItem.viewType = BaseResponse.VIEW_TYPE_LOADING
        val list: ArrayList<OfferedPaymentModeItem?> = ArrayList<OfferedPaymentModeItem?>()
        list.add(emptyItem)
        list.add(emptyItem)
        return list
    }

    /**
     * Sets the adapter listener before the request so that offer clicks are routed once rows
     * appear. On success the order matters: mQuoteResponse is stored first because getOfferedPrice
     * and the campaign section of updateViews read it.
     */
    fun loadQuoteDetail(quoteId: String, specialOfferClickListener: PaymentModeSelectListener, quoteLoadListener: QuoteLoadListener) {
        specialOffersAdapter.setListener(specialOfferClickListener)
        UserModuleService<QuoteApi, QuoteResponse>(QuoteApi::class.java, mResourceProvider.mContext).execute(object : BaseAPICallback<QuoteApi, QuoteResponse>(apiException) {
            override fun onFail(e: APIException) {
            }

            override fun getAPIAsync(api: QuoteApi): Deferred<Response<QuoteResponse>> {
                // Falls back to the unique device id from the stored device registration when no
                // udid is available; both can be null, and then null is sent.
                var udid = AppInfoProvider.getInstance(mResourceProvider.mContext).getUdid()
                if (udid == null) {
                    val deviceRegisterResponse = AppInfoProvider.getInstance(mPreferenceUtils).deviceRegisterResponse
                    udid = deviceRegisterResponse?.uniqueDeviceId
                }
                return api.getQuoteDetails(quoteId, udid)
            }

            override fun onSuccess(response: QuoteResponse, response1: okhttp3.Response) {
                super.onSuccess(response, response1)
                mQuoteResponse = response
                quoteLoadListener.onLoaded(response)
                // The caller's onLoaded runs before loading is cleared and before the view
                // LiveData are updated.
                loading.setValue(false)

                updateViews(response)
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * Fills the product and price fields, then picks exactly one state: active with a positive
     * amount, zero quote, or expired.
     */
    private fun updateViews(response: QuoteResponse) {
        var product: ProductDetail? = null
        titleProduct.value = response.productDetail?.productName
        response.productDetail?.let { productDetail ->
            product = productDetail

            // Uses the overload that takes imageUri only when it is non-null; otherwise the URL is
            // built from baseUrl and imageName alone.
            imageUrl.value =
                if (productDetail.imageUri != null) ImageUrlMaker.getDensitySpecificUrl(
                    mResourceProvider.mContext,
                    productDetail.baseUrl,
                    productDetail.imageUri,
                    productDetail.imageName,
                    CommonConstant.IMAGE_FOLDER_THUMB_IMG
                ) else ImageUrlMaker.getDensitySpecificUrl(
                    mResourceProvider.mContext,
                    productDetail.baseUrl,
                    productDetail.imageName,
                    CommonConstant.IMAGE_FOLDER_THUMB_IMG
                )
        }
        basePrice.setValue(
            MathUtil.formatAmount(
                response.quoteAmount.toDouble(),
                mResourceProvider.mContext
            )
        )
        // A quote counts as unexpired unless expirationData exists with isExpired equal to 1; for
        // example, isExpired 0 or a missing expirationData both take this branch.
        if (response.expirationData == null || (response.expirationData != null && response.expirationData?.isExpired != 1)) {
            // Amounts of 0 or below are flagged as a zero quote, and no offers are requested.
            if (response.quoteAmount > 0) {
                isIssueInQuote.setValue(false)
                isZeroQuote.setValue(false)
                isExpiredQuote.setValue(false)

                setFinalPrice(response.quoteAmount.toInt())
                soldProduct.setValue(product?.alreadySoldText)
                // Requires productDetail with a non-null productLineId; otherwise the !! throws
                // here.
                requestOfferedPaymentModes(response.productDetail?.productLineId!!, true)
            } else {
                isIssueInQuote.setValue(true)
                isZeroQuote.setValue(true)
            }
        } else {
            isIssueInQuote.setValue(true)
            isExpiredQuote.setValue(true)

            // Requote stays disabled only for SDK type 6
            val sdkType = AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig?.legoSdkType
            if (sdkType == null || sdkType != 6) {
                isRequoteAllow.setValue(true)
            }
            // The expiry message is set only when it is non-empty, so otherwise expiredMessage
            // keeps its earlier value.
            if (!response.expirationData?.expireMessage.isNullOrEmpty()) {
                expiredMessage.setValue(response.expirationData?.expireMessage)
            }
        }

        // The campaign title is set only for a non-empty title, with a localized suffix appended
        // after a space.
        mQuoteResponse?.campaignResponse?.let {
            if (!it.title.isNullOrEmpty()){
                val title = "${it.title} ${mResourceProvider.getString(R.string.csh_quote_campaign_applied)}"
                campaignTitle.setValue(title)
            }
        }
        // This let runs even when amount is null; the inner ?.let skips that case. For example,
        // quoteAmount 1000 and amount 150 give "( RUPEE_SIGN 850 + RUPEE_SIGN 150 )".
        mQuoteResponse?.campaignResponse?.amount.let {
            it?.let {
                campaignAmount.setValue("( ${CommonConstant.RUPEE_SIGN} ${mQuoteResponse?.quoteAmount?.minus(it)} + ${CommonConstant.RUPEE_SIGN} $it )")
            }
        }
    }

    /**
     * Resets the price to quote plus coupon and marks every offer row VIEW_TYPE_NORMAL. Needs
     * offersList to be set with no null items, as the !! operators enforce.
     */
    fun removeAppliedOffer() {
        setFinalPrice(getOfferedPrice())
        val list: ArrayList<OfferedPaymentModeItem?>? = offersList.getValue()
        for (item in list!!) {
            item!!.viewType = BaseResponse.VIEW_TYPE_NORMAL
        }
        // The same list instance is set again so observers see the in-place viewType changes.
        offersList.setValue(offersList.getValue())
        offerApplied.setValue(false)

        // Total offer is only reported when both quote and coupon amounts are known
        val quoteAmount = mQuoteResponse?.quoteAmount
        val couponAmount = mQuoteResponse?.couponDetail?.couponAmount
        // For example, quoteAmount 1000 and couponAmount 200.0 give 1200.
        val totalOffer = if (quoteAmount != null && couponAmount != null) quoteAmount + couponAmount.toInt() else 0
        AnalyticsEventHelper.fireRemoveOfferEvent(
            mResourceProvider.mContext,
            mQuoteResponse?.productDetail?.productLineName,
            mQuoteResponse?.productDetail?.productName,
            mQuoteResponse?.productDetail?.productName,
            mQuoteResponse?.productDetail?.brandName,
            mQuoteResponse?.quoteId,
            mQuoteResponse?.queryId,
            mQuoteResponse?.quoteAmount,
            mQuoteResponse?.couponDetail?.couponAmount?.toInt(),
            mQuoteResponse?.couponDetail?.couponCode,
            totalOffer,
            null
        )
    }

    /**
     * Clears opmSelectionData on every call. On a later call, an applied offer is removed first,
     * so the price is reset before the request amount is read. offerApplied is dereferenced with
     * !!, which relies on initialize having set it.
     */
    fun requestOfferedPaymentModes(productLineId: Int, isFirstTime: Boolean) {
        opmSelectionData = null
        if (!isFirstTime) {
            if (offerApplied.getValue()!!) {
                removeAppliedOffer()
            }
        }
        val request: OfferedPaymentModesRequest = OfferedPaymentModesRequest()
        // The amount is quote plus coupon at call time; removeAppliedCoupon zeroes the coupon
        // first, so it sends the bare quote amount.
        request.quoteAmount = getOfferedPrice()
        request.postalCode = appUtils.getCityInfo()?.cityPinCode
        request.productLineId = productLineId
        UserModuleService<QuoteApi, OfferedPaymentModesResponse>(
            QuoteApi::class.java, mResourceProvider.mContext
        ).execute(object : BaseAPICallback<QuoteApi, OfferedPaymentModesResponse>(
            apiException
        ) {
            override fun getAPIAsync(api: QuoteApi): Deferred<Response<OfferedPaymentModesResponse>> {
                return api.getOfferedPaymentModes(
                    APIConstant.getSourceID(mResourceProvider.mContext),
                    APIConstant.SERVICE_REQUEST_TYPE,
                    request
                )
            }

            // Stores the response before updating the list, because updateSpecialOfferList reads
            // it from the field rather than from a parameter.
            override fun onSuccess(response: OfferedPaymentModesResponse, response1: okhttp3.Response) {
                super.onSuccess(response, response1)
                mSpecialOfferResponse = response;
                updateSpecialOfferList();
            }

            override fun onComplete() {
                Log.d("", "cc")
            }

            override fun onFail(e: APIException) {
                Log.d("", "ff")
            }
        })
    }

    /**
     * Rebuilds offersList from the stored response. Five modes keep the first two and set the
     * button to "+3" plus the more-offers text. Two or one set the matching view-offer text. Zero
     * modes clear the list and leave the button text unchanged. A null list only sets
     * isOffersAvailable to false and keeps the current rows.
     */
    private fun updateSpecialOfferList() {
        if (mSpecialOfferResponse == null) return
        totalOffersList.setValue(mSpecialOfferResponse?.paymentModeList)
        mSpecialOfferResponse?.paymentModeList?.size?.let {
            // Clearing also removes the loading placeholders added by initialize.
            offersList.getValue()?.clear()
            if (mSpecialOfferResponse?.paymentModeList?.size!! > MAX_OFFER_ON_PAGE) {
                // The list was just cleared, so inserting at each index is the same as appending
                // the first MAX_OFFER_ON_PAGE items in order.
                for (index in 0..MAX_OFFER_ON_PAGE - 1) {
                    offersList.getValue()?.add(
                        index,
                        mSpecialOfferResponse?.paymentModeList!!.get(index)
                    )
                }
                // The count subtracts a literal 2, which matches MAX_OFFER_ON_PAGE as it is now.
                textSpecialOfferActionBtn.setValue(
                    "+" + (mSpecialOfferResponse?.paymentModeList?.size!! - 2) + " " + mResourceProvider.getString(
                        R.string.csh_more_offers
                    )
                )
            } else {
                when (mSpecialOfferResponse?.paymentModeList?.size) {
                    1 -> {
                        textSpecialOfferActionBtn.setValue(
                            mResourceProvider.getString(R.string.csh_view_offer)
                        );
                    }
                    2 -> {
                        textSpecialOfferActionBtn.setValue(
                            mResourceProvider.getString(R.string.csh_view_offers)
                        );
                    }
                }
                offersList.getValue()?.addAll(mSpecialOfferResponse?.paymentModeList!!)
            }
            // Sets the same instance again so observers see the in-place changes.
            offersList.setValue(offersList.getValue())
        } ?: kotlin.run {
            isOffersAvailable.setValue(false)
        }
    }

    /**
     * Keeps finalAmount and the formatted finalPrice in step; call this rather than setting either
     * one alone.
     */
    fun setFinalPrice(finalAmount: Int) {
        this.finalAmount = finalAmount;
        finalPrice
            .setValue(
                MathUtil.formatAmount(
                    finalAmount.toDouble(),
                    mResourceProvider.mContext
                )
            )
    }

    /**
     * mCouponPrice is zeroed first, so both the new final price and the offer request use the bare
     * quote amount. The request, made with isFirstTime false, also removes any applied offer. It
     * needs a loaded quote with a productLineId, or the !! throws.
     */
    fun removeAppliedCoupon() {
        mCouponPrice = 0
        setFinalPrice(getOfferedPrice())
        promocodeApplied.setValue(false)
        requestOfferedPaymentModes(mQuoteResponse?.productDetail?.productLineId!!, false)
        mQuoteResponse?.productDetail?.let {
            AnalyticsEventHelper.fireRemoveCouponEvent(
                mResourceProvider.mContext,
                mQuoteResponse?.couponDetail?.couponCode,
                mQuoteResponse?.couponDetail?.couponAmount?.toInt(),
                it.brandName,
                it.productLineName,
                it.productName,
                mQuoteResponse?.quoteAmount,
                mQuoteResponse?.queryId,
                mQuoteResponse?.quoteId,
                it.id,
                it.productName,
                mQuoteResponse?.quoteAmount,
                if (!TextUtils.isEmpty(it.id)) it.id?.toInt() else 0,
                null
            )
        }
    }
}
