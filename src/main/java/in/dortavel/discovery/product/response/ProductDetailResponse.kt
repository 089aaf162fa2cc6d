/*
 * Models a product detail response that Gson fills from short JSON keys, and carries a set of its
 * fields across Android Parcels. generateProductDetail turns the raw spec map into one display
 * string. It keeps only specs whose key matches an entry's alternateName, merges each spec's
 * distinct default values, sorts the results by sortOrder, stores the string in productSpecsDetail
 * and then empties the map. The Parcel constructor and writeToParcel handle the same nineteen
 * fields in the same order. Fields outside that set come back with their defaults after
 * unparcelling.
 */
package `in`.dortavel.discovery.product.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.CommonConstant

import java.util.Collections

class ProductDetailResponse : BaseResponse, Parcelable {

  /**
   * Maximum buyback price for a product
   */
  @SerializedName("bbmp")
  var buybackMaximumPrice: Double = 0.toDouble()

  /**
   * Image name of the brand
   */
  @SerializedName("bin")
  var brandImageName: String? = null

  /**
   * Year of release for any product
   */
  @SerializedName("ry")
  var releaseYear = 0L

  /**
   * Month of release for any product
   */
  @SerializedName("rm")
  var releaseMonth = 0
    private set

  /**
   * Name of Brand for any product
   */
  @SerializedName("bn")
  var brandName: String? = null

  /**
   * Unique Id of product line for any product
   */
  @SerializedName("pli")
  var productLineId = 0

  /**
   * Name of the product line for any product
   */
  @SerializedName("pln")
  var productLineName: String? = null

  /**
   * Name of the variant for any product
   */
  @SerializedName("pvn")
  var productVariantName: String? = null

  /**
   * Image name of the product for any product
   */
  @SerializedName("pin")
  var productImageName: String? = null

  /**
   * Image name of the product line for any product
   */
  @SerializedName("plin")
  var productLineImageName: String? = null

  /**
   * Maximum Marked price for any product
   */
  @SerializedName("php")
  var productMaximumMarkedPrice: Double = 0.toDouble()

  /**
   * Pickup types as sent under key "pt". Outside code cannot assign it because of the private
   * setter.
   */
  @SerializedName("pt")
  var pickupType: List<String>? = null
    private set

  /**
   * Unique Id for any product
   */
  @SerializedName("pi")
  var productId: String? = null

  /**
   * Unique Id of Brand for any product
   */
  @SerializedName("bid")
  var brandId: Int = 0


  /**
   * Name of common name for any product
   */
  @SerializedName("pcmn")
  var productCommonName: String? = null
    private set

  /**
   * Nullable flag that hasVariant reads. It stays null when the JSON lacks "vir".
   */
  @SerializedName("vir")
  var variant: Byte? = null

  /**
   * API Name of the brand
   */
  @SerializedName("bseo")
  var brandNameSEO: String? = null
    private set

  /**
   * API Name of the product Line
   */
  @SerializedName("plseo")
  var productLineNameSEO: String? = null
    private set

  /**
   * API Name of the product
   */
  @SerializedName("pseo")
  var productNameSEO: String? = null
    private set

  @SerializedName("pn")
  var productName: String? = null

  /**
   * Maps each spec key to its spec entries. generateProductDetail reads this map and clears it.
   */
  @SerializedName("specs")
  var productSpec: MutableMap<String, List<ProductSpec>>? = null
    private set

  @SerializedName("vrtd")
  internal var variantItemList: ArrayList<ParentVariantResponse>? = null

  @SerializedName("bbdc")
  var buybackDeviceCount: String? = null

  /**
   * Built by generateProductDetail. It has no SerializedName key, but it is written to the parcel.
   */
  var productSpecsDetail: String? = null

  var releasedDate: String? = null

  var productImageUri: String? = null

  var brandImageUri: String? = null


  constructor()

  /**
   * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field on one
   * side means changing the other.
   */
  constructor(`in`: Parcel) {
    buybackMaximumPrice = `in`.readDouble()
    brandImageName = `in`.readString()
    releaseYear = `in`.readLong()
    brandName = `in`.readString()
    productLineId = `in`.readInt()
    productLineName = `in`.readString()
    productVariantName = `in`.readString()
    productImageName = `in`.readString()
    productLineImageName = `in`.readString()
    productMaximumMarkedPrice = `in`.readDouble()
    productId = `in`.readString()
    brandId = `in`.readInt()
    // readValue pairs with writeValue, so a null variant stays null.
    variant = `in`.readValue(Byte::class.java.classLoader) as? Byte
    productName = `in`.readString()
    buybackDeviceCount = `in`.readString()
    productSpecsDetail = `in`.readString()
    releasedDate = `in`.readString()
    productImageUri = `in`.readString()
    brandImageUri = `in`.readString()
  }

  /**
   * Merges the specs matching the given entries into a sorted "name : value | ..." summary
   * stored in [productSpecsDetail], and clears the raw spec map.
   */
  fun generateProductDetail(productSpecList: List<ProductNameEntry>) {
    val sortedProductSpecs = ArrayList<ProductSpec>()
    // A null or empty map skips the merge, so productSpecsDetail ends up as an empty string.
    if (productSpec != null && productSpec!!.isNotEmpty()) {
      val sortedProductSpecsMap = productSpec!!
      for (entry in sortedProductSpecsMap.keys) {
        val eachSpecList = sortedProductSpecsMap[entry]
        if (eachSpecList != null && !eachSpecList.isEmpty()) {
          // The first entry of each list supplies specificationId and specValue for the merged
          // spec.
          val productSpec = eachSpecList[0]
          // The first entry whose alternateName matches the key wins, because of the break. Keys
          // that match no entry are dropped.
          for (productSpecEntry in productSpecList) {
            if (productSpecEntry.alternateName != null && productSpecEntry.alternateName!!.contentEquals(entry)) {
              val specValues = ArrayList<String?>()
              for (spec in eachSpecList) {
                // Skips null values and repeats, so {"4 GB", "6 GB", "4 GB"} becomes ["4 GB", "6
                // GB"].
                if (spec.defaultSpecValue != null && !specValues.contains(spec.defaultSpecValue)) {
                  specValues.add(spec.defaultSpecValue)
                }
              }
              var specValue = ""
              for (specString in specValues) {
                // indexOf finds the right position because the values are distinct. ["4 GB", "6
                // GB"] gives "4 GB / 6 GB".
                specValue = specValue + specString + if (specValues.indexOf(specString) != specValues.size - 1) " / " else ""
              }
              val mergedSpec = ProductSpec()
              mergedSpec.defaultSpecValue = specValue
              mergedSpec.sortOrder = productSpecEntry.sortOrder
              mergedSpec.specificationId = productSpec.specificationId
              mergedSpec.specName = productSpecEntry.name
              mergedSpec.specValue = productSpec.specValue
              sortedProductSpecs.add(mergedSpec)
              break
            }
          }
        }
      }
      // Sorts ascending by sortOrder, because the map's key order is not used for display.
      Collections.sort(sortedProductSpecs, ProductSpecSortOrderComparator())
      // After this clear, a second call finds an empty map and overwrites the summary with "".
      productSpec!!.clear()
    }

    // Joins the sorted specs as "name : value" with " | " between them. An example result is "RAM
    // : 4 GB / 6 GB | Colour : Black".
    val productSpecsDetail = StringBuilder()
    val sortedSpecsIterator = sortedProductSpecs.iterator()
    while (sortedSpecsIterator.hasNext()) {
      val sortedProductSpec = sortedSpecsIterator.next()
      productSpecsDetail.append(String.format("%s : %s", sortedProductSpec.specName, sortedProductSpec.defaultSpecValue))
      if (sortedSpecsIterator.hasNext()) {
        productSpecsDetail.append(" | ")
      }
    }
    this.productSpecsDetail = productSpecsDetail.toString()
  }

  /**
   * True only when variant is set and equals CommonConstant.TRUE as an Int.
   */
  fun hasVariant(): Boolean {
    return variant != null && variant!!.toInt() == CommonConstant.TRUE.toInt()
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order must match the Parcel constructor's read order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeDouble(buybackMaximumPrice)
    dest.writeString(brandImageName)
    dest.writeLong(releaseYear)
    dest.writeString(brandName)
    dest.writeInt(productLineId)
    dest.writeString(productLineName)
    dest.writeString(productVariantName)
    dest.writeString(productImageName)
    dest.writeString(productLineImageName)
    dest.writeDouble(productMaximumMarkedPrice)
    dest.writeString(productId)
    dest.writeInt(brandId)
    dest.writeValue(variant)
    dest.writeString(productName)
    dest.writeString(buybackDeviceCount)
    dest.writeString(productSpecsDetail)
    dest.writeString(releasedDate)
    dest.writeString(productImageUri)
    dest.writeString(brandImageUri)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ProductDetailResponse> = object : Parcelable.Creator<ProductDetailResponse> {
      override fun createFromParcel(`in`: Parcel): ProductDetailResponse {
        return ProductDetailResponse(`in`)
      }

      override fun newArray(size: Int): Array<ProductDetailResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
