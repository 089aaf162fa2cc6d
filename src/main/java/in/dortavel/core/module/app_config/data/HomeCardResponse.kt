/*
 * Describes one home card: display text, a service type, actions and an optional product detail.
 * Gson fills these from JSON, and the app sets several further fields itself. Everything is
 * parcelled so cards can be handed between components. writeToParcel and the Parcel constructor
 * share one field order, with viewType last in both even though it is declared earlier, so any new
 * field must go at the same spot in each.
 */
package `in`.dortavel.core.module.app_config.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse

class HomeCardResponse() : BaseResponse(), Parcelable {

    @SerializedName("title")
    var messageLine1: String? = null

    @SerializedName("serviceTxt")
    var messageLine2: String? = null

    @SerializedName("priceDesc")
    var messageLine3: String? = null

    @SerializedName("desc")
    var messageLine4: String? = null

    @SerializedName("id")
    var serviceType: Int = 0

    @SerializedName("key")
    var key: String? = null

    @SerializedName("_a")
    var actionResponse: ActionResponse? = null

    @SerializedName("color")
    var textColor: String? = null

    @SerializedName("imgn")
    var imageName: String? = null

    /**
     * Defaults to VIEW_TYPE_NORMAL; isLoading compares it with VIEW_TYPE_LOADING to pick out
     * placeholder cards.
     */
    var viewType = VIEW_TYPE_NORMAL

    var trackingEventName: String? = null

    var cdnUrl: String? = null

    var productDetailResponse: HomeCardDetailResponse? = null

    var isDeviceFound: Boolean = false

    var defaultActionResponse: ActionResponse? = null

    var isActive: Boolean = false

    constructor(parcel: Parcel) : this() {
        messageLine1 = parcel.readString()
        messageLine2 = parcel.readString()
        messageLine3 = parcel.readString()
        messageLine4 = parcel.readString()
        serviceType = parcel.readInt()
        key = parcel.readString()
        actionResponse = parcel.readParcelable(ActionResponse::class.java.classLoader)
        textColor = parcel.readString()
        imageName = parcel.readString()
        trackingEventName = parcel.readString()
        cdnUrl = parcel.readString()
        productDetailResponse = parcel.readParcelable(HomeCardDetailResponse::class.java.classLoader)
        // Booleans travel as one byte, and any nonzero value reads back as true, matching the 1 or
        // 0 written below.
        isDeviceFound = parcel.readByte() != 0.toByte()
        defaultActionResponse = parcel.readParcelable(ActionResponse::class.java.classLoader)
        isActive = parcel.readByte() != 0.toByte()
        viewType = parcel.readInt()
    }

    /**
     * True only for the loading view type; every other value, including the default, gives false.
     */
    fun isLoading(): Boolean {
        return viewType == VIEW_TYPE_LOADING
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageLine1)
        parcel.writeString(messageLine2)
        parcel.writeString(messageLine3)
        parcel.writeString(messageLine4)
        parcel.writeInt(serviceType)
        parcel.writeString(key)
        parcel.writeParcelable(actionResponse, flags)
        parcel.writeString(textColor)
        parcel.writeString(imageName)
        parcel.writeString(trackingEventName)
        parcel.writeString(cdnUrl)
        // A null detail or action writes only a null marker, which the constructor reads back as
        // null.
        parcel.writeParcelable(productDetailResponse, flags)
        parcel.writeByte(if (isDeviceFound) 1 else 0)
        parcel.writeParcelable(defaultActionResponse, flags)
        parcel.writeByte(if (isActive) 1 else 0)
        // Written last to line up with the final read in the Parcel constructor.
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeCardResponse> {
        override fun createFromParcel(parcel: Parcel): HomeCardResponse {
            return HomeCardResponse(parcel)
        }

        override fun newArray(size: Int): Array<HomeCardResponse?> {
            return arrayOfNulls(size)
        }
    }

}
