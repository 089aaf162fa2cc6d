/*
 * Backs the home screen with LiveData and adapters that start out holding placeholder loading rows
 * from init and are replaced as network calls return. The main chain begins in
 * requestActiveServices. Its observer keeps the active services, builds home cards from the "home"
 * config and then calls getCurrentDeviceInfo. That call resolves the current device from a stored
 * registration, a UDID fetch or a search by Build brand and model, and getProductDetails then adds
 * that device's data to the matching cards. mActiveHomeCards is shared state: loadActiveHomeCards
 * writes it and loadDeviceDetectedHomeCards reads it, so device details only show on cards once
 * the service list has been processed. The banner, brand, recent activity, report, referral,
 * language and registration loaders each run one request and write their own LiveData fields or
 * call the listener or result they are given.
 */
package `in`.dortavel.exchange.home.data

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.ServiceAdapter
import app.home.api.HomeApi
import app.home.api.ProductSearchApi
import app.home.recentactivity.RecentActivityPagerAdapter
import app.services.adapter.ServiceClickListener
import app.services.loader.ServiceListCallback
import app.services.loader.ServiceListProcessor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.DiagnoseQuoteResponse
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.dortavel.core.common.api.response.ServiceList
import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.module.app_config.data.HomeCardDetailResponse
import `in`.dortavel.core.module.app_config.data.HomeCardProduct
import `in`.dortavel.core.module.app_config.data.HomeCardResponse
import `in`.dortavel.core.module.app_config.data.config.HomeConfigResponse
import `in`.dortavel.core.module.app_config.data.config.LanguageResponse
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import `in`.dortavel.core.module.login.api.RegisterRequest
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.core.util.udid.DeviceRegisterApi
import `in`.dortavel.core.util.udid.DeviceRegisterResponse
import `in`.dortavel.core.util.udid.Product
import `in`.dortavel.core.util.widget.UDIDHelper
import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.discovery.api.Brand
import `in`.dortavel.discovery.api.BrandListResponse
import `in`.dortavel.discovery.product.response.ProductByIdResponse
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.home.api.BannerListResponse
import `in`.dortavel.exchange.home.api.BannerResponse
import `in`.dortavel.exchange.home.api.DiagnoReportCertificateModuleService
import `in`.dortavel.exchange.home.api.DiagnoReportResponse
import `in`.dortavel.exchange.home.api.DiagnoReportResultResponse
import `in`.dortavel.exchange.home.api.MarketingService
import `in`.dortavel.exchange.home.api.ProductResponse
import `in`.dortavel.exchange.home.api.ProductSearchListResponse
import `in`.dortavel.exchange.home.api.ProductSearchRequest
import `in`.dortavel.exchange.home.api.RecentActivityListResponse
import `in`.dortavel.exchange.home.api.RecentActivityResponse
import `in`.dortavel.exchange.home.api.ReferInfoResponse
import `in`.dortavel.exchange.home.api.UserActivityService
import `in`.dortavel.exchange.home.api.ActiveServiceList
import `in`.dortavel.exchange.home.di.HomeBaseViewModel
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.response.APIResponse
import `in`.solralio.api.kotlin.response.RawResponse
import java.io.File
import java.lang.reflect.Type
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import okhttp3.Response

/**
 * View model for the home screen, built through injection with an empty constructor; appUtils,
 * mResourceProvider, mPreferenceUtils, apiException and activityListener come from
 * HomeBaseViewModel.
 */
class HomeViewModel @Inject constructor(
) : HomeBaseViewModel() {

    /**
     * Holds the last ServiceList whose data was non-null; onFetchedServices reads it back when
     * building home cards.
     */
    val allServices = MutableLiveData<ServiceList?>()
    val isReferInfoAvailable = MutableLiveData<Boolean>()
    /**
     * Active cards from the last loadActiveHomeCards run; stays null until a service list has
     * arrived, and loadDeviceDetectedHomeCards edits these same objects in place.
     */
    var mActiveHomeCards: List<HomeCardResponse>? = null
    val mGson = Gson()
    var testJson: String? = null
    /**
     * Gets the active services instead of serviceAdapter when there are fewer than four of them.
     */
    var serviceViewListener: ServiceListListener? = null
    var brandViewListener: BrandClickListener? = null
    var serviceAdapter = ServiceAdapter()
    var productLineList = MutableLiveData<List<ServiceResponse>>()
    /**
     * Highest-scored product from the device registration; both banner loaders send its lineId,
     * brandId and id, so they are null if a banner loads before the device is resolved.
     */
    var currentProductInfo = MutableLiveData<Product?>()
    var bannerWhatsNew = MutableLiveData<List<BannerResponse>>()
    var bannerWhatsNewBottom = MutableLiveData<List<BannerResponse>>()
    var homeCardsList = MutableLiveData<List<HomeCardResponse>>()
    var diagnoReportsCard = MutableLiveData<List<DiagnoReportResponse>?>()
    var recentActivityList = MutableLiveData<List<RecentActivityResponse>?>()
    var recentActivityAdapter = RecentActivityPagerAdapter()

    val mReferBarText = MutableLiveData<String?>()
    var isHelpShown = MutableLiveData<Boolean>()

    var isShowTopBanner = MutableLiveData<Boolean>()
    var isShowBottomBanner = MutableLiveData<Boolean>()
    var showReportAll = MutableLiveData<Boolean>()

    /**
     * Set by requestActiveServices; onFetchedServices processes a list only while this is
     * non-null.
     */
    var dataRepo: ServiceListProcessor? = null

    /**
     * Needed by getProduct to open the calculator screen; while it is null, a successful lookup
     * there opens nothing.
     */
    var activity: Activity? = null
    /**
     * Written by loadBrand and read when the brand request is built; BrandItemViewHolder.onClick
     * also copies it onto the clicked brand.
     */
    var productLineId: Int? = null
    /**
     * loadBrand fetches only while this is null or empty, so a later call with another
     * productLineId keeps the current list.
     */
    var brandList = MutableLiveData<List<Brand>?>()

    var brandAdapter = BrandAdapter()
    /**
     * Base for brand logo URLs, taken from the brand response; logos load only when it is
     * non-empty.
     */
    var baseUrl = MutableLiveData<String?>()
    var loading = MutableLiveData<Boolean>()

    var updateLanguage = MutableLiveData<String?>().apply { value = "" }
    /**
     * Filled by getLanguages from the "sdk" config; keeps its earlier value when that config has
     * no language list.
     */
    var languageList: ArrayList<LanguageResponse>? = null
    var previousSelectedLanguage: String? = null

    /**
     * Seeds every list with placeholder rows so the screen can show loading rows before any
     * request returns. diagnoReportsCard is assigned twice, and the six-row list from
     * addReportList is the one that remains.
     */
    init {
        showReportAll.value = false
        bannerWhatsNew.value = addBannerEmptyData()
        bannerWhatsNewBottom.value = addBannerEmptyData()
        homeCardsList.value = addHomeCardEmptyData()
        diagnoReportsCard.value = addReportsCard()
        productLineList.value = addProductLineEmptyData()
        diagnoReportsCard.value = addReportList()
        isReferInfoAvailable.value = false
        isHelpShown.value = false
        recentActivityList.value = emptyList()
    }

    /**
     * Does nothing when there is no city. Otherwise it makes a new ServiceListProcessor, starts
     * the active-service request with it and observes its allServiceList.
     */
    fun requestActiveServices(productLineClickListener: ServiceClickListener, lifecycleOwner: LifecycleOwner) {
        if (appUtils.getCityInfo() == null) {
            return
        }
        // The listener goes on the adapter before the request starts, so rows built from the
        // result can report clicks.
        serviceAdapter.listener = productLineClickListener
        val repo = ServiceListProcessor(mResourceProvider.mContext)
        dataRepo = repo
        val cityInfo = appUtils.getCityInfo()
        val context = mResourceProvider.mContext
        // The callback gets the repo, context and city; the service-list data that
        // onFetchedServices needs is taken from this repo's allServiceList.
        UserModuleService<HomeApi, ActiveServiceList>(HomeApi::class.java, context).execute(ServiceListCallback(repo, context, cityInfo, null) as APICallback<HomeApi, ActiveServiceList>)
        val serviceLiveData: LiveData<ServiceList> = repo.allServiceList
        // Adds onFetchedServices only when the LiveData has no active observer, so it does not run
        // twice for one list.
        if (!serviceLiveData.hasActiveObservers()) {
            serviceLiveData.observe(lifecycleOwner, onFetchedServices)
        }
    }

    /**
     * Builds a single loading row for the recent-activity list; init seeds that list with an empty
     * list instead.
     */
    fun addRecentActivityData(): List<RecentActivityResponse> {
        val recentActivityResponse = RecentActivityResponse()
        recentActivityResponse.viewType = BaseResponse.VIEW_TYPE_LOADING
        return listOf(recentActivityResponse)
    }

    /**
     * Both rows are the same object, so a field change on one shows on both; the other placeholder
     * builders below share this trait.
     */
    private fun addReportsCard(): List<DiagnoReportResponse> {
        val diagnoReportResponse = DiagnoReportResponse()
        diagnoReportResponse.viewType = BaseResponse.VIEW_TYPE_LOADING
        return listOf(diagnoReportResponse, diagnoReportResponse)
    }

    /**
     * One row with viewType 3; loadReportsCard uses it when the report response is empty, fails or
     * throws while being processed.
     */
    private fun addReportsCardNotFound(): List<DiagnoReportResponse> {
        val diagnoReportResponse = DiagnoReportResponse()
        diagnoReportResponse.viewType = 3
        return listOf(diagnoReportResponse)
    }

    private fun addReportList(): List<DiagnoReportResponse> {
        val diagnoReportResponse = DiagnoReportResponse()
        diagnoReportResponse.viewType = BaseResponse.VIEW_TYPE_LOADING
        return listOf(
            diagnoReportResponse,
            diagnoReportResponse,
            diagnoReportResponse,
            diagnoReportResponse,
            diagnoReportResponse,
            diagnoReportResponse
        )
    }

    private fun addProductLineEmptyData(): List<ServiceResponse> {
        val serviceResponse = ServiceResponse()
        serviceResponse.viewType = BaseResponse.VIEW_TYPE_LOADING
        return listOf(
            serviceResponse,
            serviceResponse,
            serviceResponse,
            serviceResponse,
            serviceResponse,
            serviceResponse
        )
    }

    private fun addBannerEmptyData(): List<BannerResponse> {
        val bannerResponse = BannerResponse()
        bannerResponse.viewType = BaseResponse.VIEW_TYPE_LOADING
        return listOf(bannerResponse, bannerResponse, bannerResponse, bannerResponse)
    }

    private fun addHomeCardEmptyData(): List<HomeCardResponse> {
        val homeCardResponse = HomeCardResponse().apply { viewType = BaseResponse.VIEW_TYPE_LOADING }
        return listOf(
            homeCardResponse,
            homeCardResponse,
            homeCardResponse,
            homeCardResponse,
        )
    }

    /**
     * Gets the active services when there are too few to fill serviceAdapter.
     */
    interface ServiceListListener {
        fun onServicesLoaded(services : List<ServiceResponse>?)
    }

    /**
     * Runs for each list the repo publishes, and only when its data is non-null and dataRepo is
     * set. It keeps the entries whose isActive equals CommonConstant.TRUE. For example, 5 services
     * with 3 active send those 3 to serviceViewListener and leave the adapter unchanged, while 6
     * active go to the adapter. After that, each emission rebuilds the home cards and starts
     * device detection again.
     */
    private val onFetchedServices: Observer<ServiceList> = Observer { list ->
        if (list.data != null) {
            allServices.value = list
            serviceAdapter.subtitle = list.plImagePath

            if (dataRepo != null) {
                var serviceList : ArrayList<ServiceResponse>? = null
                val data = list.data
                if (data != null) {
                    serviceList = ArrayList()
                    for (s in data) if ((s.isActive == CommonConstant.TRUE)) serviceList.add(s)
                }

                if (serviceList != null && serviceList.size < 4)
                    serviceViewListener?.onServicesLoaded(serviceList)
                else serviceAdapter.setData(serviceList)

                // Passes the full list; loadActiveHomeCards applies its own active filter.
                displayHomeCards(loadActiveHomeCards(allServices.value?.data))
                getCurrentDeviceInfo()

            }
        }
    }

    /**
     * Stores the registration, then sorts its products by score from highest to lowest. For
     * example, scores 40, 90 and 70 become 90, 70, 40, and the product scored 90 becomes
     * currentProductInfo. onProductRegister only calls this when the product list is non-empty, so
     * index 0 exists.
     */
    private fun fetchProduct(deviceInfo: DeviceRegisterResponse) {
        appUtils.putDeviceRegisterResponse(deviceInfo)
        deviceInfo.products?.sortWith(Comparator { first, second -> second.score - first.score })
        val product = deviceInfo.products?.get(0)
        currentProductInfo.setValue(product)

        // A null id turns into the text "null" through toString.
        getProductDetails(product?.id.toString())
    }

    /**
     * Fetches the product's home-card details for the stored city pin code; success goes on to
     * onDeviceFound, and a failure stops the device chain after the base class handles it.
     */
    private fun getProductDetails(productId: String?) {
        val productDiscoveryService = ProductDiscoveryService<HomeApi, HomeCardProduct>(
            HomeApi::class.java,
            mResourceProvider.mContext
        )
        productDiscoveryService.execute(object :
            BaseAPICallback<HomeApi, HomeCardProduct>(apiException = apiException) {
            override fun getAPIAsync(apiInterface: HomeApi): Deferred<retrofit2.Response<HomeCardProduct>> {
                val api =
                    apiInterface as HomeApi
                return api.getProductDetail(
                    productId,
                    appUtils.getCityInfo()?.cityPinCode
                )
            }

            override fun onSuccess(
                response: HomeCardProduct,
                raw: Response
            ) {
                super.onSuccess(response, raw)
                onDeviceFound(response)
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Copies into a new list so homeCardsList gets a fresh instance even when the card objects
     * were only edited in place; a null input publishes an empty list.
     */
    private fun displayHomeCards(mHomeCards: List<HomeCardResponse>?) {
        val cards = ArrayList<HomeCardResponse>()
        if (mHomeCards != null) cards.addAll(mHomeCards)
        homeCardsList.value = cards
    }

    /**
     * Takes the master card list from the "home" config, or one built-in default card when the
     * config has none. Each card whose key equals an active service's serviceKey is marked active
     * and gets that service's action. The result holds only active cards and is also stored in
     * mActiveHomeCards.
     */
    private fun loadActiveHomeCards(allServicesList: List<ServiceResponse>?): List<HomeCardResponse>? {
        var mastersCardList: List<HomeCardResponse>?
        val apHomeConfigResponse = AppInfoProvider.getInstance(mResourceProvider.mContext)
            .getConfigByKeyAndClass(
                "home",
                HomeConfigResponse::class.java
            )
        mastersCardList = apHomeConfigResponse?.homeCardMasterServiceJson

        if (mastersCardList == null) {
            //default value where home card master service json is not set
            val type: Type = object : TypeToken<List<HomeCardResponse>>() {
            }.type
            val json =
                "[{\"key\":\"plid_20_serid_2\",\"id\":2,\"so\":1,\"color\":\"#ffffff\",\"imgn\":\"DefaultPhone\",\"title\":\"Sell This Device\",\"serviceTxt\":\"Sell your old phone for instant cash\",\"desc\":\"Get the best resale value for your device\",\"priceDesc\":\"Get upto\",\"_a\":{\"at\":\"product\",\"ad\":{\"icd\":1}}}]"
            // Parsed with Gson through a TypeToken so the JSON array becomes a List of
            // HomeCardResponse.
            mastersCardList = mGson.fromJson(json, type)
        }
        val mServices: List<ServiceResponse>? = allServicesList?.filter { it.isActive == CommonConstant.TRUE }

        //cards of active services are marked active here
        mServices?.forEach { service: ServiceResponse ->
            try {
                // first throws when no card has this service's key; the catch below logs it and
                // moves on, so services without a card are skipped.
                val card: HomeCardResponse? =
                    mastersCardList?.first { it.key == service.serviceKey }
                card?.isActive = true
                card?.defaultActionResponse = service.actionResponse
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("home card error ", "" + Unit)
            }
        }
        // Cards are kept only if some active service matched them in the loop above or if the
        // config already marked them active.
        return mastersCardList?.filter { it.isActive }
            .also { mActiveHomeCards = it }
    }


    /**
     * Gets clicks on enabled brands only; see onBrandSelected.
     */
    interface BrandClickListener {
        fun onBrandClick(brand: Brand)
    }

    /**
     * Inner class so it can read baseUrl, productLineId and mResourceProvider from the view model;
     * data arrives through setData from the binding adapter.
     */
    inner class BrandAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        CoreBindingAdapterUtil.BindableAdapter<List<Brand>?> {

        /**
         * Any item whose viewType is not 2 uses the brand layout.
         */
        private val brandViewType = 1
        private val shimmerViewType = 2
        private var brands: List<Brand> = emptyList()

        /**
         * Shows at most four brands. For example, nine brands after padding still show four.
         */
        override fun getItemCount(): Int {
            return if (brands.size <= 4)
                brands.size
            else
                4
        }

        /**
         * Both holder types extend BrandViewHolder, so the cast holds for every view type this
         * adapter creates.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as BrandViewHolder
            viewHolder.bind(this@BrandAdapter.brands[position])
        }

        /**
         * Unknown view types fall back to the brand layout, so every type still gets a holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                brandViewType -> {
                    BrandItemViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.csh_lego_list_item_brand, parent, false)
                    )
                }
                shimmerViewType -> {
                    ShimmerViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.csh_list_item_brand_shimmer, parent, false)
                    )
                }
                else -> {
                    BrandItemViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.csh_lego_list_item_brand, parent, false)
                    )
                }
            }
        }

        /**
         * Picks the type from the brand's own viewType field: 2 means shimmer and anything else
         * means brand.
         */
        override fun getItemViewType(position: Int): Int {
            return if (brands[position].viewType == shimmerViewType) {
                shimmerViewType
            } else {
                brandViewType
            }
        }

        /**
         * Null becomes an empty list, and the whole list is redrawn on each call.
         */
        override fun setData(data: List<Brand>?) {
            brands = data ?: emptyList()
            notifyDataSetChanged()
        }


        /**
         * Sets itself as click listener only when the root view has none yet.
         */
        inner class BrandItemViewHolder(view: View) : BrandViewHolder(view),
            View.OnClickListener {
            private var logoView: ImageView

            init {
                if (!view.hasOnClickListeners()) {
                    view.setOnClickListener(this)
                }
                logoView = view.findViewById<View>(R.id.iv_image) as ImageView
            }

            /**
             * Keeps the brand for onClick. Brands that are disabled or have a null isEnabled have
             * their logo hidden with INVISIBLE, which keeps the space, so the padding brands from
             * loadBrand still take up grid cells. The image is fetched only when both baseUrl and
             * imageName are non-empty.
             */
            override fun bind(brand: Brand) {
                this.brand = brand
                if (brand.isEnabled != null && brand.isEnabled!!) {
                    logoView.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(baseUrl.value) && !TextUtils.isEmpty(brand.imageName)) {
                        val imgUrl = ImageUrlMaker.getDensitySpecificUrl(
                            mResourceProvider.mContext,
                            baseUrl.value!!,
                            brand.imageName, CommonConstant.IMAGE_FOLDER_THUMB_IMG
                        )

                        ImageCaching(mResourceProvider.mContext)
                            .load(imgUrl)
                            .placeholder(R.drawable.ic_dortavel_placeholder)
                            .into(logoView)
                    }
                } else {
                    logoView.visibility = View.INVISIBLE
                }
            }

            /**
             * Sets the shared request type to sell before forwarding, and stamps the current
             * productLineId onto the brand so the listener receives both.
             */
            override fun onClick(view: View?) {
                APIConstant.SERVICE_REQUEST_TYPE =
                    CommonConstant.SERVICE_TYPE_SELL
                brand.productLineId = productLineId
                onBrandSelected(brand)
            }
        }

    }

    /**
     * Binds nothing and sets no click listener, so its lateinit brand is never assigned.
     */
    class ShimmerViewHolder(view: View) :
        BrandViewHolder(view) {
        override fun bind(brand: Brand) {

        }
    }

    /**
     * brand is assigned in bind by BrandItemViewHolder; reading it before bind throws
     * UninitializedPropertyAccessException.
     */
    abstract class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var brand: Brand
        abstract fun bind(brand: Brand)
    }

    /**
     * Forwards only brands whose isEnabled is true, so clicks on padding brands go nowhere.
     */
    private fun onBrandSelected(brand: Brand) {
        if (brandViewListener != null && brand.isEnabled != null && brand.isEnabled!!) {
            brandViewListener!!.onBrandClick(brand)
        }
    }

    /**
     * Goes on to fetchProduct only when at least one product exists; an empty or missing list ends
     * the chain here without falling back to searchDiagnoseCard.
     */
    private fun onProductRegister(deviceInfo: DeviceRegisterResponse?) {
        if (deviceInfo?.products != null && deviceInfo.products!!.isNotEmpty()) {
            fetchProduct(deviceInfo)
        }
    }

    /**
     * Saves the product id and product line in preferences when the id is non-empty, then updates
     * the home cards only if the product lists at least one service type.
     */
    private fun onDeviceFound(homeCardProduct: HomeCardProduct) {

        val product = homeCardProduct.homeCardDetailResponse
        if (product != null) {
            if (!TextUtils.isEmpty(product.productId)) {
                mPreferenceUtils.run {
                    putString(CommonConstant.KEY_ID_CURRENT_DEVICE, product.productId)
                    putInt(
                        CommonConstant.KEY_ID_CURRENT_DEVICE_PRODUCT_LINE,
                        product.productLineId,
                    )
                }
            }

            if (homeCardProduct.homeCardDetailResponse != null) {
                val services =
                    homeCardProduct.homeCardDetailResponse!!.services
                if (services != null && services.isNotEmpty()) {
                    loadDeviceDetectedHomeCards(services, homeCardProduct, product)
                }
            }
        }
    }

    /**
     * For each service type of the detected product, finds the first active card with that
     * serviceType and adds the device's image, name and maximum price. For example, a sell-type
     * card gets the formatted buyback maximum, or "--" when it is missing. If there is no matching
     * card, or mActiveHomeCards is null, first throws or card stays null and that type is skipped.
     * The edited list is published again at the end.
     */
    private fun loadDeviceDetectedHomeCards(
        services: IntArray,
        homeCardProduct: HomeCardProduct,
        product: HomeCardDetailResponse?
    ) {
        for (service_type in services) {
            try {
                val mActiveHomeCardsTemp = mActiveHomeCards
                var card: HomeCardResponse? = null
                if (mActiveHomeCardsTemp != null) card =
                    mActiveHomeCardsTemp.first { service_type == it.serviceType }

                card?.isDeviceFound = true
                card?.cdnUrl = homeCardProduct.productCdnUrl
                card?.productDetailResponse = product
                card?.imageName = product?.productImageName
                card?.messageLine2 = product?.productName
                // Only repair and sell cards get a price line; other types keep their earlier
                // messageLine4.
                when (card?.serviceType) {
                    CommonConstant.SERVICE_TYPE_REPAIR -> {
                        card?.messageLine4 = if (product?.repairMaximumPrice == null) {
                            "--"
                        } else {
                            MathUtil.formatAmount(
                                product.repairMaximumPrice!!,
                                mResourceProvider.mContext
                            )
                        }
                    }

                    CommonConstant.SERVICE_TYPE_SELL -> {
                        card?.messageLine4 = if (product?.buybackMaximumPrice == null) {
                            "--"
                        } else {
                            MathUtil.formatAmount(
                                product.buybackMaximumPrice!!,
                                mResourceProvider.mContext
                            )
                        }
                    }

                }
            } catch (ex: Exception) {
            }
        }

        // Republishes the whole active list; when mActiveHomeCards is null this publishes an empty
        // list.
        displayHomeCards(mActiveHomeCards)

    }

    /**
     * Shows the loader, then looks up the product by id for the city pin code, or the default
     * postal code when there is no city. What happens on success depends on the SDK config.
     */
    fun getProduct(
        onResult: OnResult<Boolean?>,
        productId: Int?,
        quote: DiagnoseQuoteResponse
    ) {
        activityListener?.showLoading(true)
        val pinCode: String
        val cityInfo: CityInfo? = appUtils.getCityInfo()
        pinCode = cityInfo?.cityPinCode ?: CommonConstant.DEFAULT_POSTAL_CODE
        val productDiscoveryService = ProductDiscoveryService<HomeApi, ProductByIdResponse>(
            HomeApi::class.java,
            mResourceProvider.mContext
        )
        productDiscoveryService.execute(object :
            BaseAPICallback<HomeApi, ProductByIdResponse>(apiException = null) {
            override fun getAPIAsync(apiInterface: HomeApi): Deferred<retrofit2.Response<ProductByIdResponse>> {
                return (apiInterface as HomeApi).getProductById(productId.toString(), pinCode)
            }

            override fun onSuccess(
                response: ProductByIdResponse,
                raw: Response
            ) {
                super.onSuccess(response, raw)
                val sdkConfig = AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig
                // An SDK type of 2 or more opens the calculator screen. A lower or missing type
                // instead passes the product detail as JSON to dortavelCallback.onProductDetail.
                if (sdkConfig?.legoSdkType!=null && sdkConfig.legoSdkType!! >= 2) {
                    val currentActivity = activity
                    // Opens the calculator only when the response has product details, an activity
                    // is attached and the quote has an id; otherwise this branch does nothing.
                    if (response.productDetailResponse != null && currentActivity != null &&
                        quote.quoteId != null){
                        // Brand name falls back to empty text and the variant to 0 when they are
                        // missing.
                        Activities.Calculator.startCalculatorForResult(
                            currentActivity, response.productDetailResponse!!.productLineId,
                            response.productDetailResponse!!.brandId,
                            response.productDetailResponse!!.brandName ?: "",
                            productId.toString(),
                            response.productDetailResponse!!.productName.toString(),
                            "", quote.quoteId!!,
                            pinCode, 13, CommonConstant.KEY_DEVICE_DETECTED,
                            response.productDetailResponse!!.productLineName,
                            response.productDetailResponse!!.variant?.toInt() ?: 0,
                            response.productDetailResponse!!.productName
                        )
                    }
                } else {
                    // Gson writes a null productDetailResponse as the text null.
                    val builder = GsonBuilder().create()
                    DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onProductDetail(builder.toJson(response.productDetailResponse))
                }
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
            }

            // Hides the loader that getProduct showed at its start.
            override fun onComplete() {
                activityListener?.showLoading(false)
            }
        })
    }

    /**
     * Marks referral info as available and hands actionUrl and icon to the listener only when they
     * are present; the bar text falls back to a string resource when there is no message.
     */
    private fun setReferInfoBarData(
        response: ReferInfoResponse,
        changeReferInfoIconListener: ReferInfoIconListener
    ) {
        isReferInfoAvailable.value = true
        if (response.actionUrl != null) {
            changeReferInfoIconListener.onActionUrl(
                response.actionUrl!!
            )
        }

        mReferBarText.value = if (response.message != null) {
            response.message
        } else {
            mResourceProvider.getString(R.string.csh_refer_earn_home_card_text)
        }

        if (response.icon != null) {
            changeReferInfoIconListener.onIcon(
                response.icon!!
            )
        }
    }


    /**
     * Receives the referral action URL and icon so the screen can apply them.
     */
    interface ReferInfoIconListener {
        fun onActionUrl(actionUrl: String)
        fun onIcon(icon: String)
    }

    fun updateAfterInit() {
    }

    /**
     * Uses the stored device registration when there is one; otherwise it fetches a UDID. A fetch
     * error falls back to searchDiagnoseCard, which finds the product from the Build brand and
     * model.
     */
    fun getCurrentDeviceInfo() {
        val deviceInfo = appUtils.getDeviceRegisterResponse()
        if (deviceInfo == null) {
            val helper = UDIDHelper()
            helper.fetchUDID(mResourceProvider.mContext,
                object : UDIDHelper.UDIDHelperListener {
                    override fun onFetch(response: DeviceRegisterResponse) {
                        onProductRegister(response)
                    }

                    override fun onError(apiException: APIException) {
                        searchDiagnoseCard()
                    }

                }, null)
        } else {
            onProductRegister(deviceInfo)
        }
    }

    /**
     * Searches for the current phone by lowercase Build brand and model, with storage and RAM
     * rounded to catalogue sizes; the first result goes to getProductDetails and rejoins the main
     * device chain.
     */
    private fun searchDiagnoseCard() {
        val productSearchService = ProductDiscoveryService<ProductSearchApi, ProductSearchListResponse>(
            ProductSearchApi::class.java,
            mResourceProvider.mContext
        )
        productSearchService.execute(object :
            BaseAPICallback<ProductSearchApi, ProductSearchListResponse>(apiException = apiException) {
            override fun getAPIAsync(apiInterface: ProductSearchApi): Deferred<retrofit2.Response<ProductSearchListResponse>> {
                val api =
                    apiInterface as ProductSearchApi
                val productSearchParamModel = ProductSearchRequest().apply {
                        brandName = Build.BRAND.lowercase(Locale.getDefault())
                        productName = Build.MODEL.lowercase(Locale.getDefault())
                        serviceRequestType = CommonConstant.SERVICE_TYPE_SELL
                        sourceId = APIConstant.getSourceID(mResourceProvider.mContext)
                }

                // Adds the total space of /storage, /cache, /system and the data directory; each
                // of the first three counts as 0 if reading it throws, and File.totalSpace itself
                // returns 0 for a path that is not a partition.
                val mTotalStorage: Long = try {
                    File("/storage").totalSpace
                } catch (ignored: Exception) {
                    0L
                } +
                        try {
                            File("/cache").totalSpace
                        } catch (ignored: Exception) {
                            0L
                        } +
                        try {
                            File("/system").totalSpace
                        } catch (ignored: Exception) {
                            0L
                        } +
                        Environment.getDataDirectory().totalSpace

                // Whole GiB, truncated; for example 50.7 GiB gives 50.
                val mRom = ((mTotalStorage.toDouble()) / (1024 * 1024 * 1024)).toInt()
                // Picks the smallest listed size strictly greater than mRom. For example, 50 gives
                // 64 and exactly 64 gives 128; 256 or more gives 0.
                productSearchParamModel.storage = if (mRom < 2) 2 else if (mRom < 4) 4 else if (mRom < 8) 8 else if (mRom < 16) 16 else if (mRom < 32) 32 else if (mRom < 64) 64 else if (mRom < 128) 128 else if (mRom < 256) 256 else 0
                val activityManager: ActivityManager = mResourceProvider.mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memLeft = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memLeft)
                // Total RAM in GiB as a double, rounded up to the next listed size. For example,
                // 5.6 gives "6" and exactly 3.0 gives "4"; 16 or more gives "0".
                val fRam = ((memLeft.totalMem.toDouble()) / (1024 * 1024 * 1024))
                productSearchParamModel.ram =
                    if (fRam < 0.5) "0.5" else if (fRam < 1) "1" else if (fRam < 1.5) "1.5" else if (fRam < 2) "2" else if (fRam < 3) "3" else if (fRam < 4) "4" else if (fRam < 6) "6" else if (fRam < 8) "8" else if (fRam < 10) "10" else if (fRam < 12) "12" else if (fRam < 14) "14" else if (fRam < 16) "16" else "0"

                return api.searchProducts(productSearchParamModel, "diagnose_card")
            }

            override fun onSuccess(
                response: ProductSearchListResponse,
                raw: Response
            ) {
                super.onSuccess(response, raw)
                // Only the first search result is used, and only when its productId is non-empty.
                if (response.products != null && response.products!!.isNotEmpty()) {
                    val productResponse =
                        response.products!![0] as ProductResponse
                    if (productResponse.productId != null && productResponse.productId!!
                            .isNotEmpty()
                    ) {
                        getProductDetails(productResponse.productId)
                    }
                }
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Loads referral info; success fills the bar through setReferInfoBarData. onFail also sets
     * isReferInfoAvailable to true and leaves mReferBarText as it was.
     */
    fun getReferInfo(changeReferInfoIconListener: ReferInfoIconListener) {
        val userModuleService =
            UserModuleService<HomeApi, ReferInfoResponse>(HomeApi::class.java, mResourceProvider.mContext)
        userModuleService.execute(object :
            BaseAPICallback<HomeApi, ReferInfoResponse>(apiException) {
            override fun getAPIAsync(apiInterface: HomeApi): Deferred<retrofit2.Response<ReferInfoResponse>> {
                val api =
                    apiInterface as HomeApi
                return api.getReferInfo()
            }

            override fun onSuccess(
                response: ReferInfoResponse,
                raw: Response
            ) {
                super.onSuccess(response, raw)
                setReferInfoBarData(response, changeReferInfoIconListener)
            }

            override fun onFail(apiException: APIException) {
                isReferInfoAvailable.value = true
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * Requests banners for the source, city, current product and language. Success always stores
     * the list, but the bottom banner shows only when the config has a non-empty showBottomBanners
     * and the list is non-empty. On failure the banner is hidden and the placeholder rows stay.
     */
    fun loadBannerBottomBanner(homeConfigResponse: HomeConfigResponse?, userPreferedLanguage: String) {
        val bannerService =
            MarketingService<HomeApi, BannerListResponse>(HomeApi::class.java, mResourceProvider.mContext)
        bannerService.execute(object :
            BaseAPICallback<HomeApi, BannerListResponse>(apiException) {
            override fun getAPIAsync(apiInterface: HomeApi): Deferred<retrofit2.Response<BannerListResponse>> {
                val api =
                    apiInterface as HomeApi
                return api.getBanners(
                    APIConstant.getSourceID(mResourceProvider.mContext),
                    appUtils.getCityInfo()?.cityPinCode,
                    null,
                    currentProductInfo.value?.lineId,
                    currentProductInfo.value?.brandId,
                    currentProductInfo.value?.id,
                    null, userPreferedLanguage
                )
            }

            override fun onSuccess(
                response: BannerListResponse,
                raw: Response
            ) {
                super.onSuccess(response, raw)
                bannerWhatsNewBottom.value = response.bannerList
                // For example, a null config gives false whatever the response holds.
                isShowBottomBanner.value = !(homeConfigResponse == null || TextUtils.isEmpty(
                    homeConfigResponse.showBottomBanners
                )) && response.bannerList != null && !response.bannerList
                    .isNullOrEmpty()
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
                isShowBottomBanner.value = false
            }

            override fun onComplete() {

            }
        })

    }

    /**
     * Makes the same banner request as loadBannerBottomBanner but writes bannerWhatsNew and is
     * gated by showTopBanners.
     */
    fun loadBannerTopBanner(homeConfigResponse: HomeConfigResponse?, userPreferedLanguage: String) {
        val bannerService =
            MarketingService<HomeApi, BannerListResponse>(HomeApi::class.java, mResourceProvider.mContext)
        bannerService.execute(object :
            BaseAPICallback<HomeApi, BannerListResponse>(apiException) {
            override fun getAPIAsync(apiInterface: HomeApi): Deferred<retrofit2.Response<BannerListResponse>> {
                val api =
                    apiInterface as HomeApi
                return api.getBanners(
                    APIConstant.getSourceID(mResourceProvider.mContext),
                    appUtils.getCityInfo()?.cityPinCode,
                    null,
                    currentProductInfo.value?.lineId,
                    currentProductInfo.value?.brandId,
                    currentProductInfo.value?.id,
                    null, userPreferedLanguage
                )
            }

            override fun onSuccess(
                response: BannerListResponse,
                raw: Response
            ) {
                super.onSuccess(response, raw)
                bannerWhatsNew.value = response.bannerList
                // For example, a non-empty showTopBanners with an empty list gives false.
                isShowTopBanner.value = !(homeConfigResponse == null || TextUtils.isEmpty(
                    homeConfigResponse.showTopBanners
                )) && response.bannerList != null && !response.bannerList
                    .isNullOrEmpty()
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
                isShowTopBanner.value = false
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * Stores the product line and fetches brands only when none are loaded yet. Brands are sorted
     * by brandSortOrder and padded with disabled blanks up to a multiple of three. A failure sets
     * an empty list, so the next call fetches again.
     */
    fun loadBrand(productLineId: Int) {
        this.productLineId = productLineId
        if (brandList.value.isNullOrEmpty()) {
            val mService =
                ProductDiscoveryService<HomeApi, BrandListResponse>(HomeApi::class.java, mResourceProvider.mContext)
            loading.value = true
            mService.execute(object :
                BaseAPICallback<HomeApi, BrandListResponse>(apiException) {
                override fun getAPIAsync(apiInterface: HomeApi): Deferred<retrofit2.Response<BrandListResponse>> {
                    val api =
                        apiInterface as HomeApi
                    // Reads the field when the request is built, not the argument captured
                    // earlier.
                    return api.getBrands(this@HomeViewModel.productLineId, appUtils.getCityInfo()?.cityPinCode)
                }

                override fun onSuccess(
                    response: BrandListResponse,
                    raw: Response
                ) {
                    super.onSuccess(response, raw)

                    response.brandList?.sortWith(compareBy { it.brandSortOrder })
                    if (!response.brandList.isNullOrEmpty()) {
                        // For example, 7 brands leave a remainder of 1, so 2 blanks are added to
                        // make 9; 6 brands get none.
                        val modVal = response.brandList!!.size % 3
                        if (modVal > 0) {
                            val emptyBrandCount = 3 - modVal
                            for (i in 1..emptyBrandCount) {
                                val brand = Brand()
                                brand.isEnabled = false
                                response.brandList?.add(brand)
                            }
                        }
                    }
                    brandList.value = response.brandList
                    baseUrl.value = response.baseUrl
                }

                override fun onFailure(apiException: APIException) {
                    super.onFailure(apiException)
                    brandList.value = emptyList()
                }

                override fun onComplete() {
                    loading.value = false
                }
            })

        }
    }

    /**
     * Loads the customer's recent activity sorted by order and quote, or by quote alone when the
     * SDK type is 3; a failure sets an empty list.
     */
    fun loadRecentActivityData() {
        val userActivityService =
            UserActivityService<HomeApi, RecentActivityListResponse>(HomeApi::class.java, mResourceProvider.mContext)
        userActivityService.execute(object :
            BaseAPICallback<HomeApi, RecentActivityListResponse>(apiException) {
            override fun getAPIAsync(apiInterface: HomeApi): Deferred<retrofit2.Response<RecentActivityListResponse>> {
                val api =
                    apiInterface as HomeApi
                val sortBy = "order,quote"
                val sdkConfig = AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig
                val sortBySdk = if (sdkConfig?.legoSdkType == 3) "quote" else sortBy
                val type = "customer"
                return api.getRecentActivities(sortBySdk, type)
            }

            override fun onSuccess(
                response: RecentActivityListResponse,
                raw: Response
            ) {
                super.onSuccess(response, raw)
                recentActivityList.value = response.recentList
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
                recentActivityList.value = emptyList()
            }

            override fun onComplete() {

            }
        })

    }

    /**
     * Loads the first page of up to 10 reports. An empty or failed result shows the single
     * not-found row and hides "all". Exactly one report gets viewType 4. Longer lists show "all",
     * are cut to the configured count and get viewType 1.
     */
    fun loadReportsCard() {
        val bannerService =
            DiagnoReportCertificateModuleService<HomeApi, DiagnoReportResultResponse>(
                HomeApi::class.java,
                mResourceProvider.mContext
            )
        bannerService.execute(object :
            BaseAPICallback<HomeApi, DiagnoReportResultResponse>(apiException) {
            override fun getAPIAsync(apiInterface: HomeApi): Deferred<retrofit2.Response<DiagnoReportResultResponse>> {
                val api =
                    apiInterface as HomeApi
                return api.getDiagnoReports(
                    PAGE_SIZE,
                    PAGE_NUMBER_HOME_REPORTS
                )
            }

            override fun onSuccess(
                response: DiagnoReportResultResponse,
                raw: Response
            ) {
                super.onSuccess(response, raw)
                try {
                    if (response.reportResponse == null || (response.reportResponse != null && (response.reportResponse?.size ?: 0) == 0)) {
                        showReportAll.value = false
                        diagnoReportsCard.value = addReportsCardNotFound()
                        return
                    }
                    var reports: List<DiagnoReportResponse> = response.reportResponse!!
                    if (reports.size == 1) {
                        showReportAll.value = false
                        reports.forEach { e -> e.viewType = 4 }
                    } else {
                        showReportAll.value = true
                        // A missing config or count means 3, and a configured 0 also becomes 3
                        // below.
                        val reportListDefaultCount =
                            AppInfoProvider.getInstance(mPreferenceUtils)
                                .getConfigByKeyAndClass(
                                    "home",
                                    HomeConfigResponse::class.java
                                )?.reportListDefaultCount
                                ?: 3
                        val limitToShow =
                            if (reportListDefaultCount != 0) reportListDefaultCount else 3
                        // For example, 10 reports with a count of 5 keep the first 5; subList is a
                        // view over the response's list.
                        if (reports.size > limitToShow) {
                            reports = reports.subList(
                                0,
                                limitToShow
                            )
                        }
                        reports.forEach { e -> e.viewType = 1 }
                    }
                    diagnoReportsCard.value = reports
                } catch (e: Exception) {
                    e.printStackTrace()
                    showReportAll.value = false
                    diagnoReportsCard.value = addReportsCardNotFound()
                }
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
                showReportAll.value = false
                diagnoReportsCard.value = addReportsCardNotFound()
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * Stores the saved language, or the default, as previousSelectedLanguage and loads the
     * language list from the "sdk" config. It returns the list size, 0 when no list has ever
     * loaded, or the size of an earlier list when the config now has none.
     */
    fun getLanguages() : Int {
        val apInfoConfigRes = AppInfoProvider.getInstance(mResourceProvider.mContext).getConfigByKeyAndClass(
            "sdk", LegoSdkConfigResponse::class.java)
        previousSelectedLanguage = appUtils.preferenceUtils.getString(CommonConstant.KEY_USER_PREFFERED_LANGUAGE, CommonConstant.DEFAULT_LANGUAGE)
        val languageListConfig = apInfoConfigRes?.localeConfigResponse?.languageList
        if (languageListConfig != null) {
            languageList = apInfoConfigRes.localeConfigResponse?.languageList as ArrayList<LanguageResponse>
        }
        return languageList?.size ?: 0
    }

    /**
     * Sends data and key as a RegisterRequest. When the raw response has JSON data, it hides the
     * loader and passes that JSON text to result; onFail shows the error and hides the loader
     * without calling result.
     */
    fun registerDevice(key: String?, data: String?, result: OnResult<String>, tempImei: String? = "") {
        activityListener?.showLoading(true)
        val userModuleService =
            UserModuleService<DeviceRegisterApi, RawResponse>(DeviceRegisterApi::class.java, mResourceProvider.mContext)
        val registerRequest = RegisterRequest(data, key)
        userModuleService.execute(object :
            BaseAPICallback<DeviceRegisterApi, RawResponse>(null) {
            override fun getAPIAsync(apiInterface: DeviceRegisterApi): Deferred<retrofit2.Response<RawResponse>> {
                val api =
                    apiInterface as DeviceRegisterApi
                return api.automateRegister(
                    registerRequest,
                )
            }

            override fun onSuccess(
                response: RawResponse,
                raw: Response
            ) {
                super.onSuccess(response, raw)
                val res = response.jsonData
                if (res != null) {
                    activityListener?.showLoading(false)
                    result.onResultAvailable(res)
                }
            }

            override fun onFail(apiException: APIException) {
                activityListener?.showError(apiException)
                activityListener?.showLoading(false)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Registers the device for the given ids and saves the returned unique id both as the UDID and
     * as the mapping with the temporary id, along with the whole response. It then saves the name
     * of the top-scored product as the device model and reports true; a failure shows the error
     * and reports false.
     */
    fun registerDeviceForPd(deviceId: String?, tempId: String?, result: OnResult<Boolean?>) {
        activityListener?.showLoading(true)
        val pdService = ProductDiscoveryService<DeviceRegisterApi, DeviceRegisterResponse>(DeviceRegisterApi::class.java,
            mResourceProvider.mContext)
        pdService.execute(object: BaseAPICallback<DeviceRegisterApi, DeviceRegisterResponse>(null) {
            override fun getAPIAsync(apiInterface: DeviceRegisterApi): Deferred<retrofit2.Response<DeviceRegisterResponse>> =
                (apiInterface as DeviceRegisterApi).getDeviceRegisterResponse(deviceId, tempId, "/v1/device-register")

            override fun onSuccess(response: DeviceRegisterResponse, raw: Response) {
                super.onSuccess(response, raw)
                AppInfoProvider.getInstance(mResourceProvider.mContext).setUdidMappedWithTemp(response.uniqueDeviceId)
                AppInfoProvider.getInstance(mResourceProvider.mContext).setUdid(response.uniqueDeviceId)
                AppInfoProvider.getInstance(mResourceProvider.mContext).putDeviceRegisterResponse(response)
                val mDeviceInfo = AppInfoProvider.getInstance(mResourceProvider.mContext).deviceRegisterResponse
                // Sorts by score from highest to lowest so getOrNull(0) is the best match; for
                // example, scores 30 and 80 save the name of the product scored 80, and an empty
                // list saves null.
                if (mDeviceInfo != null) mDeviceInfo.products?.sortWith(Comparator { first, second -> second.score - first.score })
                AppInfoProvider.getInstance(mResourceProvider.mContext).saveDeviceModel(if (mDeviceInfo != null && mDeviceInfo.products != null) mDeviceInfo.products?.getOrNull(0)?.name else null)
                activityListener?.showLoading(false)
                result.onResultAvailable(true)
            }

            override fun onFail(apiException: APIException) {
                activityListener?.showError(apiException)
                activityListener?.showLoading(false)
                result.onResultAvailable(false)
            }

            override fun onComplete() {}
        }) }

    /**
     * Paging for loadReportsCard: page size 10, first page 0.
     */
    companion object {
        private const val PAGE_SIZE = 10
        private const val PAGE_NUMBER_HOME_REPORTS = 0
    }
}
