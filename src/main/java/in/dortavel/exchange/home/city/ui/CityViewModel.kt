/*
 * Backs a city picker. It offers a search box that waits for a pause in typing, a paged list of
 * all cities, a list of popular cities and a lookup of the city nearest to a location. Each
 * network result is written into a LiveData list, and the matching CityListAdapter shows it
 * through binding. A tap on a row, or a found nearest city, goes to onCitySelection. Shared fields
 * carry state between calls: lastQuery drops late search answers, offSet and isHasMore drive
 * paging, and activityListener shows loading, snackbars and the error dialog. The first successful
 * page of all cities also starts the popular request.
 */
package `in`.dortavel.exchange.home.city.ui

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.home.city.data.CityResponse
import app.region.api.RegionApi
import `in`.solralio.api.kotlin.exception.APIException
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import okhttp3.Response

/**
 * mResourceProvider and apiException are not declared here; they are inherited from BaseViewModel,
 * and every request passes apiException to its callback.
 */
class CityViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Receives the chosen city from row clicks and from loadCurrent; while it is null, taps and
     * location results have no effect.
     */
    var onCitySelection: CityFragment.CitySelectionListener? = null
    /**
     * Holds the lowercased search text, or null once the field is emptied or clearSearch runs.
     */
    val _query = MutableLiveData<String>()
    /**
     * Used for the loading indicator and snackbars; the popular-list failure path casts it to
     * BaseActivity to reach a fragment manager.
     */
    var activityListener: ActivityListener? = null
    /**
     * Set true when loadAllList starts a request and set false again in that request's onComplete.
     */
    var isLoadingAllList: Boolean = false
    /**
     * Start index of the next page of all cities. Each successful page adds pageSize, even an
     * empty one, so after two pages it is 100.
     */
    var offSet: Int = 0
    val pageSize: Int = 50
    /**
     * Becomes false after the first null or empty page; from then on loadAllList returns at once.
     */
    var isHasMore: Boolean = true
    val MAX_POPULAR_PAGE_SIZE: Int = 6

    /**
     * Layout type 1 gives text rows; popularAdapter uses type 2, which gives grid tiles with an
     * image.
     */
    var searchAdapter: CityListAdapter = CityListAdapter(1)
    var allListAdapter: CityListAdapter = CityListAdapter(1)
    var popularAdapter: CityListAdapter = CityListAdapter(2)

    /**
     * True while a search request is running; set only by loadFilterData and its callback.
     */
    val loading by lazy {
        MutableLiveData<Boolean>()
    }

    val searchList by lazy {
        MutableLiveData(listOf<CityInfo>())
    }

    val popularList by lazy {
        MutableLiveData(listOf<CityInfo>())
    }

    val allList by lazy {
        MutableLiveData(listOf<CityInfo>())
    }
    val showAll by lazy {
        MutableLiveData(true)
    }

    /**
     * Set true after a page of all cities succeeds and after the popular list succeeds.
     */
    val isPopularLoaded by lazy {
        MutableLiveData<Boolean>(false)
    }

    /**
     * Replaced with a new Timer on each keystroke, because a java.util.Timer cannot schedule tasks
     * again once cancel() has been called.
     */
    private var timer: Timer = Timer()
    /**
     * Debounce window: a key pressed within 500 ms of the last one cancels the pending search, so
     * only the final text is sent.
     */
    private val DELAY: Long = 500 // Milliseconds

    /**
     * The most recent query sent or scheduled. A search response whose query differs from this is
     * dropped.
     */
    private var lastQuery = ""

    /**
     * run() executes on the Timer's background thread. The task posts to the main looper because
     * loadFilterData sets LiveData values, which must happen on the main thread.
     */
    private inner class SearchTask(private val query: String) : TimerTask() {
        override fun run() {
            Handler(Looper.getMainLooper()).post(SearchRunnable())
        }

        private inner class SearchRunnable : Runnable {
            override fun run() {
                loadFilterData(query)
            }
        }
    }

    /**
     * Turns a search response into rows. A null or empty result becomes a one-item list that holds
     * the "no result" string as the city name, so the list shows that message in place of a blank
     * area.
     */
    private fun getCityList(cityResponse: CityResponse):List<CityInfo> {
        var cityInfoList= if(cityResponse.getCityInfoList()==null||cityResponse.getCityInfoList()!!.isEmpty())  arrayListOf<CityInfo>().apply {
            this.add(CityInfo(this@CityViewModel.mResourceProvider.getString(R.string.csh_home_no_result_found), null, 0, null))
        } else cityResponse.getCityInfoList()!!
        return cityInfoList;
    }

    /**
     * Searches cities by text and publishes the matches to searchList. It passes 10 in the slot
     * where loadAllList passes pageSize, and offset 0, so only the first matches come back.
     */
    fun loadFilterData(query: String) {
        val productService = ProductDiscoveryService<RegionApi, CityResponse>(RegionApi::class.java, this@CityViewModel.mResourceProvider.mContext)
        loading.value = true
        // Set here as well as in startTimerTask, so a direct call also becomes the query whose
        // answer is kept.
        lastQuery = query
        productService.execute(object : BaseAPICallback<RegionApi, CityResponse>(this@CityViewModel.apiException) {
            override fun getAPIAsync(regionAPI: RegionApi): Deferred<retrofit2.Response<CityResponse>> {
                return (regionAPI as RegionApi).fetchRegions(
                    APIConstant.SERVICE_REQUEST_TYPE,
                    CommonConstant.SOURCE_ID_SELL,
                    0,
                    0,
                    10,
                    null,
                    query
                )
            }

            override fun onSuccess(cityResponse: CityResponse, response: Response) {
                super.onSuccess(cityResponse, response)
                // Drops late answers. For example, if "de" and then "del" are sent and the answer
                // for "de" arrives last, lastQuery is "del" and the old result is ignored.
                if (query != lastQuery) return
                searchList.value = getCityList(cityResponse)

            }

            // Clears the flag set at the start; the stale-query check is only in onSuccess, so
            // this runs for dropped answers too.
            override fun onComplete() {
                loading.value = false
            }

            override fun onFailure(exception: APIException) {
                super.onFailure(exception)
            }
        })
    }
    /**
     * Records the query at once, so any answer for an older query that arrives during the 500 ms
     * wait is already treated as stale.
     */
    private fun startTimerTask(name: String) {
        // Initialize Timer
        timer = Timer()
        lastQuery = name
        // Schedule task with delay
        timer.schedule(SearchTask(name), DELAY)
    }

    /**
     * Lowercases the text with the default locale before searching. Empty text cancels the pending
     * search and clears the results, and resetting lastQuery makes any answer still in flight be
     * dropped.
     */
    fun afterTextChanged(s: Editable) {
        var nameValue = s.toString()
        nameValue = nameValue.lowercase(Locale.getDefault())
        if (nameValue.isNotEmpty()) {
            // Cancelling first means only the task from the latest keystroke can fire.
            timer.cancel()  // Cancel the previous task
            _query.value = nameValue
            startTimerTask(nameValue)
        } else {
            timer.cancel()
            lastQuery = ""
            _query.value = null
            searchList.value = listOf()
        }
    }

    /**
     * Resets the query and results; resetting lastQuery to "" means no pending answer for a
     * non-empty query can fill searchList afterwards.
     */
    fun clearSearch() {
        lastQuery = ""
        _query.value = null
        searchList.value = listOf()
    }

    /**
     * Fetches the next page of pageSize cities from offSet and appends it to allList. The full
     * loading indicator is shown only for the first page (offSet 0).
     */
    fun loadAllList() {
        if (!this.isHasMore)
            return
        if (null != activityListener && this.offSet == 0) {
            activityListener!!.showLoading(true)
        }
        isLoadingAllList = true
        val productService = ProductDiscoveryService<RegionApi, CityResponse>(RegionApi::class.java, this.mResourceProvider.mContext)
        productService.execute(object : BaseAPICallback<RegionApi, CityResponse>(this@CityViewModel.apiException) {
            override fun getAPIAsync(regionAPI: RegionApi): Deferred<retrofit2.Response<CityResponse>> {
                return (regionAPI as RegionApi).fetchRegions(
                    APIConstant.SERVICE_REQUEST_TYPE,
                    CommonConstant.SOURCE_ID_SELL,
                    0,
                    offSet,
                    pageSize,
                    null,
                    null
                )
            }

            override fun onSuccess(cityResponse: CityResponse, response: Response) {
                super.onSuccess(cityResponse, response)
                val list = cityResponse.getCityInfoList()
                if (null != list)
                for (listInfo in list) {
                    // The image address is the response's base URL, a slash and the city's image
                    // name, e.g. base "x" and name "y.png" give "x/y.png".
                    listInfo.imageUrl = cityResponse.getRegionImageURL() + "/"+listInfo.regionImageName
                }
               // Advances before the emptiness check, so an empty last page still moves the offset
               // on.
               offSet+=pageSize
               if(null==list|| list.isEmpty())
                     isHasMore = false

                // Appends one city at a time; each plus builds a new list and assigns it, so
                // observers see each growing list in turn (50 updates for a full page).
                if(null!=list)
                for(city in list)
                    allList.value = allList.value?.plus(city)

                // Starts the popular request after each page, but loadPopularList returns early
                // once popularList is non-empty, so it only fetches while that list is still
                // empty.
                isPopularLoaded.value = true
                loadPopularList()

            }

            // Both branches show the error message from the exception as an alert snackbar.
            override fun onFailure(exception: APIException) {
                super.onFailure(exception)
                if (exception.hasError()) {
                   activityListener?.showSnackbar(
                        exception.error?.message, Style.ALERT
                    )
                } else {
                    activityListener?.showSnackbar(
                        exception.error?.message, Style.ALERT
                    )
                }

            }

            // Hides the indicator whichever page was loaded, though only the first page showed it.
            override fun onComplete() {
                isLoadingAllList = false
                if (null != activityListener) {
                    if (null != activityListener) activityListener?.showLoading(false)
                }
            }
        })
    }

    /**
     * Looks up the region nearest to the given latitude and longitude and passes it straight to
     * onCitySelection. Unlike row clicks, there is no pin-code check on this path.
     */
    fun loadCurrent(location: Location) {
        if (null != activityListener) {
            activityListener!!.showLoading(true)
        }
        val productService = ProductDiscoveryService<RegionApi, CityInfo>(RegionApi::class.java, this.mResourceProvider.mContext)
        // Turned off only for this request; the other requests leave the service at its default.
        productService.canAddSourceAuto = false
        productService.execute(object : BaseAPICallback<RegionApi, CityInfo>(apiException) {
            override fun getAPIAsync(regionAPI: RegionApi): Deferred<retrofit2.Response<CityInfo>> {
                return (regionAPI as RegionApi).fetchNearestRegion(
                    APIConstant.SERVICE_REQUEST_TYPE,
                    CommonConstant.SOURCE_ID_SELL,
                    location.latitude,
                    location.longitude
                )
            }

            override fun onSuccess(response: CityInfo, response1: Response) {
                super.onSuccess(response, response1)
                onCitySelection?.onCitySelected(response)
            }

            override fun onComplete() {
                if (null != this@CityViewModel.activityListener) {
                    if (null != this@CityViewModel.activityListener) this@CityViewModel.activityListener!!.showLoading(
                        false
                    )
                }
            }

            // A snackbar is shown only when the exception carries an error; otherwise the failure
            // stays silent here.
            override fun onFailure(exception: APIException) {
                super.onFailure(exception)
                if (exception.hasError()) {
                   activityListener?.showSnackbar(
                        exception.error?.message, Style.ALERT
                    )
                }
            }
        })
    }

    /**
     * Returns early while popularList has any cities, so repeated calls from loadAllList send no
     * more requests after it has succeeded.
     */
    fun loadPopularList() {
        if (!popularList.value.isNullOrEmpty())
            return
        if (null != activityListener) {
            activityListener!!.showLoading(true)
        }
        val productService = ProductDiscoveryService<RegionApi, CityResponse>(RegionApi::class.java, this.mResourceProvider.mContext)
        productService.execute(object : BaseAPICallback<RegionApi, CityResponse>(this@CityViewModel.apiException) {
            override fun getAPIAsync(regionAPI: RegionApi): Deferred<retrofit2.Response<CityResponse>> {
                return (regionAPI as RegionApi).fetchRegions(
                    APIConstant.SERVICE_REQUEST_TYPE,
                    CommonConstant.SOURCE_ID_SELL,
                    0,
                    0,
                    null,
                    1,
                    null
                )
            }

            override fun onSuccess(cityResponse: CityResponse, response: Response) {
                super.onSuccess(cityResponse, response)
                val list = cityResponse.getCityInfoList()
                if (null != list)
                    for (listInfo in list) {
                        listInfo.imageUrl = cityResponse.getRegionImageURL() + "/" + listInfo.regionImageName
                    }
                // A null list is stored as it is; the isNullOrEmpty guard then treats it as empty,
                // so the next call fetches again.
                popularList.value = list
                isPopularLoaded.value = true
            }

            // Shows a dialog with the server message, or a generic message when the exception has
            // no error, and offers Retry and Cancel.
            override fun onFailure(exception: APIException) {
                super.onFailure(exception)
                val message: String?
                val dialogMessage: String?
                dialogMessage = this@CityViewModel.mResourceProvider.mContext
                    .getString(R.string.csh_home_title_error)
                 message = if (exception.hasError()) {
                         exception.error?.message
                     } else {
                         mResourceProvider.mContext
                                 .getString(R.string.csh_home_error_message_somthing_went_wrong)
                     }

                // Show dialog with error message
                val alertDialogFragment = AlertDialogFragment.newInstance(
                    dialogMessage, message,
                    mResourceProvider.mContext.getString(R.string.csh_home_text_retry),
                    mResourceProvider.mContext.getString(R.string.csh_home_text_cancel),
                    true
                )

                alertDialogFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                    // Retry calls loadPopularList again; because the failed call left popularList
                    // empty, the guard lets the new request go out.
                    override fun onPositiveButtonClick(): Boolean {
                        loadPopularList()
                        alertDialogFragment.dismiss()
                        return true
                    }

                    override fun onNegativeButtonClick() {
                        alertDialogFragment.dismiss()
                    }
                })
                // Needs activityListener to be a BaseActivity; the cast fails if it is null or
                // another type.
                alertDialogFragment.show(
                    (activityListener as BaseActivity).getSupportFragmentManager(),
                    AlertDialogFragment::class.java.simpleName
                )
            }

            override fun onComplete() {
                if (null != activityListener) {
                    if (null != activityListener) activityListener!!.showLoading(false)
                }
            }
        })
    }


    /**
     * Filled by binding through setData; layoutType, fixed when the adapter is made, decides which
     * holder and layout every row gets.
     */
    inner class CityListAdapter(var layoutType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CoreBindingAdapterUtil.BindableAdapter<List<CityInfo>> {
        var items: List<CityInfo> = listOf()

        /**
         * Null is shown as an empty list.
         */
        override fun setData(list: List<CityInfo>?) {
            this.items = list ?: listOf()
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder,i: Int) {
            (holder as CityViewHolder).bind(items[i])
        }

        override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): RecyclerView.ViewHolder {
            var viewHolder: RecyclerView.ViewHolder? = null
            // 1 gives a text row with csh_list_item, and 2 gives an image tile with csh_list_grid.
            // Any other value gives an image holder over the text-row layout.
            viewHolder = when (layoutType) {
                1 -> CityTextViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.csh_list_item, parent, false)
                )
                2 -> CityImageViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.csh_list_grid, parent, false)
                )
                else -> CityImageViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.csh_list_item, parent, false)
                )
            }
            return viewHolder
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class CityTextViewHolder(itemView: View) : CityViewHolder(itemView), View.OnClickListener {
            lateinit var nameView: TextView
            init {
                nameView  = itemView.findViewById(R.id.list_item)
                itemView.setOnClickListener(this)
            }

            /**
             * Highlights the row whose name equals the stored current city, and sets black
             * otherwise. Setting the colour in both branches matters, since recycled views keep
             * the colour from their last bind.
             */
            override fun bind(cityInfo: CityInfo) {
                this.cityInfo = cityInfo
                nameView.text = cityInfo.cityName
                if(appUtils.getCityInfo()!=null&& appUtils.getCityInfo()?.cityName==cityInfo.cityName)
                    nameView.setTextColor(mResourceProvider.getColor(R.color.cshCoreRedTextDim))
                else
                    nameView.setTextColor(mResourceProvider.getColor(
                        android.R.color.black
                    ))

            }

            /**
             * Taps on rows whose cityPinCode is null or empty are ignored.
             */
            override fun onClick(v: View?) {
                if (null != onCitySelection && !cityInfo.cityPinCode.isNullOrEmpty()) {
                    onCitySelection?.onCitySelected(cityInfo)
                }
            }
        }

        inner class CityImageViewHolder(itemView: View) : CityViewHolder(itemView), View.OnClickListener {
            lateinit var cityNameView:TextView
            /**
             * Holds the image view weakly; each use goes through get() and skips the work if the
             * view has been collected.
             */
            lateinit var imageRef: WeakReference<ImageView>

            init {
                itemView.setOnClickListener(this)
                cityNameView = itemView.findViewById<TextView>(R.id.tvg_city_name)
                imageRef = WeakReference<ImageView>(itemView.findViewById<ImageView>(R.id.ivg_city_image))
            }

            override fun bind(cityInfo: CityInfo) {
                this.cityInfo = cityInfo
                cityNameView.text = cityInfo.cityName
                // Resets the colour filter to transparent on every bind, so a recycled tile does
                // not keep a tint.
                imageRef.get()?.setColorFilter(
                        ContextCompat.getColor(
                                mResourceProvider.mContext,
                                R.color.cshCoreTransparent
                        )
                )

                // No image request is made when the URL is empty.
                if (!TextUtils.isEmpty(cityInfo.imageUrl)) {
                    if (imageRef.get() != null) ImageCaching(
                            mResourceProvider.mContext
                    )
                        .load(cityInfo.imageUrl)
                        .placeholder(R.drawable.ic_dortavel_placeholder)
                        .into(imageRef.get(), object : com.squareup.picasso.Callback {
                            // The selection circle or transparent background is applied only after
                            // the image loads, and compares cities by name in the same way as the
                            // text rows.
                            override fun onSuccess() {
                                if(appUtils.getCityInfo()!=null&& appUtils.getCityInfo()?.cityName==cityInfo.cityName) {
                                    imageRef.get()?.setBackgroundResource(
                                            R.drawable.csh_city_selected_circle
                                    )
                                } else {
                                    imageRef.get()?.setBackgroundResource(
                                            R.color.cshCoreTransparent
                                    )
                                }
                            }

                            override fun onError(e: Exception) {

                            }
                        })
                }
            }

            override fun onClick(view: View?) {
                if (null != onCitySelection && !cityInfo.cityPinCode.isNullOrEmpty()) {
                    onCitySelection?.onCitySelected(cityInfo)
                }

            }


        }
    }

    /**
     * cityInfo is set only by bind; onClick reads it, which would throw
     * UninitializedPropertyAccessException on a holder that was never bound.
     */
    abstract class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var  cityInfo: CityInfo
        abstract fun bind(cityInfo: CityInfo)
    }

    /**
     * Reading the lazy properties here creates them. Each list starts empty, showAll starts true
     * and isPopularLoaded starts false.
     */
    init {
        searchList.value = listOf()
        allList.value = listOf()
        popularList.value = listOf()
        showAll.value = true
        isPopularLoaded.value = false
    }


    fun showPopular() {
    }

    /**
     * Each call requests the next page, so repeated calls walk through all cities until a page
     * comes back empty.
     */
    fun showAllCity() {
        showAll.value = true
        loadAllList()
    }

}
