/*
 * Holds the state of the address form and decides whether the home or work tag may be applied.
 * getTaggedAddressStatus fetches the vendor's tag status asynchronously and stores it in
 * taggedAddressResponse. The two tag setters read that field along with actionType, addressTag and
 * oldAddress, so they are only meaningful after the fetch succeeds; until then they just return
 * true. When a tag is refused they can show an alert snackbar through activityListener. When it is
 * allowed they tell selectAddressListener which tag to select.
 */
package `in`.dortavel.order_creation.address.data

import android.util.Log
import android.widget.EditText

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.address.google_map.AddressApi
import `in`.dortavel.order_creation.address.google_map.GeoAddressManager
import `in`.dortavel.order_creation.address.response.AddressResponse
import `in`.dortavel.order_creation.address.response.AddressTag
import `in`.dortavel.order_creation.address.response.TaggedAddressResponse
import `in`.dortavel.order_creation.base.OrderBaseViewModel
import `in`.solralio.api.kotlin.exception.APIException

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import okhttp3.Response as HttpResponse

import retrofit2.Response

class AddressViewModel @Inject constructor() : OrderBaseViewModel() {
    var activityListener: ActivityListener? = null
    /**
     * Stays null until getTaggedAddressStatus succeeds; a failed call leaves any earlier value in
     * place.
     */
    var taggedAddressResponse: TaggedAddressResponse? = null
    var selectAddressListener: AddressSelectListener? = null
    var geoAddressManager: GeoAddressManager? = null
    /**
     * Compared with CommonConstant.ADDRESS_ACTION_UPDATE to tell editing apart from other actions;
     * the default is 0.
     */
    var actionType = 0
    /**
     * The address as it was before editing; the setters compare its tag with the server's mode.
     */
    var oldAddress: AddressResponse? = null
    /**
     * The edited address's current tag; it must be non-null in edit mode whenever a setter runs,
     * because it is dereferenced with !!.
     */
    var addressTag: AddressTag? = null

    /**
     * Sets all four touch and focus flags together, so with editable false the field can neither
     * be tapped nor show a cursor.
     */
    fun changeEditableProperty(editText: EditText, editable: Boolean) {
        editText.isClickable = editable
        editText.isCursorVisible = editable
        editText.isFocusable = editable
        editText.isFocusableInTouchMode = editable
    }

    /**
     * The result arrives on the callback rather than as a return value, so taggedAddressResponse
     * keeps its old value until onSuccess runs.
     */
    fun getTaggedAddressStatus(vendorId: Int) {
        val userModuleService = UserModuleService<AddressApi, TaggedAddressResponse>(AddressApi::class.java, mResourceProvider.mContext)
        userModuleService.execute(object : BaseAPICallback<AddressApi, TaggedAddressResponse>(apiException) {

            override fun getAPIAsync(api: AddressApi): Deferred<Response<TaggedAddressResponse>> {
                return api.fetchTagStatus(vendorId)
            }

            override fun onFail(apiException: APIException) {
                super.onFail(apiException)
                Log.d("", "ff")
            }

            override fun onSuccess(data: TaggedAddressResponse, response: HttpResponse) {
                super.onSuccess(data, response)
                // Kept here for setAsHomeAddress and setAsWorkAddress to consult.
                taggedAddressResponse = data
                Log.d("", "ss")
            }

            override fun onComplete() {
                Log.d("", "cc")
            }
        })
    }

    fun isAddressEdit(): Boolean {
        return actionType == CommonConstant.ADDRESS_ACTION_UPDATE
    }

    // Returns true when the home tag is rejected or already set; otherwise notifies the listener.
    fun setAsHomeAddress(): Boolean {
        // With no fetched status the tag is refused by returning true, and no snackbar is shown.
        if (taggedAddressResponse == null) {
            return true
        }
        // When editing an address already tagged HOME, nothing changes and true comes back without
        // any alert.
        if (isAddressEdit() && addressTag!!.value == AddressTag.HOME.value) {
            return true
        } else if (!isAddressEdit() && (taggedAddressResponse!!.mode!!.value == AddressTag.HOME.value || taggedAddressResponse!!.mode!!.value == AddressTag.AddressTagValues.other())) {
            if (activityListener != null) {
                activityListener!!.showSnackbar(mResourceProvider.getString(R.string.csh_alert_home_already_exist), Style.ALERT)
            }
            return true
        } else if (oldAddress != null && isAddressEdit()) {
            if (oldAddress!!.addressTag!!.value != AddressTag.HOME.value && (taggedAddressResponse!!.mode!!.value == AddressTag.HOME.value || taggedAddressResponse!!.mode!!.value == AddressTag.AddressTagValues.other())) {
                if (activityListener != null) {
                    activityListener!!.showSnackbar(mResourceProvider.getString(R.string.csh_alert_home_already_exist), Style.ALERT)
                }
                return true
            }
        }
        // Reached only when no branch refused the tag; only the first of the three selection flags
        // is set.
        if (selectAddressListener != null) {
            selectAddressListener!!.setAddressTagSelection(true, false, false)
        }
        return false
    }

    // Returns true when the work tag is rejected or already set; otherwise notifies the listener.
    fun setAsWorkAddress(): Boolean {
        if (taggedAddressResponse == null) {
            return true
        }
        // Mirrors the home checks, using WORK and the work alert string throughout.
        if (isAddressEdit() && addressTag!!.value == AddressTag.WORK.value) {
            return true
        } else if (!isAddressEdit() && (taggedAddressResponse!!.mode!!.value == AddressTag.WORK.value || taggedAddressResponse!!.mode!!.value == AddressTag.AddressTagValues.other())) {
            if (activityListener != null) {
                activityListener!!.showSnackbar(mResourceProvider.getString(R.string.csh_alert_work_already_exist), Style.ALERT)
            }
            return true
        } else if (oldAddress != null && isAddressEdit()) {
            if (oldAddress!!.addressTag!!.value != AddressTag.WORK.value && (taggedAddressResponse!!.mode!!.value == AddressTag.WORK.value || taggedAddressResponse!!.mode!!.value == AddressTag.AddressTagValues.other())) {
                if (activityListener != null) {
                    activityListener!!.showSnackbar(mResourceProvider.getString(R.string.csh_alert_work_already_exist), Style.ALERT)
                }
                return true
            }
        }
        // Only the second selection flag is set, in contrast to the first flag used by
        // setAsHomeAddress.
        if (selectAddressListener != null) {
            selectAddressListener!!.setAddressTagSelection(false, true, false)
        }
        return false
    }
}
