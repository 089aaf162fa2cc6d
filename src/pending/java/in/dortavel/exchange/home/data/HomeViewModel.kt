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

class HomeViewModel @Inject constructor(
) : HomeBaseViewModel() {

    val allServices = MutableLiveData<ServiceList?>()
    val isReferInfoAvailable = MutableLiveData<Boolean>()
    var mActiveHomeCards: List<HomeCardResponse>? = null
    val mGson = Gson()
    var testJson: String? = null
    var serviceViewListener: ServiceListListener? = null
    var brandViewListener: BrandClickListener? = null
    var serviceAdapter = ServiceAdapter()
    var productLineList = MutableLiveData<List<ServiceResponse>>()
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

    var dataRepo: ServiceListProcessor? = null

    var activity: Activity? = null
    var productLineId: Int? = null
    var brandList = MutableLiveData<List<Brand>?>()

    var brandAdapter = BrandAdapter()
    var baseUrl = MutableLiveData<String?>()
    var loading = MutableLiveData<Boolean>()

    var updateLanguage = MutableLiveData<String?>().apply { value = "" }
    var languageList: ArrayList<LanguageResponse>? = null
    var previousSelectedLanguage: String? = null

    /**
     * Each list starts with loading placeholders until the network fills it in. diagnoReportsCard
     * is assigned twice, and the six-item list from addReportList is the one that stays.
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

    fun requestActiveServices(productLineClickListener: ServiceClickListener, lifecycleOwner: LifecycleOwner) {
        // Without city info nothing is requested or observed. The city is passed on to the service
        // request.
        if (getAppUtils().getCityInfo() == null) {
            return
        }
        serviceAdapter.productLineClickListener = productLineClickListener
        // Each call builds a new processor with its own LiveData, and dataRepo always points to
        // the latest one.
        val repo = ServiceListProcessor(getMResourceProvider().getMContext())
        dataRepo = repo
        val cityInfo = getAppUtils().getCityInfo()
        val context = getMResourceProvider().getMContext()
        UserModuleService(HomeApi::class.java, context).execute(ServiceListCallback(repo, context, cityInfo, null))
        val serviceLiveData: LiveData<ServiceList> = repo.serviceList
        if (!serviceLiveData.hasActiveObservers()) {
            serviceLiveData.observe(lifecycleOwner, onFetchedServices)
        }
    }

    fun addRecentActivityData(): List<RecentActivityResponse> {
        val recentActivityResponse = RecentActivityResponse()
        recentActivityResponse.setViewType(BaseResponse.VIEW_TYPE_LOADING)
        return listOf(recentActivityResponse)
    }

    private fun addReportsCard(): List<DiagnoReportResponse> {
        val diagnoReportResponse = DiagnoReportResponse()
        diagnoReportResponse.setViewType(BaseResponse.VIEW_TYPE_LOADING)
        // The list holds one object several times, so a setViewType on it affects every slot.
        return listOf(diagnoReportResponse, diagnoReportResponse)
    }

    private fun addReportsCardNotFound(): List<DiagnoReportResponse> {
        val diagnoReportResponse = DiagnoReportResponse()
        diagnoReportResponse.setViewType(3)
        return listOf(diagnoReportResponse)
    }

    private fun addReportList(): List<DiagnoReportResponse> {
        val diagnoReportResponse = DiagnoReportResponse()
        diagnoReportResponse.setViewType(BaseResponse.VIEW_TYPE_LOADING)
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
        serviceResponse.setViewType(BaseResponse.VIEW_TYPE_LOADING)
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
        bannerResponse.setViewType(BaseResponse.VIEW_TYPE_LOADING)
        return listOf(bannerResponse, bannerResponse, bannerResponse, bannerResponse)
    }

    private fun addHomeCardEmptyData(): List<HomeCardResponse> {
        // Same shared instance four times, as with the other placeholder lists.
        val homeCardResponse = HomeCardResponse().apply { viewType = BaseResponse.VIEW_TYPE_LOADING }
        return listOf(
            homeCardResponse,
            homeCardResponse,
            homeCardResponse,
            homeCardResponse,
        )
    }

    interface ServiceListListener {
        fun onServicesLoaded(services : List<ServiceResponse>?)
    }

    /**
     * Emissions with null data are ignored.
     */
    private val onFetchedServices: Observer<ServiceList> = Observer { list ->
        if (list.data != null) {
            allServices.value = list
            serviceAdapter.subtitle = list.plImagePath

            // Only requestActiveServices sets dataRepo, so nothing below runs before that call.
            if (dataRepo != null) {
                var serviceList : ArrayList<ServiceResponse>? = null
                val data = list.data
                if (data != null) {
                    serviceList = ArrayList()
                    for (s in data) if ((s.isActive == CommonConstant.TRUE)) serviceList.add(s)
                }

                // When fewer than four active services arrive, they go to serviceViewListener
                // instead of the adapter. Four or more fill serviceAdapter.
                if (serviceList != null && serviceList.size < 4)
                    serviceViewListener?.onServicesLoaded(serviceList)
                else serviceAdapter.setData(serviceList)

                // mActiveHomeCards is filled here before the device lookup starts. The
                // device-detected path later reads that field and updates the cards in it.
                displayHomeCards(loadActiveHomeCards(allServices.value?.data))
                getCurrentDeviceInfo()

            }
        }
    }

    /**
     * Saves the registration first, then loads details for the highest-scored product.
     */
    private fun fetchProduct(deviceInfo: DeviceRegisterResponse) {
        getAppUtils().putDeviceRegisterResponse(deviceInfo)
        // Sorts in place with the highest score first, so index 0 is the best match. The list is
        // never empty here, because onProductRegister only calls this after checking that products
        // is not empty. On an empty list, get(0) would throw.
        deviceInfo.products?.sortWith(Comparator { first, second -> second.score - first.score })
        val product = deviceInfo.products?.get(0)
        currentProductInfo.setValue(product)

        getProductDetails(product?.id.toString())
    }

    private fun getProductDetails(productId: String?) {
        val productDiscoveryService = ProductDiscoveryService(
            HomeApi::class.java,
            getMResourceProvider().getMContext()
        )
        productDiscoveryService.execute(object :
            BaseAPICallback<HomeCardProduct>(apiException = getApiException()) {
            override fun getAPIAsync(apiInterface: Any): Deferred<APIResponse> {
                val api =
                    apiInterface as HomeApi
                return api.getProductDetail(
                    productId,
                    getAppUtils().getCityInfo()?.getCityPinCode()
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

    private fun displayHomeCards(mHomeCards: List<HomeCardResponse>?) {
        // A null input gives an empty list, which still replaces the loading placeholders.
        val cards = ArrayList<HomeCardResponse>()
        if (mHomeCards != null) cards.addAll(mHomeCards)
        homeCardsList.value = cards
    }

    private fun loadActiveHomeCards(allServicesList: List<ServiceResponse>?): List<HomeCardResponse>? {
        var mastersCardList: List<HomeCardResponse>?
        val apHomeConfigResponse = AppInfoProvider.getInstance(getMResourceProvider().getMContext())
            .getConfigByKeyAndClass(
                "home",
                HomeConfigResponse::class.java
            )
        mastersCardList = apHomeConfigResponse?.getHomeCardMasterServiceJson()

        // Falls back to a master list of one card when the home config has no master json. This
        // list is parsed anew on each call, so isActive flags from an earlier call don't carry
        // over.
        if (mastersCardList == null) {
            //default value where home card master service json is not set
            val type: Type = object : TypeToken<List<HomeCardResponse>>() {
            }.type
            val json =
                "[{\"key\":\"plid_20_serid_2\",\"id\":2,\"so\":1,\"color\":\"#ffffff\",\"imgn\":\"DefaultPhone\",\"title\":\"Sell This Device\",\"serviceTxt\":\"Sell your old phone for instant cash\",\"desc\":\"Get the best resale value for your device\",\"priceDesc\":\"Get upto\",\"_a\":{\"at\":\"product\",\"ad\":{\"icd\":1}}}]"
            mastersCardList = mGson.fromJson(json, type)
        }
        // Only active services can mark a card active.
        val mServices: List<ServiceResponse>? = allServicesList?.filter { it.isActive == CommonConstant.TRUE }

        //cards of active services are marked active here
        mServices?.forEach { service: ServiceResponse ->
            try {
                val card: HomeCardResponse? =
                    mastersCardList?.first { it.key == service.serviceKey }
                card?.isActive = true
                card?.defaultActionResponse = service.actionResponse
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("home card error ", "" + Unit)
            }
        }
        // Only cards flagged active are kept. The same list is stored in mActiveHomeCards so the
        // device lookup can change those card objects later.
        return mastersCardList?.filter { it.isActive }
            .also { mActiveHomeCards = it }
    }


    interface BrandClickListener {
        fun onBrandClick(brand: Brand)
    }

    inner class BrandAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        CoreBindingAdapterUtil.BindableAdapter<List<Brand>?> {

        private val brandViewType = 1
        private val shimmerViewType = 2
        private var brands: List<Brand> = emptyList()

        override fun getItemCount(): Int {
            // At most four brands are shown, however long the list is.
            return if (brands.size <= 4)
                brands.size
            else
                4
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as BrandViewHolder
            viewHolder.bind(this@BrandAdapter.brands[position])
        }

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

        override fun getItemViewType(position: Int): Int {
            // Items whose viewType is 2 are shown as shimmer rows. All other items are shown as
            // brand rows.
            return if (brands[position].viewType == shimmerViewType) {
                shimmerViewType
            } else {
                brandViewType
            }
        }

        override fun setData(data: List<Brand>?) {
            brands = data ?: emptyList()
            notifyDataSetChanged()
        }


        inner class BrandItemViewHolder(view: View) : BrandViewHolder(view),
            View.OnClickListener {
            private var logoView: ImageView

            init {
                // Makes this holder the click listener only when the view has none yet.
                if (!view.hasOnClickListeners()) {
                    view.setOnClickListener(this)
                }
                logoView = view.findViewById<View>(R.id.iv_image) as ImageView
            }

            override fun bind(brand: Brand) {
                this.brand = brand
                // A null isEnabled counts as disabled. Disabled brands, such as the padding added
                // in loadBrand, are made INVISIBLE so they still take up their grid space.
                if (brand.isEnabled != null && brand.isEnabled!!) {
                    logoView.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(baseUrl.value) && !TextUtils.isEmpty(brand.imageName)) {
                        val imgUrl = ImageUrlMaker.getDensitySpecificUrl(
                            getMResourceProvider().getMContext(),
                            baseUrl.value!!,
                            brand.imageName, CommonConstant.IMAGE_FOLDER_THUMB_IMG
                        )

                        ImageCaching(getMResourceProvider().getMContext())
                            .load(imgUrl)
                            .placeholder(R.drawable.ic_dortavel_placeholder)
                            .into(logoView)
                    }
                } else {
                    logoView.visibility = View.INVISIBLE
                }
            }

            /**
             * Sets the global request type to sell, then passes on the brand stamped with the
             * current product line.
             */
            override fun onClick(view: View?) {
                APIConstant.SERVICE_REQUEST_TYPE =
                    CommonConstant.SERVICE_TYPE_SELL
                brand.productLineId = productLineId
                onBrandSelected(brand)
            }
        }

    }

    class ShimmerViewHolder(view: View) :
        BrandViewHolder(view) {
        /**
         * Shimmer rows carry no brand data, so there is nothing to bind.
         */
        override fun bind(brand: Brand) {

        }
    }

    abstract class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set in bind. A click before the first bind reads an uninitialized lateinit and throws.
         */
        lateinit var brand: Brand
        abstract fun bind(brand: Brand)
    }

    private fun onBrandSelected(brand: Brand) {
        // Disabled and padding brands never reach the listener.
        if (brandViewListener != null && brand.isEnabled != null && brand.isEnabled!!) {
            brandViewListener!!.onBrandClick(brand)
        }
    }

    private fun onProductRegister(deviceInfo: DeviceRegisterResponse?) {
        if (deviceInfo?.products != null && deviceInfo.products!!.isNotEmpty()) {
            fetchProduct(deviceInfo)
        }
    }

    private fun onDeviceFound(homeCardProduct: HomeCardProduct) {

        val product = homeCardProduct.getHomeCardDetailResponse()
        if (product != null) {
            // The current device id and its product line are saved only when the product id is not
            // empty.
            if (!TextUtils.isEmpty(product.productId)) {
                mPreferenceUtils.run {
                    putString(CommonConstant.KEY_ID_CURRENT_DEVICE, product.productId)
                    putInt(
                        CommonConstant.KEY_ID_CURRENT_DEVICE_PRODUCT_LINE,
                        product.productLineId,
                    )
                }
            }

            if (homeCardProduct.getHomeCardDetailResponse() != null) {
                val services =
                    homeCardProduct.getHomeCardDetailResponse()!!.services
                // When there are no services, the cards are left unchanged.
                if (services != null && services.isNotEmpty()) {
                    loadDeviceDetectedHomeCards(services, homeCardProduct, product)
                }
            }
        }
    }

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
                    mActiveHomeCardsTemp.first { service_type == it.getServiceType() }

                card?.isDeviceFound = true
                card?.cdnUrl = homeCardProduct.productCdnUrl
                card?.productDetailResponse = product
                card?.imageName = product?.productImageName
                card?.messageLine2 = product?.productName
                // Only repair and sell cards get a price line. A missing price shows "--".
                when (card?.getServiceType()) {
                    CommonConstant.SERVICE_TYPE_REPAIR -> {
                        card?.messageLine4 = if (product?.repairMaximumPrice == null) {
                            "--"
                        } else {
                            MathUtil.formatAmount(
                                product.repairMaximumPrice!!,
                                getMResourceProvider().getMContext()
                            )
                        }
                    }

                    CommonConstant.SERVICE_TYPE_SELL -> {
                        card?.messageLine4 = if (product?.buybackMaximumPrice == null) {
                            "--"
                        } else {
                            MathUtil.formatAmount(
                                product.buybackMaximumPrice!!,
                                getMResourceProvider().getMContext()
                            )
                        }
                    }

                }
            } catch (ex: Exception) {
            }
        }

        // The cards were changed in place above. displayHomeCards copies them into a new list, so
        // observers of homeCardsList receive a fresh value.
        displayHomeCards(mActiveHomeCards)

    }

    fun getProduct(
        onResult: OnResult<Boolean?>,
        productId: Int?,
        quote: DiagnoseQuoteResponse
    ) {
        getActivityListener()?.showLoading(true)
        val pinCode: String
        val cityInfo: CityInfo? = getAppUtils().getCityInfo()
        // Falls back to the default postal code when no city has been chosen.
        pinCode = cityInfo?.getCityPinCode() ?: CommonConstant.DEFAULT_POSTAL_CODE
        val productDiscoveryService = ProductDiscoveryService(
            HomeApi::class.java,
            getMResourceProvider().getMContext()
        )
        productDiscoveryService.execute(object :
            BaseAPICallback<ProductByIdResponse>(apiException = null) {
            override fun getAPIAsync(apiInterface: Any): Deferred<APIResponse> {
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
                if (sdkConfig?.getLegoSdkType()!=null && sdkConfig.getLegoSdkType()!! >= 2) {
                    val currentActivity = activity
                    // The calculator starts only when there is product detail, a current activity
                    // and a quote id. Otherwise this success branch does nothing.
                    if (response.getProductDetailResponse() != null && currentActivity != null &&
                        quote.getQuoteId() != null){
                        Activities.Calculator.startCalculatorForResult(
                            currentActivity, response.getProductDetailResponse()!!.getProductLineId(),
                            response.getProductDetailResponse()!!.getBrandId(),
                            response.getProductDetailResponse()!!.getBrandName() ?: "",
                            productId.toString(),
                            response.getProductDetailResponse()!!.getProductName().toString(),
                            "", quote.getQuoteId()!!,
                            pinCode, 13, CommonConstant.KEY_DEVICE_DETECTED,
                            response.getProductDetailResponse()!!.getProductLineName(),
                            response.getProductDetailResponse()!!.getVariant()?.toInt() ?: 0,
                            response.getProductDetailResponse()!!.getProductName()
                        )
                    }
                } else {
                    val builder = GsonBuilder().create()
                    DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onProductDetail(builder.toJson(response.getProductDetailResponse()))
                }
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
            }

            override fun onComplete() {
                // Matches the showLoading(true) at the start, and runs after both success and
                // failure.
                getActivityListener()?.showLoading(false)
            }
        })
    }

    private fun setReferInfoBarData(
        response: ReferInfoResponse,
        changeReferInfoIconListener: ReferInfoIconListener
    ) {
        isReferInfoAvailable.value = true
        if (response.getActionUrl() != null) {
            changeReferInfoIconListener.onActionUrl(
                response.getActionUrl()!!
            )
        }

        // Uses the bundled refer-and-earn text when the response has no message.
        mReferBarText.value = if (response.getMessage() != null) {
            response.getMessage()
        } else {
            getMResourceProvider().getString(R.string.csh_refer_earn_home_card_text)
        }

        if (response.getIcon() != null) {
            changeReferInfoIconListener.onIcon(
                response.getIcon()!!
            )
        }
    }


    interface ReferInfoIconListener {
        fun onActionUrl(actionUrl: String)
        fun onIcon(icon: String)
    }

    fun updateAfterInit() {
    }

    fun getCurrentDeviceInfo() {
        val deviceInfo = getAppUtils().getDeviceRegisterResponse()
        if (deviceInfo == null) {
            val helper = UDIDHelper()
            helper.fetchUDID(getMResourceProvider().getMContext(),
                object : UDIDHelper.UDIDHelperListener {
                    override fun onFetch(response: DeviceRegisterResponse) {
                        onProductRegister(response)
                    }

                    override fun onError(apiException: APIException) {
                        // When the device id cannot be fetched, falls back to a product search
                        // built from the build's brand and model.
                        searchDiagnoseCard()
                    }

                }, null)
        } else {
            onProductRegister(deviceInfo)
        }
    }

    private fun searchDiagnoseCard() {
        val productSearchService = ProductDiscoveryService(
            ProductSearchApi::class.java,
            getMResourceProvider().getMContext()
        )
        productSearchService.execute(object :
            BaseAPICallback<ProductSearchListResponse>(apiException = getApiException()) {
            override fun getAPIAsync(apiInterface: Any): Deferred<APIResponse> {
                val api =
                    apiInterface as ProductSearchApi
                val productSearchParamModel = ProductSearchRequest().apply {
                        // Brand and model are lowercased with the default locale before the
                        // search.
                        brandName = Build.BRAND.lowercase(Locale.getDefault())
                        productName = Build.MODEL.lowercase(Locale.getDefault())
                        serviceRequestType = CommonConstant.SERVICE_TYPE_SELL
                        sourceId = APIConstant.getSourceID(getMResourceProvider().getMContext())
                }

                // Adds up the total size of several mount points and the data directory.
                // File.totalSpace gives 0 for a path that names no partition, and each try turns a
                // thrown exception into 0 as well. A missing mount therefore lowers the sum
                // instead of failing the request.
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

                // The divisor 1024 * 1024 * 1024 is 1,073,741,824, which still fits in an Int. The
                // division itself is done in Double, so toInt only drops the fraction: 31.9 GB of
                // summed space becomes 31.
                val mRom = ((mTotalStorage.toDouble()) / (1024 * 1024 * 1024)).toInt()
                // Rounds the whole-gigabyte total up to the next size in the 2, 4, 8 ... 256
                // ladder, and sends 0 once it reaches 256 or more. A value exactly on a step moves
                // to the next one: 64 becomes 128, 31 becomes 32, 1 becomes 2.
                productSearchParamModel.storage = if (mRom < 2) 2 else if (mRom < 4) 4 else if (mRom < 8) 8 else if (mRom < 16) 16 else if (mRom < 32) 32 else if (mRom < 64) 64 else if (mRom < 128) 128 else if (mRom < 256) 256 else 0
                val activityManager: ActivityManager = getMResourceProvider().getMContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memLeft = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memLeft)
                val fRam = ((memLeft.totalMem.toDouble()) / (1024 * 1024 * 1024))
                // Maps total RAM in GB to the smallest listed size above it, sent as text. For
                // example, 5.6 becomes "6", 0.4 becomes "0.5", and exactly 2.0 becomes "3".
                // Anything from 16 upward is sent as "0".
                productSearchParamModel.ram =
                    if (fRam < 0.5) "0.5" else if (fRam < 1) "1" else if (fRam < 1.5) "1.5" else if (fRam < 2) "2" else if (fRam < 3) "3" else if (fRam < 4) "4" else if (fRam < 6) "6" else if (fRam < 8) "8" else if (fRam < 10) "10" else if (fRam < 12) "12" else if (fRam < 14) "14" else if (fRam < 16) "16" else "0"

                return api.searchProducts(productSearchParamModel, "diagnose_card")
            }

            override fun onSuccess(
                response: ProductSearchListResponse,
                raw: Response
            ) {
                super.onSuccess(response, raw)
                if (response.getProducts() != null && response.getProducts()!!.isNotEmpty()) {
                    // Only the first search result is used, and only when it has a non-empty
                    // product id.
                    val productResponse =
                        response.getProducts()!![0] as ProductResponse
                    if (productResponse.getProductId() != null && productResponse.getProductId()!!
                            .isNotEmpty()
                    ) {
                        getProductDetails(productResponse.getProductId())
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

    fun getReferInfo(changeReferInfoIconListener: ReferInfoIconListener) {
        val userModuleService =
            UserModuleService(HomeApi::class.java, getMResourceProvider().getMContext())
        userModuleService.execute(object :
            BaseAPICallback<ReferInfoResponse>(getApiException()) {
            override fun getAPIAsync(apiInterface: Any): Deferred<APIResponse> {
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
                // A failed request still marks refer info as available, just as success does.
                isReferInfoAvailable.value = true
            }

            override fun onComplete() {

            }
        })
    }

    fun loadBannerBottomBanner(homeConfigResponse: HomeConfigResponse?, userPreferedLanguage: String) {
        val bannerService =
            MarketingService(HomeApi::class.java, getMResourceProvider().getMContext())
        bannerService.execute(object :
            BaseAPICallback<BannerListResponse>(getApiException()) {
            override fun getAPIAsync(apiInterface: Any): Deferred<APIResponse> {
                val api =
                    apiInterface as HomeApi
                return api.getBanners(
                    APIConstant.getSourceID(getMResourceProvider().getMContext()),
                    getAppUtils().getCityInfo()?.getCityPinCode(),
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
                bannerWhatsNewBottom.value = response.getBannerList()
                // The bottom banners show only when the home config has a non-empty flag and the
                // response holds at least one banner. The banner list is stored either way.
                isShowBottomBanner.value = !(homeConfigResponse == null || TextUtils.isEmpty(
                    homeConfigResponse.getShowBottomBanners()
                )) && response.getBannerList() != null && !response.getBannerList()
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

    fun loadBannerTopBanner(homeConfigResponse: HomeConfigResponse?, userPreferedLanguage: String) {
        val bannerService =
            MarketingService(HomeApi::class.java, getMResourceProvider().getMContext())
        bannerService.execute(object :
            BaseAPICallback<BannerListResponse>(getApiException()) {
            override fun getAPIAsync(apiInterface: Any): Deferred<APIResponse> {
                val api =
                    apiInterface as HomeApi
                return api.getBanners(
                    APIConstant.getSourceID(getMResourceProvider().getMContext()),
                    getAppUtils().getCityInfo()?.getCityPinCode(),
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
                bannerWhatsNew.value = response.getBannerList()
                // Follows the same rule as the bottom banners, using the top-banner flag instead.
                isShowTopBanner.value = !(homeConfigResponse == null || TextUtils.isEmpty(
                    homeConfigResponse.getShowTopBanners()
                )) && response.getBannerList() != null && !response.getBannerList()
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

    fun loadBrand(productLineId: Int) {
        this.productLineId = productLineId
        // The request is skipped when brands are already loaded. productLineId is still stored
        // above, so brand clicks use the latest id.
        if (brandList.value.isNullOrEmpty()) {
            val mService =
                ProductDiscoveryService(HomeApi::class.java, getMResourceProvider().getMContext())
            loading.value = true
            mService.execute(object :
                BaseAPICallback<BrandListResponse>(getApiException()) {
                override fun getAPIAsync(apiInterface: Any): Deferred<APIResponse> {
                    val api =
                        apiInterface as HomeApi
                    // Reads the field at the moment the request runs, not the value passed to
                    // loadBrand.
                    return api.getBrands(this@HomeViewModel.productLineId, getAppUtils().getCityInfo()?.getCityPinCode())
                }

                override fun onSuccess(
                    response: BrandListResponse,
                    raw: Response
                ) {
                    super.onSuccess(response, raw)

                    response.getBrandList()?.sortWith(compareBy { it.brandSortOrder })
                    if (!response.getBrandList().isNullOrEmpty()) {
                        // Pads the sorted list with disabled brands up to a multiple of 3, so the
                        // blanks land at the end. Example: 7 brands gives 7 % 3 = 1, so 2 blanks
                        // are added for 9 in all. A list of 6 brands gets no blanks.
                        val modVal = response.getBrandList()!!.size % 3
                        if (modVal > 0) {
                            val emptyBrandCount = 3 - modVal
                            for (i in 1..emptyBrandCount) {
                                val brand = Brand()
                                brand.isEnabled = false
                                response.getBrandList()?.add(brand)
                            }
                        }
                    }
                    brandList.value = response.getBrandList()
                    baseUrl.value = response.getBaseUrl()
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

    fun loadRecentActivityData() {
        val userActivityService =
            UserActivityService(HomeApi::class.java, getMResourceProvider().getMContext())
        userActivityService.execute(object :
            BaseAPICallback<RecentActivityListResponse>(getApiException()) {
            override fun getAPIAsync(apiInterface: Any): Deferred<APIResponse> {
                val api =
                    apiInterface as HomeApi
                val sortBy = "order,quote"
                val sdkConfig = AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig
                // SDK type 3 asks for quotes only. Every other type asks for orders and quotes.
                val sortBySdk = if (sdkConfig?.getLegoSdkType() == 3) "quote" else sortBy
                val type = "customer"
                return api.getRecentActivities(sortBySdk, type)
            }

            override fun onSuccess(
                response: RecentActivityListResponse,
                raw: Response
            ) {
                super.onSuccess(response, raw)
                recentActivityList.value = response.getRecentList()
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
                recentActivityList.value = emptyList()
            }

            override fun onComplete() {

            }
        })

    }

    fun loadReportsCard() {
        val bannerService =
            DiagnoReportCertificateModuleService(
                HomeApi::class.java,
                getMResourceProvider().getMContext()
            )
        bannerService.execute(object :
            BaseAPICallback<DiagnoReportResultResponse>(getApiException()) {
            override fun getAPIAsync(apiInterface: Any): Deferred<APIResponse> {
                val api =
                    apiInterface as HomeApi
                // Asks for the first page (page number 0), holding up to 10 reports.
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
                    // A null or empty report list shows a single not-found item (view type 3) and
                    // hides the show-all link.
                    if (response.getReportResponse() == null || (response.getReportResponse() != null && (response.getReportResponse()?.size ?: 0) == 0)) {
                        showReportAll.value = false
                        diagnoReportsCard.value = addReportsCardNotFound()
                        return
                    }
                    var reports: List<DiagnoReportResponse> = response.getReportResponse()!!
                    // A single report uses view type 4 and has no show-all link. Two or more
                    // reports use view type 1 and are cut down to a limit.
                    if (reports.size == 1) {
                        showReportAll.value = false
                        reports.forEach { e -> e.setViewType(4) }
                    } else {
                        showReportAll.value = true
                        val reportListDefaultCount =
                            AppInfoProvider.getInstance(mPreferenceUtils)
                                .getConfigByKeyAndClass(
                                    "home",
                                    HomeConfigResponse::class.java
                                )?.reportListDefaultCount
                                ?: 3
                        // A missing config and a configured 0 both give a limit of 3. Example: 10
                        // reports with no config show only the first 3. subList returns a view of
                        // the response list, not a copy.
                        val limitToShow =
                            if (reportListDefaultCount != 0) reportListDefaultCount else 3
                        if (reports.size > limitToShow) {
                            reports = reports.subList(
                                0,
                                limitToShow
                            )
                        }
                        reports.forEach { e -> e.setViewType(1) }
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

    fun getLanguages() : Int {
        val apInfoConfigRes = AppInfoProvider.getInstance(getMResourceProvider().getMContext()).getConfigByKeyAndClass(
            "sdk", LegoSdkConfigResponse::class.java)
        // Keeps the language saved before any change, or the default language when none is saved.
        previousSelectedLanguage = getAppUtils().getPreferenceUtils().getString(CommonConstant.KEY_USER_PREFFERED_LANGUAGE, CommonConstant.DEFAULT_LANGUAGE)
        val languageListConfig = apInfoConfigRes?.getLocaleConfigResponse()?.getLanguageList()
        if (languageListConfig != null) {
            // The list is cast to ArrayList. When the config has no list, languageList keeps its
            // earlier value, and the returned count is 0 if it was never set.
            languageList = apInfoConfigRes.getLocaleConfigResponse()?.getLanguageList() as ArrayList<LanguageResponse>
        }
        return languageList?.size ?: 0
    }

    fun registerDevice(key: String?, data: String?, result: OnResult<String>, tempImei: String? = "") {
        getActivityListener()?.showLoading(true)
        val userModuleService =
            UserModuleService(DeviceRegisterApi::class.java, getMResourceProvider().getMContext())
        val registerRequest = RegisterRequest(data, key)
        userModuleService.execute(object :
            BaseAPICallback<RawResponse>(null) {
            override fun getAPIAsync(apiInterface: Any): Deferred<APIResponse> {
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
                // The loader is hidden and result is called only when jsonData is present.
                // Failures are handled in onFail instead.
                if (res != null) {
                    getActivityListener()?.showLoading(false)
                    result.onResultAvailable(res)
                }
            }

            override fun onFail(apiException: APIException) {
                getActivityListener()?.showError(apiException)
                getActivityListener()?.showLoading(false)
            }

            override fun onComplete() {
            }
        })
    }

    fun registerDeviceForPd(deviceId: String?, tempId: String?, result: OnResult<Boolean?>) {
        getActivityListener()?.showLoading(true)
        val pdService = ProductDiscoveryService(DeviceRegisterApi::class.java,
            getMResourceProvider().getMContext())
        pdService.execute(object: BaseAPICallback<DeviceRegisterResponse>(null) {
            override fun getAPIAsync(apiInterface: Any): Deferred<APIResponse> =
                (apiInterface as DeviceRegisterApi).getDeviceRegisterResponse(deviceId, tempId, "/v1/device-register")

            override fun onSuccess(response: DeviceRegisterResponse, raw: Response) {
                super.onSuccess(response, raw)
                // Stores the returned id both as the temp-mapped udid and as the main udid, and
                // then stores the whole response.
                AppInfoProvider.getInstance(getMResourceProvider().getMContext()).setUdidMappedWithTemp(response.getUniqueDeviceId())
                AppInfoProvider.getInstance(getMResourceProvider().getMContext()).setUdid(response.getUniqueDeviceId())
                AppInfoProvider.getInstance(getMResourceProvider().getMContext()).putDeviceRegisterResponse(response)
                val mDeviceInfo = AppInfoProvider.getInstance(getMResourceProvider().getMContext()).getDeviceRegisterResponse()
                // Reads the stored response back and sorts its products by score, highest first,
                // so the saved model name is the top match. When products is null, a null name is
                // saved.
                if (mDeviceInfo != null) mDeviceInfo.products?.sortWith(Comparator { first, second -> second.score - first.score })
                AppInfoProvider.getInstance(getMResourceProvider().getMContext()).saveDeviceModel(if (mDeviceInfo != null && mDeviceInfo.products != null) mDeviceInfo.products?.get(0)?.name else null)
                getActivityListener()?.showLoading(false)
                result.onResultAvailable(true)
            }

            override fun onFail(apiException: APIException) {
                getActivityListener()?.showError(apiException)
                getActivityListener()?.showLoading(false)
                // A failure reports false to the caller and hides the loader.
                result.onResultAvailable(false)
            }

            override fun onComplete() {}
        }) }

    companion object {
        private const val PAGE_SIZE = 10
        private const val PAGE_NUMBER_HOME_REPORTS = 0
    }
}
