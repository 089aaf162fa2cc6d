/*
 * Returns early when there is no device id; otherwise it builds a UserModuleService for
 * DeviceRegistrationApi and hands it a callback. The callback supplies the request and turns the
 * outcome into the boolean the listener receives.
 */
package `in`.dortavel.core.device_registration

import android.content.Context
import android.os.Build
import android.text.TextUtils
import `in`.dortavel.core.common.api.StatusResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.solralio.api.kotlin.exception.APIException
import kotlinx.coroutines.Deferred
import okhttp3.Response

/**
 * Registers this device (its id, brand, model and OS) with the customer service. The listener
 * hears whether that worked; without a device id nothing is sent and it hears false.
 */
class DeviceRegistrationController {

    fun registerDevice(context: Context, deviceId: String?, listener: OnDeviceRegister?) {
        // TextUtils.isEmpty treats null and "" alike, so either one reports false without any
        // network call.
        if (TextUtils.isEmpty(deviceId)) {
            listener?.onDeviceRegister(false)
            return
        }
        UserModuleService<DeviceRegistrationApi, StatusResponse>(DeviceRegistrationApi::class.java, context)
            .execute(object : BaseAPICallback<DeviceRegistrationApi, StatusResponse>(null) {
                override fun getAPIAsync(api: DeviceRegistrationApi): Deferred<retrofit2.Response<StatusResponse>> {
                    // The !! holds because the check above returned on null. The OS field is the
                    // release with "AND-" in front, e.g. "AND-13".
                    return api.registerDevice(deviceId!!, Build.BRAND, Build.MODEL, "AND-" + Build.VERSION.RELEASE)
                }

                override fun onSuccess(response: StatusResponse, rawResponse: Response) {
                    super.onSuccess(response, rawResponse)
                    listener?.onDeviceRegister(true)
                }

                override fun onFailure(e: APIException) {
                    super.onFailure(e)
                    listener?.onDeviceRegister(false)
                }

                // Nothing happens here; the listener is told only from onSuccess or onFailure.
                override fun onComplete() {
                }
            })
    }
}
