/*
 * Runs the launch sequence for the exchange home screen. onCreate asks DortavelManager for the SDK
 * config, and applySdkConfig stores it, sets up licensing and device registration, then either
 * logs the user in or calls proceedWithConfig. proceedWithConfig makes sure a city or pincode is
 * known, using CityActivity through cityLauncher if neither is, and then calls loadHomeConfig.
 * That fetches and saves the home config, optionally runs an SSO login, and reaches
 * openHomeScreen, which starts the next screen and finishes. Any failure goes through
 * finishWithError, which reports to the host callback and closes the activity.
 */
package `in`.dortavel.exchange.home.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.LoginManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.DortavelAction
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.device_registration.DeviceRegistrationController
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.module.app_config.api.AppConfigApi
import `in`.dortavel.core.module.app_config.data.config.HomeConfigMainResponse
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.AppUtils
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.core.util.Validation
import `in`.dortavel.core.util.intentTo
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.home.city.CityActivity
import `in`.dortavel.exchange.manager.LegoManager
import `in`.dortavel.license.LicenseManager
import `in`.dortavel.license.LicenseType
import `in`.dortavel.license.SetupResult
import `in`.solralio.api.kotlin.exception.APIException
import app.home.listener.LauncherLoginListener
import app.home.listener.LauncherSdkLoginListener
import okhttp3.Response

class LauncherActivity : AppCompatActivity(), DortavelAction.EventListener {
    /**
     * Handles the city picker's result. On success it continues with the SDK config held by
     * AppInfoProvider; if that is null nothing further happens and the activity stays open. Any
     * other result ends the flow with an error.
     */
    private val cityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val configResponse = AppInfoProvider.getInstance(this@LauncherActivity).sdkConfig
            if (configResponse != null) {
                loadHomeConfig(configResponse)
            }
        } else {
            finishWithError(
                APIException(
                    APIException.Kind.UNEXPECTED,
                    getString(R.string.error_no_pincode_selected)
                )
            )
            // The host is told the app closed after the error has already been reported through
            // finishWithError.
            LegoManager.getInstance().legoCallback?.appClose()
        }
    }

    companion object {
        /**
         * Returns false only after finishing the activity, when license setup fails or the
         * response has no source name. Returns true once either a login or proceedWithConfig has
         * been started. The caller in onCreate ignores the result.
         */
        @JvmStatic
        fun applySdkConfig(
            activity: LauncherActivity,
            response: LegoSdkConfigResponse,
            dortavelKey: String
        ): Boolean {
            val preferenceUtils = PreferenceUtils(activity.applicationContext)
            preferenceUtils.putString(
                "user-support-mob-no",
                response.licenseConfig?.supportMobileNo
            )
            preferenceUtils.putString(
                "user-support-mail-id",
                response.licenseConfig?.supportMail
            )
            preferenceUtils.putString(
                "user-group-encrypt-key",
                response.licenseConfig?.groupEncryptKey
            )
            preferenceUtils.putString(
                "public-key",
                response.licenseConfig?.publicKey
            )
            preferenceUtils.putString("key-source-name", response.sourceName)

            // setup license encryption
            val setupResult: SetupResult<Boolean> = response.licenseConfig?.let {
                val licenseSource = it.licenseType
                with(LicenseManager.getInstance(activity.applicationContext)) {
                    setUserAuthKeys(
                        "X-User-Auth",
                        "PREFERENCES_SDK"
                    )
                    initialize(
                        LicenseType.getType(licenseSource),
                        it.groupEncryptKey
                    )
                }
            } ?: SetupResult.SetupSuccess(true)

            when (setupResult) {
                is SetupResult.SetupError<*> -> {
                    activity.finishWithError(
                        APIException(
                            APIException.Kind.UNEXPECTED,
                            setupResult.exception.message ?: "-701"
                        )
                    )
                    return false
                }

                else -> {

                    val preferenceHandler = PreferenceUtils(activity.applicationContext)
                    // The default language is written only once, so a language the user already
                    // chose is never overwritten. The config's default language code wins;
                    // otherwise the first system locale is used, so an English device with no
                    // configured default stores "en".
                    if (preferenceHandler.getString(CommonConstant.KEY_USER_PREFFERED_LANGUAGE) == null) {
                        val preferenceHandler = PreferenceUtils(activity.applicationContext)
                        preferenceHandler.putString(
                            CommonConstant.KEY_USER_PREFFERED_LANGUAGE,
                            response.localeConfigResponse?.defaultLanguage?.code
                                ?: ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)!!.language
                        )
                    }
                    // saveConfig runs before the source checks, so the config is already held by
                    // AppInfoProvider, which the city picker and login callbacks read back later.
                    AppInfoProvider.getInstance(activity).run {
                        saveConfig(response, dortavelKey)
                        CommonConstant.SOURCE_ID_SELL = response.sourceId
                        // The assignment inside let returns Unit, not null, so the run block fires
                        // only when sourceName itself is null.
                        response.sourceName?.let {
                            APIConstant.X_APP_VALUE = it
                        } ?: run {
                            activity.finishWithError(
                                APIException(
                                    APIException.Kind.UNEXPECTED,
                                    activity.getString(R.string.error_source_empty)
                                )
                            )
                            return false
                        }

                        // A device is registered only when AppInfoProvider has a unique device id.
                        DeviceRegistrationController().also { x ->
                            uniqueDeviceId?.let { x.registerDevice(activity.applicationContext, it, null) }
                        }

                        // A null isLoginRequired counts as false. The 1998 passed to login is the
                        // same request code that onActivityResult matches to continue after login.
                        if (response.isLoginRequired == true && !isUserLogin) {
                            DortavelManager.getInstance().initCoreComponent(activity)
                            LoginManager().login(
                                activity,
                                DortavelManager.getInstance().dortavelConfig?.singleSignOnToken,
                                1998,
                                LauncherLoginListener(activity),
                                AppInfoProvider.getInstance(PreferenceUtils(activity)).sdkConfig?.authProvider
                                    ?: LoginManager.LoginType.Default,
                            )
                        } else {
                            activity.proceedWithConfig(response)
                        }
                    }
                    return true
                }
            }
        }
    }

    /**
     * Chooses the next screen from the config's action. A CURRENT action registers with the
     * existing DortavelManager config, a card action is executed, and anything else or no action
     * opens HomeActivity with CLEAR_TOP. The launcher finishes in every case.
     */
    fun openHomeScreen(response: LegoSdkConfigResponse) {
        val dortavelManager = DortavelManager.getInstance()
        dortavelManager.initCoreComponent(this)
        response.action?.run {
            if (actionType == ActionType.CURRENT.`val`) {
                dortavelManager.register(this@LauncherActivity, dortavelManager.dortavelConfig)
            } else {
                if (ActionType.isCardActionExist(response.action)) {
                    ActionType.executeAction(
                        response.action,
                        this@LauncherActivity,
                        true
                    )
                } else {
                    val intent = Activities.HomeActivity.intentTo()
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // If starting HomeActivity throws, the exception is dropped and the launcher
                    // still finishes below.
                    try {
                        startActivity(intent)
                    } catch (ignored: Exception) {
                    }
                }
            }
            if (!isFinishing) {
                finish()
            }
            // Returning here keeps the no-action path below from also starting HomeActivity.
            return
        }
        val intent = Activities.HomeActivity.intentTo()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            startActivity(intent)
        } catch (ignored: Exception) {
        }
        if (!isFinishing) {
            finish()
        }
    }

    fun proceedWithConfig(response: LegoSdkConfigResponse) {
        val cityInfo = AppUtils(PreferenceUtils(this@LauncherActivity)).getCityInfo()
        // The picker is shown only when there is no stored city and no pincode in the config. A
        // stored city goes straight to loading. A pincode without a stored city is resolved first,
        // and the result is saved so later launches skip the lookup.
        if (cityInfo == null && DortavelManager.getInstance().dortavelConfig?.pincode.isNullOrEmpty()) {
            DortavelManager.getInstance().initCoreComponent(this)
            val intent = Intent(this@LauncherActivity, CityActivity::class.java)
            intent.putExtra("key_launch_home", true)
            cityLauncher.launch(intent)
        } else {
            cityInfo?.let {
                loadHomeConfig(response)
            } ?: DortavelManager.getInstance().getPincodeInfo(
                this@LauncherActivity,
                DortavelManager.getInstance().dortavelConfig?.pincode,
                object : DortavelManager.PincodeListener {

                    override fun onPicodeFetched(pincodeInfo: CityInfo) {
                        AppUtils(PreferenceUtils(this@LauncherActivity)).setCityInfo(pincodeInfo)
                        loadHomeConfig(response)
                    }

                    override fun onFail(e: APIException) {
                        finishWithError(e)
                    }

                    override fun onComplete() {}
                },
            )
        }
    }

    override fun getActivity(): FragmentActivity? {
        return this
    }

    /**
     * This activity takes no fragments for the listener's flows: container -1, no child manager,
     * and no loading indicator.
     */
    override fun getFragmentContainerId() = -1

    override fun getChildFragmentManager(): FragmentManager? = null

    override fun showLoading(b: Boolean) {}

    fun loadHomeConfig(configResponse: LegoSdkConfigResponse) {
        // The OS value sent to the server is "AND-" followed by Build.VERSION.RELEASE after it
        // passes through validateChar.
        val osVersion = "AND-" + Validation.companion.validateChar(Build.VERSION.RELEASE)
        LegoService<AppConfigApi, HomeConfigMainResponse>(
            AppConfigApi::class.java,
            this@LauncherActivity
        ).execute(object : BaseAPICallback<AppConfigApi, HomeConfigMainResponse>(null) {
            override fun getAPIAsync(baseAPI: AppConfigApi) =
                baseAPI.run {
                    // Requests the "home" config with the key and pincode from DortavelManager's
                    // config and AppInfoProvider's draft-mode flag.
                    getHomeConfig(
                        "home",
                        DortavelManager.getInstance().dortavelConfig?.key,
                        DortavelManager.getInstance().dortavelConfig?.pincode,
                        "1.0.6",
                        osVersion,
                        "1.0.6",
                        AppInfoProvider.getInstance(this@LauncherActivity).isDraftMode
                    )
                }

            override fun onSuccess(
                response: HomeConfigMainResponse,
                response1: Response
            ) {
                // The base callback runs first, then the response is saved under "home" before any
                // navigation reads it.
                super.onSuccess(response, response1)
                AppInfoProvider.getInstance(this@LauncherActivity)
                    .saveConfig(
                        response.appConfigResponse,
                        "home"
                    )
                // TextUtils.isEmpty treats a null token as empty, so with no SSO token the home
                // screen opens directly. Otherwise an SSO login runs first, and
                // LauncherSdkLoginListener receives the SDK config.
                if (TextUtils.isEmpty( DortavelManager.getInstance().dortavelConfig?.singleSignOnToken)) {
                    openHomeScreen(configResponse)
                } else LoginManager().login(
                    null,
                    DortavelManager.getInstance().dortavelConfig?.singleSignOnToken,
                    null,
                    LauncherSdkLoginListener(
                        this@LauncherActivity,
                        configResponse
                    ),
                    LoginManager.LoginType.Sso
                )
            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)
                finishWithError(e)
            }

            override fun onComplete() {}
        })
    }

    /**
     * Any dialog already shown under the same tag is dismissed first, so only one dialog per tag
     * is shown. The new one is added to the back stack, and show commits the transaction.
     */
    override fun showDialogFragment(f: DialogFragment, tag: String) {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(tag)
        if (prev is DialogFragment) {
            prev.dismiss()
        }
        ft.addToBackStack(null)
        f.run {
            show(ft, tag)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The city picker's result goes to cityLauncher's callback alone, which handles both
        // outcomes.
        if (activityResultRegistry.dispatchResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result whose request code is not the login one ends the flow and tells the
        // host the app closed.
        when (requestCode) {
            // A result that is not OK finishes the activity and notifies the host, the same as any
            // unknown request code.
            1998 -> {
                if (resultCode == RESULT_OK) {
                    // After a successful login the flow goes on from the stored SDK config; if
                    // none is held, nothing happens.
                    AppInfoProvider.getInstance(this@LauncherActivity).sdkConfig?.let {
                        proceedWithConfig(it)
                    }
                } else {
                    finish()
                    LegoManager.getInstance().legoCallback?.appClose()
                }
            }

            else -> {
                finish()
                LegoManager.getInstance().legoCallback?.appClose()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.csh_activity_launcher)
        // The rest of the launch depends on this callback: success hands the config and key to
        // applySdkConfig, and failure closes the activity with the error.
        DortavelManager.getInstance().requestSdkConfig(object : DortavelManager.AppConfigListener {
            override fun onSuccess(
                licenseConfiguration: LegoSdkConfigResponse,
                dortavelKey: String
            ) {
                applySdkConfig(this@LauncherActivity, licenseConfiguration, dortavelKey)
            }


            override fun onFail(e: APIException) {
                finishWithError(e)
            }

            override fun onComplete() {}
        })
    }

    /**
     * The host's error callback is invoked only when DortavelManager has a config with a callback
     * set. finish() is called either way.
     */
    fun finishWithError(e: APIException) {
        DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onError(e)
        finish()
    }

    override fun signOut(isShowConfirmation: Boolean) {}
}
