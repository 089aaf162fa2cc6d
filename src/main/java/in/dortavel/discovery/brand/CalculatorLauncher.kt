/*
 * Opens the calculator screen for a product, passing its line, brand, name and variant along with
 * the IMEI, data source, flow type and city pincode. If no activity can handle the launch, the
 * whole product detail is serialized to JSON with Gson and handed to the host's product-detail
 * callback instead.
 */
package `in`.dortavel.discovery.brand

import android.app.Activity
import android.content.ActivityNotFoundException
import com.google.gson.GsonBuilder
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.discovery.product.response.ProductDetailResponse

class CalculatorLauncher {

    companion object {
         fun startCalculator(
            activity: Activity,
            it: ProductDetailResponse,
            imei: String,
            dataSource: String,
            sourceType: Int,
            info: CityInfo,
            requestCode: Int = CommonConstant.REQUEST_CODE_CALCULATOR,
            flowType : String = ""
        ) {
            // A missing pincode is sent as an empty string.
            val pincode = info.cityPinCode
            try {
                // A missing brand name becomes an empty string and a null variant becomes 0. The
                // seventh argument is always an empty string.
                Activities.Calculator.startCalculatorForResult(
                    activity,
                    it.productLineId,
                    it.brandId,
                    it.brandName ?:"",
                    imei,
                    dataSource,
                    "",
                    flowType,
                    pincode ?: "",
                    requestCode,
                    sourceType,
                    it.productLineName,
                    it.variant?.toInt() ?: 0, it.productName
                )
            } catch (e: ActivityNotFoundException) {
                // No calculator screen available: hand the product detail to the host app instead
                DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onProductDetail(
                    GsonBuilder().create().toJson(it)
                )
            }

        }
    }

}
