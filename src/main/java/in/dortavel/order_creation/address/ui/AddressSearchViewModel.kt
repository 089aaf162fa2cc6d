/*
 * Drives a debounced address autocomplete. Typed text is lowercased, and once it is longer than
 * two characters a search is scheduled 500 ms later, replacing any pending one. The search asks
 * GeoAddressManager for predictions and publishes them to searchList, dropping replies whose query
 * no longer equals lastQuery. SearchAdapter shows those predictions, and tapping a row geocodes
 * its place id and hands the address and location to onAddressSelected. initGeoAddress must run
 * first; until then searches and row taps do nothing.
 */
package `in`.dortavel.order_creation.address.ui

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.address.google_map.GeoAddressCallback
import `in`.dortavel.order_creation.address.google_map.GeoAddressManager
import `in`.dortavel.order_creation.address.google_map.GeoAddressResponse
import `in`.dortavel.order_creation.address.google_map.GeoPlaceResponse
import `in`.dortavel.order_creation.address.google_map.GeoPlaceResponse.Prediction
import `in`.dortavel.order_creation.base.OrderBaseViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class AddressSearchViewModel @Inject constructor() : OrderBaseViewModel() {

    /**
     * Stays null until initGeoAddress gets a non-null context, and every search and row tap does
     * nothing while it is null.
     */
    private var geoAddressManager: GeoAddressManager? = null
    /**
     * Current lowercased search text, set to null when the field is emptied or clearSearch runs.
     */
    val _query = MutableLiveData<String>()

    val searchList = MutableLiveData<List<Prediction>>()
    val loading = MutableLiveData<Boolean>()
    val pageSize = 50
    var offSet = 0
    var isHasMore = true
    var searchAdapter = SearchAdapter()
    var onAddressSelected: OnAddressSelectedListener? = null
    /**
     * A cancelled Timer cannot schedule again, so startTimerTask replaces it with a new instance
     * each time.
     */
    private var timer = Timer()
    private val DELAY = 500L // Milliseconds
    /**
     * The query whose reply may still be shown. Setting it to empty makes every reply in flight be
     * ignored, because a scheduled search always has more than two characters.
     */
    private var lastQuery = ""

    init {
        searchList.value = emptyList()
        loading.value = false
    }

    /**
     * Sets lastQuery and loading before the call. The callback applies predictions only if their
     * query still equals lastQuery, so a slow reply for "park" that arrives after "parks" was
     * searched is ignored.
     */
    fun loadFilterData(searchQuery: String) {
        if (geoAddressManager != null) {
            loading.value = true
            lastQuery = searchQuery
            geoAddressManager?.searchPlaces(searchQuery, object : GeoAddressManager.PredictionsCallback {
                override fun onPredictions(predictions: List<GeoPlaceResponse.Prediction>?) {
                    if (searchQuery == lastQuery) {
                        searchList.value = predictions
                        loading.value = false
                    }
                }
            }, apiException)
        }
    }

    /**
     * Runs on the Timer's background thread, so it posts the search to the main looper, where
     * LiveData values can be set directly.
     */
    private inner class SearchTimerTask internal constructor(private val searchQuery: String) : TimerTask() {
        override fun run() {
            Handler(Looper.getMainLooper()).post(SearchRunnable())
        }

        private inner class SearchRunnable : Runnable {
            override fun run() {
                loadFilterData(searchQuery)
            }
        }
    }

    /**
     * Records the query as lastQuery when it is scheduled, then fires SearchTimerTask once after
     * DELAY.
     */
    private fun startTimerTask(searchQuery: String) {
        timer = Timer()
        lastQuery = searchQuery
        timer.schedule(SearchTimerTask(searchQuery), DELAY)
    }

    /**
     * Clearing lastQuery first discards any reply still in flight. Each keystroke cancels the
     * pending timer, so only text left unchanged for 500 ms is searched. For example, typing "mg
     * r" quickly schedules "mg ", then cancels it and searches only "mg r". Text of one or two
     * characters updates _query but starts no search and leaves the current list as it is.
     */
    fun afterTextChanged(s: Editable) {
        val query = s.toString().lowercase()
        lastQuery = ""
        loading.value = false
        if (query.isNotEmpty()) {
            timer.cancel()
            _query.value = query
            if (query.length > 2) {
                startTimerTask(query)
            }
        } else {
            timer.cancel()
            _query.value = null
            searchList.value = emptyList()
        }
    }

    /**
     * Resets query, loading and results the way emptying the field does, and clearing lastQuery
     * also drops any reply still in flight.
     */
    fun clearSearch() {
        _query.value = null
        lastQuery = ""
        loading.value = false
        searchList.value = emptyList()
    }

    /**
     * Cancels the timer so that no scheduled search posts back after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    /**
     * This is an inner class so its rows can reach geoAddressManager and onAddressSelected. Rows
     * change only through setData.
     */
    inner class SearchAdapter : RecyclerView.Adapter<SearchViewHolder>(), CoreBindingAdapterUtil.BindableAdapter<List<Prediction>?> {
        private var predictions = emptyList<Prediction>()

        override fun getItemCount(): Int {
            return predictions.size
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SearchViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            val itemView = inflater.inflate(R.layout.csh_address_search_list, viewGroup, false)
            return PredictionViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
            if (holder is PredictionViewHolder) {
                holder.bind(predictions[position])
            }
        }

        /**
         * A null list is shown as empty, and every update redraws the whole list.
         */
        override fun setData(data: List<Prediction>?) {
            predictions = data ?: emptyList()
            notifyDataSetChanged()
        }
    }

    abstract inner class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Each row is both the view holder and its own click listener. A tap resolves whichever
     * prediction was bound to the row last.
     */
    inner class PredictionViewHolder(itemView: View) : SearchViewHolder(itemView), View.OnClickListener {
        private val mainTextView: TextView
        private val secondaryTextView: TextView
        private var prediction: Prediction? = null

        init {
            itemView.setOnClickListener(this)
            mainTextView = itemView.findViewById(R.id.address_1)
            secondaryTextView = itemView.findViewById(R.id.address_2)
        }

        fun bind(value: Prediction) {
            this.prediction = value
            val structuredFormatting = value.structuredFormatting
            if (structuredFormatting != null) {
                mainTextView.text = structuredFormatting.mainText
                secondaryTextView.text = structuredFormatting.secondaryText
            }
        }

        /**
         * Geocodes the bound prediction's place id. The listener is called only when a location
         * comes back, and errors reach no callback.
         */
        override fun onClick(v: View) {
            if (geoAddressManager != null) {
                geoAddressManager?.geocode(prediction?.placeId, null, object : GeoAddressCallback {
                    override fun onError() {}

                    override fun onAddressResolved(address: String, geometry: GeoAddressResponse.Geometry) {
                        if (geometry.location != null && onAddressSelected != null) {
                            onAddressSelected?.onAddressResolved(prediction, address, geometry.location)
                        }
                    }
                })
            }
        }
    }

    /**
     * A null context leaves any existing manager in place.
     */
    fun initGeoAddress(context: Context?) {
        if (context != null) {
            geoAddressManager = GeoAddressManager(context, mPreferenceUtils)
        }
    }

    /**
     * This class calls only onAddressResolved.
     */
    interface OnAddressSelectedListener {
        fun onAddressResolved(prediction: Prediction?, address: String?, location: `in`.dortavel.order_creation.address.google_map.Location?)
        fun onLocationResolved(location: Location)
    }
}
