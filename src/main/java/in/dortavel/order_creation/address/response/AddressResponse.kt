/*
 * Holds one address, filled in one of three ways: by Gson from server JSON under short keys, from
 * a geocoding Result through the secondary constructor, or from a Parcel. Chainable setters let
 * callers edit fields in sequence, and addressLine1, completedAddress and addressTag derive
 * display values from the stored fields. writeToParcel and the Parcel constructor must list the
 * same fields in the same order, or every later field is read wrongly.
 */
package `in`.dortavel.order_creation.address.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.order_creation.address.google_map.GeoAddressResponse
import `in`.dortavel.order_creation.address.google_map.Location

class AddressResponse() : BaseResponse(), Parcelable {

    @SerializedName("pa")
    var pickupAvailable: Int? = 0

    @SerializedName(value = "aid")
    var addressId: Int = 0

    @SerializedName(value = "_r")
    var route: String? = null

    @SerializedName(value = "_l")
    var locality: String? = null

    @SerializedName(value = "_c")
    var city: String? = null

    @SerializedName(value = "_s")
    var state: String? = null

    @SerializedName(value = "co")
    var country: String? = null

    @SerializedName(value = "pc")
    var postalCode: String? = null

    @SerializedName(value = "fa")
    var formattedAddress: String? = null

    @SerializedName(value = "fn")
    var flatNo: String? = null

    @SerializedName(value = "lm")
    var landmark: String? = null

    @SerializedName(value = "at")
    var addressType: Int = 0

    @SerializedName(value = "atm")
    var addressMessage: String? = null

    @SerializedName("gl")
    var location: Location? = null

    @SerializedName("glt")
    var geoLocationType: Boolean = false

    @SerializedName("ar")
    var area: String? = null

    @SerializedName("saId")
    var areaId: Int = 0

    @SerializedName("ian")
    var isAreaNeeded: Int = 0

    /**
     * Has no SerializedName, and it is not written to the Parcel, so a restored copy always
     * returns to VIEW_TYPE_NORMAL.
     */
    var viewType = VIEW_TYPE_NORMAL

    /**
     * Not a server key, but unlike viewType it is carried through the Parcel.
     */
    var isSelected: Boolean = false

    constructor(result: GeoAddressResponse.Result) : this() {
        fetchDataFromAddressResult(result)
    }

    /**
     * Requires non-null addressComponents and non-null types in every component, because both are
     * force-unwrapped. A component typed "route" sets route and can still match one branch of the
     * else-if chain, where only the first matching type counts. Locality collects sublocality and
     * locality names joined by commas without spaces, e.g. "A" then "B" gives "A,B". City, state,
     * country and postal code keep the last matching component. If geometry is null, location is
     * left unchanged.
     */
    private fun fetchDataFromAddressResult(result: GeoAddressResponse.Result) {
        Log.e("Address", result.toString() + "")
        val components = result.addressComponents
        for (addressComponent in components!!) {
            val types = addressComponent.types
            if (types!!.contains("route")) {
                this.route = addressComponent.longName
            }
            if (types.contains("sublocality") || types.contains("locality")) {
                this.locality =
                    if (TextUtils.isEmpty(this.locality)) addressComponent.longName else this.locality + "," + addressComponent.longName
            } else if (types.contains("administrative_area_level_2")) {
                this.city = addressComponent.longName
            } else if (types.contains("administrative_area_level_1")) {
                this.state = addressComponent.longName
            } else if (types.contains("country")) {
                this.country = addressComponent.longName
            } else if (types.contains("postal_code")) {
                this.postalCode = addressComponent.longName
            }
        }
        val geometry = result.geometry
        if (geometry != null) {
            this.location = geometry.location
        }
        this.formattedAddress = result.formattedAddress
    }

    /**
     * This setter and the ones that follow return this so that calls can be chained.
     */
    fun setAddressId(addressId: Int): AddressResponse {
        this.addressId = addressId
        return this
    }

    fun setRoute(route: String): AddressResponse {
        this.route = route
        return this
    }

    fun setLocality(locality: String): AddressResponse {
        this.locality = locality
        return this
    }

    fun setCity(city: String): AddressResponse {
        this.city = city
        return this
    }

    fun setState(state: String): AddressResponse {
        this.state = state
        return this
    }

    fun setCountry(country: String): AddressResponse {
        this.country = country
        return this
    }

    fun setPostalCode(postalCode: String): AddressResponse {
        this.postalCode = postalCode
        return this
    }

    fun setFormattedAddress(formattedAddress: String): AddressResponse {
        this.formattedAddress = formattedAddress
        return this
    }

    fun setFlatNo(flatNo: String): AddressResponse {
        this.flatNo = flatNo
        return this
    }

    fun setLandmark(landmark: String): AddressResponse {
        this.landmark = landmark
        return this
    }

    fun setAddressType(addressType: Int): AddressResponse {
        this.addressType = addressType
        return this
    }

    fun setAddressMessage(addressMessage: String): AddressResponse {
        this.addressMessage = addressMessage
        return this
    }

    fun setArea(area: String): AddressResponse {
        this.area = area
        return this
    }

    fun setAreaId(areaId: Int): AddressResponse {
        this.areaId = areaId
        return this
    }

    /**
     * Unlike the other setters, it returns Unit and cannot be chained.
     */
    fun setPickupAvailable(pickupAvailable: Int) {
        this.pickupAvailable = pickupAvailable
    }

    /**
     * A null field appears as the text "null", e.g. city null and state "S" give "null, S".
     */
    val addressLine1: String
        get() = "$city, $state"

    /**
     * Route, flat number and landmark are not included; null parts print as "null".
     */
    val completedAddress: String
        get() = "$locality, $city, $state, $postalCode"

    val addressTag: AddressTag
        get() = AddressTag.AddressTagValues.fromValue(addressType)

    /**
     * Mirrors writeToParcel field for field; viewType is not restored.
     */
    constructor(parcel: Parcel) : this() {
        addressId = parcel.readInt()
        route = parcel.readString()
        locality = parcel.readString()
        city = parcel.readString()
        state = parcel.readString()
        country = parcel.readString()
        postalCode = parcel.readString()
        formattedAddress = parcel.readString()
        flatNo = parcel.readString()
        landmark = parcel.readString()
        addressType = parcel.readInt()
        addressMessage = parcel.readString()
        // readValue with as? keeps a null pickupAvailable null rather than turning it into 0.
        pickupAvailable = parcel.readValue(Int::class.java.classLoader) as? Int
        location = parcel.readParcelable(Location::class.java.classLoader)
        // Booleans are stored as bytes: 0 means false and any other value means true.
        geoLocationType = parcel.readByte() != 0.toByte()
        area = parcel.readString()
        areaId = parcel.readInt()
        isAreaNeeded = parcel.readInt()
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addressId)
        parcel.writeString(route)
        parcel.writeString(locality)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(postalCode)
        parcel.writeString(formattedAddress)
        parcel.writeString(flatNo)
        parcel.writeString(landmark)
        parcel.writeInt(addressType)
        parcel.writeString(addressMessage)
        parcel.writeValue(pickupAvailable)
        // A null location is allowed, and the Parcel constructor reads it back through Location's
        // CREATOR.
        parcel.writeParcelable(location, flags)
        parcel.writeByte(if (geoLocationType) 1 else 0)
        parcel.writeString(area)
        parcel.writeInt(areaId)
        parcel.writeInt(isAreaNeeded)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressResponse> = object : Parcelable.Creator<AddressResponse> {
            override fun createFromParcel(`in`: Parcel): AddressResponse {
                return AddressResponse(`in`)
            }

            override fun newArray(size: Int): Array<AddressResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return super.isValid(condition, isStrict)
    }
}
