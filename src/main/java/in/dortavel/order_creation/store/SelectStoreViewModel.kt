/*
 * Loads stores for a pincode and holds the selection state behind the store list. loadData fills
 * searchList with five loading rows and calls the store list endpoint, and on success it swaps in
 * the returned stores. requestSeq drops replies from superseded requests. StoreListAdapter2 draws
 * the list given to setData as shimmer rows or store rows. Tapping a store row marks it selected
 * in searchList and re-emits the list, which getSelectedStore later reads.
 */
package `in`.dortavel.order_creation.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.data.StoreDetail
import `in`.dortavel.core.data.StoreListResponse
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseViewModel
import `in`.solralio.api.kotlin.exception.APIException
import kotlinx.coroutines.Deferred
import retrofit2.Response
import javax.inject.Inject

class SelectStoreViewModel @Inject constructor() : OrderBaseViewModel() {

    var activityListener: ActivityListener? = null

    val _query: MutableLiveData<String?> = MutableLiveData()

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val isListEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val searchList: MutableLiveData<ArrayList<StoreDetail>> = MutableLiveData()
    var storeListAdapter = StoreListAdapter2()
    /**
     * These constants must stay above init, which reads VIEW_TYPE_LOADING. If they were declared
     * below it, they would still be 0 when the placeholder rows are built.
     */
    private val VIEW_TYPE_LOADING = 2
    private val VIEW_TYPE_ADDRESS = 1

    inner class LoadingViewHolder(view: View) : StoreViewHolder(view)
    abstract inner class StoreViewHolder(view: View): RecyclerView.ViewHolder(view)


    init {
        // Placeholder rows shown as loading shimmer until data arrives
        val defaultValue = StoreDetail()
        defaultValue.viewType = VIEW_TYPE_LOADING
        searchList.value = arrayListOf(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue)
        loading.value = false
        isListEmpty.value = false
    }

    val pageSize = 100

    /**
     * Each loadData call increments this, and a callback whose captured id no longer matches
     * leaves searchList alone. Example: loads for 111111 and 222222 take ids 1 and 2, so a reply
     * for 111111 that arrives after the second call is dropped.
     */
    private var requestSeq = 0

    fun clearSearch() {
        _query.value = null
        searchList.value = arrayListOf()
    }

    fun getSelectedStore(): StoreDetail? {
        return if (searchList.value != null) {
            // Returns the first row with isSelected set, or null when no row is selected or the
            // list is null.
            searchList.value?.firstOrNull { it.isSelected }
        } else {
            null
        }
    }

    fun loadData(pincode: String) {
        val defaultValue = StoreDetail()
        defaultValue.viewType = VIEW_TYPE_LOADING
        searchList.value = arrayListOf(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue)
        loading.value = true
        val requestId = ++requestSeq
        val service = object : UserModuleService<StoreListService, StoreListResponse>(
            StoreListService::class.java,
            mResourceProvider.mContext
        ) {
            // The anonymous subclass exists only to override serviceGroup for this call.
            override var serviceGroup: String = "offline-partner"
        }
        service.execute(object : BaseAPICallback<StoreListService, StoreListResponse>(apiException) {
            override fun getAPIAsync(api: StoreListService): Deferred<Response<StoreListResponse>> {
                // Requests only the first page, offset 0 and up to pageSize (100) stores, filtered
                // by pincode alone. The null location, group and filter arguments leave those
                // parameters out.
                return api.fetchStoreList(0, pageSize, pincode, null, null, null, null)
            }

            override fun onSuccess(t: StoreListResponse, r: okhttp3.Response) {
                super.onSuccess(t, r)
                if (requestId != requestSeq) return
                searchList.value = t.storeList
                // isListEmpty changes only here, so a failed load keeps its previous value while
                // searchList becomes empty.
                isListEmpty.value = t.storeList.isNullOrEmpty()

            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)
                if (requestId != requestSeq) return
                searchList.value = arrayListOf()
            }

            override fun onComplete() {
                loading.value = false
            }

        })
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Loads only when the text is exactly six characters long. Typing 56003 does nothing, and
        // the sixth character triggers loadData with the whole text.
        if (s.length == 6) {
            loadData(s.toString())
        }
    }

    inner class StoreListAdapter2 : RecyclerView.Adapter<StoreViewHolder>(),
        CoreBindingAdapterUtil.BindableAdapter<List<StoreDetail>?> {

        private var storeDetails: List<StoreDetail> = emptyList()

        override fun getItemCount(): Int {
            return storeDetails.size
        }

        override fun getItemViewType(position: Int): Int {
            // Each row's own viewType picks its layout, so placeholder rows with VIEW_TYPE_LOADING
            // get the shimmer layout.
            return storeDetails[position].viewType
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
            if (viewType == VIEW_TYPE_ADDRESS) {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.csh_store_list_item, parent, false)
                return AddressViewHolder(view)
            } else if (viewType ==  VIEW_TYPE_LOADING) {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.csh_select_store_item_simmer, parent, false)
                return LoadingViewHolder(view)
            }
            // Any view type other than the two constants falls back to the store row layout.
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.csh_store_list_item, parent, false)
            return AddressViewHolder(view)
        }

        override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
            if (holder is AddressViewHolder) {
                holder.bind(storeDetails[position])
            }
        }

        override fun setData(data: List<StoreDetail>?) {
            if (data == null) {
                this.storeDetails = emptyList()
                notifyDataSetChanged()
                return
            }
            this.storeDetails = data
            // notifyDataSetChanged rebinds every visible row, so each radio is re-read from
            // isSelected.
            notifyDataSetChanged()
        }
    }

    inner class AddressViewHolder(view: View) : StoreViewHolder(view), View.OnClickListener {
        private val titleView: TextView
        private var radioButton: MaterialRadioButton?
        private val addressView: TextView
        private val distanceView: TextView
        private val timingView: TextView
        private var store: StoreDetail? = null

        override fun onClick(v: View) {
            // Marks every row whose storeId equals this row's as selected and clears the rest, so
            // rows that share an id are selected together.
            searchList.value?.forEach { storeList ->
                storeList.isSelected = storeList.storeId == store?.storeId
            }
            // Setting the same list back makes the LiveData notify its observers, because the rows
            // were changed in place.
            searchList.value = searchList.value
        }

        fun bind(storeDetail: StoreDetail) {
            store = storeDetail
            titleView.text = storeDetail.name
            addressView.text = storeDetail.address
            timingView.text = storeDetail.timing
            if (storeDetail.distance != null) {
                // With distance 3 this reads "• 3 " followed by the csh_distance string.
                distanceView.text = "• ${storeDetail.distance} " +
                        "${itemView.context.getString(R.string.csh_distance)}"
            } else {
                distanceView.text = ""
            }
            // The radio shows the row's isSelected flag on every bind, so a reused holder does not
            // keep a previous row's check.
            radioButton?.isChecked = store?.isSelected == true
        }

        init {
            view.setOnClickListener(this)
            titleView = view.findViewById(R.id.title)
            radioButton = view.findViewById(R.id.radio_button)
            addressView = view.findViewById(R.id.address)
            timingView = view.findViewById(R.id.timing)
            distanceView = view.findViewById(R.id.distance)
            // Row and radio clicks share onClick, so tapping either one selects the store.
            radioButton?.setOnClickListener(this)
        }
    }
}
