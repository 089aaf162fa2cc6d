package diagnostics.sdk.core.common.imei

import android.content.Context
import androidx.fragment.app.FragmentActivity
import diagnostics.sdk.core.data.api.TypedApiRequest
import `in`.dortavel.diagno.common.api.DeviceRegisterApi
import `in`.dortavel.diagno.common.api.OnResult
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.response.RawResponse
import kotlinx.coroutines.Deferred
import org.json.JSONObject
import rsda.rsda.rsda.rsdi.ProgressDialogFragment
import retrofit2.Response

/**
 * Asks the product-discovery service whether an IMEI belongs to the product (and product line)
 * the user picked. The answer is true only when the service says the IMEI is valid; a refused or
 * failed call counts as not valid. A progress dialog shows while it asks.
 */
class ImeiVerifier(private val context: Context) {

    /** Shown over the asking screen while the service answers. */
    @JvmField
    val dialog = ProgressDialogFragment()

    fun verify(result: OnResult<Boolean>, productId: String, productLineId: String, imei: String) {
        (context as? FragmentActivity)?.let { it.runOnUiThread(ShowDialogTask(this, it)) }
        val request = TypedApiRequest<DeviceRegisterApi, RawResponse>(DeviceRegisterApi::class.java, context)
        request.apiName = "product-discovery"
        request.execute(object : APICallback<DeviceRegisterApi, RawResponse>() {
            override fun getAPIAsync(api: DeviceRegisterApi): Deferred<Response<RawResponse>> =
                api.validateProduct(productId, productLineId, imei)

            override fun onComplete() {}

            override fun onSuccess(t: RawResponse, raw: okhttp3.Response) {
                dialog.dismiss()
                val valid = try {
                    JSONObject(t.jsonData ?: "{}").optBoolean("valid", false)
                } catch (e: Exception) {
                    false
                }
                result.onResultAvailable(valid)
            }

            override fun onFailure(e: APIException) {
                dialog.dismiss()
                result.onResultAvailable(false)
            }
        })
    }
}
