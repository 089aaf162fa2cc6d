/*
 * Backs a saved-address list screen. It holds the rows in searchList, loads them with
 * AddressApi.fetchAddressList, deletes one with AddressApi.deleteAddress, and tracks which row is
 * selected. loadData and delete both run through UserModuleService with a BaseAPICallback:
 * onSuccess updates searchList and isListEmpty, and onComplete clears the busy state. The inner
 * AddressAdapter draws whatever list setData receives and picks a row layout from each item's
 * viewType. Its AddressViewHolder sends edit taps to onAddressSelected, sends delete taps through
 * a confirmation dialog into delete, and turns card taps into selection flags.
 */
package `in`.dortavel.order_creation.address.ui

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.address.google_map.AddressApi
import `in`.dortavel.order_creation.address.response.AddressListResponse
import `in`.dortavel.order_creation.address.response.AddressResponse
import `in`.dortavel.order_creation.address.response.AddressTag
import `in`.dortavel.order_creation.address.response.EditAddressResponse
import `in`.dortavel.order_creation.base.OrderBaseViewModel
import `in`.solralio.api.kotlin.exception.APIException

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Response

class AddressListViewModel @Inject constructor() : OrderBaseViewModel() {

    val _query: MutableLiveData<String> = MutableLiveData()
    val loading = MutableLiveData<Boolean>()
    /**
     * Holders and delete change this list in place. Afterwards the code assigns the list to
     * itself, because MutableLiveData.setValue notifies observers even when the reference is the
     * same.
     */
    val searchList = MutableLiveData<ArrayList<AddressResponse>>()
    /**
     * Set from the list after loads, deletes and selection taps; clearSearch leaves it unchanged.
     */
    val isListEmpty = MutableLiveData<Boolean>()

    // Parameters
    val pageSize = 50

    /**
     * Drives the loading overlay during delete, and is cast to BaseActivity to host the delete
     * dialog. It must be a BaseActivity before a delete is tapped, or that cast throws.
     */
    var activityListener: ActivityListener? = null

    /**
     * getItemViewType reads these kinds from AddressResponse.viewType. Any other value falls
     * through to the selection layout in onCreateViewHolder.
     */
    private val VIEW_TYPE_ADDRESS = 1
    private val VIEW_TYPE_LOADING = 2

    var searchAdapter: AddressAdapter =
        AddressAdapter()

    var onAddressSelected: OnAddressSelectedListener? = null

    init {
        // Placeholder items shown as shimmer rows until the list is loaded
        val loadingObject = AddressResponse()
        loadingObject.viewType = VIEW_TYPE_LOADING
        // The five entries are one shared instance. loadData's onSuccess replaces the whole list,
        // placeholders included.
        val arrayListOfNullObjects = arrayListOf(
            loadingObject, loadingObject, loadingObject,
            loadingObject, loadingObject
        )
        searchList.setValue(arrayListOfNullObjects)
        loading.value = false
        isListEmpty.value = false
    }

    /**
     * Removes the row locally only after the server answers OK, using the list's equality match on
     * item. The blocking loader stays up for the whole call and is cleared in onComplete, whatever
     * the outcome.
     */
    private fun delete(item: AddressResponse?) {
        activityListener?.showLoading(true)
        UserModuleService<AddressApi, EditAddressResponse>(
            AddressApi::class.java,
            mResourceProvider.mContext
        ).execute(object : BaseAPICallback<AddressApi, EditAddressResponse>(apiException) {
            override fun getAPIAsync(mApi: AddressApi): Deferred<Response<EditAddressResponse>> {
                return mApi.deleteAddress(item?.addressId!!)
            }

            override fun onSuccess(response: EditAddressResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                // The list changes only when the server reports status RESPONSE_OK. Any other
                // status leaves the row in place.
                if (response.status==BaseResponse.RESPONSE_OK) {
                    searchList.value?.remove(item)
                    searchList.value = searchList.value
                    // Deleting the last remaining address turns this true.
                    isListEmpty.value = searchList.value.isNullOrEmpty()
                }
            }

            override fun onFailure(mException: APIException) {
                super.onFailure(mException)
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }
        })
    }

    /**
     * Empties the query and the list, but isListEmpty keeps its previous value.
     */
    fun clearSearch() {
        _query.value = null
        searchList.value = ArrayList()
    }

    /**
     * Returns the first row with isSelected set, or null when no row is selected or the list is
     * unset.
     */
    fun getSelectedAddress():AddressResponse?{
        searchList.value.orEmpty().forEach {
            if (it.isSelected) return it
        }
        return null

    }


    /**
     * loading becomes true here and returns to false in onComplete on both success and failure. On
     * success the server list replaces searchList, and isListEmpty is true for a null or empty
     * list.
     */
    fun loadData() {
        loading.value = true
        UserModuleService<AddressApi, AddressListResponse>(
            AddressApi::class.java,
            mResourceProvider.mContext
        ).execute(object : BaseAPICallback<AddressApi, AddressListResponse>(apiException) {
            override fun getAPIAsync(mApi: AddressApi): Deferred<Response<AddressListResponse>> {
                return mApi.fetchAddressList()
            }

            override fun onSuccess(
                response: AddressListResponse,
                rawResponse: okhttp3.Response
            ) {
                super.onSuccess(response, rawResponse)
                searchList.value = response.addressList
                isListEmpty.value = (response.addressList.isNullOrEmpty())
            }

            override fun onFailure(mException: APIException) {
                super.onFailure(mException)
            }

            override fun onComplete() {
                loading.value = false
            }
        })
    }

    /**
     * Keeps its own reference to the last list passed to setData and redraws every row on each
     * call.
     */
    inner class AddressAdapter : RecyclerView.Adapter<BaseViewHolder>(), CoreBindingAdapterUtil.BindableAdapter<Any> {
        private var items: List<AddressResponse> = emptyList()
        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return items[position].viewType
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

            // Example: viewType 1 inflates the address-list row, 2 the shimmer row, and any other
            // value, such as 0, the selection row. Both address layouts get an AddressViewHolder,
            // so both must contain every id its init looks up.
            if (viewType == VIEW_TYPE_ADDRESS) {
                return AddressViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.csh_address_list_item, parent, false))
            }else if(viewType == VIEW_TYPE_LOADING){
                return LoadingViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.csh_select_address_item_simmer, parent, false))
            }else{
                return AddressViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.csh_address_selection_item, parent, false))
            }

        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Loading rows have nothing to bind.
            if(holder is AddressViewHolder){
                holder.bind(items[position])
            }

        }

        /**
         * Generic entry point required by CoreBindingAdapterUtil.BindableAdapter. It casts the
         * data and delegates, so null becomes an empty list.
         */
        override fun setData(data: Any?) {
            setData(data as List<AddressResponse>?)
        }

        fun setData(data: List<AddressResponse>?) {
            items = if (data == null) emptyList() else data
            notifyDataSetChanged()
        }
    }

    abstract inner class BaseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
    inner class LoadingViewHolder(itemView: View) : BaseViewHolder(itemView)

   /**
    * Listens on the whole item, the card, and the edit and delete views, then dispatches in
    * onClick by the clicked view's id. address is the item from the latest bind.
    */
   inner class AddressViewHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
       private var address: AddressResponse? = null

        private val card: CardView
        private val primaryText: TextView
        private val secondaryText: TextView
        private val tagText: TextView
        private val typeIcon: ImageView

       init {
            itemView.setOnClickListener(this)
            itemView.findViewById<TextView>(R.id.edit)
                .setOnClickListener(this)
            card = itemView.findViewById<View>(R.id.main) as CardView
            card.setOnClickListener(this)
            itemView.findViewById<TextView>(R.id.delete).setOnClickListener(this)
            primaryText = itemView.findViewById(R.id.address_1)
            secondaryText = itemView.findViewById(R.id.address_2)
            tagText = itemView.findViewById(R.id.tag)
            typeIcon = itemView.findViewById(R.id.address_type)
            // The tint is applied once per holder rather than on each bind; the ImageView keeps
            // its color filter when bind swaps the drawable.
            typeIcon.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.cshCorePrimaryColor),
                PorterDuff.Mode.MULTIPLY
            )
        }

        fun bind(current: AddressResponse) {
            address = current

                // With city "Pune" and state "Maharashtra" this shows "Pune, Maharashtra"; a null
                // field prints as "null".
                primaryText.text =   String.format(
                    "%s, %s",
                    current.city,  current.state )

                secondaryText.text = current.formattedAddress

                // Any tag other than HOME or WORK, null included, gets the generic icon and label.
                when(current.addressTag){
                    AddressTag.HOME -> {
                        typeIcon.setImageResource(R.drawable.csh_tag_home)
                        tagText.text = mResourceProvider.getString(R.string.csh_tag_home)
                    }
                    AddressTag.WORK -> {
                        typeIcon.setImageResource(R.drawable.csh_tag_office)
                        tagText.text = mResourceProvider.getString(R.string.csh_tag_office)
                    }
                    else ->{
                        typeIcon.setImageResource(R.drawable.csh_tag_others)
                        tagText.text = mResourceProvider.getString(R.string.csh_tag_other)
                    }
                }
        }

        override fun onClick(v: View) {

            when (v.id) {
                R.id.edit -> {
                    // Passes the bound item on; nothing happens when onAddressSelected is unset.
                    onAddressSelected?.onAddressSelected(address!!)
                }
                R.id.delete -> {
                    // Deletion starts only from the positive button, and the row disappears later,
                    // once the server call reports OK.
                    val alertDialogFragment =  AlertDialogFragment.newInstance("Are you sure?", "Yes","No")
                    alertDialogFragment.setOnClickListener(object: AlertDialogFragment.OnClickListener {
                        override fun onPositiveButtonClick(): Boolean {

                            delete(address)
                            return true

                        }

                        override fun onNegativeButtonClick() {
                            alertDialogFragment.dismiss()
                        }

                    })
                    alertDialogFragment.show(
                        (activityListener as BaseActivity).supportFragmentManager, AlertDialogFragment::class.java.simpleName
                    )
                }
                // Example: tapping the row with addressId 12 selects every item whose addressId is
                // 12 and clears all others. A holder that was never bound clears them all.
                R.id.main, R.id.rd_address->{

                    // Mark only the tapped address as selected
                    searchList.value?.forEach {
                        it.isSelected = address!=null && it.addressId == address!!.addressId
                    }
                    searchList.value = searchList.value
                    isListEmpty.value = searchList.value.isNullOrEmpty()

                }
            }
        }
    }

    /**
     * Receives the AddressResponse of the row whose edit view was tapped.
     */
    interface OnAddressSelectedListener {
        fun onAddressSelected(address: AddressResponse)
    }
}
