/*
 * Obtains a device registration response by first making sure an advertisement ID is available,
 * then either reusing a cached registration or registering the device over the network. fetchUDID
 * reads the stored ID from AppInfoProvider. When that ID is empty, it generates one asynchronously
 * and stores it. In either case it continues into fetchUDIDAfterAdvertisementId. That method hands
 * back the cached DeviceRegisterResponse when that response has a non-empty uniqueDeviceId.
 * Otherwise it builds a key/data map with UDID, sends it through ProductDiscoveryService, caches a
 * successful response and reports the outcome to UDIDHelperListener. AppInfoProvider is the shared
 * state that holds both the ID and the registration.
 */
package `in`.dortavel.core.util.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import `in`.dortavel.core.advertisement_id.AdvertiseIdGenerateListener
import `in`.dortavel.core.advertisement_id.AdvertiseIdGenerator
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.core.util.udid.DeviceRegisterApi
import `in`.dortavel.core.util.udid.DeviceRegisterResponse
import `in`.dortavel.udid.DERFileName
import `in`.dortavel.udid.UDID
import `in`.solralio.api.kotlin.exception.APIException

import java.util.HashMap

import kotlinx.coroutines.Deferred

import okhttp3.Response as RawResponse

import retrofit2.Response

/**
 * Helper class for fetching UDID and Advertisement ID
 *
 * @property mPreferenceUtils Preference utilities
 */
class UDIDHelper(var mPreferenceUtils: PreferenceUtils? = null) {

    companion object {
        private const val KEY_DEVICE_REGISTER_WITH_IMEI = "key_device_register_with_imei"
    }

    /**
     * Receives the registration result: onFetch gets either the cached or the freshly fetched
     * response, and onError gets the failure from the registration call.
     */
    interface UDIDHelperListener {
        fun onFetch(response: DeviceRegisterResponse)

        fun onError(exception: APIException)
    }

    /**
     * Fetch UDID
     *
     * @param context Context
     * @param udidHelperListener UDID Helper Listener
     * @param errorMutableLiveData Error MutableLiveData
     */
    fun fetchUDID(
        context: Context, udidHelperListener: UDIDHelperListener,
        errorMutableLiveData: MutableLiveData<APIException>?
    ) {
        val appInfoProvider = AppInfoProvider.getInstance(context)
        // A null or empty value means no ID has been stored yet, and it triggers asynchronous
        // generation below.
        var advertisementId: String? = appInfoProvider.uniqueDeviceId //advertisement ID
        if (TextUtils.isEmpty(advertisementId)) {
            AdvertiseIdGenerator(context,
                object : AdvertiseIdGenerateListener {
                    // Storing the generated ID in AppInfoProvider before continuing means later
                    // calls take the else branch and skip generation.
                    override fun onDeviceIdGenerate(advId: String) {
                        // Any exception thrown while storing the ID or starting the fetch is
                        // caught and dropped, and no listener callback is made for it.
                        try {
                            AppInfoProvider.getInstance(context).uniqueDeviceId = advId
                            advertisementId = advId
                            fetchUDIDAfterAdvertisementId(
                                context,
                                udidHelperListener,
                                errorMutableLiveData,
                                advertisementId
                            )
                        } catch (e: Exception) {
                            //ignore this
                        }
                    }
                }).execute()
        } else {
            fetchUDIDAfterAdvertisementId(
                context,
                udidHelperListener,
                errorMutableLiveData,
                advertisementId
            )
        }
    }

    /**
     * Fetch UDID After Advertisement ID
     *
     * @param context Context
     * @param udidHelperListener UDID Helper Listener
     * @param errorMutableLiveData Error MutableLiveData
     * @param advertisementId Advertisement ID
     */
    @SuppressLint("MissingPermission")
    fun fetchUDIDAfterAdvertisementId(
        context: Context, udidHelperListener: UDIDHelperListener,
        errorMutableLiveData: MutableLiveData<APIException>?, advertisementId: String?
    ) {
        var deviceRegisterWithImei = false
        // Below API 23 the flag stays false, so the regular registration endpoint is used. From
        // API 23 on, the flag is true only when READ_PHONE_STATE has not been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // without the phone state permission the instant registration is used
            deviceRegisterWithImei =
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
        }
        val appInfoProvider = AppInfoProvider.getInstance(context)
        //device which was registered earlier
        var deviceRegisterResponse = appInfoProvider.deviceRegisterResponse
        // A cached response counts only if its uniqueDeviceId is non-empty. In that case the
        // listener is called synchronously and no request is made.
        if (
            null != deviceRegisterResponse && !TextUtils.isEmpty(deviceRegisterResponse.uniqueDeviceId)
        ) {
            udidHelperListener.onFetch(deviceRegisterResponse)
        } else {
            // The request reads the entries stored under "key" and "data". If either entry is
            // absent, null is passed to the API for it.
            val hashMap: HashMap<String, String> =
                UDID.getInstance().getKeyData(context, DERFileName.RSA, advertisementId)

            val productDiscoveryService = ProductDiscoveryService<DeviceRegisterApi, DeviceRegisterResponse>(
                DeviceRegisterApi::class.java,
                context
            )
            productDiscoveryService.execute(object : BaseAPICallback<DeviceRegisterApi,
                    DeviceRegisterResponse>(
                errorMutableLiveData
            ) {
                override fun getAPIAsync(apiService: DeviceRegisterApi): Deferred<Response<DeviceRegisterResponse>> {
                    // For example, on API 29 without READ_PHONE_STATE the flag is true, so the
                    // instant-register endpoint is called.
                    return if (deviceRegisterWithImei) {
                        apiService.getDeviceInstantRegisterResponse(
                            hashMap["key"],
                            hashMap["data"]
                        )
                    } else {
                        apiService.getDeviceRegisterResponse(
                            hashMap["key"],
                            hashMap["data"]
                        )
                    }
                }

                // The listener is notified before the response is cached. After caching, the next
                // call returns this value without making a request.
                override fun onSuccess(t: DeviceRegisterResponse, response: RawResponse) {
                    super.onSuccess(t, response)
                    udidHelperListener.onFetch(t)

                    AppInfoProvider.getInstance(context).putDeviceRegisterResponse(t)
                }

                // Failures are not cached, so the next call sends the registration request again.
                override fun onFailure(apiException: APIException) {
                    super.onFailure(apiException)
                    udidHelperListener.onError(apiException)
                }

                override fun onComplete() {}
            })
        }
    }

}
