/*
 * Holds one delivery address, filled in one of three ways: by Gson from JSON under the short keys
 * in the SerializedName annotations, from a geocoding result, or from a Parcel. The Parcel
 * constructor and writeToParcel must keep the same field order, since the stream carries no names.
 * Setters return the same instance so calls can be chained when building an address by hand.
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

class MyAddressResponse() : BaseResponse(), Parcelable {
    @SerializedName("aid")
    var addressId = 0

    @SerializedName("_r")
    var route: String? = null

    @SerializedName("_l")
    var locality: String? = null

    @SerializedName("_c")
    var city: String? = null

    @SerializedName("_s")
    var state: String? = null

    @SerializedName("co")
    var country: String? = null

    @SerializedName("pc")
    var postalCode: String? = null

    @SerializedName("fa")
    var formattedAddress: String? = null

    @SerializedName("fn")
    var flatNo: String? = null

    @SerializedName("lm")
    var landmark: String? = null

    @SerializedName("at")
    var addressType = 0

    @SerializedName("atm")
    var addressMessage: String? = null

    /**
     * Kept nullable and written with writeValue rather than writeInt, so a null value survives a
     * parcel round trip.
     */
    @SerializedName("pa")
    var pickupAvailable: Int? = 0

    @SerializedName("gl")
    var location: Location? = null

    @SerializedName("glt")
    var geoLocationType = false

    @SerializedName("ar")
    var area: String? = null

    @SerializedName("saId")
    var areaId = 0

    @SerializedName("ian")
    var isAreaNeeded = 0

    /**
     * isSelected and viewType have no SerializedName, so Gson maps them by their own names. Only
     * isSelected goes into the parcel, so viewType returns to VIEW_TYPE_NORMAL after a round trip.
     */
    var isSelected = false

    var viewType = BaseResponse.VIEW_TYPE_NORMAL

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both. Booleans travel as one byte, and any nonzero byte means true.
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
        // The safe cast turns a parcelled null back into null instead of failing.
        pickupAvailable = parcel.readValue(Int::class.java.classLoader) as? Int
        location = parcel.readParcelable(Location::class.java.classLoader)
        geoLocationType = parcel.readByte() != 0.toByte()
        area = parcel.readString()
        areaId = parcel.readInt()
        isAreaNeeded = parcel.readInt()
        isSelected = parcel.readByte() != 0.toByte()
    }

    /**
     * Only the geocoded fields get values; addressId, flatNo, landmark and the other user fields
     * keep their defaults.
     */
    constructor(result: GeoAddressResponse.Result) : this() {
        fetchDataFromAddressResult(result)
    }

    /**
     * Goes through the components in list order, and a later match for city, state, country or
     * postal code replaces an earlier one. The !! operators throw NullPointerException if the
     * component list or a component's types list is null.
     */
    private fun fetchDataFromAddressResult(result: GeoAddressResponse.Result) {
        Log.e("Address", "" + result.toString())
        for (component in result.addressComponents!!) {
            val types = component.types
            // A route match has no continue, so the same component is also tested against the
            // checks below.
            if (types!!.contains("route")) {
                route = component.longName
            }
            // Sublocality and locality names are joined with commas. For example, a sublocality of
            // "Koramangala" followed by a locality of "Bengaluru" gives "Koramangala,Bengaluru".
            // The continue stops a component tagged both locality and administrative_area_level_2
            // from also setting city.
            if (types.contains("sublocality") || types.contains("locality")) {
                locality = if (TextUtils.isEmpty(locality)) {
                    component.longName
                } else {
                    locality + "," + component.longName
                }
                continue
            }
            if (types.contains("administrative_area_level_2")) {
                city = component.longName
                continue
            }
            if (types.contains("administrative_area_level_1")) {
                state = component.longName
                continue
            }
            if (types.contains("country")) {
                country = component.longName
                continue
            }
            if (types.contains("postal_code")) {
                postalCode = component.longName
                continue
            }
        }
        // Without geometry, location keeps its previous value, which is null on this constructor
        // path.
        val geometry = result.geometry
        if (geometry != null) {
            location = geometry.location
        }
        formattedAddress = result.formattedAddress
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
        // A null location is written as a null marker, and readParcelable then gives back null.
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

    /**
     * String templates print null fields as the text "null". For example, a null city with state
     * "Karnataka" gives "null, Karnataka".
     */
    val addressLine1: String
        get() = "$city, $state"

    val completedAddress: String
        get() = "$locality, $city, $state, $postalCode"
    /**
     * Maps the numeric addressType to its tag through ADDRESS_TAG's lookup on each access, so the
     * result follows later setAddressType calls.
     */
    val addressTag: ADDRESS_TAG
        get() = ADDRESS_TAG.Companion.searchByValue(addressType)

    /**
     * Adds no rules of its own and passes both arguments straight to BaseResponse.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return super.isValid(condition, isStrict)
    }

    fun setAddressId(addressId: Int): MyAddressResponse {
        this.addressId = addressId
        return this
    }

    fun setRoute(route: String): MyAddressResponse {
        this.route = route
        return this
    }

    fun setLocality(locality: String): MyAddressResponse {
        this.locality = locality
        return this
    }

    fun setCity(city: String): MyAddressResponse {
        this.city = city
        return this
    }

    fun setState(state: String): MyAddressResponse {
        this.state = state
        return this
    }

    fun setCountry(country: String): MyAddressResponse {
        this.country = country
        return this
    }

    fun setPostalCode(postalCode: String): MyAddressResponse {
        this.postalCode = postalCode
        return this
    }

    fun setFormattedAddress(formattedAddress: String): MyAddressResponse {
        this.formattedAddress = formattedAddress
        return this
    }

    fun setFlatNo(flatNo: String): MyAddressResponse {
        this.flatNo = flatNo
        return this
    }

    fun setLandmark(landmark: String): MyAddressResponse {
        this.landmark = landmark
        return this
    }

    fun setAddressType(addressType: Int): MyAddressResponse {
        this.addressType = addressType
        return this
    }

    fun setAddressMessage(addressMessage: String): MyAddressResponse {
        this.addressMessage = addressMessage
        return this
    }

    /**
     * Unlike the other setters this returns Unit, so it has to be the last call in a chain.
     */
    fun setPickupAvailable(pickupAvailable: Int) {
        this.pickupAvailable = pickupAvailable
    }

    fun setArea(area: String): MyAddressResponse {
        this.area = area
        return this
    }

    fun setAreaId(areaId: Int): MyAddressResponse {
        this.areaId = areaId
        return this
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<MyAddressResponse> {
        override fun createFromParcel(parcel: Parcel): MyAddressResponse {
            return MyAddressResponse(parcel)
        }

        /**
         * Returns an array with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<MyAddressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
