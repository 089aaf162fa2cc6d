/*
 * Loads a quote by id and exposes its product details, prices and issue flags as LiveData for the
 * screen, then fetches offered payment modes and customer testimonials. Control runs from
 * loadQuoteDetail into updateViews, which only for a valid quote sets the final price and calls
 * requestOfferedPaymentModes, whose reply feeds updateSpecialOfferList; testimonials are requested
 * once the quote arrives. mQuoteResponse and mCouponPrice are shared state: getOfferedPrice sums
 * them, so the quote must be stored before prices or offer requests use it. The init block seeds
 * every flag and fills the lists with loading placeholders until real data replaces them.
 */
package `in`.dortavel.order_creation.quote.data

import android.util.Log

import androidx.lifecycle.MutableLiveData

import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseViewModel
import `in`.dortavel.order_creation.quote.api.OfferedPaymentModesRequest
import `in`.dortavel.order_creation.quote.api.OfferedPaymentModesResponse
import `in`.dortavel.order_creation.quote.api.QuoteResponse
import `in`.dortavel.order_creation.quote.api.QuoteServiceAPI
import `in`.dortavel.order_creation.quote.api.ReviewResponse
import `in`.dortavel.order_creation.quote.api.ServerTimeResponse
import `in`.dortavel.udid_core.otp.TimeUpdateListener
import `in`.solralio.api.kotlin.exception.APIException

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Response

class QuoteViewModel @Inject constructor() : OrderBaseViewModel() {

    /**
     * Starts true in initialize and is cleared only when the quote request succeeds.
     */
    val loading = MutableLiveData<Boolean>()
    val isShowCustomerReviewSection: MutableLiveData<Boolean> = MutableLiveData()
    val isShowMoreReview: MutableLiveData<Boolean> = MutableLiveData()
    var reviewList = MutableLiveData<List<TestimonialResponse>>()
    var ratingList = MutableLiveData<List<ReviewResponse>>()


    val promocodeApplied = MutableLiveData<Boolean>()
    val offerApplied = MutableLiveData<Boolean>()
    val isOffersAvailable = MutableLiveData<Boolean>()
    val isIssueInQuote = MutableLiveData<Boolean>()
    val isZeroQuote = MutableLiveData<Boolean>()
    val isExpiredQuote = MutableLiveData<Boolean>()
    val titleProduct = MutableLiveData<String?>()
    val specialOfferTitle = MutableLiveData<String?>()
    val textSpecialOfferActionBtn = MutableLiveData<String?>()

    val imageUrl = MutableLiveData<String?>()
    val basePrice = MutableLiveData<String?>()
    val finalPrice = MutableLiveData<String?>()
    val currentPrice = MutableLiveData<String?>()
    val soldProduct = MutableLiveData<String?>()
    /**
     * Holds the full payment-mode list from the server, while offersList holds only what fits on
     * the page.
     */
    var totalOffersList = MutableLiveData<List<OfferedPaymentModeItem>>()

    /**
     * Starts with two loading placeholders from addOffersEmptyData, which updateSpecialOfferList
     * clears before adding real items.
     */
    var offersList=MutableLiveData<ArrayList<OfferedPaymentModeItem>>()
    var specialOffersAdapter =  SpecialOffersAdapter()
    var customerStoriesAdapter : CustomerStoriesAdapter? = null
    var opmSelectionData: OPMSelectionData?=null
    /**
     * Caps how many offers the page shows before the action button switches to a "+N more" label.
     */
    val MAX_OFFER_ON_PAGE: Int =2

    var mSpecialOfferResponse: OfferedPaymentModesResponse? = null

    var mQuoteResponse: QuoteResponse? = null
    /**
     * Raw amount behind finalPrice, kept so callers can read the number without parsing the
     * formatted string.
     */
    var finalAmount = 0
    var mCouponPrice = 0

    init {
        // Runs at construction so every LiveData has a value before any observer attaches.
        initialize()
    }

    private fun addCustomerReviewEmptyData():List<TestimonialResponse>
    {
        //custom case for progress bar
        val customerStoriesResponse=TestimonialResponse()
        // The same object is repeated four times, so the list shows four loading rows that share
        // one instance.
        customerStoriesResponse.viewType=BaseResponse.VIEW_TYPE_LOADING
        return listOf(customerStoriesResponse,customerStoriesResponse,customerStoriesResponse,customerStoriesResponse)
    }


    private fun addOffersEmptyData():ArrayList<OfferedPaymentModeItem>
    {
        val offerItem=OfferedPaymentModeItem()
        // One placeholder object appears twice in the list, matching MAX_OFFER_ON_PAGE rows of
        // loading state.
        offerItem.viewType=BaseResponse.VIEW_TYPE_LOADING
        val offersList =ArrayList<OfferedPaymentModeItem>()
        offersList.add(offerItem)
        offersList.add(offerItem)
        return offersList
    }

    private fun addRatingList():List<ReviewResponse>
    {
        val ratingItemData=ReviewResponse()
        // Four rows of normal view type with default contents, set by initialize as the rating
        // list.
        ratingItemData.viewType=BaseResponse.VIEW_TYPE_NORMAL
        return listOf(ratingItemData,ratingItemData,ratingItemData,ratingItemData)
    }

    interface OnQuoteLoadListener {
        fun onLoad(quoteResponse: QuoteResponse)
    }


    private fun updateSpecialOfferList() {
        if (mSpecialOfferResponse != null) {
            // With no response the method returns at once, leaving offersList and the button text
            // unchanged.
            totalOffersList.value = mSpecialOfferResponse?.paymentModeList
        } else {
            return
        }
        if (mSpecialOfferResponse?.paymentModeList?.size != null) {
            // Drops the loading placeholders or any earlier offers before the new ones go in.
            offersList.value?.clear()
            if (mSpecialOfferResponse?.paymentModeList?.size!! > MAX_OFFER_ON_PAGE) {
                for (i in 0 until MAX_OFFER_ON_PAGE)
                    // Inserting at index i into the just-cleared list appends in order, so the
                    // first two server items are shown.
                    offersList.value?.add(i,mSpecialOfferResponse?.paymentModeList!![i])
                //update the special offer button text in this case
                textSpecialOfferActionBtn.value =
                    "+"+(mSpecialOfferResponse?.paymentModeList!!.size-2) + " "+ mResourceProvider.getString(R.string.csh_more_offers)
            } else {
                // An empty list (size 0) still goes through addAll but leaves the button text and
                // isOffersAvailable unchanged; only a null list marks offers unavailable.
                if(mSpecialOfferResponse?.paymentModeList?.size==1||mSpecialOfferResponse?.paymentModeList?.size==2)
                    //update the special offer button text
                    textSpecialOfferActionBtn.value=mResourceProvider.getString(R.string.csh_view_offer)
                offersList.value?.addAll(mSpecialOfferResponse?.paymentModeList!!)
            }
            // re-post the list so observers see the changes
            offersList.value = offersList.value
        } else
            isOffersAvailable.value = false

    }

    private fun updateViews(response: QuoteResponse) {
        // The title is set even when productDetail is null, in which case it becomes null.
        titleProduct.value = response.productDetail?.productName
        if (response.productDetail != null) {
            // With imageUri present, both imageUri and imageName go to the overload; otherwise
            // only imageName is passed. Either branch throws if imageName is null.
            imageUrl.value = if (response.productDetail?.imageUri != null) {
                ImageUrlMaker.getDensitySpecificUrl(
                    mResourceProvider.mContext, response.productDetail?.baseUrl,
                    response.productDetail?.imageUri, response.productDetail?.imageName!!,
                    CommonConstant.IMAGE_FOLDER_THUMB_IMG
                )
            } else {
                ImageUrlMaker.getDensitySpecificUrl(
                    mResourceProvider.mContext, response.productDetail?.baseUrl,
                    response.productDetail?.imageName!!,
                    CommonConstant.IMAGE_FOLDER_THUMB_IMG
                )
            }
        }
        // The base price is shown before the validity checks, so it appears even for expired or
        // zero quotes.
        basePrice.value =
            MathUtil.formatAmount(
                response.quoteAmount.toDouble(),
                mResourceProvider.mContext
            )


        // Issue in quote handler
        if (response.expirationData != null && response.expirationData?.isExpired == 1) { // got expired
            // Expiry wins over the amount check and returns early, so no final price or offer
            // request follows; isZeroQuote is left as it was.
            isIssueInQuote.value = true
            isExpiredQuote.value = true
            return
        } else if (response.quoteAmount > 0) {
            isIssueInQuote.value = false
            isZeroQuote.value = false
            isExpiredQuote.value = false
        } else {
            // A quoteAmount of 0 or less marks a zero quote and returns, so finalPrice keeps the
            // "0" set by initialize.
            isIssueInQuote.value = true
            isZeroQuote.value = true
            return
        }
        setFinalPrice(response.quoteAmount)
        soldProduct.value = response.productDetail?.alreadySoldText
        // Passing true skips removing an applied offer, since none can exist on the first load; a
        // null productLineId throws here.
        requestOfferedPaymentModes(response.productDetail?.productLineId!!, true)
    }



    fun initialize(){
        loading.value=true
        isOffersAvailable.value=true
        isIssueInQuote.value=false
        isShowCustomerReviewSection.value=false
        isShowMoreReview.value=false
        isZeroQuote.value=false
        isExpiredQuote.value=false
        promocodeApplied.value=false
        offerApplied.value=false
        // finalPrice starts as the plain string "0", not a formatted amount.
        finalPrice.value="0"
        offersList.value=addOffersEmptyData()
        reviewList.value=addCustomerReviewEmptyData()
        ratingList.value=addRatingList()
    }



    fun loadQuoteDetail(
        quoteId: String,
        specialOfferClickListener: SpecialOfferClickListener,
        quoteLoadListener:OnQuoteLoadListener
    ) {
        // The click listener is attached before the request so the adapter can react to taps as
        // soon as offers arrive.
        specialOffersAdapter.setOfferClickListener(specialOfferClickListener)
        UserModuleService(QuoteServiceAPI::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<QuoteServiceAPI, QuoteResponse>(apiException) {
                override fun getApi(api: QuoteServiceAPI): Deferred<Response<QuoteResponse>> {
                    return api.getQuote(quoteId)

                }

                override fun onSuccess(response: QuoteResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    Log.v("Alex", rawResponse.toString())
                    // Stored before the listener and updateViews run, because getOfferedPrice and
                    // later offer requests read mQuoteResponse.
                    mQuoteResponse = response
                    quoteLoadListener.onLoad(response)
                    loading.value = false
                    updateViews(response)
                    // Testimonials are requested only after a successful quote load.
                    loadReviewList()
                }

                override fun onFail(e: APIException) {
                }

                override fun onComplete() {
                }

            })
    }


    fun loadReviewList() {
        UserModuleService(QuoteServiceAPI::class.java, mResourceProvider.mContext)
            .execute(object :
                BaseAPICallback<QuoteServiceAPI, CustomerStoriesListResponse>(apiException) {
                override fun getApi(api: QuoteServiceAPI): Deferred<Response<CustomerStoriesListResponse>> {
                    // Passes 5 to the testimonials endpoint.
                    return api.getTestimonials(5)

                }

                override fun onSuccess(
                    response: CustomerStoriesListResponse,
                    rawResponse: okhttp3.Response
                ) {
                    super.onSuccess(response, rawResponse)


                    // A null testimonialList throws here; an empty list hides the section.
                    isShowCustomerReviewSection.value =
                        if (!response.testimonialList!!.isEmpty()) {
                            // The "more reviews" control shows only when there are at least two
                            // testimonials.
                            isShowMoreReview.value = response.testimonialList!!.size > 1
                            for (i in response.testimonialList!!)
                                // Switching each item to the normal view type replaces the loading
                                // rows seeded by addCustomerReviewEmptyData.
                                i.viewType = BaseResponse.VIEW_TYPE_NORMAL
                            reviewList.value = response.testimonialList
                            true
                        } else
                            false
                }

                override fun onFailure(e: APIException) {
                    super.onFailure(e)
                    isShowCustomerReviewSection.value = false
                }

                override fun onComplete() {

                }
            })
    }

    fun removeAppliedCoupon() {
        // Zeroing the coupon first makes getOfferedPrice fall back to the bare quote amount.
        mCouponPrice = 0
        setFinalPrice(getOfferedPrice())
        promocodeApplied.value = false
        // Passing false makes requestOfferedPaymentModes drop any applied offer before fetching
        // offers for the new price; this throws if no quote has loaded.
        requestOfferedPaymentModes(mQuoteResponse?.productDetail?.productLineId!!, false)

    }


    fun removeAppliedOffer() {
        // Resets the price to quote plus coupon, discarding any offer discount.
        setFinalPrice(getOfferedPrice())
        for (i in offersList.value!!) {
            // Every item goes back to the normal view type, clearing whichever one was marked as
            // applied.
            i.viewType = BaseResponse.VIEW_TYPE_NORMAL
        }
        // Re-assigning the same list posts it again so observers redraw the changed items.
        offersList.value = offersList.value
        offerApplied.value = false

    }



    fun setFinalPrice(finalAmount: Int) {
        this.finalAmount = finalAmount
        finalPrice.value = MathUtil.formatAmount(finalAmount.toDouble(), mResourceProvider.mContext)
    }

    fun requestOfferedPaymentModes(productLineId:Int,isFirstTime:Boolean) {
    // Any earlier payment-mode selection is discarded because the offers are about to be fetched
    // again.
    opmSelectionData=null
        if(!isFirstTime)
        {
            // Throws if offerApplied has no value; initialize sets it to false, so it is normally
            // present.
            if(offerApplied.value!!)
                removeAppliedOffer()
        }
        val b = OfferedPaymentModesRequest()
        // The offers are priced on quote plus coupon, for example a 1000 quote with mCouponPrice
        // 200 sends 1200.
        b.quoteAmount = getOfferedPrice()
        // Throws if no city info or pin code is available.
        b.postalCode = appUtils.getCityInfo()?.cityPinCode!!
        b.productLineId = productLineId
        UserModuleService(QuoteServiceAPI::class.java, mResourceProvider.mContext)
            .execute(object :BaseAPICallback<QuoteServiceAPI, OfferedPaymentModesResponse>(apiException){
                override fun getApi(api: QuoteServiceAPI): Deferred<Response<OfferedPaymentModesResponse>> {
                    return api.getOfferedPaymentMode(
                        APIConstant.getSourceID(mResourceProvider.mContext),
                        APIConstant.SERVICE_REQUEST_TYPE, b
                    )
                }

                override fun onSuccess(response: OfferedPaymentModesResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    mSpecialOfferResponse=response
                    updateSpecialOfferList()
                }

                override fun onFail(e: APIException) {
                    Log.d("","ff")
                }

                override fun onComplete() {
                    Log.d("","cc")
                }

            })
    }

    // Block to handle coupon
    fun getOfferedPrice(): Int {
        // Without a loaded quote only mCouponPrice is returned, so with no coupon the result is 0.
        return if (mQuoteResponse != null)
            mQuoteResponse!!.quoteAmount + mCouponPrice
        else
            mCouponPrice
    }
/**
 * Uses ProductDiscoveryService rather than UserModuleService, and passes the server's time to the
 * listener only when one is given.
 */
fun getServerTime( timeUpdateListener: TimeUpdateListener?){
    ProductDiscoveryService(QuoteServiceAPI::class.java, mResourceProvider.mContext)
        .execute(object :
            BaseAPICallback<QuoteServiceAPI, ServerTimeResponse>(apiException) {
            override fun getApi(api: QuoteServiceAPI): Deferred<Response<ServerTimeResponse>> {
                return api.getServerTime()

            }


            override fun onSuccess(
                response: ServerTimeResponse,
                rawResponse: okhttp3.Response
            ) {
                super.onSuccess(response, rawResponse)
                // No failure override is present here, so failures get only the base callback's
                // handling and the listener is not called.
                timeUpdateListener?.onSuccess(response.time)
            }

            override fun onComplete() {

            }
        })
}
}
