/*
 * Holds the values that the pickup scheduling screen works with, such as quote, product, coupon,
 * image and contact fields, and makes them Parcelable so they can be passed between Android
 * components. The parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR builds instances through that constructor. Adding or reordering a field therefore
 * means changing both methods in step, or later values will be read into the wrong fields.
 */
package `in`.dortavel.order_creation.pickup_schedule.data

import android.os.Parcel
import android.os.Parcelable

import `in`.dortavel.order_creation.quote.data.OPMSelectionData

/**
 * With an empty primary constructor, a caller creates an instance and then sets properties.
 * Defaults are an empty pickupMode, zero for the non-null Ints and null for everything else.
 */
class SchedulePickupScreenData(): Parcelable {
    var pickupMode: String = ""
    var quoteId: String? = null
    var queryId: String? = null
    var productLineId: Int? = null
    var quoteAmount: Int = 0
    var updatedQuoteAmount: Int = 0
    var postalCode: String? = null
    var productName: String? = null
    var productLineName: String? = null
    var isCurrentDevice: Byte? = null
    var couponAmount: Int? = null
    var productId: Int? = null
    var variantNumber: Int? = null
    var couponCode: String? = null
    var voucherName: String? = null
    var modelName: String? = null
    var vendorId: Int = 0
    var serviceRequestType: Int = 0
    var invoiceImage: String? = null
    var idImage: String? = null
    var deviceImages: Array<String>? = null
    var opmSelectionData: OPMSelectionData? = null
    var brandName: String? = null
    var basePrice: Int? = null
    var gradeName: String? = null
    var gradeScore: Float? = null
    var imei: String? = null
    var alternateMobile: String? = null

    /**
     * Nullable boxed fields are read with readValue and a safe cast, so a null that was written
     * comes back as null. Non-null Ints use readInt.
     */
    constructor(parcel: Parcel) : this() {
        quoteId = parcel.readString()
        queryId = parcel.readString()
        productLineId = parcel.readValue(Int::class.java.classLoader) as? Int
        quoteAmount = parcel.readInt()
        updatedQuoteAmount = parcel.readInt()
        postalCode = parcel.readString()
        productName = parcel.readString()
        productLineName = parcel.readString()
        isCurrentDevice = parcel.readValue(Byte::class.java.classLoader) as? Byte
        couponAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        productId = parcel.readValue(Int::class.java.classLoader) as? Int
        variantNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        couponCode = parcel.readString()
        voucherName = parcel.readString()
        modelName = parcel.readString()
        vendorId = parcel.readInt()
        serviceRequestType = parcel.readInt()
        invoiceImage = parcel.readString()
        idImage = parcel.readString()
        // Returns null when writeStringArray was given a null array.
        deviceImages = parcel.createStringArray()
        opmSelectionData = parcel.readParcelable(OPMSelectionData::class.java.classLoader)
        brandName = parcel.readString()
        basePrice = parcel.readValue(Int::class.java.classLoader) as? Int
        gradeName = parcel.readString()
        gradeScore = parcel.readValue(Float::class.java.classLoader) as? Float
        imei = parcel.readString()
        alternateMobile = parcel.readString()
        // pickupMode is declared first but written last, so it must also be read last. The elvis
        // fallback keeps the property non-null.
        pickupMode = parcel.readString() ?: ""
    }

    /**
     * writeValue stores a type tag before each value, which lets nullable Int, Byte and Float
     * fields round-trip a null. Every write here must mirror the read order in the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quoteId)
        parcel.writeString(queryId)
        parcel.writeValue(productLineId)
        parcel.writeInt(quoteAmount)
        parcel.writeInt(updatedQuoteAmount)
        parcel.writeString(postalCode)
        parcel.writeString(productName)
        parcel.writeString(productLineName)
        parcel.writeValue(isCurrentDevice)
        parcel.writeValue(couponAmount)
        parcel.writeValue(productId)
        parcel.writeValue(variantNumber)
        parcel.writeString(couponCode)
        parcel.writeString(voucherName)
        parcel.writeString(modelName)
        parcel.writeInt(vendorId)
        parcel.writeInt(serviceRequestType)
        parcel.writeString(invoiceImage)
        parcel.writeString(idImage)
        parcel.writeStringArray(deviceImages)
        // The nested OPMSelectionData is written through its own Parcelable implementation. The
        // constructor reads it back with that class's loader.
        parcel.writeParcelable(opmSelectionData, flags)
        parcel.writeString(brandName)
        parcel.writeValue(basePrice)
        parcel.writeString(gradeName)
        parcel.writeValue(gradeScore)
        parcel.writeString(imei)
        parcel.writeString(alternateMobile)
        parcel.writeString(pickupMode)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<SchedulePickupScreenData> {
        override fun createFromParcel(parcel: Parcel): SchedulePickupScreenData {
            return SchedulePickupScreenData(parcel)
        }

        /**
         * The array starts filled with nulls, and the framework fills each slot.
         */
        override fun newArray(size: Int): Array<SchedulePickupScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
