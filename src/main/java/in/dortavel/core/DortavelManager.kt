/*
 * DortavelManager is a single shared instance that holds a host app's context and config, builds
 * the Dagger core component and routes users into the module's screens. start and register store
 * the context and config, pick a unique device id, save the locale and build the component. start
 * then opens the launcher, while register signals a network start and registers the device.
 * Registration may exchange an SSO token, and always ends in fetchUdid, which either replays a
 * stored quote or opens the product detail for the top-scored product. Progress, quotes and errors
 * go back through dortavelConfig's dortavelCallback. Call start or register before the methods
 * that read this.context or coreComponent.
 */
package `in`.dortavel.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.annotation.Keep

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.PickupType
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.common.dagger.CoreComponent
import `in`.dortavel.core.common.dagger.DaggerCoreComponent
import `in`.dortavel.core.device_registration.DeviceRegistrationController
import `in`.dortavel.core.device_registration.OnDeviceRegister
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.module.app_config.api.AppConfigApi
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import `in`.dortavel.core.module.app_config.data.config.LegoSdkMainConfigResponse
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.Validation
import `in`.dortavel.core.util.intentTo
import `in`.dortavel.core.util.udid.DeviceRegisterResponse
import `in`.dortavel.core.util.udid.Product
import `in`.dortavel.core.util.widget.UDIDHelper
import `in`.solralio.api.kotlin.exception.APIException

import kotlinx.coroutines.Deferred

import org.json.JSONObject

import retrofit2.Response

@Keep
class DortavelManager {

    /**
     * Reading this before initModuleComponent has run throws UninitializedPropertyAccessException,
     * including through the companion's coreComponent().
     */
    private lateinit var coreComponent: CoreComponent

    /**
     * Set by start and register; while it is null, every host callback is skipped by the safe
     * calls.
     */
    var dortavelConfig: DortavelConfig? = null

    /**
     * Stored by start and register; while it is null, screen launches do nothing and fetchUdid
     * reports an error.
     */
    var context: Context? = null

    /**
     * The saved language is the config locale if set, else the value already stored, else
     * DEFAULT_LANGUAGE; resources are then updated before the component is built.
     */
    fun initCoreComponent(context: Context) {
        AppInfoProvider.getInstance(context).preferenceUtils.putString(
                CommonConstant.KEY_USER_PREFFERED_LANGUAGE,
                dortavelConfig?.locale ?: AppInfoProvider.getInstance(context).preferenceUtils.getString(
                        CommonConstant.KEY_USER_PREFFERED_LANGUAGE,
                        CommonConstant.DEFAULT_LANGUAGE))
        AppInfoProvider.getInstance(context).updateAppLanguage(context.resources)
        initModuleComponent(context)
    }

    fun initModuleComponent(context: Context) {
        // The application context is passed so the component does not hold on to an Activity
        // passed by the caller.
        coreComponent = DaggerCoreComponent.builder().applicationContext(context.applicationContext).build()
    }

    companion object {

        /**
         * Created on the first getInstance call and reused after that.
         */
        private var instance: DortavelManager? = null

        @JvmStatic
        fun coreComponent(): CoreComponent = getInstance().coreComponent

        fun getInstance(): DortavelManager {

            if (instance == null) {
                instance = DortavelManager()
            }

            return instance as DortavelManager
        }

    }

    fun start(context: Context, config: DortavelConfig?) {
        // A null config leaves context, config and device id untouched and opens nothing.
        if (config == null) {
            return
        } else {
            this.context = context
        }
        dortavelConfig = config
        // When the config gives no id (null or empty), Build.ID is used instead.
        if (config.uniqueDeviceId.isNullOrEmpty()) {
            AppInfoProvider.getInstance(context).uniqueDeviceId = Build.ID
        } else {
            AppInfoProvider.getInstance(context).uniqueDeviceId = dortavelConfig?.uniqueDeviceId
        }
        // This must follow the assignment of dortavelConfig so that its locale is picked up.
        initCoreComponent(context)
        openLauncher()
    }

    private fun openLauncher() {

        // Any failure in building or starting the launcher intent is printed and swallowed, so
        // start still returns normally.
        try {

            val intent: Intent = Activities.LauncherActivity.intentTo()

            context?.startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * pickupType is matched against enum ordinals; DOOR_PICKUP and any other value do nothing. The
     * caller's JSONObject is modified in place, and exceptions thrown by the host callback are
     * ignored.
     */
    fun onPickUpTypeSelected(pickupType: Int, extraJSONObject: JSONObject) {

        when (pickupType) {

            PickupType.STORE_PICKUP.ordinal -> {
                if (context == null) {
                    return
                }
                extraJSONObject.put(CommonConstant.STORE_PICKUP, true)
                try {
                    dortavelConfig?.dortavelCallback?.onPickupTypeStore(extraJSONObject.toString(), null)
                } catch (e: Exception) {
                }
            }
            PickupType.DOOR_PICKUP.ordinal -> {
            }
        }

    }

    fun onThankYouClicked() {
        // Without a context, fetchUdid only reports the null-context error. With one, the device
        // is registered again with showQuote false, so a stored quote is not replayed.
        val context = this.context
        if (context == null) {
            fetchUdid(false)
        } else {
            registerDevice(context, false)
        }
    }

    fun onZeroOrExpiredQuote(jsonString: String) {
    }

    fun onQuoteFound(context: Context, json: JSONObject) {
        // Elvis binds tighter than >, so a missing config counts as 0. For example, type 3 opens
        // QuoteDetail, while type 2 or no config goes to onQuote.
        if (AppInfoProvider.getInstance(context).sdkConfig?.legoSdkType ?: 0 > 2) {
            val intent: Intent = Activities.QuoteDetail.intentTo()
            // The whole quote JSON is saved; fetchUdid later reads it back and parses it to replay
            // the quote.
            AppInfoProvider.getInstance(context).setQuoteId(json.toString())
            intent.putExtra(CommonConstant.KEY_QUOTE_ID, json.optString("qid"))
            intent.putExtra(CommonConstant.KEY_IS_CURRENT_DEVICE, json.optInt(CommonConstant.KEY_IS_CURRENT_DEVICE).toByte())
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                dortavelConfig?.dortavelCallback?.onQuote(json.toString())
            }
        } else {
            dortavelConfig?.dortavelCallback?.onQuote(json.toString())
        }
    }

    private fun openOrderDetail(orderId: String?) {

        val intent: Intent = Activities.OrderDetail.intentTo()
        // A null or empty orderId returns before any launch.
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        intent.putExtra(CommonConstant.KEY_ORDER_ID, orderId)
        try {
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    private fun openOrderHistory() {

        val intent: Intent = Activities.OrderHistoryActivity.intentTo()

        try {
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unlike start, this accepts a null config, and still stores the context and builds the
     * component. The onNetworkRequestStart sent here is matched by onNetworkRequestEnd inside
     * fetchUdid.
     */
    fun register(context: Context, dortavelConfig: DortavelConfig?) {
        this.context = context
        this.dortavelConfig = dortavelConfig
        initCoreComponent(context)
        if (!TextUtils.isEmpty(dortavelConfig?.uniqueDeviceId)) {
            AppInfoProvider.getInstance(context).uniqueDeviceId = dortavelConfig?.uniqueDeviceId
        } else {
            AppInfoProvider.getInstance(context).uniqueDeviceId = Build.ID
        }
        this.dortavelConfig?.dortavelCallback?.onNetworkRequestStart()
        registerDevice(context, true)
    }

    /**
     * Every outcome ends in fetchUdid(showQuote): failed registration, no SSO token, and SSO
     * success or failure alike. The token exchange is tried only when registration succeeded and
     * the token is non-empty.
     */
    private fun registerDevice(context: Context, showQuote: Boolean) {

        DeviceRegistrationController().registerDevice(context, AppInfoProvider.getInstance(context).uniqueDeviceId, object : OnDeviceRegister {

            override fun onDeviceRegister(isSuccess: Boolean) {
                if (isSuccess) {
                    if (TextUtils.isEmpty(dortavelConfig?.singleSignOnToken)) {
                        fetchUdid(showQuote)
                    } else {
                        getDortavelTokenFromSSoToken(context,
                                dortavelConfig?.singleSignOnToken, object : LoginManager.LoginRequestListener {
                            override fun onSuccess() {
                                fetchUdid(showQuote)
                            }

                            override fun onFail(error: APIException) {
                                fetchUdid(showQuote)
                            }

                            override fun onComplete() {

                            }

                        })
                    }
                } else {
                    fetchUdid(showQuote)
                }
            }
        })
    }

    internal fun getDortavelTokenFromSSoToken(context: Context?, singleSignOnToken: String?, listener: LoginManager.LoginRequestListener) {
        // With a null context no login starts and the listener is never called, so no fetchUdid
        // follows.
        context?.let {
            LoginManager().login(null, singleSignOnToken, null, listener, LoginManager.LoginType.Sso)
        }
    }

    internal fun fetchUdid(showQuote: Boolean) {
        val context = this.context
        // The error is reported before the request-end signal, so the host never waits for a
        // response that will not come.
        if (context == null) {
            dortavelConfig?.dortavelCallback?.onError(APIException(APIException.Kind.UNEXPECTED, "Context is null"))
            dortavelConfig?.dortavelCallback?.onNetworkRequestEnd()
            return
        }
        val quoteJSONString = AppInfoProvider.getInstance(context).quoteId
        // A stored quote is replayed only when showQuote is true. JSONObject throws JSONException
        // if the stored text is not valid JSON.
        if (!TextUtils.isEmpty(quoteJSONString) && showQuote) {
            val quote = JSONObject(quoteJSONString)
            onQuoteFound(context, quote)
            dortavelConfig?.dortavelCallback?.onNetworkRequestEnd()
        } else {
            UDIDHelper().fetchUDID(context, object : UDIDHelper.UDIDHelperListener {
                override fun onError(error: APIException) {
                    dortavelConfig?.dortavelCallback?.onNetworkRequestEnd()
                    dortavelConfig?.dortavelCallback?.onError(error)
                    // Only error code 1000 also opens the not-found screen with the server's
                    // message; other codes are just reported.
                    if (error.error?.code == 1000) {
                        openProductNotFound(error.error?.message)
                    }
                }

                override fun onFetch(products: DeviceRegisterResponse) {
                    dortavelConfig?.dortavelCallback?.onNetworkRequestEnd()
                    val productList = products.products
                    // A null or empty list opens the not-found screen with a null message.
                    if (productList == null || productList.isEmpty()) {
                        //Open New Activity for No top quote
                        openProductNotFound(null)
                        return
                    }
                    // Highest score first
                    productList.sortWith(Comparator { first, second -> second.score - first.score })
                    val data = productList[0]
                    // The 1 is passed as the current-device flag.
                    openProductDetail(data, 1)
                }

            }, null)
        }
    }

    private fun openProductNotFound(message: String?) {
        // The same ProductDetail screen is opened with only an error message and no product id.
        // NEW_TASK lets a non-Activity context start it, and unlike the other launchers this has
        // no try/catch.
        val intent: Intent = Activities.ProductDetail.intentTo()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(CommonConstant.KEY_ERROR_MESSAGE, message)
        context?.startActivity(intent)
    }

    private fun openProductDetail(data: Product, isCd: Int) {
        val intent: Intent = Activities.ProductDetail.intentTo()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The product id is sent as a string and the flag as a Byte, matching the extra type that
        // onQuoteFound uses.
        intent.putExtra(CommonConstant.KEY_ID_PRODUCT, data.id.toString())
        intent.putExtra(CommonConstant.KEY_IS_CURRENT_DEVICE, isCd.toByte())
        context?.startActivity(intent)
    }

    /**
     * requestSdkConfig always passes "sdk" as moduleKey.
     */
    interface AppConfigListener {
        fun onSuccess(response: LegoSdkConfigResponse, moduleKey: String)
        fun onFail(error: APIException)
        fun onComplete()
    }

    interface PincodeListener {
        fun onPicodeFetched(cityInfo: CityInfo)
        fun onFail(error: APIException)
        fun onComplete()
    }

    fun requestSdkConfig(listener: AppConfigListener) {
        // With no context the listener gets no call at all, not even onComplete.
        if (context == null) {
            return
        }
        // The OS tag is "AND-" followed by Build.VERSION.RELEASE after Validation.validateChar has
        // processed it.
        val sdkOs = String.format("AND-%s", Validation.companion.validateChar(Build.VERSION.RELEASE))
        LegoService<AppConfigApi, LegoSdkMainConfigResponse>(AppConfigApi::class.java, context!!).execute(object : BaseAPICallback<AppConfigApi, LegoSdkMainConfigResponse>(null) {
            override fun getAPIAsync(api: AppConfigApi): Deferred<Response<LegoSdkMainConfigResponse>> {
                // Sends the config key, the pincode, the SDK version strings, the OS tag and the
                // draft-mode flag; a null config sends null key and pincode.
                return api.getLegoSdkConfig(dortavelConfig?.key, dortavelConfig?.pincode, "1.0.6", sdkOs, "1.0.6", AppInfoProvider.getInstance(context!!).isDraftMode)
            }

            override fun onSuccess(response: LegoSdkMainConfigResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                // The listener is notified before the geocode key and country code are saved, so
                // reading AppInfoProvider inside onSuccess returns the earlier values.
                listener.onSuccess(response.appConfigResponse, "sdk")
                context?.let {
                    AppInfoProvider.getInstance(it).setGeocodeApiKey(response.appConfigResponse.directionApiKey)
                    AppInfoProvider.getInstance(it).setCountryCode(response.appConfigResponse.countryConfig?.countryCode)
                }
            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)
                listener.onFail(e)
            }

            override fun onComplete() {
                listener.onComplete()
            }
        })
    }

    /**
     * Takes its own context, so it works before start or register. A null pincode is sent as an
     * empty string, and a null listener simply gets no results.
     */
    fun getPincodeInfo(context: Context, pincode: String?, listener: PincodeListener?) {
        ProductDiscoveryService<PincodeServiceAPI, CityInfo>(PincodeServiceAPI::class.java, context).execute(object : BaseAPICallback<PincodeServiceAPI, CityInfo>(null) {
            override fun getAPIAsync(api: PincodeServiceAPI): Deferred<Response<CityInfo>> {
                return api.getCity(pincode.orEmpty())
            }

            override fun onSuccess(response: CityInfo, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                listener?.onPicodeFetched(response)
            }

            override fun onComplete() {
                listener?.onComplete()
            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)
                listener?.onFail(e)
            }
        })

    }
}
