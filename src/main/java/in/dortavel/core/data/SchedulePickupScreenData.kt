/*
 * Bundles the details gathered for scheduling a pickup into one Parcelable passed between screens:
 * quote, product, coupon, images, payment selection and contact data. Non-null Ints go through
 * writeInt, while nullable numbers go through writeValue so that null survives the round trip. The
 * nested OPMSelectionData is written with writeParcelable. The parcel constructor must read every
 * field in the same order writeToParcel writes it, because inserting or reordering one field on
 * either side shifts all later reads.
 */
package `in`.dortavel.core.data

import android.os.Parcel
import android.os.Parcelable

class SchedulePickupScreenData() : Parcelable {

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

    var pickupMode: String = ""

    var brandName: String? = null

    var basePrice: Int? = null

    var gradeName: String? = null

    var gradeScore: Float? = null

    var imei: String? = null

    var alternateMobile: String? = null

    constructor(parcel: Parcel) : this() {
        quoteId = parcel.readString()
        queryId = parcel.readString()
        // readValue returns the boxed value or null, and the safe cast keeps null instead of
        // throwing; a written 5 reads back as 5, and a written null reads back as null.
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
        // createStringArray returns null when writeStringArray was given null, so deviceImages
        // keeps its nullness.
        deviceImages = parcel.createStringArray()
        // Uses OPMSelectionData's class loader to find its CREATOR; a null selection written by
        // writeParcelable reads back as null.
        opmSelectionData = parcel.readParcelable(OPMSelectionData::class.java.classLoader)
        // The elvis fallback satisfies the non-null type; writeToParcel writes a non-null
        // pickupMode, so the read value is normally the one written.
        pickupMode = parcel.readString() ?: ""
        brandName = parcel.readString()
        basePrice = parcel.readValue(Int::class.java.classLoader) as? Int
        gradeName = parcel.readString()
        gradeScore = parcel.readValue(Float::class.java.classLoader) as? Float
        imei = parcel.readString()
        alternateMobile = parcel.readString()
    }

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
        // Passes the outer flags through so the nested object is written under the same rules.
        parcel.writeParcelable(opmSelectionData, flags)
        parcel.writeString(pickupMode)
        parcel.writeString(brandName)
        parcel.writeValue(basePrice)
        parcel.writeString(gradeName)
        parcel.writeValue(gradeScore)
        parcel.writeString(imei)
        parcel.writeString(alternateMobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchedulePickupScreenData> {
        override fun createFromParcel(parcel: Parcel): SchedulePickupScreenData {
            return SchedulePickupScreenData(parcel)
        }

        override fun newArray(size: Int): Array<SchedulePickupScreenData?> {
            return arrayOfNulls(size)
        }
    }


}
