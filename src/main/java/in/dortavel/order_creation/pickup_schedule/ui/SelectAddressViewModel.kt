/*
 * Holds the list state for choosing a pickup address: LiveData for the addresses, the loading and
 * empty flags, and the full schedule response, plus a RecyclerView adapter whose holders draw and
 * change that list. loadData fetches pickup data for the stored city's pin code and replaces
 * searchList with the returned addresses. Row selection, deletion and clearing all change
 * searchList, then assign it again so its observers are notified; selectedAddress reads the result
 * from the isSelected flags. Before the first load, the list holds five placeholder rows drawn
 * with the shimmer layout.
 */
package `in`.dortavel.order_creation.pickup_schedule.ui

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.address.google_map.AddressApi
import `in`.dortavel.order_creation.address.response.AddressResponse
import `in`.dortavel.order_creation.address.response.AddressTag
import `in`.dortavel.order_creation.address.response.EditAddressResponse
import `in`.dortavel.order_creation.api.PickupScheduleApi
import `in`.dortavel.order_creation.base.OrderBaseViewModel
import `in`.dortavel.order_creation.pickup_schedule.response.ReQuoteResponse
import `in`.dortavel.order_creation.pickup_schedule.response.SchedulePickupDataResponse
import `in`.solralio.api.kotlin.exception.APIException
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Response

class SelectAddressViewModel @Inject constructor() : OrderBaseViewModel() {
    val _query = MutableLiveData<String>()
    /**
     * When this is null, delete shows no loader and no snackbar.
     */
    var activityListener: ActivityListener? = null
    val loading = MutableLiveData<Boolean>()
    val isListEmpty = MutableLiveData<Boolean>()
    /**
     * This is the only source for both the adapter rows and selectedAddress. Items are changed in
     * place and the list is then reassigned so observers see the change.
     */
    val searchList = MutableLiveData<ArrayList<AddressResponse>>()
    val scheduleData = MutableLiveData<SchedulePickupDataResponse>()
    val pageSize = 50
    var searchAdapter = SearchAdapter()
    /**
     * onCreateViewHolder compares each item's viewType against these two values.
     */
    private val VIEW_TYPE_ADDRESS = 1
    private val VIEW_TYPE_LOADING = 2
    var mReQuoteResponse: ReQuoteResponse? = null
    var addressType: String? = ""
    var city: String? = ""
    var onAddressSelected: OnAddressSelectedListener? = null

    /**
     * Rows come only from setData. Each row's view type is read from its own
     * AddressResponse.viewType.
     */
    inner class SearchAdapter : RecyclerView.Adapter<BaseAddressViewHolder>(), CoreBindingAdapterUtil.BindableAdapter<Any> {
        private var addresses: List<AddressResponse> = listOf()

        override
        fun getItemCount(): Int {
            return addresses.size
        }

        override
        fun getItemViewType(position: Int): Int {
            return addresses[position].viewType
        }

        override
        fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseAddressViewHolder {
            // Type 2 inflates the shimmer layout. Type 1, and any other value, inflate the address
            // layout, so an unknown viewType still shows as an address row.
            return if (viewType == VIEW_TYPE_ADDRESS) AddressViewHolder(LayoutInflater.from(group.context).inflate(R.layout.csh_address_selection_item, group, false)) else if (viewType == VIEW_TYPE_LOADING) LoadingViewHolder(LayoutInflater.from(group.context).inflate(R.layout.csh_select_address_item_simmer, group, false)) else AddressViewHolder(LayoutInflater.from(group.context).inflate(R.layout.csh_address_selection_item, group, false))
        }

        override fun onBindViewHolder(holder: BaseAddressViewHolder, position: Int) {
            // Placeholder rows have no data to bind.
            if (holder is AddressViewHolder) {
                holder.bind(addresses[position])
            }
        }

        fun setData(list: List<AddressResponse>?) {
            // A null list is treated as empty. notifyDataSetChanged redraws every row because no
            // diff is computed.
            addresses = list ?: listOf()
            notifyDataSetChanged()
        }

        override
        fun setData(data: Any?) {
            // This is the generic entry point for the binding utility. The cast to a generic List
            // is unchecked, so callers must pass a list of AddressResponse or null.
            setData(data as List<AddressResponse>?)
        }
    }

    abstract inner class BaseAddressViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class LoadingViewHolder(view: View) : BaseAddressViewHolder(view)
    /**
     * Holders are reused across rows. The address field holds the row last bound, so the click
     * handlers always act on the item currently shown.
     */
    inner class AddressViewHolder(view: View) : BaseAddressViewHolder(view), View.OnClickListener {
        private val card: MaterialCardView
        private val address1View: TextView
        private val address2View: TextView
        private val tagView: TextView
        private val typeIcon: ImageView
        private val radioButton: AppCompatRadioButton
        private var address: AddressResponse? = null

        /**
         * Chooses an action by view id. Edit passes the address to onAddressSelected, delete asks
         * for confirmation before calling delete, and the radio button or the main card marks this
         * address as selected.
         */
        override fun onClick(view: View) {
            val id = view.id
            if (id == R.id.edit) {
                if (null != onAddressSelected) {
                    // address is set in bind, which runs before the row can be clicked.
                    onAddressSelected?.onAddressSelected(address!!)
                }
            } else if (id == R.id.delete) {
                val dialogFragment = AlertDialogFragment.newInstance("Are you sure?", "Yes", "No")
                dialogFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                    override fun onNegativeButtonClick() {
                        dialogFragment.dismiss()
                    }

                    override fun onPositiveButtonClick(): Boolean {
                        delete(address)
                        return true
                    }
                })
                dialogFragment.show((activityListener as BaseActivity).supportFragmentManager, AlertDialogFragment::class.java.simpleName)
            } else if (id == R.id.rd_address || id == R.id.main) {
                view.context?.let { context ->
                    AnalyticsEventHelper.fireSelectAddressEvent(context, address?.postalCode, address?.city, address?.addressTag?.label())
                }
                // Example: with rows A, B and C where B is selected, tapping C clears A and B and
                // sets C. Every row whose addressId equals the tapped one ends up selected.
                if (searchList.value != null) {
                    for (item in searchList.value!!) {
                        item.isSelected = item.addressId == address?.addressId
                    }
                }
                // The items were changed in place, so assigning the same list again is what
                // notifies observers.
                searchList.setValue(searchList.value)
            }
        }

        init {
            itemView.setOnClickListener(this)
            itemView.findViewById<TextView>(R.id.edit).setOnClickListener(this)
            card = itemView.findViewById(R.id.main)
            itemView.findViewById<TextView>(R.id.delete).setOnClickListener(this)
            address1View = itemView.findViewById(R.id.address_1)
            address2View = itemView.findViewById(R.id.address_2)
            tagView = itemView.findViewById(R.id.tag)
            typeIcon = itemView.findViewById(R.id.address_type)
            radioButton = itemView.findViewById(R.id.rd_address)
            radioButton.setOnClickListener(this)
        }

        fun bind(address: AddressResponse) {
            this.address = address
            address1View.text = String.format("%s, %s", address.city, address.state)
            address2View.text = address.formattedAddress
            radioButton.setChecked(address.isSelected)
            // The selected row gets the primary stroke colour; every other row gets the card
            // boundary colour.
            card.strokeColor = mResourceProvider.getColor(if (address.isSelected) R.color.cshCorePrimaryColor else R.color.cshCoreCardBoundryColor)
            typeIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.cshCorePrimaryColor), PorterDuff.Mode.MULTIPLY)
            // HOME and WORK each get their own icon and label. Any other tag, including null, uses
            // the "other" icon and label.
            val tagStringRes: Int = when (address.addressTag) {
                AddressTag.HOME -> {
                    typeIcon.setImageResource(R.drawable.csh_tag_home)
                    R.string.csh_tag_home
                }
                AddressTag.WORK -> {
                    typeIcon.setImageResource(R.drawable.csh_tag_office)
                    R.string.csh_tag_office
                }
                else -> {
                    typeIcon.setImageResource(R.drawable.csh_tag_others)
                    R.string.csh_tag_other
                }
            }
            tagView.text = mResourceProvider.getString(tagStringRes)
        }
    }

    /**
     * Returns the first row flagged isSelected. Returns null when no row is flagged or the list
     * itself is null.
     */
    val selectedAddress: AddressResponse?
        get() {
            if (searchList.value != null) {
                for (addressResponse in searchList.value!!) {
                    if (addressResponse.isSelected) {
                        return addressResponse
                    }
                }
            }
            return null
        }

    /**
     * Shows the loader and requests deletion by the row's addressId. On success it removes that
     * same object from searchList and shows a confirmation snackbar.
     */
    private fun delete(address: AddressResponse?) {
        if (activityListener != null) {
            activityListener?.showLoading(true)
        }
        UserModuleService<AddressApi, EditAddressResponse>(AddressApi::class.java, mResourceProvider.mContext).execute(object : BaseAPICallback<AddressApi, EditAddressResponse>(apiException) {
            override fun getAPIAsync(api: AddressApi): Deferred<Response<EditAddressResponse>> {
                // Requires a non-null address that has an addressId; otherwise the !! throws while
                // the request is being built.
                return api.deleteAddress(address?.addressId!!)
            }

            override fun onSuccess(response: EditAddressResponse, response1: okhttp3.Response) {
                super.onSuccess(response, response1)
                // Only status RESPONSE_OK removes the row. Any other status leaves the list
                // unchanged.
                if (response.status == BaseResponse.RESPONSE_OK) {
                    if (searchList.value != null) {
                        // remove drops the first element equal to address, so rows after it move
                        // up one position.
                        searchList.value!!.remove(address)
                    }
                    searchList.value = searchList.value
                    // Updating this flag lets the empty state appear after the last row is
                    // deleted.
                    isListEmpty.value = searchList.value.isNullOrEmpty()
                    if (activityListener != null) {
                        activityListener?.showSnackbar(mResourceProvider.getString(R.string.csh_successfully_delete_address), Style.CONFIRM)
                    }
                }
            }

            override
            // This matches the showLoading(true) call at the start of delete.
            fun onComplete() {
                if (activityListener != null) {
                    activityListener?.showLoading(false)
                }
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
            }
        })
    }

    /**
     * Empties both the query and the list; isListEmpty keeps its current value.
     */
    fun clearSearch() {
        _query.value = null
        searchList.value = java.util.ArrayList()
    }

    /**
     * Returns at once, leaving loading unchanged, when no city info is stored. Otherwise it sets
     * loading and requests pickup data using the city's pin code.
     */
    fun loadData(page: Int, limit: Int, productId: Int?, brandId: Int?, modelId: Int?, id: String, variantNumber: String?, query:String?) {
        val cityInfo: CityInfo = appUtils.getCityInfo() ?: return
        val pinCode = cityInfo.cityPinCode
        loading.value = (true)
        UserModuleService<PickupScheduleApi, SchedulePickupDataResponse>(PickupScheduleApi::class.java, mResourceProvider.mContext).execute(object : BaseAPICallback<PickupScheduleApi, SchedulePickupDataResponse>(apiException) {
            override fun getAPIAsync(api: PickupScheduleApi): Deferred<Response<SchedulePickupDataResponse>> {
                // The pipe separator is sent percent-encoded
                val encodedVariationID = id.replace("|", "%7C")
                // The city name is sent only for Xpress cities; for all others it is null.
                val cityName = if (cityInfo.isXpress) cityInfo.cityName else null
                return api.getPickupSlots(page, pinCode, limit, productId, brandId, modelId, cityName, encodedVariationID, variantNumber, query)
            }

            override fun onSuccess(response: SchedulePickupDataResponse, response1: okhttp3.Response) {
                super.onSuccess(response, response1)
                // This replaces the placeholder rows. A null addresses field makes searchList
                // null, and both setData and selectedAddress treat that as empty.
                searchList.value = response.addresses
                isListEmpty.value = response.addresses.isNullOrEmpty()
                // Keeps the whole response, not only the addresses, for observers of scheduleData.
                scheduleData.value = response
            }

            override
            fun onComplete() {
                loading.value = false
            }

            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
                // Clears the placeholder rows so no shimmer remains after an error.
                searchList.value = java.util.ArrayList()
            }
        })
    }

    interface OnAddressSelectedListener {
        fun onAddressSelected(address: AddressResponse)
    }

    init {
        // Placeholder rows shown as shimmer items until the addresses load
        val loadingItem = AddressResponse()
        loadingItem.viewType = VIEW_TYPE_LOADING
        // The list holds five references to one placeholder object. This causes no conflict
        // because placeholder rows are never bound or changed.
        searchList.value = arrayListOf(loadingItem, loadingItem, loadingItem, loadingItem, loadingItem)
        loading.value = false
        isListEmpty.value = false
    }
}
